/*
 * A FrameLayout subclass adding no behaviour of its own, giving headers a distinct view type.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class HeaderView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
