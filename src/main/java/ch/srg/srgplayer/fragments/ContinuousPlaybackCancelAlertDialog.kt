package ch.srg.srgplayer.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import ch.srg.srgplayer.R

/**
 * Told the first time the user cancels the continuous playback: the next media then does not start
 * by itself.
 */
class ContinuousPlaybackCancelAlertDialog : DialogFragment() {

    companion object {
        private const val TAG = "ContinuousPlaybackCancelAlertDialog"
        private const val PREFERENCES_NAME = "continuous.playback"
        private const val KEY_ALERT_SHOWN = "cancelAlertShown"

        /**
         * Shows the alert unless it was already shown once.
         */
        fun showDialogIfNecessary(activity: FragmentActivity) {
            val preferences = activity.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            // Once the flag is true the alert never shows again for this app install's
            // preferences.
            if (preferences.getBoolean(KEY_ALERT_SHOWN, false)) {
                return
            }
            val fragmentManager = activity.supportFragmentManager
            // No transaction is allowed once the state is saved; the alert then waits for the next
            // cancel.
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            // The flag is written before showing. A second call that runs before the transaction
            // executes is stopped by the flag, not by the tag lookup.
            preferences.edit().putBoolean(KEY_ALERT_SHOWN, true).apply()
            ContinuousPlaybackCancelAlertDialog().show(fragmentManager, TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.CONTINUOUS_PLAYBACK_CANCELED_TITLE)
            .setMessage(R.string.CONTINUOUS_PLAYBACK_CANCELED_MESSAGE)
            .setPositiveButton(R.string.ok, null)
            .create()
    }
}
