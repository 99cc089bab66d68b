/*
 * Builds the analytics stack: a tag configuration picked by build type, an AnalyticsConfig
 * carrying business unit, site and consent labels, and one shared PlayMediaHit, all fed into a
 * singleton Tracker. Because Tracker is a singleton, it keeps the consent values read from
 * PlayPreferences when it is first created, while the unscoped AnalyticsConfig provider rereads
 * them on each injection.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.app.Application
import android.content.Context

import ch.srg.analytics.AnalyticsConfig
import ch.srg.analytics.AnalyticsLabel
import ch.srg.analytics.UserIdProvider
import ch.srg.analytics.comscore.ComscoreLabel
import ch.srg.analytics.tagcommander.TagCommanderConfig
import ch.srg.srgplayer.common.analytics.PlayMediaHit
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Singleton

@Module
class AnalyticsModule {

    /**
     * Release builds get the production tag configuration, all other builds the debug one.
     */
    @Provides
    fun provideTagCommanderAnalyticsConfig(): TagCommanderConfig =
        if (AppUtils.isRelease()) TagCommanderConfig.SRG_PROD else TagCommanderConfig.SRG_DEBUG

    @Provides
    fun providerAnalyticsConfig(
        config: PlaySRGConfig,
        playUserPreferences: PlayPreferences
    ): AnalyticsConfig {
        // ComScore receives the user's consent under its consent label, and the tag layer receives
        // the consented services under the key consent_services.
        val analyticsLabel = AnalyticsLabel().putComScore(
            ComscoreLabel.USER_CONSENT.label,
            playUserPreferences.comScoreConsent
        )
            .putTagCommander(
                "consent_services",
                playUserPreferences.analyticsConsentServices
            )
        // The business unit name is upper-cased with the French locale, so a name of rts yields
        // RTS; the third argument is left null.
        return AnalyticsConfig(
            config.buConfig.buName.uppercase(Locale.FRENCH),
            config.buConfig.siteName,
            null,
            analyticsLabel
        )
    }

    @Provides
    @Singleton
    fun provideMediaHit(playDataProvider: PlayDataProvider): PlayMediaHit {
        return PlayMediaHit(playDataProvider)
    }

    @Provides
    @Singleton
    fun provideTracker(
        @ApplicationContext application: Context,
        analyticsConfig: AnalyticsConfig,
        tagCommanderConfig: TagCommanderConfig,
        playMediaHit: PlayMediaHit,
        userIdProvider: UserIdProvider,
        playUserPreferences: PlayPreferences
    ): Tracker {
        return Tracker(
            application as Application,
            analyticsConfig,
            tagCommanderConfig,
            userIdProvider,
            playUserPreferences,
            playMediaHit
        )
    }
}
