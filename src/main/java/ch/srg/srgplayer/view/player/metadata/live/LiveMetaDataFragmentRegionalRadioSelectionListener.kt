/*
 * Handles choices in the regional radio spinner. It skips the first selection callback, then saves
 * each chosen variant as the channel's regional radio and starts it at the current position if its
 * urn differs from the one playing.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import ch.srg.dataProvider.integrationlayer.data.remote.Media

class LiveMetaDataFragmentRegionalRadioSelectionListener internal constructor(
    private val mediaList: List<Media>,
    private val fragment: LiveMetaDataFragment,
    private val channelId: String,
) : AdapterView.OnItemSelectedListener {
    /**
     * The spinner reports its initial selection once. Skipping that callback keeps it from
     * counting as a choice.
     */
    var first = true

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions past the list are ignored, so a shorter list never indexes out of range.
        if (!first && position < mediaList.size) {
            val newUrn = mediaList[position].urn
            // Store preference for regional
            fragment.playPreferences.setRadioRegional(channelId, newUrn)

            // change playing urn
            val mediaPosition = fragment.liveMetaDataViewModel.srgLetterboxController.mediaPosition
            // TextUtils.equals accepts nulls. Picking the variant already playing only stores the
            // preference.
            if (!TextUtils.equals(newUrn, fragment.liveMetaDataViewModel.urn)) {
                fragment.player.playUrn(newUrn, mediaPosition)
            }
        } else {
            first = false
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
