package ch.srg.srgplayer.common.utils.extension

import ch.srg.dataProvider.integrationlayer.data.remote.Show

/**
 * The lead when it is preferred and present, otherwise the description, or the lead when there
 * is no description.
 */
fun Show?.getPreferredLeadOrDescription(isLeadPreferred: Boolean): String? {
    if (this == null) {
        return null
    }
    return if (isLeadPreferred && !lead.isNullOrBlank()) {
        lead
    } else {
        // A blank description falls back to the lead, which may itself be blank or null.
        description?.takeIf { it.isNotBlank() } ?: lead
    }
}

/**
 * The Java name differs because this and the extension above would compile to the same static
 * method.
 */
@JvmName("getShowPreferredLeadOrDescription")
fun getPreferredLeadOrDescription(show: Show?, isLeadPreferred: Boolean): String? =
    show.getPreferredLeadOrDescription(isLeadPreferred)
