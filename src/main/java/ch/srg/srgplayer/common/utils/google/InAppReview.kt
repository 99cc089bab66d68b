package ch.srg.srgplayer.common.utils.google

import android.app.Activity
import android.content.Context

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences

import com.google.android.play.core.review.ReviewManagerFactory

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * The store review prompt of the main activity, through the store's review manager.
 */
@Suppress("UNUSED_PARAMETER")
class InAppReview @Inject constructor(
    @ApplicationContext private val context: Context,
    playSrgConfig: PlaySRGConfig,
    playPreferences: PlayPreferences
) {
    /**
     * Asks the store for a review flow and launches it on [activity] when one comes. Without the
     * store the request fails and nothing is shown.
     */
    fun checkInAppReview(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(context)
        // The request completes asynchronously; a failed one, e.g. without the store, launches
        // nothing.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // The store may still choose not to show the prompt, so nothing here depends on it
                // appearing.
                reviewManager.launchReviewFlow(activity, request.result)
            }
        }
    }
}
