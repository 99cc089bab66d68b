/*
 * The coroutine body launched by PacPage.loadPage. It awaits the loader's Result and turns it into
 * the page's state and page value. A success publishes the page, and an IOException or any other
 * failure becomes an error state instead.
 */
package ch.srg.srgplayer.common.data.pac

import android.util.Log
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.Result
import kotlinx.coroutines.CoroutineScope

internal class PacPageLoadBlock(
    private val pageLoader: suspend () -> Result<Page>,
    private val page: PacPage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pageResult = pageLoader()
        if (pageResult.isSuccess) {
            val loadedPage = pageResult.getOrThrow()
            Log.d("PacPage", "page loaded : $loadedPage")
            // Success is set before the page value. Setting _pageInfo runs PacPage's forever
            // observer at once, which builds the sections.
            page._state.value = PlayState.Success
            page._pageInfo.value = loadedPage
        } else {
            val t = pageResult.exceptionOrNull()
            when {
                t is CancellationException -> {
                    // a cancelled load leaves the state untouched
                }
                // An IOException becomes NoInternetError, and any other failure becomes
                // NoContentError.
                t is IOException -> page._state.value = PlayState.NoInternetError
                else -> page._state.value = PlayState.NoContentError
            }
        }
    }
}
