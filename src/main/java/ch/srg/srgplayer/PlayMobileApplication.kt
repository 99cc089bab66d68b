/*
 * Application class that sets up consent, player notifications and Airship push at startup, and
 * reacts to activity resumes and preference changes. Hilt fills the injected fields during
 * super.onCreate, so that call must come before any of them is read. onCreate then sets up the
 * consent manager, stores a pending intent that opens MainActivity from player notifications, and
 * starts Airship with the injected listeners. Each resumed FragmentActivity may get an update
 * dialog, and applyPreferences picks the Cast receiver id from a stored preference.
 */
package ch.srg.srgplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.FragmentActivity

import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.fragments.UpdateDialogFragment
import ch.srg.srgplayer.notification.PlayNotificationProvider
import ch.srg.srgplayer.notification.PlayUAirshipListeners
import ch.srg.srgplayer.view.MainActivity

import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@HiltAndroidApp
class PlayMobileApplication : Hilt_PlayMobileApplication() {

    @Inject
    lateinit var playUAirshipListeners: PlayUAirshipListeners

    @Inject
    lateinit var consentManager : ConsentManager

    @Inject
    lateinit var middlewareDataSource: MiddlewareDataSource

    companion object {
        /**
         * Get the application instance from an activity or other component
         * @param context An activity or any other android context
         */
        fun get(context: Context): PlayMobileApplication {
            // The cast throws ClassCastException if the application context is not this class.
            return context.applicationContext as PlayMobileApplication
        }
    }

    override fun getUserId(): String? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Consent falls back to the default language from mainConfig.
        consentManager.setup(this, mainConfig.userConsentDefaultLanguage)
        setupPlayerNotificationPendingIntent()
        initUAirship()

    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (activity is FragmentActivity) {
            // This runs on every resume, so the dialog helper decides whether anything is shown.
            UpdateDialogFragment.showUpdateIfNecessary(activity, middlewareDataSource)
        }
    }

    override fun applyPreferences(preferences: SharedPreferences) {
        super.applyPreferences(preferences)
        try {
                // With no stored value the production entry is used, so the else branch below
                // applies.
                val receiverId = preferences.getString(
                    "preference_key_change_chromecast",
                    getString(R.string.pref_chromecast_production)
                )
            val sharedInstance = CastContext.getSharedInstance(this)
            // TextUtils.equals accepts null, so a null or unknown receiverId falls through to the
            // production Cast app id.
            if (TextUtils.equals(getString(R.string.pref_chromecast_local), receiverId)) {
                sharedInstance.setReceiverApplicationId("LOCAL_CAST_APP_ID")
            } else if(TextUtils.equals(getString(R.string.pref_chromecast_stage), receiverId)) {
                sharedInstance.setReceiverApplicationId("STAGE_CAST_APP_ID")
            } else {
                sharedInstance.setReceiverApplicationId(getString(R.string.CHROMECAST_APP))
            }
        } catch (t: Throwable) {
            // Any failure while reading the preference or configuring Cast is recorded and
            // swallowed, so applying preferences does not crash.
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }

    private fun initUAirship() {
        try {
            // Production mode is off only in debug builds, and the production key and secret come
            // from string resources.
            val options = AirshipConfigOptions.Builder()
                .applyDefaultProperties(applicationContext)
                .setInProduction(!AppUtils.isDebug)
                .setProductionAppKey(getString(R.string.URBAN_AIRSHIP_APP_KEY_PROD))
                .setProductionAppSecret(getString(R.string.URBAN_AIRSHIP_APP_SECRET_PROD))
                .build()
            val provider = PlayNotificationProvider(this, options)
            // The callback runs once Airship is ready; the same listener object receives
            // notification, push and push token events, and subscriptions are marked possible only
            // here.
            UAirship.takeOff(this, options) {
                it.pushManager.notificationListener = playUAirshipListeners
                it.pushManager.addPushListener(playUAirshipListeners)
                it.pushManager.addPushTokenListener(playUAirshipListeners)
                subscriptionRepository.isSubscriptionPossible = true
                it.privacyManager.disable(16)
                // Mirrors the current value of notificationEnabled at takeOff time; later changes
                // are not picked up here.
                it.pushManager.setUserNotificationsEnabled(
                    notificationEnabled.get()
                )
                it.pushManager.notificationProvider = provider
            }
        } catch (e: IllegalArgumentException) {
            // An invalid Airship configuration only logs a warning and marks subscriptions
            // impossible, so the app still starts without push.
            subscriptionRepository.isSubscriptionPossible = false
            Log.w("PlayApplication", "Invalid UAirship config files or parameters", e)
        }
    }


    private fun setupPlayerNotificationPendingIntent() {
        // Launch intent which will be open from notification
        val openPlayerIntent = Intent(this, MainActivity::class.java)
        val openNotificationIntent = AppUtils.createPendingIntent(this, openPlayerIntent)
        // Player notifications from the letterbox service open MainActivity through this pending
        // intent.
        letterboxDependencies.serviceDataProvider.defaultNotificationPendingIntent =
            openNotificationIntent
    }

}
