/*
 * Builds and handles the long-press context menus for show and media items in lists.
 * showContextMenu receives an ItemContextInfo wrapping a bare Show or Media and launches a loader
 * block on the IO dispatcher with this handler and the recycler view. onCreateContextMenu expects
 * the wrapper to hold a ShowWithFavorite or MediaWatchItLaterItem, inflates the matching menu and
 * sets item state from the loaded statuses. onContextItemSelected dispatches on the same wrapped
 * type to handleShow or handleMedia. The NavController is captured during menu creation and used
 * later for "open show", so that action only navigates after onCreateContextMenu has run on this
 * instance.
 */
package ch.srg.srgplayer.fragments.menu_handler

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.ContextMenu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker.EventOrigin
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.extension.hasDownload
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.ShareUtils
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class ItemMenuHandler (private val mainViewModel : MainViewModel) : BaseItemMenuHandler {

    /**
     * Null until onCreateContextMenu resolves it; every later use goes through a safe call, so
     * navigation is silently skipped while it is null.
     */
    private var navController: NavController? = null

    /**
     * Both repositories are read from the view model once at construction, so they keep the
     * instances it held at that moment.
     */
    internal val userDataRepository: UserDataRepository = mainViewModel.userDataRepository
    internal val downloadRepository: DownloadRepository = mainViewModel.downloadRepository

    /**
     * The wrapped item is either a bare Show or Media, which showContextMenu checks, or an
     * enriched ShowWithFavorite or MediaWatchItLaterItem, which the menu creation and selection
     * paths check.
     */
    open class ItemContextInfo<T>(val item: T) : ContextMenu.ContextMenuInfo

    /**
     * Create a ContextMenu.ContextMenuInfo with a Show and its favorite status
     */
    internal class ShowWithFavoriteContextInfo : ItemContextInfo<ShowWithFavorite> {
        constructor(item: ShowWithFavorite) : super(item)
        constructor(show: Show, favoriteEntity: FavoriteEntity?) : this(
            ShowWithFavorite(
                show, favoriteEntity
            )
        )
    }

    /**
     * Create a ContextMenu.ContextMenuInfo with a Media
     * together with its favorite, watch it later and download status
     */
    internal class MediaWatchItLaterContextInfo : ItemContextInfo<MediaWatchItLaterItem> {
        constructor(item: MediaWatchItLaterItem) : super(item)
        /**
         * A null downloadStatus is later read as 0, the same as having no download record.
         */
        constructor (
            media: Media,
            watchItLater: BookmarkEntity?,
            favoriteEntity: FavoriteEntity?,
            downloadStatus: Int?
        ) : this(MediaWatchItLaterItem(media, watchItLater, favoriteEntity, downloadStatus))

    }

    /**
     * findActivity unwraps the view's context to its Activity, and the cast throws if it is not
     * one; findNavController throws if R.id.nav_host_container holds no navigation host. Any
     * ContextMenuInfo that is not an ItemContextInfo with an enriched item adds nothing to the
     * menu.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        contextMenuInfo: ContextMenu.ContextMenuInfo?
    ) {
        val activity = FragmentComponentManager.findActivity(v.context) as Activity
        navController = Navigation.findNavController(activity, R.id.nav_host_container)
        when (contextMenuInfo) {
            is ItemContextInfo<*> ->
                when (contextMenuInfo.item) {
                    is ShowWithFavorite ->
                        createContextMenuForShow(menu, v, contextMenuInfo.item)
                    is MediaWatchItLaterItem ->
                        createContextMenuForMedia(menu, v, contextMenuInfo.item)
                }
        }
    }

    override fun onContextItemSelected(
        context: Context,
        item: MenuItem,
        menuInfo: ContextMenu.ContextMenuInfo?
    ): Boolean {
        // Returns whatever the matching handler returns; any other info type or wrapped item falls
        // through to false, leaving the selection unhandled.
        when (menuInfo) {
            is ItemContextInfo<*> ->
                when (menuInfo.item) {
                    is ShowWithFavorite ->
                        return handleShow(context, item, menuInfo.item)
                    is MediaWatchItLaterItem ->
                        return handleMedia(context, item, menuInfo.item)
                }
        }
        return false
    }

    private fun createContextMenuForShow(menu: ContextMenu, v: View, item: ShowWithFavorite) {
        val inflater = MenuInflater(v.context)
        inflater.inflate(R.menu.item_show, menu)
        menu.setHeaderTitle(item.show.title)
        // Checked exactly when a favorite entity was loaded for the show.
        menu.findItem(R.id.menu_favorite).isChecked = item.favoriteEntity != null
    }

    private fun createContextMenuForMedia(
        menu: ContextMenu,
        v: View,
        item: MediaWatchItLaterItem
    ) {
        val media = item.media
        val watchItLater = item.watchItLater
        val inflater = MenuInflater(v.context)
        inflater.inflate(R.menu.item_media, menu)
        menu.setHeaderTitle(media.title)
        // Checked when a bookmark exists, and hidden entirely for media blocked with
        // BlockReason.ENDDATE.
        menu.findItem(R.id.menu_add_to_watch_it_later).isChecked = watchItLater != null
        menu.findItem(R.id.menu_add_to_watch_it_later).isVisible =
            media.blockReason !== BlockReason.ENDDATE
        menu.findItem(R.id.menu_open_show).isVisible = media.show != null

        // When the media has no show, the open-show item stays hidden and keeps its default title.
        if (media.show!= null) {
            // Set the title of "open show"
            menu.findItem(R.id.menu_open_show).title = v.context.getString(R.string.MENU_OPEN_SHOW_WITH_NAME,media.show!!.title)
        }

        // Download menu
        val downloadStatus = item.downloadStatus ?: 0
        // Status rules, traced: null or 0 shows "download" only if the media hasDownload(); FAILED
        // or PAUSED also show "download"; RUNNING or PENDING show only "cancel"; SUCCESSFUL shows
        // only "delete". Only the download item also requires hasDownload().
        menu.findItem(R.id.menu_download)
            .isVisible = media.hasDownload() && (downloadStatus == DownloadManager.STATUS_FAILED
                || downloadStatus == DownloadManager.STATUS_PAUSED
                || downloadStatus == 0)
        menu.findItem(R.id.menu_cancel_download)
            .isVisible = downloadStatus == DownloadManager.STATUS_RUNNING
                || downloadStatus == DownloadManager.STATUS_PENDING
        menu.findItem(R.id.menu_delete_download)
            .isVisible = downloadStatus == DownloadManager.STATUS_SUCCESSFUL

        // Debug menu
        menu.findItem(R.id.menu_debug_media_il).isVisible = AppUtils.isNotRelease()
        menu.findItem(R.id.menu_debug_media_object).isVisible = AppUtils.isNotRelease()
        menu.findItem(R.id.menu_debug_media_composition_il).isVisible = AppUtils.isNotRelease()
    }

    override fun showContextMenu(
        recyclerView: RecyclerViewWithContextualMenu,
        contextMenuInfo: ContextMenu.ContextMenuInfo?
    ) {
        when (contextMenuInfo) {
            is ItemContextInfo<*> -> {
                // A null wrapped item returns without showing anything.
                contextMenuInfo.item ?: return
                when (contextMenuInfo.item) {
                    is Show -> {
                        // Load the favorite status
                        MainScope().launch(
                            Dispatchers.IO,
                            block = ItemMenuHandlerFavoriteContextMenuLoader(contextMenuInfo, this, recyclerView)
                        )
                        // Called straight after launching the loader, without waiting for it, with
                        // the info that still wraps the bare Show.
                        recyclerView.showContextMenu(contextMenuInfo)
                    }
                    is Media -> {
                        // Load the favorite and watch it later status

                        MainScope().launch(
                            Dispatchers.IO,
                            block = ItemMenuHandlerMediaContextMenuLoader(contextMenuInfo, this, recyclerView)
                        )
                    }
                }
            }
        }
    }

    private fun handleMedia(
        context: Context, item: MenuItem, mediaWatchItLaterItem: MediaWatchItLaterItem)
    : Boolean {
        // The tracker is fetched from the app entry point on each selection.
        val tracker = context.getAppEntryPoint().tracker
        val media = mediaWatchItLaterItem.media
        // required for debug
        val id = media.urn

        when (item.itemId) {
            R.id.menu_add_to_watch_it_later -> {
                // Runs on the IO dispatcher and the method returns true right away, before the
                // toggle finishes; toggleWatchItLater's result picks the add or remove tracking
                // event.
                MainScope().launch(Dispatchers.IO) {
                    val add = mainViewModel.toggleWatchItLater(media)
                    if (add) {
                        tracker.trackWatchItLaterAdd(media.urn, EventOrigin.context_menu)
                    } else {
                        tracker.trackWatchItLaterRemove(media.urn, EventOrigin.context_menu)
                    }

                }

                return true
            }
            R.id.menu_share -> {
                ShareUtils.shareMedia(context, media, EventOrigin.context_menu.name)
                return true
            }
            R.id.menu_favorite -> {
                // Media without a show consumes the click but does nothing.
                if (media.show == null) {
                    return true
                }
                // Toggle favorite from media item

                MainScope().launch(Dispatchers.IO) {
                    // The null check above precedes these reads; toggleFavorite's result decides
                    // whether an add or a remove is tracked, with origin context_menu.
                    val add = mainViewModel.toggleFavorite(media.show!!)
                    if (add) {
                        tracker.trackFavoriteAdd(media.show!!.urn, EventOrigin.context_menu)

                    } else {
                        tracker.trackFavoriteRemove(media.show!!.urn, EventOrigin.context_menu)
                    }
                }
                return true
            }
            R.id.menu_open_show -> {
                if (media.show == null) {
                    return true
                }
                // Does nothing if onCreateContextMenu never set the NavController on this handler.
                navController?.navigate(
                    MobileNavigationUtils.navigateToShowDetails(media.show!!)
                )
                return true
            }

            R.id.menu_debug_media_il -> {
                // The URN is substituted into the URL as is, without URL encoding; Locale.US keeps
                // the formatting independent of the device locale.
                val requestUrl = String.format(
                    Locale.US,
                    "https://media-api.example/integrationlayer/2.0/mediaList/byUrns.json?urns=%s",
                    id
                )
                MobileNavigationUtils.openUrl(context, Uri.parse(requestUrl))
                return true
            }
            R.id.menu_debug_media_composition_il -> {
                val requestMediaComposition = String.format(
                    Locale.US,
                    "https://media-api.example/integrationlayer/2.0/mediaComposition/byUrn/%s.json",
                    id
                )
                MobileNavigationUtils.openUrl(context, Uri.parse(requestMediaComposition))
                return true
            }
            R.id.menu_debug_media_object -> {
                try {
                    // URLEncoder produces form encoding, in which spaces become "+", so each "+"
                    // is replaced by "%20" to build a percent-encoded data: URI, e.g. "a b"
                    // becomes "a+b" and then "a%20b". An UnsupportedEncodingException is swallowed
                    // and the click is still reported as handled.
                    val urlEncodedSrgMediaMetadata = URLEncoder.encode(media.toString(), "utf-8")
                    MobileNavigationUtils.openUrl(context, Uri.parse("data:," + urlEncodedSrgMediaMetadata.replace("+", "%20")))
                } catch (ignored: UnsupportedEncodingException) {
                }

                return true
            }

            R.id.menu_download -> {
                mainViewModel.download(media)
                return true
            }
            // Cancelling a running download and deleting a finished one both go through
            // cancelDownload.
            R.id.menu_cancel_download, R.id.menu_delete_download -> {
                mainViewModel.cancelDownload(media)
                return true
            }
        }
        // Unknown menu ids are reported as not handled.
        return false
    }

    private fun handleShow(
        context: Context, item: MenuItem, showItem: ShowWithFavorite)
    : Boolean {
        val tracker = context.getAppEntryPoint().tracker
        val show = showItem.show
        when (item.itemId) {
            // Favorite toggles from a show are tracked with origin long_click, while sharing below
            // passes context_menu; the method returns before the IO coroutine completes.
            R.id.menu_favorite -> {
                // Toggle favorite from show item
                MainScope().launch(Dispatchers.IO) {
                    val add = mainViewModel.toggleFavorite(show)
                    if (add) {
                        tracker.trackFavoriteAdd(show.urn, EventOrigin.long_click)
                    } else {
                        tracker.trackFavoriteRemove(show.urn, EventOrigin.long_click)
                    }
                }

                return true
            }
            R.id.menu_share -> {
                ShareUtils.shareShow(context, show, EventOrigin.context_menu.name)
                return true
            }
        }
        // Items other than favorite and share return false.
        return false
    }


    /**
     * A null favoriteEntity means the show is not a favorite; this is what sets the favorite
     * item's checked state.
     */
    internal class ShowWithFavorite internal constructor(
        val show: Show, val favoriteEntity: FavoriteEntity?)

    /**
     * A null watchItLater means no bookmark, and a null downloadStatus is treated as no download.
     */
    internal class MediaWatchItLaterItem internal constructor(
        val media: Media,
        val watchItLater: BookmarkEntity?,
        val favoriteEntity: FavoriteEntity?,
        val downloadStatus: Int?
    )
}
