/*
 * Profile home screen that reacts to events from the ProfileViewModel it shares with its activity.
 * onCreate must run before onViewCreated, which observes that view model and needs the binding
 * inflated in onCreateView. An unauthorized event starts login, and logout or account deletion
 * resets the stored user on an IO coroutine. Every event then pops this screen off the back stack.
 */
package ch.srg.srgplayer.view.profile.userProfile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.viewmodel.ProfileViewModel
import ch.srg.srgplayer.databinding.FragmentUserProfileHomeBinding
import ch.srg.srgplayer.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserProfileHomeFragment : Hilt_UserProfileHomeFragment() {
    private lateinit var identityViewModel: ProfileViewModel
    private lateinit var binding: FragmentUserProfileHomeBinding

    @Inject
    lateinit var userDAO: UserDAO

    @Inject
    lateinit var playIdentityManager: PlayIdentityManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the ViewModel to the activity lets this fragment receive events emitted through
        // the same instance other screens use.
        identityViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserProfileHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(binding.toolbar)
        identityViewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                ProfileViewModel.Event.EVENT_UNAUTHORIZED -> {
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is reused
                    // and the activities above it are cleared.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    playIdentityManager.startLogin(requireContext(), intent)
                }

                ProfileViewModel.Event.EVENT_ACCOUNT_DELETED,
                ProfileViewModel.Event.EVENT_LOG_OUT -> {
                    // The database write runs off the main thread, and the screen is popped
                    // without waiting for it.
                    MainScope().launch(Dispatchers.IO) {
                        clearHistory()
                    }
                }
                else -> {}
            }

            // Runs for every event, including unhandled ones, so any event closes this screen.
            Navigation.findNavController(view).popBackStack()

        }
    }

    internal fun clearHistory() {
        // Resets the current user to one named "Anonymous". It must be called off the main thread,
        // as the observer does.
        userDAO.createCurrentUser("Anonymous")
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen logs another page view.
        tracker.sendViewEvent(
                getString(R.string.MY_PROFILE),
                getString(R.string.type_detail),
                isPush = false,
                levels = *arrayOf("User")
        )
    }
}
