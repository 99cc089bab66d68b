package ch.srg.srgplayer.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import ch.srg.srgplayer.BuildConfig
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource

import kotlinx.coroutines.launch

/**
 * Tells the user that a newer version of the app is available, with the middleware's text, and
 * opens the store page. A mandatory update can't be dismissed; an optional one can be put off.
 */
class UpdateDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "UpdateDialogFragment"
        private const val ARG_TEXT = "text"
        private const val ARG_MANDATORY = "mandatory"

        /**
         * Asks the middleware whether this version has an update and shows the dialog when it
         * has, unless the dialog is already shown.
         */
        fun showUpdateIfNecessary(activity: FragmentActivity, middlewareDataSource: MiddlewareDataSource) {
            // Cancelled with the activity, so the answer never reaches a destroyed activity.
            activity.lifecycleScope.launch {
                // The package and version name of this build are what the middleware gets to
                // decide on.
                middlewareDataSource.checkUpdate(activity.packageName, BuildConfig.VERSION_NAME, object : MiddlewareDataSource.CheckCallback {
                    override fun onSuccess(releaseNote: UpdateResult) {
                        // A None result means this version needs no update, so nothing is shown.
                        if (releaseNote.type == UpdateResult.Type.None) {
                            return
                        }
                        val fragmentManager = activity.supportFragmentManager
                        // No transaction is allowed once the state is saved; the next resume asks again.
                        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) {
                            return
                        }
                        newInstance(releaseNote).show(fragmentManager, TAG)
                    }

                    override fun onFailure() {
                        // No update information: nothing to show.
                    }
                })
            }
        }

        private fun newInstance(updateResult: UpdateResult): UpdateDialogFragment {
            val fragment = UpdateDialogFragment()
            // Kept in the arguments rather than in fields, so a dialog the framework recreates
            // after a configuration change shows the same text and the same cancel rule.
            fragment.arguments = Bundle().apply {
                putString(ARG_TEXT, updateResult.text)
                putBoolean(ARG_MANDATORY, updateResult.isMandatory)
            }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val mandatory = arguments.getBoolean(ARG_MANDATORY)
        // Set on the fragment, not on the dialog: DialogFragment applies it to the dialog it
        // shows, so back presses and outside taps do nothing for a mandatory update.
        isCancelable = !mandatory
        val builder = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.UPDATE_TITLE)
            .setMessage(arguments.getString(ARG_TEXT))
            .setPositiveButton(R.string.UPDATE_BUTTON) { _, _ -> openStore() }
        if (!mandatory) {
            // A null listener just dismisses the dialog.
            builder.setNegativeButton(R.string.UPDATE_LATER, null)
        }
        return builder.create()
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed.
     */
    private fun openStore() {
        val context = requireActivity()
        val packageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
