package ch.srg.srgmediaplayer.fragment.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil;

/**
 * The icon of the reason why a media can't be played (a clock for content not yet or no longer available, the
 * "no media" icon otherwise).
 */
public class BlockingReasonImageView extends AppCompatImageView {

    public BlockingReasonImageView(Context context) {
        this(context, null);
    }

    public BlockingReasonImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockingReasonImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the icon of a block reason (a {@code BlockReason} name), and hides the view when there is none.
     */
    public void setBlockReason(@Nullable String blockReason) {
        // 0 means there is no icon. Setting it clears the image, and the view is then gone instead
        // of showing nothing.
        int drawableRes = BlockingReasonUtil.getDrawableRes(blockReason);
        setImageResource(drawableRes);
        setVisibility(drawableRes != 0 ? VISIBLE : GONE);
    }
}
