/*
 * Holds the onboarding data chosen for display and signals when onboarding ends.
 * setSelectedOnboarding has to be called first, or listPages is empty and the finish event carries
 * null.
 */
package ch.srg.srgplayer.view.feature.pages

import androidx.lifecycle.ViewModel
import ch.srg.srgplayer.common.utils.SingleLiveEvent
import ch.srg.srgplayer.data.onboarding.OnboardingData
import ch.srg.srgplayer.data.onboarding.OnboardingPage
import javax.inject.Inject

class OnboardingViewModel @Inject constructor() : ViewModel() {

    var selectedOnboardingData : OnboardingData? = null
        private set

    val onboardingFinish : SingleLiveEvent<OnboardingData> = SingleLiveEvent()

    fun finishOnboarding(){
        // postValue can be called from any thread, and the value is delivered later on the main
        // thread.
        onboardingFinish.postValue(selectedOnboardingData)
    }

    val listPages: ArrayList<OnboardingPage> get() {
        // When nothing is selected, each access returns a new empty list.
        return selectedOnboardingData?.listPages ?: arrayListOf()
    }

    fun setSelectedOnboarding(onboarding: OnboardingData) {
        this.selectedOnboardingData = onboarding
    }
}
