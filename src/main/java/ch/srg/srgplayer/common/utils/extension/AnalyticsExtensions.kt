/*
 * Maps a transmission kind to an analytics level string resource, for both the app's own enum and
 * the integration layer's. TV gives the video level, radio the audio level, and null or any other
 * value the user level.
 */
package ch.srg.srgplayer.common.utils.extension

import android.content.Context

import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.TransmissionType

fun TransmissionType?.getAnalyticsLevel(context: Context): String {
    return when(this) {
        TransmissionType.TV -> context.getString(R.string.level_video)
        TransmissionType.RADIO -> context.getString(R.string.level_audio)
        else -> context.getString(R.string.level_user)
    }
}

/**
 * Mirrors the function above, so both types yield the same strings for the same kind.
 */
fun Transmission?.getAnalyticsLevel(context: Context): String {
    return when(this) {
        Transmission.TV -> context.getString(R.string.level_video)
        Transmission.RADIO -> context.getString(R.string.level_audio)
        else -> context.getString(R.string.level_user)
    }
}
