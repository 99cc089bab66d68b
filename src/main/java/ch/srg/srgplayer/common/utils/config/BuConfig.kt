package ch.srg.srgplayer.common.utils.config

import android.content.Context

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.R

import dagger.hilt.android.qualifiers.ApplicationContext

import java.net.URI
import java.util.Locale

import javax.inject.Inject

/**
 * What depends on the business unit only: its name, its analytics site and the host of its web
 * services (status messages, share links). The host is the one of the production integration
 * layer, so all of them are served from the same base URL.
 */
class BuConfig @Inject constructor(vendor: Vendor, @ApplicationContext context: Context) {

    /**
     * Lower-case name, as used in request paths, e.g. "rtr".
     */
    val buName: String = vendor.name.lowercase(Locale.ROOT)

    /**
     * Read once, at construction, from the application resources.
     */
    val siteName: String = context.getString(R.string.analytics_site_name)

    /**
     * Base URL of the web services, ending in "/", e.g. "http://localhost:8080/".
     */
    val baseUrl: String
        get() = IlHost.PROD.url

    /**
     * Host of the web services, with its port when the base URL names one, e.g. "localhost:8080".
     */
    val hostname: String
        get() = URI(baseUrl).authority
}
