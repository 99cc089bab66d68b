package ch.srg.srgplayer.view.profile.download

import android.app.Application
import android.text.format.Formatter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The stored downloads (running, paused or finished) with the space they use and the space left on
 * the device; a download is stopped and its file deleted on request.
 */
class DownloadViewModel @Inject constructor(
    application: Application,
    val downloadRepository: DownloadRepository
) : EditableItemViewModel(application) {

    /**
     * The database's list, so a started, finished or deleted download shows at once.
     */
    val mediaDownloads: LiveData<List<MediaDownload>> = downloadRepository.getMediaDownloads()

    /**
     * Downloads with no byte count add 0, and the sum covers every stored download, finished or
     * not.
     */
    val spaceUsed: LiveData<String> = mediaDownloads.map { downloads ->
        application.getString(R.string.DOWNLOAD_SPACE_USED, Formatter.formatShortFileSize(application, downloads.sumOf { it.downloadedBytes ?: 0L }))
    }

    /**
     * Read again whenever the downloads change.
     */
    val spaceLeft: LiveData<String> = mediaDownloads.map {
        application.getString(R.string.DOWNLOAD_SPACE_LEFT, Formatter.formatShortFileSize(application, downloadRepository.freeSpace))
    }

    /**
     * The page data never changes, so a LiveData holding one value is enough.
     */
    val pageViewData: LiveData<PageViewData> = MutableLiveData(
        PageViewData(
            application.getString(R.string.title_downloads),
            application.getString(R.string.type_detail),
            arrayOf(
                application.getString(R.string.level_root),
                application.getString(R.string.level_user)
            )
        )
    )

    /**
     * An empty list is the no-content state, which also drops the delete menu in the fragment.
     */
    override val state: LiveData<PlayState> = mediaDownloads.map { downloads ->
        if (downloads.isEmpty()) PlayState.NoContentError else PlayState.Success
    }

    /**
     * Only the empty-list state gets the download tutorial message; other states use the default
     * message.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { playState ->
        if (playState == PlayState.NoContentError) EmptyListView.Message(
            R.string.NO_DOWNLOAD,
            R.string.DOWNLOAD_TUTORIAL,
            R.drawable.ic_menu_download
        )
        else EmptyListView.Message.createDefaultMessageFromState(playState)
    }

    /**
     * Only the urn is passed on, and the list updates when the repository's database changes.
     */
    fun deleteDownload(mediaDownload: MediaDownload) {
        downloadRepository.stopAndDeleteDownload(mediaDownload.urn)
    }

    /**
     * Reads the download manager's status and sizes of every download into the database.
     */
    override fun retry() {
        // Runs on the IO dispatcher, so retry returns before the refresh ends.
        MainScope().launch(Dispatchers.IO) { downloadRepository.refreshDownloadStatus() }
    }
}
