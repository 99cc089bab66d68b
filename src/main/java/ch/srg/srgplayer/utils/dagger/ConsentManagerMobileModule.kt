/*
 * Supplies one app-wide ConsentManager through Hilt, built as ConsentManagerMobile from the
 * application context and the injected Tracker.
 */
package ch.srg.srgplayer.utils.dagger

import android.content.Context
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.userconsent.ConsentManagerMobile
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class ConsentManagerMobileModule {

    @Provides
    @Singleton
    fun provideConsentManager(@ApplicationContext context: Context, tracker: Tracker): ConsentManager {
        return ConsentManagerMobile(context, tracker)
    }
}
