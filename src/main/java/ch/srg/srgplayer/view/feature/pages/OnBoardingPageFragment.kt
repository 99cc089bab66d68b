/*
 * Shows a single onboarding page. newInstance puts the page into the arguments bundle, onCreate
 * reads it back, and onCreateView inflates the binding and fills it with the page's image,
 * background color, title, description and text color. Because the page travels in the arguments,
 * the fragment manager can rebuild the fragment with the same page. If no page is found, the
 * layout's default content is shown.
 */
package ch.srg.srgplayer.view.feature.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ch.srg.srgplayer.data.onboarding.OnboardingPage
import ch.srg.srgplayer.databinding.FragmentOnboardingPageBinding

class OnBoardingPageFragment : Fragment() {

    companion object {
        private const val ARG_PAGE = "page"

        fun newInstance(page: OnboardingPage): OnBoardingPageFragment {
            val args = Bundle().apply {
                // putSerializable requires OnboardingPage to be Serializable.
                putSerializable(ARG_PAGE, page)
            }
            val fragment = OnBoardingPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentOnboardingPageBinding
    private var page: OnboardingPage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a nullable type, so a missing key leaves page null instead of
            // throwing.
            page = it[ARG_PAGE] as OnboardingPage?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the pager adds the returned view to the container itself.
        binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)
        page?.let {
            binding.imageContent.setImageResource(it.contentIconRes)
            binding.onboardBackground.setBackgroundColor(it.bgColor)
            binding.onboardText.setText(it.descriptionText)
            binding.onboardText.setTextColor(it.textColor)
            binding.onboardTitle.setText(it.titleText)
            binding.onboardTitle.setTextColor(it.textColor)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view and is inflated again in the next onCreateView.
        binding.unbind()
    }
}
