/*
 * Builds the onboarding for the car app from a name read from resources, a feature icon and two
 * pages made by a companion helper. The helper lives in the companion object because superclass
 * constructor arguments are evaluated before any instance exists, so instance members could not be
 * used there.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color

import ch.srg.srgplayer.R

/**
 * Onboarding for the android auto app.
 */
class AutoOnboarding(resources : Resources) : OnboardingData(resources.getString(R.string.ONBOARDING_AUTO_NAME),
        R.drawable.ic_feature_auto,
        fillSubscriptionFeature()) {

    companion object {

        private fun fillSubscriptionFeature(): ArrayList<OnboardingPage> {
            // The capacity of 3 is only an initial size; just two pages are added.
            val onboardingPages = ArrayList<OnboardingPage>(3)
            val textColor = Color.parseColor("#FFFFFFFF")
            // List order decides page order; both pages share the white text colour and differ in
            // strings, background and images.
            onboardingPages.add(OnboardingPage(
                    R.string.ONBOARDING_AUTO_INTRO_TITLE,
                    R.string.ONBOARDING_AUTO_INTRO_DESCRIPTION,
                    Color.parseColor("#8b0019"),
                    textColor,
                    R.drawable.onboarding_auto_intro,
                    R.drawable.ic_onboarding_auto_intro))
            onboardingPages.add(OnboardingPage(
                    R.string.ONBOARDING_AUTO_APPS_TITLE,
                    R.string.ONBOARDING_AUTO_APPS_DESCRIPTION,
                    Color.parseColor("#af001d"),
                    textColor,
                    R.drawable.onboarding_auto_apps,
                    R.drawable.ic_onboarding_auto_apps))
            return onboardingPages
        }
    }

}
