package ch.srg.srgplayer.common.utils.google

import android.content.Context

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Holder of the store update flow for the main activity. No store update library is part of the
 * app, so it starts no flow; the middleware update check covers new versions.
 */
@Suppress("UNUSED_PARAMETER")
class InAppUpdate @Inject constructor(
    @ApplicationContext context: Context,
    config: PlaySRGConfig
)
