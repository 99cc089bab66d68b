/*
 * Adapter for the topic list dialog: each topic bucket is bound as a checkbox labelled with its
 * title and formatted count. Checking or unchecking a box adds or removes the topic's URN in
 * SearchFilterTopicListViewModel's selection, and each bind reads the check state back from that
 * view model, so it holds through recycling and list updates.
 */
package ch.srg.srgplayer.view.search.filter

import android.text.TextUtils
import android.widget.CheckBox

import androidx.recyclerview.widget.DiffUtil

import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.SelectableListAdapter

import java.text.NumberFormat
import java.util.Locale

class SearchFilterTopicListAdapter(private val searchFilterTopicListViewModel: SearchFilterTopicListViewModel) :
    SelectableListAdapter<TopicBucket>(
        object : DiffUtil.ItemCallback<TopicBucket>() {
            override fun areItemsTheSame(oldItem: TopicBucket, newItem: TopicBucket): Boolean {
                // Items match by URN, so a topic whose count changes is updated in place instead
                // of being removed and added again; TextUtils.equals also accepts nulls.
                return TextUtils.equals(oldItem.urn, newItem.urn)
            }

            override fun areContentsTheSame(oldItem: TopicBucket, newItem: TopicBucket): Boolean {
                return oldItem == newItem
            }
        },

        listener = object : SelectableListAdapter.Listener<TopicBucket> {
            override fun onItemChecked(item: TopicBucket, checked: Boolean) {
                if (checked) {
                    searchFilterTopicListViewModel.addToSelection(item.urn)
                } else {
                    searchFilterTopicListViewModel.removeFromSelection(item.urn)
                }
            }
        }
    ) {

    // Built once with the default locale at creation, so a count such as 1234 may gain a grouping
    // separator.
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())

    override fun bindView(holder: SelectableListAdapter.ShowViewHolder, topic: TopicBucket) {
        // The item view must be a CheckBox, otherwise the cast throws.
        with(holder.itemView as CheckBox) {
            text = context.getString(
                R.string.countable_label,
                topic.title,
                numberFormat.format(topic.count)
            )
            isChecked = searchFilterTopicListViewModel.isInSelection(topic.urn)
        }
    }
}
