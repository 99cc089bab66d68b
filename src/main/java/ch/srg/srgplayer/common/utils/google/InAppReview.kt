package ch.srg.srgplayer.common.utils.google

import android.content.Context

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Holder of the store review prompt for the main activity. No store review library is part of
 * the app, so it asks for nothing.
 */
@Suppress("UNUSED_PARAMETER")
class InAppReview @Inject constructor(
    @ApplicationContext context: Context,
    playSrgConfig: PlaySRGConfig,
    playPreferences: PlayPreferences
)
