/*
 * Builds the watch later onboarding from its name, its feature icon and a page list. The pages are
 * built in the companion because they are needed as a superclass constructor argument, before any
 * instance state exists; only the vendor changes them.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.R

/**
 * Onboarding for the watch later feature.
 */
class WatchLaterOnboarding(
    resources: Resources,
    vendor: Vendor,
) : OnboardingData(
    resources.getString(R.string.ONBOARDING_WATCH_LATER_NAME),
    R.drawable.ic_feature_watchlater,
    fillWatchLaterPages(vendor),
) {
    companion object {
        /**
         * One page, plus the synchronized-profile page for RTS, with the same colours as the other
         * onboardings.
         */
        private fun fillWatchLaterPages(vendor: Vendor): ArrayList<OnboardingPage> {
            val onboardingPages = ArrayList<OnboardingPage>()
            // One text colour shared by every page.
            val textColor = Color.parseColor("#FFFFFFFF")
            // This page is always added, so the list has one page, or two for RTS.
            onboardingPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_WATCH_LATER_TITLE,
                    R.string.ONBOARDING_WATCH_LATER_DESCRIPTION,
                    Color.parseColor("#8b0019"),
                    textColor,
                    R.drawable.onboarding_watchlater,
                    R.drawable.ic_onboarding_watchlater,
                ),
            )

            // Same RTS page as in FavoriteOnboarding and ResumePlaybackOnboarding; only the
            // description differs.
            if (vendor == Vendor.RTS) {
                // Appended after the first page, so it is shown last.
                onboardingPages.add(
                    OnboardingPage(
                        R.string.ONBOARDING_PROFILE_TITLE,
                        R.string.ONBOARDING_WATCH_LATER_SYNCHRONIZED_DESCRIPTION,
                        Color.parseColor("#c9002b"),
                        textColor,
                        R.drawable.onboarding_marts_last_step,
                        R.drawable.ic_onboarding_marts_last_step,
                    ),
                )
            }

            // A new list on each call; the caller owns it.
            return onboardingPages
        }
    }
}
