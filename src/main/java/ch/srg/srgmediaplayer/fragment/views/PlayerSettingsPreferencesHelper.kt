/*
 * Builds a player settings screen with playback speed, audio track and subtitle track choices, and
 * keeps it in step with the letterbox controller. onCreatePreferences inflates the screen, looks
 * up the categories and fills them from the controller's current state. onResume and onPause
 * attach and detach a listener that refreshes category visibility on TRACKS_CHANGED, and rebuilds
 * a category only when its track count changed. Picking a track saves it to
 * UserTrackSelectionPreferences and applies it to the controller, and the check boxes of a
 * category behave as a single-choice group.
 */
package ch.srg.srgmediaplayer.fragment.views

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.AudioTrack
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SubtitleTrack
import ch.srg.srgmediaplayer.fragment.R
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.utils.UserTrackSelectionPreferences

internal class PlayerSettingsPreferencesHelper(
    val userTrackSelectionPreferences: UserTrackSelectionPreferences,
    private val letterboxController: SRGLetterboxController
) {

    /**
     * Creates the selection store from the context and delegates to the primary constructor.
     */
    constructor(context: Context, letterboxController: SRGLetterboxController) :
            this(UserTrackSelectionPreferences(context), letterboxController)

    /**
     * A single instance, so unregisterListener receives the same object that registerListener
     * added.
     */
    private val letterboxListener = ComponentListener()

    /**
     * These stay null until onCreatePreferences runs, after onDestroy, or when the XML has no
     * preference for the key. The safe calls then turn updates into no-ops.
     */
    private var settingsCategory: PreferenceCategory? = null
    private var subtitleCategory: PreferenceCategory? = null
    private var audioCategory: PreferenceCategory? = null
    private var playbackSpeedPreferences: ListPreference? = null

    private lateinit var preferenceScreen: PreferenceScreen

    fun onCreatePreferences(preferenceFragment: PreferenceFragmentCompat, savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen =
            preferenceFragment.preferenceManager.createPreferenceScreen(preferenceFragment.requireContext()).apply {
                setTitle(R.string.PLAYER_SETTINGS)
            }
        // The screen must be attached before addPreferencesFromResource, which inflates the XML
        // into the fragment's current screen.
        preferenceFragment.preferenceScreen = preferenceScreen

        preferenceFragment.addPreferencesFromResource(R.xml.letterbox_settings)

        audioCategory = preferenceScreen.findPreference<PreferenceCategory>(preferenceFragment.getString(R.string.pref_category_audio_key))

        subtitleCategory = preferenceScreen.findPreference<PreferenceCategory>(preferenceFragment.getString(R.string.pref_category_subtitle_key))

        settingsCategory = preferenceScreen.findPreference<PreferenceCategory>(preferenceFragment.getString(R.string.pref_category_settings_key))

        playbackSpeedPreferences = preferenceScreen.findPreference<ListPreference>(preferenceFragment.getString(R.string.pref_playback_speed_key))?.apply {
            handleAndUpdatePlaybackSpeedPreferences(this)
        }

        // Visibility is set first, then the audio and subtitle categories are filled with the
        // current tracks.
        updateCategoryVisibility()
        updateAudioTrack()
        updateSubtitleTrack()
    }

    fun onResume() {
        letterboxController.registerListener(letterboxListener)
    }

    fun onPause() {
        letterboxController.unregisterListener(letterboxListener)
    }

    private fun updateCategoryVisibility() {
        // Speed settings are hidden for live streams.
        settingsCategory?.setVisible(!letterboxController.isLive)
        // Forced subtitle tracks are never offered, so a media file with only forced tracks hides
        // the category.
        subtitleCategory?.setVisible(getNotForcedSubtitleTrack(letterboxController).isNotEmpty())
        // A single audio track leaves nothing to choose, so at least two are needed.
        audioCategory?.setVisible(letterboxController.audioTrackList.size > 1)
    }

    private fun getNotForcedSubtitleTrack(playerController: SRGLetterboxController): List<SubtitleTrack> {
        return playerController.subtitleTrackList.filterNot { it.isForced }
    }

    private fun updateSubtitleTrack() {
        val listSubtitles = getNotForcedSubtitleTrack(letterboxController)

        // Emptied before refilling so a rebuild never duplicates entries. The category is also
        // left empty when no selectable track remains.
        subtitleCategory?.removeAll()
        if (listSubtitles.isNotEmpty()) {
            subtitleCategory?.let {
                createSubtitlePreference(letterboxController, it, listSubtitles)
            }
        }

    }

    private fun updateAudioTrack() {
        audioCategory?.removeAll()
        if (letterboxController.audioTrackList.size > 1) {
            audioCategory?.let {
                fillAudioTrackSelectionPreference(letterboxController, it)
            }
        }
    }

    private fun handleAndUpdatePlaybackSpeedPreferences(listPreference: ListPreference) {
        // The list values are percent strings. For example, a speed of 1.25 becomes "125", and
        // toInt truncates, so 1.255 also becomes "125".
        listPreference.value = (100 * letterboxController.playbackSpeed).toInt().toString()

        // Update entry
        listPreference.summary = listPreference.entry

        // Listen to preference change
        listPreference.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { preference, newValue ->
                if (TextUtils.equals(preference.key, listPreference.key)) {
                    // The new value is one of the entryValues strings, such as "150".
                    val stringValue = newValue as String

                    // Update the summary with new pretty name
                    val prefString = listPreference.entryValues
                    val length = prefString.size
                    // Linear search for the label that matches the chosen value. With no match,
                    // the summary keeps its previous text.
                    for (i in 0 until length) {
                        if (TextUtils.equals(prefString[i], stringValue)) {
                            listPreference.summary = listPreference.entries[i]
                            break
                        }
                    }

                    // Update playback speed
                    val playbackSpeedValue = stringValue.toInt().toFloat() / 100
                    // For example, "150" gives 1.5. A value of zero or below is not applied to the
                    // controller, but the preference still accepts it.
                    if (playbackSpeedValue > 0f) {
                        letterboxController.playbackSpeed = playbackSpeedValue
                    }
                    // Returning true lets the ListPreference store the new value.
                    return@OnPreferenceChangeListener true
                } else {
                    return@OnPreferenceChangeListener true
                }
            }
    }

    /**
     * Adds one check box per audio track, keyed by trackId. The boxes are not persisted by the
     * preference framework; the choice is saved through UserTrackSelectionPreferences instead.
     */
    private fun fillAudioTrackSelectionPreference(playerController: SRGLetterboxController, preferenceCategory: PreferenceCategory) {
        val audioList: List<AudioTrack> = playerController.audioTrackList

        for (audioTrack in audioList) {
            val preference = CheckBoxPreference(preferenceCategory.context).apply {
                isChecked = audioTrack.isSelected
                // The language is shown when a track has no label.
                this.title = audioTrack.label ?: audioTrack.language
                isPersistent = false
                this.key = audioTrack.trackId
            }
            preference.setOnPreferenceClickListener {
                selectAudioTrackAndSave(audioTrack)
                // The box is forced back to checked, so a click on the already-selected box cannot
                // leave the group with nothing checked.
                preference.isChecked = true
                preferenceCategory.ensureOnlySelectedPreferenceChecked(it)
                true
            }
            preferenceCategory.addPreference(preference)
        }
    }

    private fun createSubtitlePreference(playerController: SRGLetterboxController, preferenceCategory: PreferenceCategory, listSubtitles: List<SubtitleTrack>) {
        val subtitleTrack = playerController.subtitleTrack
        val disableSubtitlesItem = CheckBoxPreference(preferenceCategory.context).apply {
            this.setTitle(R.string.MENU_SUBTITLES_DISABLED)
            isPersistent = false
            // "Disabled" is checked when no track is active or the active one is forced, since
            // forced tracks have no entry of their own.
            isChecked = subtitleTrack == null || subtitleTrack.isForced
            setOnPreferenceClickListener {
                selectSubtitleAndSave(null)
                isChecked = true
                preferenceCategory.ensureOnlySelectedPreferenceChecked(it)
                true
            }
        }

        preferenceCategory.addPreference(disableSubtitlesItem)

        for (track in listSubtitles) {
            val subtitlePreference = CheckBoxPreference(preferenceCategory.context).apply {
                this.title = track.label ?: track.language
                isPersistent = false
                this.key = track.trackId
                // Equality with the controller's current track marks which entry starts out
                // checked.
                isChecked = track == subtitleTrack
            }
            subtitlePreference.setOnPreferenceClickListener {
                selectSubtitleAndSave(track)
                subtitlePreference.isChecked = true
                preferenceCategory.ensureOnlySelectedPreferenceChecked(it)
                true
            }

            preferenceCategory.addPreference(subtitlePreference)
        }
    }

    /**
     * Null means subtitles off. The choice is saved before it is applied.
     */
    private fun selectSubtitleAndSave(lProgram: SubtitleTrack?) {
        userTrackSelectionPreferences.saveSubtitleTrack(lProgram)
        letterboxController.subtitleTrack = lProgram
    }

    /**
     * A null track is saved, but the controller's audio track is left unchanged.
     */
    private fun selectAudioTrackAndSave(audioTrack: AudioTrack?) {
        userTrackSelectionPreferences.saveAudioTrack(audioTrack)
        if (audioTrack != null) {
            letterboxController.audioTrack = audioTrack
        }
    }


    /**
     * Unregisters the listener and drops the category references, so later listener events only
     * touch null fields.
     */
    fun onDestroy() {
        onPause()
        settingsCategory = null
        subtitleCategory = null
        audioCategory = null
        playbackSpeedPreferences = null
    }

    /**
     * Remembers the last seen track lists so an event rebuilds a category only when its count
     * differs.
     */
    private inner class ComponentListener : SRGLetterboxController.Listener {
        private var lastAudioTrack: List<AudioTrack> = listOf()
        private var lastSubtitleTrack: List<SubtitleTrack> = listOf()

        /**
         * Sets the baseline for later comparisons when a player connects.
         */
        override fun onMediaPlayerConnected(controller: SRGLetterboxController, mp: SRGMediaPlayerController) {
            lastAudioTrack = controller.audioTrackList
            lastSubtitleTrack = getNotForcedSubtitleTrack(controller)
        }

        override fun onMediaPlayerEvent(controller: SRGLetterboxController, mp: SRGMediaPlayerController, event: SRGMediaPlayerController.Event, mediaIdentifier: String, mediaComposition: MediaComposition?) {
            when (event.type) {
                SRGMediaPlayerController.Event.Type.TRACKS_CHANGED -> {
                    updateCategoryVisibility()
                    // Only a change in count triggers a rebuild. If tracks are replaced by the
                    // same number of tracks, the existing entries are kept, though visibility is
                    // still refreshed.
                    if (lastAudioTrack.size != controller.audioTrackList.size) {
                        updateAudioTrack()
                        lastAudioTrack = controller.audioTrackList
                    }
                    val list = getNotForcedSubtitleTrack(controller)
                    if (lastSubtitleTrack.size != list.size) {
                        updateSubtitleTrack()
                        lastSubtitleTrack = list
                    }
                }

                else -> {
                    return
                }
            }
        }
    }

    companion object {
        /**
         * Ensure only selected preference is checked
         * Set false for all check box not selected
         * @param selected the check box checked
         */
        private fun PreferenceCategory.ensureOnlySelectedPreferenceChecked(selected: Preference) {
            // Every check box other than the clicked one is unchecked. For example, choosing the
            // third of four boxes clears the other three.
            for (index in 0 until preferenceCount) {
                val preference = getPreference(index)
                if (preference is CheckBoxPreference && preference != selected) {
                    preference.setChecked(false)
                }
            }
        }
    }
}
