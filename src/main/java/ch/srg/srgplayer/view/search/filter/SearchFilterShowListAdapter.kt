/*
 * Lists show buckets as checkboxes labelled with title and formatted count. The checked state
 * lives in the view model rather than in the adapter: ticking a box adds or removes the bucket's
 * urn from the selection, and every bind reads it back.
 */
package ch.srg.srgplayer.view.search.filter

import android.text.TextUtils
import android.widget.CheckBox

import androidx.recyclerview.widget.DiffUtil

import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.SelectableListAdapter

import java.text.NumberFormat
import java.util.Locale

class SearchFilterShowListAdapter(private val searchFilterShowListViewModel: SearchFilterShowListViewModel) :
    SelectableListAdapter<ShowBucket>(
        object : DiffUtil.ItemCallback<ShowBucket>() {
            override fun areItemsTheSame(oldItem: ShowBucket, newItem: ShowBucket): Boolean {
                // Rows are identified by urn alone, and TextUtils.equals treats two null urns as
                // equal.
                return TextUtils.equals(oldItem.urn, newItem.urn)
            }

            override fun areContentsTheSame(oldItem: ShowBucket, newItem: ShowBucket): Boolean {
                // Any difference under ShowBucket's equals, such as a changed count, rebinds the
                // row.
                return oldItem == newItem
            }
        },

        listener = object : SelectableListAdapter.Listener<ShowBucket> {
            override fun onItemChecked(item: ShowBucket, checked: Boolean) {
                if (checked) {
                    searchFilterShowListViewModel.addToSelection(item.urn)
                } else {
                    searchFilterShowListViewModel.removeFromSelection(item.urn)
                }
            }
        }
    ) {

    // Built once with the default locale, so 12345 may show as "12,345" in an English locale.
    private  val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

    override fun bindView(holder: SelectableListAdapter.ShowViewHolder, show: ShowBucket) {
        with(holder.itemView as CheckBox) {
            text = context.getString(
                R.string.countable_label,
                show.title,
                numberFormat.format(show.count)
            )
            // Read on every bind so a recycled checkbox never keeps the state of an earlier row.
            isChecked = searchFilterShowListViewModel.isInSelection(show.urn)
        }
    }
}
