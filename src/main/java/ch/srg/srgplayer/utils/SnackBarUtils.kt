/*
 * Shows styled Material snackbars anchored to a view looked up in an activity. Every method
 * resolves the anchor through getSnackBarAnchorView, builds the snackbar, uses the message as its
 * content description, colors the background and text, may add an action, shows it and returns it
 * so callers can dismiss it. Error snackbars are grey and stay until dismissed, while plain
 * messages are blue and use a caller-chosen duration.
 */
package ch.srg.srgplayer.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.isNotEmpty

import com.google.android.material.snackbar.Snackbar

object SnackBarUtils {

    fun getSnackBarAnchorView(activity: Activity, viewId:Int): View {
        // Falls back to snackbar_coordinator when viewId is not in the activity. If neither view
        // exists, the non-null return type makes Kotlin throw here.
        return activity.findViewById(viewId) ?: activity.findViewById(R.id.snackbar_coordinator)
    }

    fun showGenericErrorMessage(activity: Activity, viewId : Int, listener: View.OnClickListener? = null): Snackbar {
        // Picks the text by connectivity: generic error when a network is available, otherwise the
        // no-internet message.
        val message =
            if (AppUtils.isNetworkAvailable(activity))
                R.string.GENERIC_PLAY_ERROR_SHORT_MESSAGE
            else
                R.string.LIST_NO_INTERNET

        // RETRY is always passed, but showErrorMessage adds the action only when a listener is
        // given.
        return showErrorMessage(activity, viewId, message, R.string.RETRY, listener)
    }

    fun showErrorMessage(activity: Activity, viewId: Int, message: Int, actionMessage: Int?=null, listener: View.OnClickListener? = null): Snackbar {
        val anchor = getSnackBarAnchorView(activity, viewId)
        // LENGTH_INDEFINITE keeps the bar visible until it is dismissed or replaced, which is why
        // the snackbar is returned.
        val snackBar = Snackbar.make(anchor, message, Snackbar.LENGTH_INDEFINITE)
        // The resource id is resolved to text so accessibility services read the actual message.
        snackBar.view.contentDescription = anchor.resources.getString(message)

        snackBar.view.setBackgroundColor(
            ContextCompat.getColor(anchor.context, R.color.srg_grey_23)
        )
        snackBar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
        // Both are required: a label without a listener, or a listener without a label, adds no
        // action.
        if (listener != null && actionMessage != null) {
            snackBar.setActionTextColor(
                ContextCompat.getColor(
                    anchor.context,
                    R.color.srg_red
                )
            )
            snackBar.setAction(actionMessage, listener)
        }
        snackBar.show()
        return snackBar
    }

    fun showMessage(activity: Activity, viewId: Int, text: String, duration : Int = Snackbar.LENGTH_LONG,  action: String? = null, listener: View.OnClickListener? = null): Snackbar {
        val anchor = getSnackBarAnchorView(activity, viewId)
        val snackBar = Snackbar.make(anchor, text , duration)
        snackBar.view.contentDescription = text

        snackBar.view.setBackgroundColor(
            ContextCompat.getColor(anchor.context, R.color.srg_blue_notification)
        )
        snackBar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
        if (listener != null) {
            // The action is added only when a listener is given and the action text is non-null
            // and non-empty.
            if (action.isNotEmpty()) {
                snackBar.setActionTextColor(Color.WHITE)
                snackBar.setAction(action, listener)
            }
        }
        snackBar.show()
        return snackBar
    }

    /**
     * Duration has no default here, and the Int action id selects this overload over the String
     * one; the id is resolved to text and passed on.
     */
    fun showMessage(activity: Activity, viewId: Int, text: String, duration : Int, actionTextId: Int, listener: View.OnClickListener? = null): Snackbar {
        val action = activity.getString(actionTextId)
        return showMessage(activity,viewId,text,duration,action,listener)
    }
}
