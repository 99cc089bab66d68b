/*
 * Shows an onboarding flow as a swipeable pager whose pages come from the view model, with a dot
 * tab strip underneath, and pops itself off the navigation back stack when the view model reports
 * the end. The navigation arguments reach the view model in onCreate, and the view then reads the
 * view model's page list to build the pager adapter and the indicator. The start button appears
 * only on the last page, driven by page selection and scroll offset. Listeners are attached in
 * onResume and removed in onPause, and the current page index is kept across recreation through
 * the saved state bundle.
 */
package ch.srg.srgplayer.view.feature.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.databinding.FragmentOnboardingBinding
import ch.srg.srgplayer.fragments.DepthPageTransformer
import ch.srg.srgplayer.view.PlayFragment

import com.google.android.material.tabs.TabLayout

class OnBoardingFragment : PlayFragment(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {
    companion object {
        private const val ARG_POSITION = "position"
    }

    private lateinit var binding: FragmentOnboardingBinding

    /**
     * Page index to open the pager at; 0 unless a saved state bundle supplies one.
     */
    private var position: Int = 0

    private val onboardingViewModel : OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: OnBoardingFragmentArgs = OnBoardingFragmentArgs.fromBundle(requireArguments())
        onboardingViewModel.setSelectedOnboarding(args.onBoardingData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onboardingViewModel = onboardingViewModel
        binding.executePendingBindings()

        // Visible only when position is the last index or beyond. With three pages it shows only
        // for position 2, and with an empty list size - 1 is -1, so it stays visible.
        binding.buttonStart.visibility = if (position < onboardingViewModel.listPages.size - 1) View.GONE else View.VISIBLE

        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(ARG_POSITION, 0)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = OnBoardingPageAdapter(requireContext(), childFragmentManager, onboardingViewModel.listPages)
        binding.viewPager.adapter = adapter
        // Opens the pager on the restored page, or on the first page when nothing was saved.
        binding.viewPager.currentItem = position

        // With no pages the indicator is hidden, but setup below is still called with the empty
        // list.
        if (onboardingViewModel.listPages.isEmpty()) {
            binding.dotTab.visibility = View.GONE
        }
        binding.dotTab.setup(binding.viewPager, onboardingViewModel.listPages)
        binding.viewPager.setPageTransformer(true, DepthPageTransformer())

        // Observing with the view lifecycle stops delivery once the view is destroyed, so
        // popBackStack never runs against a released binding.
        onboardingViewModel.onboardingFinish.observe(viewLifecycleOwner) {
            onOnboardFinish()
        }

        setSupportActionBar(binding.toolbar)?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.unbind()
    }

    private fun onOnboardFinish() {
        Navigation.findNavController(binding.root).popBackStack()
    }

    override fun onResume() {
        super.onResume()

        // Paired with the removals in onPause, so callbacks arrive only while resumed and no
        // duplicate listener builds up on repeated resumes.
        binding.viewPager.addOnPageChangeListener(this)
        binding.dotTab.addOnTabSelectedListener(this)
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        // Page data is built only when the view model holds selected onboarding data; otherwise
        // the base class supplies it.
        var result : PageViewData? = onboardingViewModel.selectedOnboardingData?.let { onBoardingData ->
            PageViewData(
                onBoardingData.name,
                getString(R.string.type_help),
                arrayOf(getString(R.string.level_root), getString(R.string.level_application), getString(R.string.level_feature))
            )
        }
        return result?.let { MutableLiveData(it) } ?: super.getPageViewData()
    }

    override fun onPause() {
        super.onPause()

        binding.viewPager.removeOnPageChangeListener(this)
        binding.dotTab.removeOnTabSelectedListener(this)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Only scroll reports for the last page change the button: an offset above 0.01 hides it
        // and anything smaller shows it. Other positions leave it as it is.
        if (position == onboardingViewModel.listPages.size - 1) {
            if (positionOffset > 0.01) {
                binding.buttonStart.visibility = View.GONE
            } else {
                binding.buttonStart.visibility = View.VISIBLE
            }
        }
    }

    override fun onPageSelected(position: Int) {
        if (position == onboardingViewModel.listPages.size - 1) {
            binding.buttonStart.visibility = View.VISIBLE
        } else {
            binding.buttonStart.visibility = View.GONE
        }
    }

    private fun getTabImageView(tab: TabLayout.Tab): ImageView? {
        return tab.customView?.findViewById<ImageView>(R.id.icon)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        getTabImageView(tab)?.let {
            // Skips tab positions outside the page list, such as -1, rather than indexing out of
            // range.
            if (tab.position >= 0 && tab.position < onboardingViewModel.listPages.size) {
                // Entries of the page list may be null, and those tabs keep their current icon.
                onboardingViewModel.listPages[tab.position]?.let { onPageItem ->
                    it.setImageResource(onPageItem.bottomBarIconRes)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Every deselected tab goes back to the shared unselected indicator drawable, whatever
        // page it stands for.
        getTabImageView(tab)?.setImageResource(R.drawable.onboarding_page_indicator_unselected)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The binding may not have been initialized yet, so check it here.
        if (::binding.isInitialized) {
            // Saves the pager's live item rather than the position field, so swipes made since
            // creation are kept.
            outState.putInt(ARG_POSITION, binding.viewPager.currentItem)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
