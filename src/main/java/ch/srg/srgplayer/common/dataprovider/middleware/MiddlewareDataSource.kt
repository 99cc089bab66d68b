/*
 * Wraps middleware service calls, turning thrown errors and empty replies into callback failures
 * or fallback values. The update check and the what's-new request call onSuccess only when the
 * returned text is non-empty; an empty reply and an exception both lead to onFailure. The deep
 * link report ignores its outcome. A failed recommendation request logs the error and returns a
 * fallback playlist.
 */
package ch.srg.srgplayer.common.dataprovider.middleware

import android.os.Build

import ch.srg.srgplayer.common.data.DeepLinkReport
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.data.WhatIsNewResult
import ch.srg.srgplayer.common.data.playlist.RecommendedListData
import ch.srg.srgplayer.common.utils.extension.isNotEmpty

import javax.inject.Inject

class MiddlewareDataSource @Inject constructor(private val middlewareService: MiddlewareService) {

    interface WhatIsNewCallback {
        fun onSuccess(whatIsNewResult: WhatIsNewResult)

        fun onFailure()
    }

    interface CheckCallback {

        fun onSuccess(releaseNote : UpdateResult)

        fun onFailure()

    }

    suspend fun checkUpdate(packageName: String, version: String, callback: CheckCallback){
        // The API level is sent as the decimal string of SDK_INT, for example "33".
        var apiLevel ="${Build.VERSION.SDK_INT}"
        runCatching {
            middlewareService.checkUpdate(
                packageName,
                version,
                "android",
                apiLevel
            )
        }.onSuccess { mUpdateResult ->
            if(mUpdateResult.text.isNotEmpty()) {
                callback.onSuccess(mUpdateResult)
            }else{
                // An empty release note is reported the same way as a failed request.
                callback.onFailure()
            }
        }.onFailure {
            callback.onFailure()
        }
    }

    suspend fun getWhatIsNew(packageName: String, version: String, callback: WhatIsNewCallback) {
       runCatching {
           middlewareService.getWhatIsNew(packageName, version)
        }.onSuccess { result ->
               if (result.text.isNotEmpty()) {
                   callback.onSuccess(result)
               }
           else{
               // As in checkUpdate, a what's-new result with empty text counts as a failure.
               callback.onFailure()
           }
        }.onFailure {
           callback.onFailure()
        }
    }

    /**
     * The result is discarded and any error is swallowed, so callers never learn whether the
     * report was delivered.
     */
    suspend fun deeplinkReport(report: DeepLinkReport){
        runCatching {
            middlewareService.deepLinkReport(report)
        }
    }


    suspend fun loadRecommendationList(urn : String, standAlone : Boolean) : RecommendedListData {
        return runCatching {
            middlewareService.getRecommendationPlaylist(urn, standAlone)
        }.onFailure { error ->
            error.printStackTrace()
        }.getOrElse {
            // The fallback leaves the first two fields null and lists only the requested URN, so a
            // caller still gets a one-item playlist.
            return@getOrElse RecommendedListData(null, null, listOf(urn))
        }
    }

}
