// Stand-in for the Usercentrics consent SDK (not served here): only the members the app calls.
package com.usercentrics.sdk

import android.content.Context
import android.graphics.Typeface

/** Look of the banner. The stand-in dialog uses the buttons, the logo and the back-button flag. */
data class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null,
    val firstLayerStyleSettings: FirstLayerStyleSettings? = null,
    val secondLayerStyleSettings: SecondLayerStyleSettings? = null
)

data class GeneralStyleSettings(
    val textColor: Int? = null,
    val layerBackgroundColor: Int? = null,
    val layerBackgroundSecondaryColor: Int? = null,
    val linkColor: Int? = null,
    val tabColor: Int? = null,
    val bordersColor: Int? = null,
    val toggleStyleSettings: ToggleStyleSettings? = null,
    val font: BannerFont? = null,
    val logo: UsercentricsImage? = null,
    val disableSystemBackButton: Boolean? = null
)

data class ToggleStyleSettings(
    val activeBackgroundColor: Int? = null,
    val inactiveBackgroundColor: Int? = null,
    val disabledBackgroundColor: Int? = null,
    val activeThumbColor: Int? = null,
    val inactiveThumbColor: Int? = null,
    val disabledThumbColor: Int? = null
)

class BannerFont(@Suppress("UNUSED_PARAMETER") context: Context, val font: Typeface, val sizeInSp: Float)

sealed class UsercentricsImage {
    /**
     * Only the drawable-id image exists in this stub; the Usercentrics SDK also accepts a drawable
     * or an image URL as the logo.
     */
    data class ImageDrawableId(val drawableId: Int) : UsercentricsImage()
}

data class FirstLayerStyleSettings(val buttonLayout: ButtonLayout? = null)

data class SecondLayerStyleSettings(val buttonLayout: ButtonLayout? = null)

sealed class ButtonLayout {
    /**
     * Only the column layout exists in this stub; the Usercentrics SDK also offers row and grid
     * button layouts.
     */
    data class Column(val buttons: List<ButtonSettings>) : ButtonLayout()
}

data class ButtonSettings(
    val type: ButtonType,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val cornerRadius: Int? = null
)

enum class ButtonType { ACCEPT_ALL, DENY_ALL, MORE, SAVE }
