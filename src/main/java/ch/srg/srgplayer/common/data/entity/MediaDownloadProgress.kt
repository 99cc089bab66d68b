/*
 * Byte counts of a download, turned into a whole percentage.
 */
package ch.srg.srgplayer.common.data.entity

data class MediaDownloadProgress (var downloadSize: Long? = null,
                                  var downloadedBytes: Long? = null) {
    fun percent() : Int {
        // Returns 0 unless both counts exist and the size is positive.
        return if (downloadSize != null && downloadedBytes != null && downloadSize!! > 0)
            (downloadedBytes!! * 100 / downloadSize!!).toInt()
        else 0
    }
}
