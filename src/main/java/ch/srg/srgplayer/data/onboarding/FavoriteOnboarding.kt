/*
 * Builds the favorites onboarding, whose page list depends on the vendor: two pages for every
 * vendor and a third, synchronized page only for RTS. The pages come from a companion helper since
 * the superclass constructor needs them before the instance exists. The name read from resources
 * is also the key under which PlayOnboarding stores this onboarding and records it as read.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.res.Resources
import android.graphics.Color

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.R

/**
 * Onboarding for the favorites feature.
 */
class FavoriteOnboarding(
    resources: Resources,
    vendor: Vendor,
) : OnboardingData(
    resources.getString(R.string.ONBOARDING_FAVORITES_NAME),
    R.drawable.ic_feature_favorite,
    fillPages(vendor),
) {

    companion object {

        private fun fillPages(vendor: Vendor): ArrayList<OnboardingPage> {
            val onboardingPages = ArrayList<OnboardingPage>(3)
            val textColor = Color.parseColor("#FFFFFFFF")
            onboardingPages.add(OnboardingPage(
                R.string.ONBOARDING_FAVORITE_TITLE,
                R.string.ONBOARDING_FAVORITE_DESCRIPTION,
                Color.parseColor("#8b0019"),
                textColor,
                R.drawable.onboarding_favorite,
                R.drawable.ic_onboarding_favorite,
            ),
            )
            onboardingPages.add(
                OnboardingPage(
                    R.string.ONBOARDING_NOTIFICATION_TITLE,
                    R.string.ONBOARDING_NOTIFICATION_DESCRIPTION,
                    Color.parseColor("#af001d"),
                    textColor,
                    R.drawable.onboarding_notification,
                    R.drawable.ic_onboarding_notification,
                ),
            )
            // For example, Vendor.RTS yields three pages, and any other vendor ends with the
            // notification page; the extra page reuses the profile title and last-step images also
            // used by the other onboardings.
            if (vendor == Vendor.RTS) {
                onboardingPages.add(
                    OnboardingPage(
                        R.string.ONBOARDING_PROFILE_TITLE,
                        R.string.ONBOARDING_FAVORITE_SYNCHRONIZED_DESCRIPTION,
                        Color.parseColor("#c9002b"),
                        textColor,
                        R.drawable.onboarding_marts_last_step,
                        R.drawable.ic_onboarding_marts_last_step,
                    ),
                )
            }
            return onboardingPages
        }
    }
}
