package ch.srg.srgplayer.view.player.metadata.ondemand

import androidx.fragment.app.Fragment

/**
 * Owner producer returning the fragment given to `by viewModels`.
 */
class OnDemandMetaDataFragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the same fragment on every call, so it is the owner of the view model store.
     */
    override fun invoke(): Fragment {
        // No parent or activity is looked up, so the store stays scoped to this fragment.
        return fragment
    }
}
