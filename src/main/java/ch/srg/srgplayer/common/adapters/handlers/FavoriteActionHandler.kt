/*
 * Callbacks for the favorite toggle and more-episodes actions on a show.
 */
package ch.srg.srgplayer.common.adapters.handlers

import ch.srg.dataProvider.integrationlayer.data.remote.Show

interface FavoriteActionHandler {
    fun onFavoriteToggleClicked(show: Show)
    fun onMoreEpisodesClicked(show: Show)
}
