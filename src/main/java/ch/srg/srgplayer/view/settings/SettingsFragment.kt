/*
 * Builds the settings screen from the settings XML resource and wires its entries to injected
 * services. onCreatePreferences sets the subtitle and audio-description switches from
 * PlayPreferences, attaches the click actions, fills in the version and shows the advanced
 * category only outside release builds. Once the view exists, the live radio channels are
 * observed, and each emission rebuilds the regional radio category. The what's-new text is fetched
 * from the middleware in a coroutine tied to the view lifecycle and shown in a dialog, or a toast
 * on failure.
 */
package ch.srg.srgplayer.view.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreferenceCompat

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.BuildConfig
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.data.WhatIsNewResult
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.data.onboarding.PlayOnboarding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The settings, hosted by SettingsHomeFragment. The preferences are kept in the default shared
 * preferences, where the app reads them (the server and the Cast receiver when it starts). Release
 * builds show only the user settings; other builds also show the advanced ones (server, Cast
 * receiver, PAC pages, onboarding reset).
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Hilt_SettingsFragment.inject fills these lateinit fields during onAttach, before
     * onCreatePreferences runs; reading one earlier throws.
     */
    @Inject
    lateinit var playSRGConfig: PlaySRGConfig

    @Inject
    lateinit var ilDataProvider: IlDataProvider

    @Inject
    lateinit var consentManager: ConsentManager

    @Inject
    lateinit var playOnboarding: PlayOnboarding

    @Inject
    lateinit var vendor: Vendor

    @Inject
    lateinit var ilHost: IlHost

    @Inject
    lateinit var userDataRepository: UserDataRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var channelDataRepository: ChannelDataRepository

    @Inject
    lateinit var middlewareDataSource: MiddlewareDataSource

    @Inject
    lateinit var userDAO: UserDAO

    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var playIdentityManager: PlayIdentityManager

    /**
     * Each key must match a key in the settings XML; otherwise findPreference returns null and the
     * safe calls skip that entry without error.
     */
    companion object {
        private const val KEY_SHOW_SUBTITLES = "preference_key_show_subtitles"
        private const val KEY_SHOW_AUDIO_DESCRIPTION = "preference_key_show_audio_description"
        private const val KEY_CATEGORY_RADIO_REGIONAL = "preference_key_category_radio_regional"
        /**
         * A channel id is appended to this, so channel id c1 gives the key
         * preference_key_radio_regional_c1.
         */
        private const val KEY_RADIO_REGIONAL_PREFIX = "preference_key_radio_regional_"
        private const val KEY_PRIVACY = "preference_key_privacy"
        private const val KEY_FEATURES = "preference_key_features"
        private const val KEY_WHATS_NEW = "preference_key_whats_new"
        private const val KEY_VERSION = "preference_key_version"
        private const val KEY_CATEGORY_ADVANCED = "preference_key_category_advanced"
        private const val KEY_RESET_ONBOARDING = "preference_key_reset_onboarding"
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run first: until the resource is loaded, every findPreference call below returns
        // null.
        setPreferencesFromResource(R.xml.settings, rootKey)

        // The app falls back to the configuration when these were never set, so the switches
        // show the values it reads.
        findPreference<SwitchPreferenceCompat>(KEY_SHOW_SUBTITLES)?.isChecked = playPreferences.userShowSubtitles
        findPreference<SwitchPreferenceCompat>(KEY_SHOW_AUDIO_DESCRIPTION)?.isChecked = playPreferences.userShowAudioDescription

        // Filled once the radio livestreams are known.
        findPreference<PreferenceCategory>(KEY_CATEGORY_RADIO_REGIONAL)?.isVisible = false

        // Returning true marks the click as handled, so no default handling follows.
        findPreference<Preference>(KEY_PRIVACY)?.setOnPreferenceClickListener {
            consentManager.showSecondLayer(requireActivity())
            true
        }
        findPreference<Preference>(KEY_FEATURES)?.setOnPreferenceClickListener {
            // The action comes from SettingsHomeFragment's directions, and the nav controller is
            // the one that hosts this fragment.
            NavHostFragment.findNavController(this).navigate(SettingsHomeFragmentDirections.actionPlaySettingsToFeatureList())
            true
        }
        findPreference<Preference>(KEY_WHATS_NEW)?.setOnPreferenceClickListener {
            showWhatIsNew()
            true
        }
        findPreference<Preference>(KEY_VERSION)?.summary = BuildConfig.VERSION_NAME

        // The reset entry below is wired in every build but can only be reached while this
        // category is visible.
        findPreference<PreferenceCategory>(KEY_CATEGORY_ADVANCED)?.isVisible = AppUtils.isNotRelease()
        findPreference<Preference>(KEY_RESET_ONBOARDING)?.setOnPreferenceClickListener {
            playOnboarding.clearReadPages()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so updates stop when the view is destroyed. The adapter
        // delivers Any?, so the value is cast back to the channel map; a null map is passed on.
        channelDataRepository.liveRadioChannel.observe(viewLifecycleOwner, SettingsFragmentObserverAdapter {
            @Suppress("UNCHECKED_CAST")
            updateRadioRegionals(it as Map<String, List<Media>>?)
        })
    }

    /**
     * One choice per radio channel that has several livestreams (regional radios). The choice is
     * the livestream the app plays for the channel, first one by default.
     */
    private fun updateRadioRegionals(liveRadioChannel: Map<String, List<Media>>?) {
        // With no such category in the XML, nothing is shown.
        val category = findPreference<PreferenceCategory>(KEY_CATEGORY_RADIO_REGIONAL) ?: return
        // Each emission replaces the earlier entries; without this, every update would append
        // duplicates.
        category.removeAll()
        liveRadioChannel?.forEach { (channelId, livestreams) ->
            if (livestreams.size > 1) {
                // The name from the repository comes first, then the first livestream's channel
                // title; if both are null the entry has no title.
                val channelTitle = channelDataRepository.findChannelData(channelId)?.name ?: livestreams[0].channel?.title
                val preference = ListPreference(requireContext())
                preference.key = KEY_RADIO_REGIONAL_PREFIX + channelId
                // Kept through PlayPreferences, where the players read it.
                preference.isPersistent = false
                preference.isIconSpaceReserved = false
                preference.title = channelTitle
                preference.dialogTitle = channelTitle
                // Entries and entry values line up by index: the titles are shown and the URNs are
                // stored.
                preference.setEntries(livestreams.map { it.title }.toTypedArray<CharSequence>())
                preference.setEntryValues(livestreams.map { it.urn }.toTypedArray<CharSequence>())
                // With livestreams A (urn a) and B (urn b) and nothing stored, the value is a and
                // the summary shows A's title.
                preference.value = playPreferences.getRadioRegional(channelId) ?: livestreams[0].urn
                preference.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance())
                preference.setOnPreferenceChangeListener { _, newValue ->
                    playPreferences.setRadioRegional(channelId, newValue as String)
                    // Returning true lets ListPreference take the new value, which refreshes the
                    // summary.
                    true
                }
                category.addPreference(preference)
            }
        }
        // The category stays hidden when the map is null or when no channel has more than one
        // livestream.
        category.isVisible = category.preferenceCount > 0
    }

    /**
     * Shows the middleware's text about this version.
     */
    private fun showWhatIsNew() {
        // The activity is taken before the coroutine starts, so the callbacks use it rather than
        // calling requireActivity later.
        val context = requireActivity()
        // Cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            middlewareDataSource.getWhatIsNew(context.packageName, BuildConfig.VERSION_NAME, object : MiddlewareDataSource.WhatIsNewCallback {
                override fun onSuccess(whatIsNewResult: WhatIsNewResult) {
                    AlertDialog.Builder(context)
                        .setTitle(R.string.SETTINGS_WHATS_NEW)
                        .setMessage(whatIsNewResult.text)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                }

                override fun onFailure() {
                    Toast.makeText(context, R.string.SETTINGS_WHATS_NEW_UNAVAILABLE, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
