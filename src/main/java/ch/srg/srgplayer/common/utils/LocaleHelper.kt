/*
 * Maps the app's bu_name resource to a Swiss locale and applies it to the process and to a
 * Context. setLocal defaults to getLocal, sets the JVM default locale and writes the locale into
 * the resources' configuration. It then returns either a new configuration context or the same
 * context with updated resources.
 */
package ch.srg.srgplayer.common.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.R
import java.util.Locale

class LocaleHelper {
    companion object {
        fun getLocal(context: Context): Locale {
            // The resource value is upper-cased and passed to valueOf, so it must match a Vendor
            // name. Listed vendors get their language in Switzerland, and any other vendor gets
            // English.
            return when (Vendor.valueOf(context.resources.getString(R.string.bu_name).uppercase())) {
                Vendor.SRF -> Locale("de", "CH") // Alemannic
                Vendor.RSI -> Locale("it", "CH") // Italian
                Vendor.RTS -> Locale("fr", "CH") // French
                Vendor.RTR -> Locale("rm", "CH") // Rhaeto-Romanic
                else -> Locale("en", "CH")
            }
        }

        fun setLocal(context: Context, locale: Locale = getLocal(context)): Context {
            Locale.setDefault(locale)

            val configuration = context.resources.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale)
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            } else {
                configuration.setLocale(locale)
            }

            // From API 25 callers must use the returned context. On older versions the argument
            // itself is returned, with its resources updated in place.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context.createConfigurationContext(configuration)
            } else {
                context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
                context
            }
        }

    }
}
