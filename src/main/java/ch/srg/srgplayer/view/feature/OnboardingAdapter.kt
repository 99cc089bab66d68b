/*
 * Turns the list returned by PlayOnboarding into data-bound rows. Tapping a row navigates to the
 * feature screen with that row's item as its argument. The list is read once, when the adapter is
 * built, and the item count and the row binding both index that same list.
 */
package ch.srg.srgplayer.view.feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.data.onboarding.OnboardingData
import ch.srg.srgplayer.data.onboarding.PlayOnboarding
import ch.srg.srgplayer.databinding.ItemOnboardingBinding
import javax.inject.Inject

class OnboardingAdapter @Inject constructor(onboarding: PlayOnboarding) :
    RecyclerView.Adapter<OnboardingAdapter.ViewHolder>() {

    /**
     * Positions passed to onBindViewHolder range from 0 to size minus one, so indexing here stays
     * in bounds.
     */
    private val listOnboarding = onboarding.getOnboarding()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.onboardingData = listOnboarding[position]
        // Binding a row sets a new handler that captures this holder, so a recycled view's tap
        // goes to its current item.
        holder.binding.actionHandler = object : ItemListHandler<OnboardingData> {
            override fun itemClicked(item: OnboardingData) {
                // The nav controller is found from the row's view, so the list must sit inside a
                // navigation host.
                Navigation.findNavController(holder.itemView)
                    .navigate(FeatureListFragmentDirections.actionFeatureListToFeature(item))
            }

            override fun itemLongClicked(item: OnboardingData): Boolean {
                // Returning false leaves the long click unconsumed.
                return false
            }
        }
    }

    override fun getItemCount(): Int = listOnboarding.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each holder binds its inflated view once, and the binding is reused across rebinds.
         */
        var binding: ItemOnboardingBinding = ItemOnboardingBinding.bind(itemView)
    }
}
