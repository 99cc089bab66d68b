/*
 * Routes the user from a loading screen to the matching section overview once the section metadata
 * arrives. The fragment passes the section id from its navigation arguments to a view model shared
 * across the section overview navigation graph. It then observes that model's section response and
 * navigates once the response settles. A micro-page link is checked first, then the section type
 * and representation name. Each error or unrecognised case pops this screen off the back stack.
 */
package ch.srg.srgplayer.view.section

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels

import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.data.pac.PageType
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.view.PlayFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException

class SectionOverviewLoaderFragment : PlayFragment() {
    /**
     * Scoped to the section_overview_navigation graph, so destinations in that graph share one
     * instance and it outlives this fragment's recreation.
     */
    private val sectionOverviewLoaderViewModel by navGraphViewModels<SectionOverviewLoaderViewModel>(R.id.section_overview_navigation) { defaultViewModelProviderFactory }
    private lateinit var navController: NavController


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The controller is resolved from the parent container, so this fragment must be inflated
        // inside a navigation host; the observer callbacks reuse it.
        navController = Navigation.findNavController(container!!)

        return inflater.inflate(R.layout.fragment_section_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // retrieve arguments only on first start
            val args = SectionOverviewLoaderFragmentArgs.fromBundle(requireArguments())
            sectionOverviewLoaderViewModel.setSectionId(args.sectionId)
        }
        // Bound to the view lifecycle, so navigation only runs while the view exists; null
        // emissions are ignored.
        sectionOverviewLoaderViewModel.sectionInfoResponse.observe(viewLifecycleOwner) { sectionResponse: PlayResponse<Section>? ->
            sectionResponse?.let { loadOverview(it) }
        }
    }

    /**
     * Load the section overview following the type
     */
    private fun loadOverview(sectionResponse: PlayResponse<Section>) {
        // Nothing happens while loading; the next emission from the observer retries.
        if (sectionResponse.isLoading) return
        // A success with a null body skips this branch and reaches the final else, which pops the
        // back stack.
        if (sectionResponse.isSuccess && sectionResponse.bodyOrNull() != null) {
            val section = sectionResponse.bodyOrNull()!!

            val radioChanelId = sectionOverviewLoaderViewModel.radioChannel

            // A micro-page link overrides the section type. The pop-up-to inclusive option removes
            // the loader, so back skips over it.
            section.representation.link.let { link ->
                if(link != null && link.targetType == PageType.MICRO_PAGE.name && link.target != null) {
                    val action = MainNavigationDirections.openMicroPage(link.target!!)

                    val navOptions = NavOptions.Builder().setPopUpTo(R.id.overview_selector, true).build()
                    navController.navigate(action, navOptions)
                    return
                }
            }

            // Type and representation names are matched as exact strings; any other value falls
            // through to the unknown-type handling below.
            when (section.type) {
                "SimpleSection" -> {
                    when (section.representation.name) {
                        "MyProgram" -> navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToMediaSectionOverview().setRadioChannelId(radioChanelId))
                        "ContinueWatching" -> navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToHistory())
                        "WatchLater" -> navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToWatchLater().setRadioChannelId(radioChanelId))
                        "TopicSelector" -> navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToTopicSectionOverview().setRadioChannelId(radioChanelId))
                        "FavoriteShows" ->{
                            // TextUtils.isEmpty is true for null or "". A missing or empty radio
                            // channel id gives TV, and a value such as "a" gives RADIO.
                            val action = MainNavigationDirections.openFavorite()
                                .setRadioChannelId(radioChanelId)
                                .setTransmission(if (TextUtils.isEmpty (radioChanelId)) TransmissionType.TV else TransmissionType.RADIO)

                            val navOptions = NavOptions.Builder().setPopUpTo(R.id.overview_selector, true).build()
                            navController.navigate(action, navOptions)
                        }
                        else -> {
                            Log.e("SectionOverview", "Don't know what to do with representation ${section.representation.name}")
                            navController.popBackStack()
                        }
                    }
                    // Without this return, a SimpleSection, including its unknown-representation
                    // case, would also run the unknown-type handling and pop twice.
                    return
                }
                "ShowSection" -> {
                    navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToShowSectionOverview().setRadioChannelId(radioChanelId))
                    return
                }
                "MediaSection" -> {
                    navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToMediaSectionOverview().setRadioChannelId(radioChanelId))
                    return
                }

                "MediaSectionWithShow" -> {
                    navController.navigate(SectionOverviewLoaderFragmentDirections.actionOverviewSelectorToShowTeaserOverview().setRadioChannelId(radioChanelId))
                    return
                }
            }

            // The toast appears only in non-release builds, while the log and pop always happen.
            if (AppUtils.isNotRelease()) Toast.makeText(requireContext(), "Unknown section type", Toast.LENGTH_SHORT).show()

            Log.e("SectionOverview", "Unknown section type ${section.type}")
            navController.popBackStack()

        } else if (sectionResponse is PlayResponse.Error) {
            // An IOException pops and asks the main view model to refresh. Any other throwable is
            // recorded with the section id, wrapped as an IOException.
            if (sectionResponse.throwable is IOException) {
                navController.popBackStack()
                mainViewModel.forceRefresh()
            } else {
                FirebaseCrashlytics.getInstance().recordException(IOException("Can't load section for id = ${sectionOverviewLoaderViewModel.sectionId.value}"))
                navController.popBackStack()
            }
        } else {
            // Reached by a null-body success or any non-loading response that is neither a success
            // nor an Error.
            navController.popBackStack()
        }
    }

    companion object {
        private const val TAG = "SectionOverview"
    }
}
