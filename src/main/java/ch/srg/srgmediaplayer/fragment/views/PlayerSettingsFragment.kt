package ch.srg.srgmediaplayer.fragment.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.preference.PreferenceFragmentCompat
import ch.srg.srgmediaplayer.fragment.R
import ch.srg.srgmediaplayer.fragment.SRGLetterbox

/**
 * The dialog of the player settings, shown by the letterbox (a child of [SRGLetterbox]) when the settings button of its
 * controls is tapped. It holds a [PlayerSettingsFragment].
 */
class PlayerSettingsDialogFragment : AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.letterbox_settings_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTitle(R.string.PLAYER_SETTINGS)
        // After recreation the child fragment manager restores the settings fragment, so one is
        // added only when none exists. commitNow puts it in place before this method returns.
        if (childFragmentManager.findFragmentById(R.id.letterbox_settings_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.letterbox_settings_container, PlayerSettingsFragment())
                .commitNow()
        }
    }
}

/**
 * The player settings (playback speed, audio and subtitle tracks) of the controller of the [SRGLetterbox] it is
 * shown in, built by [PlayerSettingsPreferencesHelper]. Without a controller the screen stays empty.
 */
class PlayerSettingsFragment : PreferenceFragmentCompat() {

    private var helper: PlayerSettingsPreferencesHelper? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The controller belongs to the nearest SRGLetterbox among the parent fragments.
        val letterboxController = findLetterbox()?.letterboxController
        if (letterboxController == null) {
            // A preference fragment needs a screen even when it has nothing to show.
            preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
            return
        }
        helper = PlayerSettingsPreferencesHelper(requireContext(), letterboxController).also {
            it.onCreatePreferences(this, savedInstanceState, rootKey)
        }
    }

    override fun onResume() {
        super.onResume()
        helper?.onResume()
    }

    override fun onPause() {
        // The helper is paused and destroyed before super, and brought back after super on resume.
        helper?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        helper?.onDestroy()
        // This drops the helper so that a later lifecycle call does not reach a destroyed one.
        helper = null
        super.onDestroy()
    }

    private fun findLetterbox(): SRGLetterbox? {
        var fragment = parentFragment
        while (fragment != null && fragment !is SRGLetterbox) {
            fragment = fragment.parentFragment
        }
        return fragment as SRGLetterbox?
    }
}
