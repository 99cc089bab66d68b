/*
 * Builds the resume-playback onboarding from a name in resources, a feature icon and a
 * vendor-dependent page list. The resume-playback and history pages are always added. For RTS, a
 * third page describes synchronization and reuses the shared profile title and last-step images.
 * As in the other onboardings, the list is built in a companion helper because it is a superclass
 * constructor argument.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.R

class ResumePlaybackOnboarding(
    resources: Resources,
    vendor: Vendor,
) : OnboardingData(
    resources.getString(R.string.ONBOARDING_RESUME_PLAYBACK_NAME),
    R.drawable.ic_feature_resumeplayback,
    fillResumePlaybackPages(vendor)
) {
    companion object {
        private fun fillResumePlaybackPages(vendor: Vendor): ArrayList<OnboardingPage> {
            // No initial capacity is given; the list grows as needed to two or three pages.
            val onboardingPages = ArrayList<OnboardingPage>()
            val textColor = Color.parseColor("#FFFFFFFF")
            onboardingPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_RESUME_PLAYBACK_TITLE,
                    R.string.ONBOARDING_RESUME_PLAYBACK_DESCRIPTION,
                    Color.parseColor("#8b0019"),
                    textColor,
                    R.drawable.onboarding_resumeplayback,
                    R.drawable.ic_onboarding_resumeplayback
                )
            )

            onboardingPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_HISTORY_TITLE,
                    R.string.ONBOARDING_HISTORY_DESCRIPTION,
                    Color.parseColor("#af001d"),
                    textColor,
                    R.drawable.onboarding_history,
                    R.drawable.ic_onboarding_history
                )
            )

            // For example, Vendor.RTS yields three pages and any other vendor yields two.
            if (vendor == Vendor.RTS) {
                onboardingPages.add(
                    OnboardingPage(
                        R.string.ONBOARDING_PROFILE_TITLE,
                        R.string.ONBOARDING_RESUME_PLAYBACK_SYNCHRONIZED_DESCRIPTION,
                        Color.parseColor("#c9002b"),
                        textColor,
                        R.drawable.onboarding_marts_last_step,
                        R.drawable.ic_onboarding_marts_last_step
                    )
                )
            }

            return onboardingPages
        }
    }
}
