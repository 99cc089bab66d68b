/*
 * Shows the segments of the media in an SRGLetterboxController as RecyclerView rows, keeping only
 * those visible on the player timeline, highlighting the one at the playback position and drawing
 * a progress bar for it. The list only changes through filterSegmentList, which replaces the rows
 * when the filtered result differs. A self-reposting Handler task polls the player position, or
 * the user's dragged position, every 250 ms. It starts when a controller with a player is attached
 * or a player connects, and stops on disconnect or controller change. Each tick works out the
 * current index, requests rebinds and tells SegmentListeners when the highlight moves. Taps on
 * rows are also forwarded to SegmentListeners.
 */
package ch.srg.srgmediaplayer.fragment.adapters;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.srg.dataProvider.integrationlayer.data.ImageUrl;
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize;
import ch.srg.dataProvider.integrationlayer.request.image.ImageUrlExtensionKt;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;
import ch.srg.mediaplayer.segment.model.Segment;
import ch.srg.mediaplayer.segment.model.SegmentList;
import ch.srg.srgmediaplayer.fragment.R;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil;
import ch.srg.srgmediaplayer.fragment.utils.DateFormatter;
import ch.srg.srgmediaplayer.fragment.views.SegmentDurationView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Date;

public class PlayerSegmentAdapter extends RecyclerView.Adapter<PlayerSegmentAdapter.SegmentViewHolder> implements
        SRGLetterboxController.Listener {

    protected final static String TAG = "PlayerSegmentAdapter";

    /**
     * Plain list, so the same listener can be added twice; each notification walks it in insertion
     * order.
     */
    private final ArrayList<SegmentListener> segmentListeners = new ArrayList<>();
    /**
     * Holds the filtered rows; it is cleared and refilled in place, never reassigned.
     */
    private SegmentList segments = new SegmentList();
    private SRGLetterboxController letterboxController;

    private int placeHolderResource;
    private String firstImage;
    /**
     * Index into segments of the highlighted row, -1 for none; as an int field it starts at 0
     * until a list change or a position check sets it.
     */
    private int currentSegmentIndex;
    /**
     * -1 means the item size has not yet been read from resources in onCreateViewHolder.
     */
    private int viewWidth = -1;
    private int viewHeight = -1;

    private DateFormatter formatterHHmm;
    private DateFormatter formatterDuration;
    private RequestOptions options;

    /**
     * Created without a Looper, so it posts to the looper of the thread that builds the adapter.
     */
    private Handler handler = new Handler();
    private boolean isUserChangingProgress = false;
    /**
     * -1 means no dragged position has been supplied yet.
     */
    private long userProgress = -1;
    /**
     * Last position and URN handled by notifyProgressSegments(long); they let repeated ticks with
     * no change skip all work.
     */
    private long currentTime;
    private String currentUrn;
    private static final long PERIODIC_UPDATE_DELAY_MILLIS = 250;

    /**
     * Reposts itself after each run, so it keeps polling until
     * handler.removeCallbacks(periodicUpdate) is called.
     */
    private Runnable periodicUpdate = new Runnable() {
        @Override
        public void run() {
            notifyProgressSegments();
            handler.postDelayed(this, PERIODIC_UPDATE_DELAY_MILLIS);
        }
    };

    public PlayerSegmentAdapter() {
        // Item ids come from the segment identifier's hash, so a segment keeps its id when the
        // list is replaced.
        setHasStableIds(true);

        placeHolderResource = R.drawable.player_placeholder;
        options = new RequestOptions()
                .error(placeHolderResource)
                .placeholder(R.drawable.player_placeholder)
                .dontAnimate()
                .centerCrop();
    }

    @NonNull
    @Override
    public SegmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_segment, parent, false);

        // The formatters need a Context, so they are built on the first view creation and reused
        // afterwards.
        if (formatterHHmm == null) {
            formatterHHmm = new DateFormatter(parent.getContext(), DateFormatter.DATE_FORMAT_TIME);
        }

        if (formatterDuration == null) {
            formatterDuration = new DateFormatter(parent.getContext(), DateFormatter.DATE_FORMAT_SHORT_DURATION);
        }

        // Item height is the text height plus the image height
        if (viewWidth == -1 || viewHeight == -1) {
            viewWidth = (int) parent.getContext().getResources()
                    .getDimension(R.dimen.segment_image_width);
            viewHeight = (int) parent.getContext().getResources()
                    .getDimension(R.dimen.segment_item_text_height);
            viewHeight += (int) parent.getContext().getResources()
                    .getDimension(R.dimen.segment_item_image_height);
        }

        // The computed height overrides the height from the layout, and is read from resources
        // only once.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = viewHeight;

        view.setLayoutParams(params);

        return new SegmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SegmentViewHolder holder, int position) {
        // The listener is set again on each bind because holders are recycled, and the click reads
        // holder.segment at tap time.
        holder.itemView.setOnClickListener(view -> notifySegmentClicked(holder));
        Segment segment = segments.get(position);
        boolean isSegmentLive = false;
        Segment player = null;
        // A segment counts as live only if it is marked live, exists in the player's own list and
        // is the player segment found one millisecond before the current timeline position.
        if (letterboxController != null && letterboxController.getMediaPlayerController() != null) {
            Date now = new Date();
            SegmentList playerSegmentList = letterboxController.getMediaPlayerController().getSegments();
            // Looked up by identifier in the player's list, which can hold segments that the
            // filtered adapter list does not show.
            player = playerSegmentList.findSegmentById(segment.getIdentifier());
            Segment currentPlayerSegment = playerSegmentList.findSegmentAtPosition(letterboxController.getPlayerTimeLine().getPosition(now.getTime()) - 1);
            if(player != null && segment.isLive() && player.equals(currentPlayerSegment)) {
                isSegmentLive = true;
            }
        }

        // Row 0 shows firstImage instead of its own image when one has been set.
        String urlImage = ((position != 0) || (firstImage == null)) ? segment.getImageUrl() : firstImage;
        // Rows are rebound on every position tick, so reloading only when the URL changes keeps
        // the thumbnail from being fetched again each time.
        if (!TextUtils.equals(holder.currentThumbnailUrl, urlImage)) {

            ImageUrl image = new ImageUrl(urlImage);
            Glide.with(holder.thumbnail.getContext())
                    .load(ImageUrlExtensionKt.decorated(image, ImageSize.SMALL))
                    .apply(options)
                    .into(holder.thumbnail);
            holder.currentThumbnailUrl = urlImage;
        }

        // Title and description go on separate lines; a null title leaves only the description,
        // and both null give empty text.
        StringBuilder txt = new StringBuilder();

        String title = segment.getTitle();
        if (title != null) {
            txt.append(title).append("\n");
        }
        String description = segment.getDescription();

        if (description != null) {
            txt.append(description);
        }

        holder.title.setText(txt.toString());

        holder.duration.setSegment(segment, isSegmentLive);

        boolean isCurrentSegment = currentSegmentIndex == position;

        // Progress is in whole seconds from the segment's mark-in. With mark-in 60000, mark-out
        // 180000 and currentTime 90000, max is 120 and progress is 30. Values outside [0, max] are
        // clamped, so a position before the start shows empty and one after the end shows full.
        if (player != null) {
            long startPosition = player.getMarkIn().getPosition();
            long endPosition = player.getMarkOut().getPosition();
            int progress = (int) ((getCurrentTime() - startPosition) / 1000);
            int max = (int) ((endPosition - startPosition) / 1000);
            holder.progressBar.setMax(max);
            holder.progressBar.setProgress(Math.min(max, Math.max(0, progress)));
            holder.progressBar.setVisibility(letterboxController.getMediaPlayerController().getSegments().contains(player) ? View.VISIBLE : View.GONE);
        }else{
            // INVISIBLE rather than GONE keeps the bar's space for segments that are not in the
            // player's list.
            holder.progressBar.setVisibility(View.INVISIBLE);
        }

        if (isCurrentSegment) {
            holder.title.setBackgroundResource(R.color.srg_red_light_a50);
        } else {
            holder.title.setBackgroundResource(R.color.srg_transparent);
        }

        holder.segment = segment;
        holder.darkOverlay.setVisibility(segment.isBlocked() ? View.VISIBLE : View.GONE);
        holder.flag360.setVisibility(segment.is360() ? View.VISIBLE : View.GONE);
        holder.blockReason.setImageResource(BlockingReasonUtil.getDrawableRes(segment.getBlockingReason()));

        // The accessibility text is built from the title only, not the description.
        String semantic = holder.itemView.getResources().getString(R.string.ACCESSIBILITY_SEGMENT, segment.getTitle());
        holder.itemView.setContentDescription(semantic);

    }

    /**
     * Moves the highlight to the dragged position at once; periodic ticks use userProgress only
     * while setUserChangingProgress(true) is in effect.
     */
    public void setUserProgress(long progress) {
        this.userProgress = progress;
        notifyProgressSegments(progress);
    }

    /**
     * Detaches from the old controller and stops polling before switching. Polling restarts now
     * only if the new controller already has a player; otherwise it waits for
     * onMediaPlayerConnected. Re-filtering the rows already shown against the new timeline can
     * only drop rows, so new segments must come through filterSegmentList.
     */
    public void setLetterboxController(SRGLetterboxController letterboxSegmentController) {
        if (this.letterboxController != null) {
            this.letterboxController.unregisterListener(this);
            handler.removeCallbacks(periodicUpdate);
        }
        this.letterboxController = letterboxSegmentController;
        if (this.letterboxController != null) {
            this.letterboxController.registerListener(this);
            if (this.letterboxController.getMediaPlayerController() != null) {
                handler.post(periodicUpdate);
            }
        }
        filterSegmentList(segments);
    }

    @Override
    public void onMediaPlayerConnected(SRGLetterboxController controller, SRGMediaPlayerController player) {
        handler.post(periodicUpdate);
    }

    @Override
    public void onMediaPlayerDisconnected(SRGLetterboxController controller, SRGMediaPlayerController player) {
        handler.removeCallbacks(periodicUpdate);
    }

    public void addSegmentListener(SegmentListener segmentListener) {
        segmentListeners.add(segmentListener);
    }

    public void removeSegmentListener(SegmentListener segmentListener) {
        segmentListeners.remove(segmentListener);
    }

    /**
     * Keeps the segments visible on the controller's timeline, or on a null timeline when there is
     * no controller; a null list empties the adapter. Returns true and rebinds every row only when
     * the filtered result differs from the current rows.
     */
    public boolean filterSegmentList(SegmentList segmentList) {

        SegmentList filteredSegments = new SegmentList();
        MediaPlayerTimeLine timeLine = letterboxController == null ? null : letterboxController.getPlayerTimeLine();
        if (segmentList != null) {
            for (Segment segment : segmentList) {
                if (segment.isVisible(timeLine)) {
                    filteredSegments.add(segment);
                }
            }
        }

        boolean segmentListUpdated = !filteredSegments.equals(segments);

        if (segmentListUpdated) {
            segments.clear();
            segments.addAll(filteredSegments);
            // Setting -1 forces the next progress check to recompute the index even if the
            // position and URN are unchanged.
            currentSegmentIndex = -1;
            notifyProgressSegments();
            notifyDataSetChanged();
        }

        return segmentListUpdated;
    }

    @Override
    public long getItemId(int position) {
        return segments.get(position).getIdentifier().hashCode();
    }

    @Override
    public int getItemCount() {
        return segments.size();
    }

    public String getSegmentIdentifier(int index) {
        return segments.get(index).getIdentifier();
    }

    private int getSegmentIndex(long position) {
        int index = -1;
        if (letterboxController != null) {
            Segment segment = letterboxController.getSegment(position);
            index = segments.indexOf(segment);
        }
        return index;
    }

    /**
     * While the user drags, the dragged position replaces the player position. Without a
     * controller or a player, nothing happens.
     */
    private void notifyProgressSegments() {
        if (letterboxController != null && letterboxController.getMediaPlayerController() != null) {
            notifyProgressSegments(isUserChangingProgress ?
                    userProgress :
                    letterboxController.getMediaPlayerController().getMediaPosition());
        }
    }

    /**
     * Runs only when no row is highlighted, the position moved or the URN changed. If the index is
     * 2 and the position goes from 30000 to 30250 inside the same segment, only row 2 is redrawn
     * so its progress bar updates. If the position enters the segment at index 3, all rows are
     * rebound, because both the old and the new highlight change, and listeners get
     * segments.get(3).
     */
    private void notifyProgressSegments(long position) {
        if (letterboxController != null
                && (currentSegmentIndex == -1 || position != currentTime
                || !TextUtils.equals(currentUrn, letterboxController.getUrn()))) {
            int newIndex = calculateIndex(position);

            if (currentSegmentIndex == newIndex) {
                // same segment
                if (currentTime != position) {
                    notifyItemChanged(currentSegmentIndex);
                }
            } else {
                currentSegmentIndex = newIndex;
                notifyDataSetChanged();
                notifySegmentHighlightChanged();
            }
            // The rebinds requested above happen on a later layout pass, so onBindViewHolder reads
            // the time stored here.
            currentTime = position;
            currentUrn = letterboxController.getUrn();
        }
    }

    /**
     * Maps the player's segment at this position onto the filtered list by identifier, because the
     * two lists may differ in order and content.
     */
    private int calculateIndex(long position) {
        // retrieve current segment
        Segment mediaPlayerSegment = letterboxController != null ? letterboxController.getSegment(position) : null;
        Segment segment = mediaPlayerSegment != null ? segments.findSegmentById(mediaPlayerSegment.getIdentifier()) : null;
        // retrieve index in current segment list ( may differ from player segment list)
        int index = segments.indexOf(segment);

        // fall back to the segment whose identifier matches the current urn
        if (index == -1) {
            index = calculateIndexForChapter();
        }
        return index;
    }

    /**
     * Returns the first row whose identifier equals the controller's URN, or -1 when no row
     * matches.
     */
    private int calculateIndexForChapter() {
        String currentUrn = letterboxController != null ? letterboxController.getUrn() : null;
        int segmentIndex = -1;
        for (int i = 0; i < segments.size(); ++i) {
            if (TextUtils.equals(segments.get(i).getIdentifier(), currentUrn)) {
                segmentIndex = i;
                break;
            }
        }
        return segmentIndex;
    }

    private void notifySegmentHighlightChanged() {
        for (SegmentListener listener : segmentListeners) {
            // Passes null when no row is highlighted.
            listener.onSegmentHighlighted(currentSegmentIndex >= 0 ? segments.get(currentSegmentIndex) : null);
        }
    }

    private void notifySegmentClicked(SegmentViewHolder holder) {
        Log.i("DefaultSegmentAdapter", "OnClick :" + holder.getAdapterPosition());
        for (SegmentListener listener : segmentListeners) {
            listener.onSegmentClick(holder.itemView, holder.segment);
        }
    }

    private long getCurrentTime() {
        return currentTime;
    }

    public int getCurrentSegmentIndex() {
        return currentSegmentIndex;
    }

    /**
     * Only read at the next bind of row 0; it does not trigger a rebind by itself.
     */
    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public void setPlaceHolderResource(int placeHolderResource) {
        this.placeHolderResource = placeHolderResource;
    }

    /**
     * Clears any earlier dragged value, so ticks that arrive before setUserProgress is called use
     * -1 as the position.
     */
    public void setUserChangingProgress(boolean userChangingProgress) {
        isUserChangingProgress = userChangingProgress;
        userProgress = -1;
    }

    /**
     * Holds the row's views plus the segment bound to it, which click events pass to listeners.
     */
    static class SegmentViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail;
        private ProgressBar progressBar;
        private SegmentDurationView duration;
        private TextView liveIndicator;
        private View flag360;
        private ImageView blockReason;
        private TextView title;
        private View darkOverlay;

        /**
         * URL last sent to Glide for this holder, compared on bind to skip a reload.
         */
        public String currentThumbnailUrl;

        private Segment segment;

        public SegmentViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.item_segment_thumbnail);
            progressBar = itemView.findViewById(R.id.item_segment_progress);
            duration = itemView.findViewById(R.id.item_segment_duration);
            flag360 = itemView.findViewById(R.id.item_segment_360);
            blockReason = itemView.findViewById(R.id.item_segment_blockReason);
            title = itemView.findViewById(R.id.item_segment_title);
            darkOverlay = itemView.findViewById(R.id.item_segment_darkener);
        }
    }
}
