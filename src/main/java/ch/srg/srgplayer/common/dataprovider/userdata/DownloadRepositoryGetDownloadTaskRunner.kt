/*
 * Wraps a TaskGetDownload as a suspend function of a coroutine scope that simply runs the task.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import kotlinx.coroutines.CoroutineScope

internal class DownloadRepositoryGetDownloadTaskRunner(private val task: DownloadRepository.TaskGetDownload) :
    suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        task.run()
    }
}
