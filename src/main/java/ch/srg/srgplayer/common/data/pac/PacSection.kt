package ch.srg.srgplayer.common.data.pac

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.Section

/**
 * A section of a PAC page and what it lists ([data], one [PacList] per load). A section whose
 * list came back empty is disabled and left out of the page.
 */
class PacSection(
    val section: Section,
    val channelId: String? = null,
    val topicUrn: String? = null,
    val isPickRandomElement: Boolean = false
) {
    val id: String
        get() = section.id

    val sectionType: String
        get() = section.type

    val representationName: String
        get() = section.representation.name

    val title: String?
        get() = section.representation.properties?.title

    /**
     * Spoken before the items of the section.
     */
    val label: String?
        get() = title

    val description: String?
        get() = section.representation.properties?.description

    /**
     * False when the representation has no properties.
     */
    val hasDetailPage: Boolean
        get() = section.representation.properties?.hasDetailPage ?: false

    /**
     * Starts true, so a section shows until its load result says otherwise. Only the call
     * observers change it.
     */
    var isEnable: Boolean = true

    /**
     * Set from media section results and cleared by media-with-show results.
     */
    var recommendationId: String? = null

    /**
     * Placeholder until a loader assigns its own LiveData. It never emits a value.
     */
    var data: LiveData<*> = MutableLiveData<Any>()
}
