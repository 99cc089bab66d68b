// Stand-in for the integration-layer client library's request parameters (business unit, paging): only the members the app calls.
package ch.srg.dataProvider.integrationlayer.request.parameters

/** Business unit, by its lower-case name as used in request paths. */
data class Bu(val name: String) {
    override fun toString(): String = name
}

/** How many items one request asks for; sent as the `pageSize` query parameter ("unlimited" or a number). */
sealed class IlPaging {
    data class Size(val size: Int) : IlPaging() {
        override fun toString(): String = size.toString()
    }

    object Unlimited : IlPaging() {
        override fun toString(): String = "unlimited"
    }
}
