// Stand-in for the integration-layer client library's host choice. Every host points at the machine named by
// the Java system property "il.host" (a base URL such as http://localhost:8080, default http://localhost:8080).
package ch.srg.dataProvider.integrationlayer.request

/** Integration-layer environments; all of them are served from the base URL set in the `il.host` property. */
enum class IlHost {
    PROD, STAGE, TEST, MMF, PROD_SAM, STAGE_SAM, TEST_SAM;

    /** Base URL ending in "/", read from the `il.host` system property each time. */
    val url: String
        get() = System.getProperty(PROPERTY, DEFAULT_URL)!!.trimEnd('/') + "/"

    companion object {
        const val PROPERTY = "il.host"
        private const val DEFAULT_URL = "http://localhost:8080"
    }
}
