/*
 * Draws the footer row of a paged list from its load state: a progress view while loading, and an
 * error view with a retry button on failure. LoadStateAdapter creates a LoadStateViewHolder from
 * item_load_state and rebinds it whenever the state changes. Pressing retry calls the lambda given
 * to the constructor.
 */
package ch.srg.srgplayer.adapters.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R

class FooterPagingStateAdapter(val retry: () -> Unit)
    : LoadStateAdapter<RecyclerView.ViewHolder>() {

    /**
     * This is inner so the click listener can reach the outer retry lambda.
     */
    inner class LoadStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val retryButton: Button = view.findViewById(R.id.retry_button)
        private val errorView: View = view.findViewById(R.id.error_view)
        private val loadingView: View = view.findViewById(R.id.content_loading_progress)
        init {
            // The listener is set once at creation, so a recycled holder keeps calling the same
            // lambda.
            retryButton.setOnClickListener { retry() }
        }

        /**
         * Every branch sets both views, so a holder reused across states never shows loading and
         * error together.
         */
        fun bind(state: LoadState) {
            when (state) {
                is LoadState.Loading -> {
                    loadingView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
                is LoadState.Error -> {
                    errorView.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE
                }
                else -> {
                    errorView.visibility = View.GONE
                    loadingView.visibility = View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        // The cast holds because onCreateViewHolder only builds LoadStateViewHolder.
        val loadStateViewHolder = holder as LoadStateViewHolder
        loadStateViewHolder.bind(loadState)
    }

    /**
     * The state is not used at creation, and onBindViewHolder applies it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_load_state, parent, false)
        return LoadStateViewHolder(view)
    }
}
