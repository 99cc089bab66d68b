/*
 * Holds one onboarding's name, feature icon and pages; the name is also its key in
 * PlayOnboarding's map and read flags.
 */
package ch.srg.srgplayer.data.onboarding

import java.io.Serializable

open class OnboardingData(val name: String, val icon: Int, val listPages: ArrayList<OnboardingPage>) : Serializable {

    override fun toString(): String {
        return "OnboardingData{" +
                "name='" + name + '\'' +
                ", listPages=" + listPages +
                '}'
    }
}
