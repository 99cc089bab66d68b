/*
 * TextUtils.equals compares characters only, so equal text with different spans, and two nulls,
 * count as unchanged and the view is left as is.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Setters that leave the view alone when the value is unchanged (no relayout, no accessibility event).
 */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    public static void setTextIfNotEqual(TextView textView, CharSequence text) {
        if (!TextUtils.equals(textView.getText(), text)) {
            textView.setText(text);
        }
    }

    public static void setContentDescriptionIfNotEqual(View view, CharSequence contentDescription) {
        if (!TextUtils.equals(view.getContentDescription(), contentDescription)) {
            view.setContentDescription(contentDescription);
        }
    }

    public static void setContentDescriptionIfNotEqual(View view, @StringRes int contentDescriptionRes) {
        // The resource string is resolved on every call and then compared with the current
        // description like any other text.
        setContentDescriptionIfNotEqual(view, view.getResources().getString(contentDescriptionRes));
    }
}
