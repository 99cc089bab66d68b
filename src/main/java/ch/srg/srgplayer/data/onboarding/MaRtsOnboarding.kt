/*
 * Builds the profile onboarding as two fixed pages with white text, using a name from resources
 * and a feature icon. It takes no vendor; PlayOnboarding registers it only for RTS. Its second
 * page shares its images with the RTS-only last pages of the favorites and resume-playback
 * onboardings.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color

import ch.srg.srgplayer.R

/**
 * Onboarding for the MaRTS profile feature.
 */
class MaRtsOnboarding(resources : Resources) : OnboardingData(resources.getString(R.string.ONBOARDING_MARTS_NAME),
            R.drawable.ic_feature_marts,
            fillPages()) {

    companion object {
        private fun fillPages(): ArrayList<OnboardingPage> {
            val onboardingPages = ArrayList<OnboardingPage>(3)
            // Despite its name this value is the text colour, passed after the background colour
            // for each page.
            val color = Color.parseColor("#FFFFFFFF")
            onboardingPages.add(OnboardingPage(R.string.ONBOARDING_MARTS_TITLE,
                    R.string.ONBOARDING_MARTS_DESCRIPTION,
                    Color.parseColor("#af001d"),
                    color,
                    R.drawable.onboarding_profile,
                    R.drawable.ic_onboarding_profile))
            onboardingPages.add(OnboardingPage(R.string.ONBOARDING_MARTS_SYNCHRONIZED_TITLE,
                    R.string.ONBOARDING_MARTS_SYNCHRONIZED_DESCRIPTION,
                    Color.parseColor("#c9002b"),
                    color,
                    R.drawable.onboarding_marts_last_step,
                    R.drawable.ic_onboarding_marts_last_step))
            return onboardingPages
        }
    }
}
