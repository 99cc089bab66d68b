/*
 * Holds one page of mixed media and section rows, plus the URL of the next page, if any.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import ch.srg.dataProvider.integrationlayer.data.remote.ListResult
import kotlinx.serialization.Serializable

@Serializable
data class PacPageMediaPagedListResult(
    override val data: List<PacPageMediaListItem>? = null,
    override val next: String? = null
) : ListResult<PacPageMediaListItem>()
