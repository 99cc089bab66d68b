// Stand-in for the Usercentrics consent SDK (not served here): only the members the app calls.
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Shows the consent layers as a plain AlertDialog. The buttons come from the layer's button
 * layout, each type in a fixed slot: Accept all is the positive button, Deny all the negative
 * one, More and Save the neutral one. The second layer lists the services with toggles, which
 * Save answers with. Answers cover [UsercentricsSDK.serviceTemplateIds]; closing the dialog
 * without a button answers null.
 */
class UsercentricsBanner(private val context: Context, private val settings: BannerSettings? = null) {

    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val types = settings?.firstLayerStyleSettings?.buttonLayout.buttonTypes()
            ?: listOf(ButtonType.ACCEPT_ALL, ButtonType.DENY_ALL, ButtonType.MORE)
        show(types, showToggles = false, callback = callback)
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val types = settings?.secondLayerStyleSettings?.buttonLayout.buttonTypes()
            ?: listOf(ButtonType.ACCEPT_ALL, ButtonType.DENY_ALL, ButtonType.SAVE)
        show(types, showToggles = true, callback = callback)
    }

    private fun ButtonLayout?.buttonTypes(): List<ButtonType>? = when (this) {
        is ButtonLayout.Column -> buttons.map { it.type }
        null -> null
    }

    private fun show(
        types: List<ButtonType>,
        showToggles: Boolean,
        callback: (UsercentricsConsentUserResponse?) -> Unit
    ) {
        val sdk = Usercentrics.getInstance()
        val templateIds = sdk.serviceTemplateIds
        // Each service starts from its last answered status (off when never answered).
        val toggles = BooleanArray(templateIds.size) { i ->
            sdk.consents.lastOrNull { it.templateId == templateIds[i] }?.status ?: false
        }
        var answered = false

        fun answer(statuses: (Int) -> Boolean) {
            answered = true
            val consents = templateIds.mapIndexed { i, id -> UsercentricsServiceConsent(id, statuses(i)) }
            sdk.consents = consents
            callback(UsercentricsConsentUserResponse(consents))
        }

        val builder = AlertDialog.Builder(context).setTitle("Privacy settings")
        (settings?.generalStyleSettings?.logo as? UsercentricsImage.ImageDrawableId)?.let { builder.setIcon(it.drawableId) }
        if (settings?.generalStyleSettings?.disableSystemBackButton == true) {
            builder.setCancelable(false)
        }
        if (showToggles) {
            builder.setMultiChoiceItems(templateIds.toTypedArray(), toggles) { _, which, isChecked -> toggles[which] = isChecked }
        } else {
            builder.setMessage("This app uses services that need your consent.")
        }
        for (type in types) {
            val listener = DialogInterface.OnClickListener { _, _ ->
                when (type) {
                    ButtonType.ACCEPT_ALL -> answer { true }
                    ButtonType.DENY_ALL -> answer { false }
                    ButtonType.SAVE -> answer { i -> toggles[i] }
                    ButtonType.MORE -> {
                        answered = true
                        showSecondLayer(callback)
                    }
                }
            }
            // Each type takes a fixed slot, so a later type for the same slot replaces the earlier
            // one; the SDK shows every listed button.
            when (type) {
                ButtonType.ACCEPT_ALL -> builder.setPositiveButton("Accept all", listener)
                ButtonType.DENY_ALL -> builder.setNegativeButton("Deny all", listener)
                ButtonType.MORE -> builder.setNeutralButton("More", listener)
                ButtonType.SAVE -> builder.setNeutralButton("Save", listener)
            }
        }
        builder.setOnDismissListener { if (!answered) callback(null) }
        builder.show()
    }
}
