/*
 * Supplies configuration bindings: a Firebase app and its remote config, the integration layer
 * host, the business unit and vendor derived from resources, observable notification and
 * subscription flags, and PlayPreferences. Remote config needs the Firebase app and Vendor needs
 * Bu, so Dagger builds those first. Singleton providers run once, the others on every injection.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context
import android.text.TextUtils

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.preference.PreferenceManager

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.dagger.NotificationEnabled
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.urbanairship.UAirship

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Singleton

@Module
class ConfigModule {

    @Provides
    @Singleton
    fun providerFireBaseApp(
        @ApplicationContext context: Context
    ): FirebaseApp {
        // The !! makes provision fail with a NullPointerException when no Firebase options can be
        // read from resources.
        val firebaseOptions = FirebaseOptions.fromResource(context)!!
        return FirebaseApp.initializeApp(context, firebaseOptions)
    }

    @Provides
    @Singleton
    fun providerRemoteConfig(firebaseApp: FirebaseApp): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance(firebaseApp)
    }


    @Provides
    fun provideIlHost(@ApplicationContext context: Context): IlHost {
        // Only non-release builds honour the server preference, and release builds always return
        // production.
        if (!AppUtils.isRelease()) {
            try {
                @Suppress("DEPRECATION")
                val server = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("preference_key_change_server", IlHost.PROD.toString())
                // The stored string is compared with each server label resource in turn, so a
                // value equal to the pref_stage string yields STAGE, and a value matching no label
                // falls through to PROD.
                return when {
                    TextUtils.equals(context.getString(R.string.pref_mmf), server) -> IlHost.MMF
                    TextUtils.equals(context.getString(R.string.pref_stage), server) -> IlHost.STAGE
                    TextUtils.equals(context.getString(R.string.pref_test), server) -> IlHost.TEST
                    TextUtils.equals(context.getString(R.string.pref_sam_prod), server) -> IlHost.PROD_SAM
                    TextUtils.equals(context.getString(R.string.pref_sam_test), server) -> IlHost.TEST_SAM
                    TextUtils.equals(context.getString(R.string.pref_sam_stage), server) -> IlHost.STAGE_SAM
                    else -> IlHost.PROD
                }
            } catch (e: IllegalArgumentException) {
                // Fall back to the production host
            }
        }
        return IlHost.PROD
    }

    /**
     * The bu_name resource is lower-cased with the root locale, so Abc becomes Bu(abc).
     */
    @Provides
    fun provideBu(@ApplicationContext context: Context): Bu =
        Bu(context.getString(R.string.bu_name).lowercase(Locale.ROOT))

    /**
     * Upper-cases the Bu name again to find the enum constant, so abc maps to ABC; valueOf throws
     * IllegalArgumentException when no constant has that name.
     */
    @Provides
    fun providerVendor(bu: Bu): Vendor =
        Vendor.valueOf(bu.name.uppercase(Locale.ROOT))

    /**
     * Reads whether notifications are enabled only once, at first injection; this provider never
     * refreshes the shared ObservableBoolean.
     */
    @Provides
    @Singleton
    @NotificationEnabled
    fun provideNotificationEnabled(@ApplicationContext context: Context): ObservableBoolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        return ObservableBoolean(notificationManagerCompat.areNotificationsEnabled())
    }

    /**
     * Reflects whether UAirship is already flying at first injection.
     */
    @Provides
    @Singleton
    @SubscriptionPossible
    fun provideSubscriptionPossible(): ObservableBoolean =
        ObservableBoolean(UAirship.isFlying())

    @Provides
    fun providePlayPreferences(
        @ApplicationContext context: Context,
        config: PlaySRGConfig
    ) = PlayPreferences(context, config)
}
