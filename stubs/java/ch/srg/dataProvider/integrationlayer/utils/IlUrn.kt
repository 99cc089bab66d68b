// Stand-in for the integration-layer client library's URN helper: only the members the app calls.
package ch.srg.dataProvider.integrationlayer.utils

/**
 * An integration-layer URN, `urn:<bu>:<assetType>[:<subtype>...]:<id>`, e.g. `urn:<bu>:video:1234`.
 * The constructor throws [IllegalArgumentException] for anything else.
 */
class IlUrn(val urn: String) {
    private val parts = urn.split(':')

    init {
        require(parts.size >= 4 && parts[0] == "urn" && parts.all { it.isNotEmpty() }) { "Not an IL urn: $urn" }
    }

    val bu: String
        get() = parts[1]

    val assetType: String
        get() = parts[2]

    val id: String
        get() = parts.last()

    override fun toString(): String = urn

    companion object {
        @JvmStatic
        fun getId(urn: String): String = IlUrn(urn).id

        @JvmStatic
        fun getAssetType(urn: String): String = IlUrn(urn).assetType
    }
}
