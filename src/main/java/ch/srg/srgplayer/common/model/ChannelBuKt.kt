/*
 * Maps an integration-layer Vendor to the ChannelBu of the same name and sends any other vendor to
 * EXTERNAL; JvmName fixes the Java class name seen by callers.
 */
@file:JvmName("ChannelBuKt")

package ch.srg.srgplayer.common.model

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor

fun Vendor.toChannelBu(): ChannelBu =
    if (this == Vendor.RTS) {
        ChannelBu.RTS
    } else if (this == Vendor.RTR) {
        ChannelBu.RTR
    } else if (this == Vendor.RSI) {
        ChannelBu.RSI
    } else if (this == Vendor.SRF) {
        ChannelBu.SRF
    } else if (this == Vendor.SWI) {
        ChannelBu.SWI
    } else {
        ChannelBu.EXTERNAL
    }
