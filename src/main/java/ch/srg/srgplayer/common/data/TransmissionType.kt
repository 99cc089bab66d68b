/*
 * Lists transmission kinds: radio, TV, and an UNKNOWN value.
 */
package ch.srg.srgplayer.common.data

enum class TransmissionType {
    RADIO, TV, UNKNOWN
}
