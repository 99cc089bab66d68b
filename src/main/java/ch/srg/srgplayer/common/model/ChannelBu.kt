/*
 * Business units a channel can belong to; EXTERNAL covers vendors with no unit of their own.
 */
package ch.srg.srgplayer.common.model

enum class ChannelBu {
    RTS, SRF,
    RSI,
    RTR,
    SWI,
    EXTERNAL,
}
