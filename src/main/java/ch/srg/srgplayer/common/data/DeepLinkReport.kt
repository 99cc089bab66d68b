/*
 * Records a deep link report with the URL, a script version number and a client id, plus the local
 * time the report object was created.
 */
package ch.srg.srgplayer.common.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DeepLinkReport(var url: String, var jsVersion: Int, var clientId: String) {
    /**
     * Set once at construction and kept out of the primary constructor, so equals, hashCode and
     * copy ignore it.
     */
    private val clientTime: String = DATE_FORMAT.format(Date())

    override fun toString(): String {
        return "DeepLinkReport{" +
                "clientId='" + clientId + '\''.toString() +
                ", url='" + url + '\''.toString() +
                ", jsVersion=" + jsVersion +
                ", clientTime='" + clientTime + '\''.toString() +
                '}'.toString()
    }

    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US)
    }
}
