/*
 * Calls retry on the given adapter each time it is invoked, for use as a retry callback.
 */
package ch.srg.srgplayer.view.shows.details

import ch.srg.srgplayer.view.pac.PacMediaPagedListAdapter

internal class ShowDetailFragmentRetryLastLoad(private val receiver: PacMediaPagedListAdapter) :
    () -> Unit {
    override fun invoke() {
        receiver.retry()
    }
}
