/*
 * Passes the download id carried by an intent to DownloadRepository.onDownloadFinish, using -1
 * when the intent has no such extra.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.app.DownloadManager
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

internal class DownloadRepositoryDownloadFinishHandler(
    private val intent: Intent,
    private val repository: DownloadRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        repository.onDownloadFinish(downloadId)
    }
}
