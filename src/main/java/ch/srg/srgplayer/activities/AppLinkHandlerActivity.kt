package ch.srg.srgplayer.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import ch.srg.srgplayer.applink.AppLinkDispatcherService
import ch.srg.srgplayer.common.utils.LocaleHelper

/**
 * Has no UI: it forwards the link and finishes at once.
 */
class AppLinkHandlerActivity : AppCompatActivity() {

    override fun attachBaseContext(base: Context) {
        // Applies the app locale before the context is attached, so resources resolve in it.
        super.attachBaseContext(LocaleHelper.setLocal(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        handleIntent(intent)
        finish()
    }

    /**
     * Forward a view app link intent to the app link dispatcher service.
     * @param appLinkIntent application link intent received by this activity
     */
    private fun handleIntent(appLinkIntent: Intent) {
        // Only ACTION_VIEW intents are forwarded. Other actions are dropped, but the activity
        // still finishes.
        if (TextUtils.equals(appLinkIntent.action, Intent.ACTION_VIEW)) {
            startService(Intent(this, AppLinkDispatcherService::class.java)
                .apply {
                    // The service must read the original intent back under the key
                    // "appLinkIntent".
                    putExtra("appLinkIntent", appLinkIntent)
                })

        }
    }

}
