// Stand-in for the integration-layer client library's page configuration model (pages, sections): only the members the app calls.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/** A configured page: an ordered list of sections. [type] names the kind of page (e.g. a landing or micro page). */
@Serializable
data class Page(
    val id: String,
    val vendor: Vendor,
    val title: String,
    val isPublished: Boolean = true,
    val type: String,
    val sections: List<Section> = emptyList(),
    val description: String? = null
) : java.io.Serializable

/**
 * One block of a page. [type] says what it lists (SimpleSection, MediaSection, ShowSection, MediaSectionWithShow),
 * the representation says how it is drawn.
 */
@Serializable
data class Section(
    val id: String,
    val vendor: Vendor,
    val type: String,
    val representation: Representation,
    val isPublished: Boolean = true
) : java.io.Serializable

@Serializable
data class Representation(
    val name: String,
    val properties: Properties? = null
) : java.io.Serializable {

    val link: Link?
        get() = properties?.link

    @Serializable
    data class Properties(
        val title: String? = null,
        val description: String? = null,
        val hasDetailPage: Boolean = false,
        val link: Link? = null
    ) : java.io.Serializable
}

/** Where a section leads: [targetType] is a page type name, [target] the page id. */
@Serializable
data class Link(
    val targetType: String,
    val target: String? = null
) : java.io.Serializable
