/*
 * Binding adapters for show views. They hand the show to ShowItemView, show an episode count, pick
 * the lead or the description according to the application's main configuration, and show a
 * broadcast-information badge. Most of them hide the view or clear its text when the show or its
 * value is missing.
 */
package ch.srg.srgplayer.common.view.binding

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.extension.getPreferredLeadOrDescription
import ch.srg.srgplayer.common.view.show.ShowItemView

@BindingAdapter("show")
fun setShowToShowItemView(view: ShowItemView, show: Show?) {
    view.setShow(show)
}

@BindingAdapter("setEpisodeCount")
fun setShowEpisodeCount(textView: TextView, show: Show?) {
    // A null show or episode count is treated as 0, which hides the view and clears its text.
    val episodeCount = show?.numberOfEpisodes ?: 0
    if (episodeCount > 0){
        // If building the string throws, the view is hidden and its earlier text is left as it
        // was.
        try {
        textView.text = textView.context.getString(R.string.NUMBER_OF_EPISODES, episodeCount)
            textView.visibility = View.VISIBLE
        } catch (e: Exception) {
        textView.visibility = View.GONE
        }
    } else {
        textView.visibility = View.GONE
        textView.text = null
    }
}

@BindingAdapter("cleanShowDescription")
fun cleanShowDescription(textView: TextView, show: Show?) {
    // The application context must be a BasePlayApplication, or this cast throws a
    // ClassCastException.
    val isLeadPreferred = (textView.context.applicationContext as BasePlayApplication).mainConfig.isShowLeadPreferred
    val description = show?.getPreferredLeadOrDescription(isLeadPreferred)
    textView.text = description
}

@BindingAdapter("showBroadcastInformationBadge")
fun showBroadcastInformationBadge(badge: TextView, show: Show?) {
    val hintText = show?.broadcastInformation?.hintText
    // The badge is visible only when the show carries a hint text.
    badge.visibility = if (hintText != null) View.VISIBLE else View.GONE
    badge.text = hintText
}
