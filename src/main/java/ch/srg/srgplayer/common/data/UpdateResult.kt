/*
 * Pairs update text with its level; only Mandatory makes isMandatory true.
 */
package ch.srg.srgplayer.common.data

data class UpdateResult(val text: String, val type: Type) {
    val isMandatory: Boolean
        get() = type == Type.Mandatory

    enum class Type {
        None,
        Optional,
        Mandatory
    }
}
