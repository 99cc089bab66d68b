/*
 * Turns user actions on PAC sections and their items into app navigation. Section, topic, show, A
 * to Z and by-date clicks become NavController destinations built from MainNavigationDirections.
 * Media item clicks start playback through MobileNavigationUtils with the activity. Long clicks go
 * to the injected ShowContextMenu instead of navigating. The hasRadio flag gates only the radio
 * show access route.
 */
package ch.srg.srgplayer.view.pac

import androidx.navigation.NavController
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.search.show.access.ShowAccessFragmentArgs

open class MainPacSectionHandler(
    private val mainActivity: MainActivity,
    private val navController: NavController,
    private val hasRadio: Boolean,
    private val showContextMenu: ShowContextMenu
) : PacSectionHandler {

    override fun onPacSectionClick(pacSection: PacSection) {
        // The section id is the destination argument, and the section's channel id and topic urn
        // are copied onto it as extra arguments.
        navController.navigate(
            MainNavigationDirections.openMediaSection(pacSection.section.id)
                .setRadioChannelId(pacSection.channelId)
                .setTopicUrn(pacSection.topicUrn)
        )
    }

    override fun onPacSectionItemClick(pacSection: PacSection, media: Media) {
        // Playback goes through the activity, not navController. The cast to SRGMediaMetadata?
        // throws ClassCastException when media is not of that type.
        MobileNavigationUtils.playMedia(mainActivity, media as SRGMediaMetadata?)
    }

    override fun onPacSectionItemClick(pacSection: PacSection, show: Show) {
        navController.navigate(MobileNavigationUtils.navigateToShowDetails(show))
    }

    override fun onPacSectionItemClick(topic: Topic) {
        navController.navigate(MainNavigationDirections.openTopic(topic.urn))
    }

    /**
     * Both long-click overloads pass the item to showContextMenu and always return true, whatever
     * the menu does.
     */
    override fun onPacSectionItemLongClick(pacSection: PacSection, media: Media): Boolean {
        showContextMenu.show(media)
        return true
    }

    override fun onPacSectionItemLongClick(pacSection: PacSection, show: Show): Boolean {
        showContextMenu.show(show)
        return true
    }

    override fun onPacSearchShowAtoZ(pacSection: PacSection) {
        navController.navigate(
            MainNavigationDirections.openShowAz().setRadioChannelId(pacSection.channelId)
        )
    }

    override fun onPacSearchShowByDate(pacSection: PacSection) {
        navController.navigate(
            MainNavigationDirections.openMediaByDate().setRadioChannelId(pacSection.channelId)
        )
    }

    override fun openTVShowAccess() {
        navController.navigate(R.id.show_access)
    }

    override fun openRadioShowAccess() {
        // Without radio the call does nothing. With radio, it opens the same show_access
        // destination as the TV variant, with MediaType.AUDIO in its argument bundle.
        if (hasRadio) {
            navController.navigate(
                R.id.show_access, ShowAccessFragmentArgs.Builder()
                    .setMediaType(MediaType.AUDIO)
                    .build().toBundle()
            )
        }
    }

    override fun openTVGuide() {
        navController.navigate(R.id.tv_guide)
    }

    /**
     * The type parameter lets one callback take both the Media and the Show items from the
     * long-click handlers.
     */
    interface ShowContextMenu {
        fun <T> show(item: T)
    }
}
