package ch.srg.srgplayer.common.view.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.pac.PacSection

/**
 * Receives the clicks of PAC sections and of their items.
 */
interface PacSectionHandler {
    fun onPacSectionClick(pacSection: PacSection)

    /**
     * Click on a media tile of the section.
     */
    fun onPacSectionItemClick(pacSection: PacSection, media: Media)

    /**
     * Click on a show tile of the section.
     */
    fun onPacSectionItemClick(pacSection: PacSection, show: Show)

    /**
     * A topic click is not tied to a section.
     */
    fun onPacSectionItemClick(topic: Topic)

    /**
     * Returns whether the long click was consumed.
     */
    fun onPacSectionItemLongClick(pacSection: PacSection, media: Media): Boolean

    /**
     * Same as the media variant, for show tiles.
     */
    fun onPacSectionItemLongClick(pacSection: PacSection, show: Show): Boolean

    /**
     * Opens the show search of the section, A to Z.
     */
    fun onPacSearchShowAtoZ(pacSection: PacSection)

    /**
     * Opens the show search of the section, by date.
     */
    fun onPacSearchShowByDate(pacSection: PacSection)

    fun openTVShowAccess()

    fun openRadioShowAccess()

    fun openTVGuide()

    /**
     * A topic tile clicked in a topics section; handled as a click on that topic.
     */
    fun onTopicClick(topic: Topic) {
        onPacSectionItemClick(topic)
    }
}
