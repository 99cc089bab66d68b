/*
 * Shows a Usercentrics consent banner styled with the app's colors, font and logo, and applies the
 * user's choices once the banner reports back. Both show methods build a new banner through
 * getBanner, which combines a general style with a button column for each layer; getButton colors
 * every button. The colors are read once when the object is built, while the deny button's
 * presence is read from the Usercentrics singleton's CMP data on every build, so Usercentrics must
 * already hold that data before a layer is shown. After the user responds, applyConsent runs the
 * base handling and then sets one Airship privacy feature from the matching service consent.
 */
package ch.srg.srgplayer.userconsent

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager

import com.urbanairship.UAirship
import com.usercentrics.sdk.BannerFont
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.ButtonLayout
import com.usercentrics.sdk.ButtonSettings
import com.usercentrics.sdk.ButtonType
import com.usercentrics.sdk.FirstLayerStyleSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.SecondLayerStyleSettings
import com.usercentrics.sdk.ToggleStyleSettings
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.UsercentricsServiceConsent

import javax.inject.Inject

class ConsentManagerMobile @Inject constructor(context: Context, tracker: Tracker): ConsentManager(tracker) {

    /**
     * Resolved once from the injected context with a null theme; later changes to these color
     * resources are not picked up until a new instance is built.
     */
    private val grey23Color = ResourcesCompat.getColor(context.resources, R.color.srg_grey_23, null)
    private val grey33Color = ResourcesCompat.getColor(context.resources, R.color.srg_grey_33, null)
    private val grey96Color = ResourcesCompat.getColor(context.resources, R.color.srg_grey_96, null)
    private val greyD2Color = ResourcesCompat.getColor(context.resources, R.color.srg_grey_D2, null)
    private val srgRedColor = ResourcesCompat.getColor(context.resources, R.color.srg_red, null)
    private val whiteColor = ResourcesCompat.getColor(context.resources, R.color.srg_white, null)

    /**
     * A new banner is built on each call; a null response leaves all consents unchanged.
     */
    override fun showFirstLayer(context: Context) {
        val banner = getBanner(context)
        banner.showFirstLayer { response ->
            response?.let {
                applyConsent(context, it.consents)
            }
        }
    }

    /**
     * Same flow as the first layer, opening the banner directly on its detailed layer.
     */
    override fun showSecondLayer(context: Context) {
        val banner = getBanner(context)
        banner.showSecondLayer { response ->
            response?.let {
                applyConsent(context, it.consents)
            }
        }
    }

    private fun getBanner(context: Context): UsercentricsBanner {
        val typeFont = ResourcesCompat.getFont(context, R.font.srg_type_text_medium)

        // disableSystemBackButton keeps the system back button from closing the banner, so it ends
        // through one of its own buttons.
        val styleSettings = GeneralStyleSettings(
            greyD2Color,
            grey23Color,
            grey23Color,
            greyD2Color,
            whiteColor,
            whiteColor,
            ToggleStyleSettings(
                srgRedColor,
                grey96Color,
                grey33Color,
                whiteColor,
                whiteColor,
                grey96Color
            ),
            BannerFont(
                context,
                Typeface.create(
                    typeFont,
                    Typeface.NORMAL
                ),
                14f
            ),
            UsercentricsImage.ImageDrawableId(R.drawable.logo_bu),
            disableSystemBackButton = true
        )

        val firstLayerStyle = getFirstLayerStyleSettings()
        val secondLayer = getSecondLayerStyleSettings()


        val settings = BannerSettings(
            generalStyleSettings = styleSettings,
            firstLayerStyleSettings = firstLayerStyle,
            secondLayerStyleSettings = secondLayer
        )

        return UsercentricsBanner(context = context, settings = settings)
    }

    /**
     * Button order is accept all, optional deny, then more; the first two are red. With
     * hideButtonDeny exactly false there are three buttons; if it is true, null, or firstLayer is
     * null, there are two.
     */
    private fun getFirstLayerStyleSettings(): FirstLayerStyleSettings {
        val buttons = mutableListOf<ButtonSettings>()
        buttons.add(getButton(type = ButtonType.ACCEPT_ALL, true))

        // True only when the setting is exactly false, so the deny button is added only in that
        // case.
        val hideDeny = Usercentrics.getInstance()
            .getCMPData().settings.firstLayer?.hideButtonDeny == false

        if (hideDeny) {
            buttons.add(getButton(type = ButtonType.DENY_ALL, true))
        }

        buttons.add(getButton(type = ButtonType.MORE, false))
        return FirstLayerStyleSettings(buttonLayout = ButtonLayout.Column(buttons = buttons))
    }

    /**
     * Mirrors the first layer with inverted emphasis: accept all and the optional deny are grey,
     * and save is the only red button.
     */
    private fun getSecondLayerStyleSettings(): SecondLayerStyleSettings {
        val buttons = mutableListOf<ButtonSettings>()
        buttons.add(getButton(type = ButtonType.ACCEPT_ALL, false))

        // Check if the Deny button is shown in the second layer
        val hideDeny = Usercentrics.getInstance()
            .getCMPData().settings.secondLayer.hideButtonDeny == false

        if (hideDeny) {
            buttons.add(getButton(type = ButtonType.DENY_ALL, false))
        }

        buttons.add(getButton(type = ButtonType.SAVE, true))
        return SecondLayerStyleSettings(buttonLayout = ButtonLayout.Column(buttons = buttons))
    }

    /**
     * isRed true gives a srgRed background with white text, false gives a greyD2 background with
     * grey23 text; every button has corner radius 8.
     */
    private fun getButton(type: ButtonType, isRed: Boolean): ButtonSettings {
        val background = if (isRed) srgRedColor else  greyD2Color
        val textColor = if (isRed) whiteColor else grey23Color
        return ButtonSettings(
            type = type,
            textColor = textColor,
            backgroundColor = background,
            cornerRadius = 8
        )

    }

    /**
     * The base handling runs first, then only consents whose templateId equals the Airship service
     * id touch Airship; if several match, the last one processed decides the final state.
     */
    override fun applyConsent(context: Context, consents: List<UsercentricsServiceConsent>) {
        super.applyConsent(context, consents)

        consents.forEach { consent ->
            if (consent.templateId == UCService.Airship.id) {
                // Airship privacy feature flag 16
                if (consent.status) {
                    // Granted consent enables the flag and refused consent disables it, so the
                    // Airship state always follows the latest response.
                    UAirship.shared().privacyManager.enable(16)

                } else {
                    UAirship.shared().privacyManager.disable(16)
                }
            }
        }
    }
}
