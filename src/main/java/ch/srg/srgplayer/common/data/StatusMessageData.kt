/*
 * Optionally wraps a status message made of an id and text.
 */
package ch.srg.srgplayer.common.data

data class StatusMessageData(val data: Data?) {
    data class Data(val id: String, val text: String)
}
