// Stand-in for the integration-layer client library's image sizing helpers: only the members the app calls.
package ch.srg.dataProvider.integrationlayer.request.image

import ch.srg.dataProvider.integrationlayer.data.ImageUrl

enum class ImageSize(val width: Int) { SMALL(240), MEDIUM(480), LARGE(960) }

enum class ImageWidth(val width: Int) { W1920(1920) }

/** URL of the image scaled to [size]: the image URL with a `width` query parameter. */
fun ImageUrl.decorated(size: ImageSize): String = withWidth(size.width)

fun ImageUrl.decorated(width: ImageWidth): String = withWidth(width.width)

private fun ImageUrl.withWidth(width: Int): String =
    url + (if ('?' in url) '&' else '?') + "width=" + width
