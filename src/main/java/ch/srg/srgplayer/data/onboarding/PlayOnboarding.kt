/*
 * Keeps the app's onboardings in one injected singleton: the constructor registers the default set
 * for the vendor and device, and a private preferences file stores read flags plus a first-launch
 * marker. Onboardings are stored by name, so putting one under an existing name replaces the
 * earlier entry. getNextNonReadOnboardingData returns an entry whose name has no true flag, and
 * markOnboardingRead sets that flag. clearReadPages wipes every flag and the first-launch marker
 * as well.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.service.PlayMediaBrowserService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton class containing the app onboarding configuration.
 */
@Singleton
class PlayOnboarding @Inject constructor(
    @ApplicationContext context: Context,
    private val vendor: Vendor,
) {
    private val onBoardingPreferences: SharedPreferences
    /**
     * HashMap keeps no insertion order, so getOnboarding() and getNextNonReadOnboardingData do not
     * follow the order of registration.
     */
    private val mapOnboardings = HashMap<String, OnboardingData>()
    private val resources: Resources = context.resources

    private fun buildDefaultOnboarding(context: Context) {
        // Set favorite-related onboarding.
        put(FavoriteOnboarding(resources, vendor))

        put(ResumePlaybackOnboarding(resources, vendor))

        put(WatchLaterOnboarding(resources, vendor))

        // The car onboarding is added only when the media browser service reports itself enabled
        // for this context, and the profile onboarding only for RTS.
        if (PlayMediaBrowserService.isEnabled(context)) put(AutoOnboarding(resources))

        if (vendor == Vendor.RTS) put(MaRtsOnboarding(resources))
    }

    /**
     * The property initializers above run first, so resources and mapOnboardings already exist
     * when the defaults are registered; moving this block above them would leave them
     * uninitialized.
     */
    init {
        onBoardingPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        buildDefaultOnboarding(context)
    }

    /** Add a new onboarding. */
    fun put(onboardingData: OnboardingData) {
        mapOnboardings[onboardingData.name] = onboardingData
    }

    fun getOnboarding(name: String): OnboardingData? = mapOnboardings[name]

    fun getOnboarding(resId: Int): OnboardingData? {
        // Matches only when the onboarding's name came from the same string resource, e.g.
        // R.string.ONBOARDING_AUTO_NAME finds AutoOnboarding.
        val name = resources.getString(resId)
        return getOnboarding(name)
    }

    fun getOnboarding(): List<OnboardingData> {
        // Returns a copy, so callers cannot change the map through it.
        return ArrayList(mapOnboardings.values)
    }

    /**
     * Returns the map's live key view rather than a copy.
     */
    fun getAvailableOnboarding() = mapOnboardings.keys

    fun clearReadPages() = onBoardingPreferences.edit().clear().apply()

    /** Returns an onboarding that have not been read yet. */
    fun getNextNonReadOnboardingData(): OnboardingData? {
        for (onboardingData in getOnboarding()) {
            if (isOnboardingAlreadyRead(onboardingData).not()) return onboardingData
        }
        return null
    }

    /** Marks the given onboarding as read. */
    fun markOnboardingRead(onboarding: OnboardingData) = onBoardingPreferences.edit().putBoolean(onboarding.name, true).apply()

    companion object {
        private const val PREFERENCES_NAME = "ONBOARDIND"
        private const val FIRST_LAUNCH = "firstLaunch"
    }

    /**
     * A null onboarding counts as unread; otherwise the flag stored under its name decides,
     * defaulting to false.
     */
    fun isOnboardingAlreadyRead(onboarding: OnboardingData?): Boolean {
        return when (onboarding) {
            null -> false
            else -> onBoardingPreferences.getBoolean(onboarding.name, false)
        }
    }

    /** Returns `true` only for the first time it is called */
    fun isFirstLaunch(): Boolean {
        // A missing key defaults to true, so the first call stores false and returns true, and
        // every later call returns false until clearReadPages removes the key.
        return if (onBoardingPreferences.getBoolean(FIRST_LAUNCH, true)) {
            onBoardingPreferences.edit().putBoolean(FIRST_LAUNCH, false).apply()
            true
        } else {
            false
        }
    }
}
