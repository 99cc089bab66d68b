/*
 * TextView binding extensions. One sets the text or hides the view when the text is empty, and the
 * other replaces only the left compound drawable while keeping the top, right and bottom ones.
 */
package ch.srg.srgplayer.common.view.binding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("set_text_or_hide_if_empty")
fun TextView.setTextOrHideIfEmpty(text: CharSequence?) {
    // Null or zero-length text hides the view without clearing it, while whitespace-only text is
    // still shown.
    if (TextUtils.isEmpty(text)) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

@BindingAdapter("setDrawableLeft")
fun TextView.setDrawableLeft(resourceId: Int?) {
    // A null or 0 resource id removes the left drawable.
    if (resourceId != null && resourceId != 0) {
        val drawable: Drawable? = ContextCompat.getDrawable(context, resourceId)
        // setCompoundDrawables uses the drawable's existing bounds, so they must be set first or
        // the drawable would not appear.
        drawable.setIntrinsicBounds()
        // The compoundDrawables array is ordered left, top, right, bottom.
        setCompoundDrawables(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
    } else {
        setCompoundDrawables(null, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
    }
}

/**
 * Does nothing for a null drawable.
 */
private fun Drawable?.setIntrinsicBounds() {
    this?.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
}
