/*
 * Adds a per-show subscription toggle callback to an editable list handler typed to Show.
 */
package ch.srg.srgplayer.view.profile.favorite

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler

interface FavoriteItemHandler : EditableItemListHandler<Show> {
    fun onSubscriptionToggleClick(show: Show)
}
