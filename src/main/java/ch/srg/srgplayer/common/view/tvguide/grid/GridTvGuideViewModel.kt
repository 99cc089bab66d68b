/*
 * Turns the programGuideResponse flow inherited from BaseContentTvGuideViewModel into LiveData for
 * the grid guide: the view data for the current date, an empty flag and a loading flag. Each
 * property maps the same flow on its own and exposes it through asLiveData.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import ch.srg.srgplayer.common.dataprovider.Response
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.view.tvguide.BaseContentTvGuideViewModel
import ch.srg.srgplayer.common.viewData.GridProgramGuideViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class GridTvGuideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    programGuideRepository: PlayProgramGuideRepositoryImpl
) : BaseContentTvGuideViewModel(savedStateHandle, programGuideRepository) {

    /**
     * mapLatest drops work on an older response once a newer one arrives. Loading expects data to
     * be present, so the !! throws if it is null. Any other response gives null.
     */
    val gridTvGuideData = programGuideResponse.mapLatest {
        when (it) {
            is Response.Success -> GridProgramGuideViewData(date, it.data)
            is Response.Loading -> GridProgramGuideViewData(date, it.data!!)
            else -> null
        }
    }.asLiveData()

    /**
     * Only a successful response can report empty; every other response reports false.
     */
    override val isEmpty: LiveData<Boolean> = programGuideResponse.map {
        when (it) {
            is Response.Success -> it.data.isProgramEmpty()
            else -> false
        }
    }.asLiveData()

    override val isLoading: LiveData<Boolean> = programGuideResponse.map {
        when (it) {
            is Response.Loading -> true
            else -> false
        }
    }.asLiveData()

}
