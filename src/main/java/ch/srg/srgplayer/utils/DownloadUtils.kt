/*
 * Starts downloads for chapters or media after two checks: the item must not already have a
 * download, and the user must confirm when disk space is low. Every startDownload overload returns
 * at once and does its work in a coroutine on the IO dispatcher. There it looks up an existing
 * download by urn, packs tracking plus the start into one Runnable, and either runs it directly or
 * passes it to the low-space dialog. That dialog is posted to the UI thread because it is
 * requested from the IO coroutine.
 */
package ch.srg.srgplayer.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object DownloadUtils {
    private const val TAG = "DownloadUtils"

    /**
     * Display a warning dialog if the disk space is low when trying to start a download
     */
    @JvmStatic
    fun showLowDiskSpaceAlertDialog(
        activity: Activity,
        onContinue: Runnable
    ) {
        // Callers reach this from an IO coroutine, so the dialog is posted to the UI thread;
        // cancel only closes the dialog, and OK runs onContinue on the UI thread.
        activity.runOnUiThread {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.DOWNLOAD_SPACE_TOO_LOW)
            builder.setNegativeButton(android.R.string.cancel, null)
            builder.setPositiveButton(android.R.string.ok) { dialog, which -> onContinue.run() }
            builder.show()
        }
    }

    @JvmStatic
    fun startDownload(
        chapter: Chapter,
        downloadRepository: DownloadRepository,
        activity: Activity,
        tracker: Tracker,
        eventOrigin: Tracker.EventOrigin?
    ) {
        // The synchronous repository lookup runs off the caller's thread; the caller cannot wait
        // for or cancel this work.
        MainScope().launch(Dispatchers.IO) {
            val media = downloadRepository.getMediaDownloadSynchronous(chapter.urn)
            // An existing record for the same urn means nothing is tracked or started.
            if (media != null) {
                Log.e(TAG, "Skip adding a duplicate download for chapter " + chapter.urn)
                return@launch
            }

            // Tracking and start are bundled so both happen only if the download actually
            // proceeds.
            val runnable = Runnable {
                tracker.trackDownloadAdd(chapter.urn, eventOrigin)
                downloadRepository.startDownload(chapter)
            }
            if (downloadRepository.isSpaceLow) {
                showLowDiskSpaceAlertDialog(activity, runnable)
            } else {
                // On this branch the Runnable runs on the IO thread, while after the dialog's OK
                // it runs on the UI thread.
                runnable.run()
            }
        }
    }

    @JvmStatic
    fun startDownload(
        media: Media,
        downloadRepository: DownloadRepository,
        activity: Activity,
        tracker: Tracker,
        eventOrigin: Tracker.EventOrigin?
    ) {

        // Same steps as the chapter overload, keyed by the media urn.
        MainScope().launch(Dispatchers.IO) {
            val mediaDownload = downloadRepository.getMediaDownloadSynchronous(media.urn)
            if (mediaDownload != null) {
                Log.e(TAG, "Skip adding a duplicate download for media " + media.urn)
                return@launch
            }

            val runnable = Runnable {
                tracker.trackDownloadAdd(media.urn, eventOrigin)
                downloadRepository.startDownload(media)
            }
            if (downloadRepository.isSpaceLow) {
                showLowDiskSpaceAlertDialog(activity, runnable)
            } else {
                runnable.run()
            }
        }
    }

    @JvmStatic
    fun startDownload(
        media: Media,
        downloadRepository: DownloadRepository,
        fragment: Fragment,
        tracker: Tracker,
        eventOrigin: Tracker.EventOrigin?
    ) {

        // Same as the Activity overload, but the dialog needs the fragment's current activity.
        MainScope().launch(Dispatchers.IO) {
            val mediaDownload = downloadRepository.getMediaDownloadSynchronous(media.urn)
            if (mediaDownload != null) {
                Log.e(TAG, "Skip adding a duplicate download for media " + media.urn)
                return@launch
            }
            val runnable = Runnable {
                tracker.trackDownloadAdd(media.urn, eventOrigin)
                downloadRepository.startDownload(media)
            }
            if (downloadRepository.isSpaceLow) {
                // If the fragment has no activity while space is low, no dialog appears and the
                // download is neither tracked nor started.
                fragment.activity?.let {
                    showLowDiskSpaceAlertDialog(it, runnable)
                }
            } else {
                runnable.run()
            }
        }
    }

    /**
     * True only when the permission is currently granted.
     */
    private fun hasPermissions(context: Context, perm: String): Boolean {
        return ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasWritePermission(context: Context): Boolean {
        return hasPermissions(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
