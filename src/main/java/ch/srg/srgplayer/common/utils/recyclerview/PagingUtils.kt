/*
 * Holds shared Paging helpers: a default PagingConfig, and a mapping from combined load states
 * plus the current item count to the state shown on screen.
 */
package ch.srg.srgplayer.common.utils.recyclerview

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import java.io.IOException

object PagingUtils {
    /**
     * @param pageSize Number of items to load
     */
    fun createDefaultPageListConfig(pageSize: Int = 20): PagingConfig {
        // The prefetch distance equals the page size and the first load fetches two pages, so the
        // default of 20 loads 40 items initially.
        return PagingConfig(pageSize, pageSize, initialLoadSize = pageSize * 2)
    }

    fun getPagingListState(loadStates: CombinedLoadStates, itemCount: Int): PlayState {
        return when {
            loadStates.refresh is LoadState.Loading -> {
                PlayState.Loading
            }
            // A failed refresh shows an error only when nothing is displayed. An IOException maps
            // to the no-internet state, and any other error maps to no content.
            loadStates.refresh is LoadState.Error -> {
                if (itemCount > 0) {
                    // Data already exist, keep showing it
                    PlayState.Success
                } else if ((loadStates.refresh as LoadState.Error).error is IOException) {
                    PlayState.NoInternetError
                } else {
                    PlayState.NoContentError
                }
            }
            loadStates.append is LoadState.NotLoading && itemCount < 1 -> {
                PlayState.NoContentError
            }
            else -> {
                PlayState.Success
            }
        }
    }
}
