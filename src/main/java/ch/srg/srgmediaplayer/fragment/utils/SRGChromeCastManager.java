package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.dataProvider.integrationlayer.data.remote.StreamingMethod;
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize;
import ch.srg.dataProvider.integrationlayer.request.image.ImageUrlExtensionKt;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

/**
 * Moves the playback of a letterbox controller to the connected cast device: the media (its urn as content id, the
 * stream being played as content URL, title, show and image) starts there at the current position. The tracker (set
 * by analytics) hears about each cast started.
 */
public class SRGChromeCastManager {

    /**
     * Told about each media started on a cast device.
     */
    public interface Tracker {
        /**
         * @param applicationName name of the receiver application, null when the device tells none
         */
        void onCastStarted(String applicationName);
    }

    /**
     * Outcome of {@link #playOnChromecast}.
     */
    public interface StartCastCallback {
        /** The cast device plays the media. */
        void onCastStarted(String urn);

        /** The cast device could not load the media (or there is none to load). */
        void onCastFailed(String urn);

        /** No cast session is connected. */
        void onCastNotConnected(String urn);
    }

    @Nullable
    private Tracker tracker;

    public void setTracker(@Nullable Tracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Plays the controller's media on the cast device of the current cast session, from the controller's position.
     * Does nothing when the controller has no media. The callback is called on the main thread.
     */
    public static void playOnChromecast(@Nullable Context context, @NonNull SRGLetterboxController letterboxController,
                                        @NonNull StartCastCallback callback) {
        final String urn = letterboxController.getUrn();
        // With no urn it returns without calling the callback at all.
        if (urn == null) {
            return;
        }
        // A null context is treated as having no cast session.
        CastSession castSession = context != null
                ? CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession() : null;
        // A session that exists but is not connected counts as not connected.
        RemoteMediaClient remoteMediaClient = castSession != null && castSession.isConnected()
                ? castSession.getRemoteMediaClient() : null;
        if (remoteMediaClient == null) {
            callback.onCastNotConnected(urn);
            return;
        }
        MediaInfo mediaInfo = createMediaInfo(letterboxController, urn);
        if (mediaInfo == null) {
            callback.onCastFailed(urn);
            return;
        }

        MediaLoadRequestData.Builder request = new MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(true)
                .setPlaybackRate(letterboxController.getPlaybackSpeed());
        Long position = letterboxController.getMediaPosition();
        // A start position is sent only for buffered streams, and only when playback is past the
        // start.
        if (position != null && position > 0 && mediaInfo.getStreamType() != MediaInfo.STREAM_TYPE_LIVE) {
            request.setCurrentTime(position);
        }
        remoteMediaClient.load(request.build()).setResultCallback(result -> {
            if (result.getStatus().isSuccess()) {
                // The tracker is told only on success, and before the callback.
                notifyTracker(castSession);
                callback.onCastStarted(urn);
            } else {
                callback.onCastFailed(urn);
            }
        });
    }

    private static void notifyTracker(CastSession castSession) {
        // Without the dependencies there is no shared manager, so no tracker is told.
        if (!SRGLetterboxDependencies.hasInstance()) {
            return;
        }
        // The static path reads the tracker from the shared instance, so setTracker on any other
        // instance is never heard here.
        Tracker tracker = SRGLetterboxDependencies.getInstance().getChromeCastManager().tracker;
        if (tracker != null) {
            ApplicationMetadata applicationMetadata = castSession.getApplicationMetadata();
            tracker.onCastStarted(applicationMetadata != null ? applicationMetadata.getName() : null);
        }
    }

    @Nullable
    private static MediaInfo createMediaInfo(SRGLetterboxController letterboxController, String urn) {
        MediaComposition mediaComposition = letterboxController.getMediaComposition();
        Resource resource = letterboxController.getCurrentlyPlayingResource();
        // Both are needed: the chapter comes from the composition, and the live flag and fallback
        // URL come from the resource.
        if (mediaComposition == null || resource == null) {
            return null;
        }
        Chapter chapter = mediaComposition.findChapter(urn);
        // The urn may not name a chapter in this composition, and then the main chapter takes its
        // place.
        if (chapter == null) {
            chapter = mediaComposition.getMainChapter();
        }
        // Audio sets both the music-track metadata type and, for streams that are not HLS, the
        // audio/mpeg content type.
        boolean audio = chapter.getMediaType() == MediaType.AUDIO;

        MediaMetadata metadata = new MediaMetadata(audio ? MediaMetadata.MEDIA_TYPE_MUSIC_TRACK : MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, chapter.getTitle());
        if (mediaComposition.getShow() != null) {
            metadata.putString(MediaMetadata.KEY_SUBTITLE, mediaComposition.getShow().getTitle());
        }
        metadata.addImage(new WebImage(Uri.parse(ImageUrlExtensionKt.decorated(chapter.getImageUrl(), ImageSize.LARGE))));

        // The stream being played (with its token), else the resource's.
        SRGMediaPlayerController player = letterboxController.getMediaPlayerController();
        Uri uri = player != null ? player.getUri() : null;
        String contentUrl = uri != null ? uri.toString() : resource.getUrl();

        boolean live = resource.getLive();
        MediaInfo.Builder builder = new MediaInfo.Builder(urn)
                .setContentUrl(contentUrl)
                .setContentType(getContentType(resource, audio))
                .setStreamType(live ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata);
        // Live streams, and chapters without a positive duration, send no stream duration.
        if (!live && chapter.getDuration() > 0) {
            builder.setStreamDuration(chapter.getDuration());
        }
        return builder.build();
    }

    private static String getContentType(Resource resource, boolean audio) {
        // HLS is labelled by its playlist type whatever the media type. Any other streaming method
        // is labelled as a plain audio or video file.
        if (resource.getStreamingMethod() == StreamingMethod.HLS) {
            return "application/x-mpegURL";
        }
        return audio ? "audio/mpeg" : "video/mp4";
    }
}
