/*
 * Builds a paging source for a show page. Its first page lists the page's sections in order up to
 * the available-episodes section, then that show's latest media. Later pages follow the returned
 * next URL and hold media only. Only pages that have an available-episodes section load more than
 * one page.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.data.pac.PacSection
import javax.inject.Inject

class PacPagingDataSourceProvider @Inject constructor(
    private val ilService: IlService
) {


    fun getPacPageWithMediaListPaginated(showUrn: String, sections : List<PacSection>?): IlPagingDataSource<PacPageMediaListItem> {
        // False when sections is null or none is AvailableEpisodes; the next-page lambda then
        // returns null instead of fetching.
        val hasAvailableEpisode = sections?.any{ it.representationName == "AvailableEpisodes" }?:false
        return IlPagingDataSource(
            { pageSize -> getLatestMediaByShowUrn(showUrn, pageSize, sections) },
            { nextUrl: String -> if (hasAvailableEpisode) getPacPageMediaListNextUrl(nextUrl) else null }
        )

    }

    private suspend fun getLatestMediaByShowUrn(showUrn: String, pageSize: Int, sections : List<PacSection>?): PacPageMediaPagedListResult {
        val list = mutableListOf<PacPageMediaListItem>()
        // This empty default keeps next null when no episodes section triggers a fetch.
        var mediaListResult = MediaListResult(emptyList())
        sections?.let {sectionList->
            for (section in sectionList){
                if( section.representationName == "AvailableEpisodes"){
                    mediaListResult = ilService.getLatestMediaByShowUrn(showUrn, paging = IlPaging.Size(pageSize))
                    for (item in mediaListResult.list){
                        list.add(PacPageMediaListItem.MediaItem(item))
                    }
                    // Sections after the first AvailableEpisodes one are dropped. For example, [A,
                    // B, AvailableEpisodes, C] yields rows A, B and then the media, and C never
                    // appears.
                    break
                } else {
                    list.add(PacPageMediaListItem.PacSectionItem(section))
                }
            }
        }

        return PacPageMediaPagedListResult(list, mediaListResult.next)
    }

    internal suspend fun getPacPageMediaListNextUrl(nextUrl: String): PacPageMediaPagedListResult {
        val mediaListResult = ilService.getMediaListNextUrl(nextUrl)
        val list = mutableListOf<PacPageMediaListItem>()
        for (item in mediaListResult.list){
            list.add(PacPageMediaListItem.MediaItem(item))
        }
        return PacPageMediaPagedListResult(list, mediaListResult.next)
    }
}
