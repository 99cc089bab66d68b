/*
 * Shows the service status message held by the activity's shared MainViewModel and lets the user
 * dismiss it. The binding is created in onCreateView, and the status flow is collected from
 * onViewCreated only while the view lifecycle is at least started. The binding is cleared when the
 * view is destroyed, so any update arriving after that is dropped.
 */
package ch.srg.srgplayer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ch.srg.srgplayer.common.model.Status
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.databinding.FragmentGeneralInformationBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GeneralInformationFragment : Hilt_GeneralInformationFragment() {
    /**
     * Taken from the activity's ViewModelProvider, so this is the same instance the activity and
     * its other users get, and it survives recreation of this fragment's view.
     */
    private lateinit var mainViewModel: MainViewModel

    private var binding: FragmentGeneralInformationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeneralInformationBinding.inflate(inflater, container, false)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding!!.buttonDismissGeneralInformation.setOnClickListener { mainViewModel.dismissServiceStatusMessage() }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show status messages when received
        viewLifecycleOwner.lifecycleScope.launch {
            // Any status that is not a Status.Message reaches the binding as null.
            mainViewModel.serviceStatusMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { status ->
                binding?.setStatusMessage((status as? Status.Message))
            }
        }
    }

}
