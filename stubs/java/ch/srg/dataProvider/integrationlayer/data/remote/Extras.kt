// Stand-in for the integration-layer client library's small value types: only the members the app calls.
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class AspectRatio(val width: Int, val height: Int) : java.io.Serializable

/** Point of interest of an image, in percent of its width and height. */
@Serializable
data class FocalPoint(val x: Int, val y: Int) : java.io.Serializable

@Serializable
data class Referrer(val title: String? = null) : java.io.Serializable

@Serializable
data class SocialCountEntry(val key: String, val value: Int) : java.io.Serializable

@Serializable
data class RelatedContent(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val url: String
) : java.io.Serializable
