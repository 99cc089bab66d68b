/*
 * Looks up three things for a media item off the main thread: its watch-it-later bookmark, the
 * favorite of its show, and its download status. It then hands all three to
 * showContextMenuMediaAction on the main dispatcher.
 */
package ch.srg.srgplayer.fragments.menu_handler

import android.view.ContextMenu

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemMenuHandler.showContextMenuMedia(contextMenuInfo: ContextMenu.ContextMenuInfo, recyclerView: RecyclerViewWithContextualMenu) {
    val media = (contextMenuInfo as ItemMenuHandler.ItemContextInfo<*>).item as Media

    val bookmarkResult = userDataRepository.getWatchItLaterSynchronous(media.urn)
    // Null when the media has no show, so no favorite lookup is made.
    val favoriteResult = media.show?.let { show ->
        userDataRepository.getFavoriteSynchronous(show)
    }
    // Casts the same menu info again, so this is the urn of the same media.
    val downloadStatus = downloadRepository.getMediaDownloadStatusSynchronous(((contextMenuInfo as ItemMenuHandler.ItemContextInfo<*>).item as Media).urn)
    withContext(Dispatchers.Main) {
        showContextMenuMediaAction(recyclerView, media, bookmarkResult, favoriteResult, downloadStatus)
    }
}
