/*
 * Opens URLs in an external browser or in a Custom Tab, pinned to a single browser package. Both
 * open methods call getDefaultWebBrowserPackage. When it returns no package, they show a
 * CANNOT_OPEN_PAGE toast instead of launching anything.
 */
package ch.srg.srgplayer.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent

import ch.srg.srgplayer.R

object UrlUtils {

    fun openUrlInBrowser(url:String, activity: Activity) {
        val pm: PackageManager = activity.packageManager
        val packageName = getDefaultWebBrowserPackage(pm)
        if (packageName != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // setPackage sends the intent only to the chosen browser, so other apps that handle
            // the URL are not offered.
            intent.setPackage(packageName)
            activity.startActivity(intent)
        } else {
            Toast.makeText(
                activity,
                activity.getText(R.string.CANNOT_OPEN_PAGE),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun openUrlInCustomTab(url: String, activity: Activity) {
        val pm: PackageManager = activity.packageManager
        val packageName = getDefaultWebBrowserPackage(pm)
        if (packageName != null) {
            val intent = CustomTabsIntent.Builder().build()
            // The Custom Tab is pinned to the same browser package as the plain browser intent.
            intent.intent.setPackage(packageName)
            intent.launchUrl(activity, Uri.parse(url))
        } else {
            Toast.makeText(
                activity,
                activity.getText(R.string.CANNOT_OPEN_PAGE),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun getDefaultWebBrowserPackage(pm: PackageManager): String? {
        var packageName: String? = null
        // A bare https URI probes which app handles web links in general, independent of the URL
        // being opened.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
        // MATCH_DEFAULT_ONLY limits resolution to activities in the default category.
        val resolveInfo = browserIntent.resolveActivityInfo(pm, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolveInfo != null) {
            packageName = resolveInfo.packageName
        }

        // "android" means the resolver chooser, i.e. no default browser is set
        if ("android" == packageName) {
            val resolveInfos =
                pm.queryIntentActivities(browserIntent, PackageManager.MATCH_ALL)
            // Falls back to the first of all matching activities, in the package manager's order;
            // the result is null when none match.
            packageName = if (!resolveInfos.isEmpty()) resolveInfos[0].activityInfo.packageName else null
        }
        return packageName
    }
}
