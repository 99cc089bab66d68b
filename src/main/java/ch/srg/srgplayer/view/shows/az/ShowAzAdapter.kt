package ch.srg.srgplayer.view.shows.az

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler

/**
 * The grid of the A–Z screen: the shows in the order they are given (alphabetical), with their
 * thumbnail images.
 */
class ShowAzAdapter(handler: ItemListHandler<Show>) : ShowListAdapter(actionHandler = handler)
