/*
 * Loads a section by id from the repository and exposes its title, description, loading state and
 * empty-list message as LiveData. Setting an id makes a switchMap call getSection, and each
 * response feeds both the state mapping and a mediator that keeps only the last successful body.
 * Title and description come from that kept body, so they stay in place while a later load fails
 * or is pending. Retry sets the current id again, which starts a new request.
 */
package ch.srg.srgplayer.view.section

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent
import javax.inject.Inject

class SectionOverviewLoaderViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val vendor: Vendor,
    val playPreferences: PlayPreferences,
    val playPacRepository: PlayPacRepository,
) : AutoRetryViewModel(application) {

    val radioChannel = savedStateHandle.get<String>("radioChannelId")

    private val mutableSectionId = MutableLiveData<String>()

    private val data = MediatorLiveData<Section?>()

    val sectionId: LiveData<String>
        get() = mutableSectionId

    /**
     * Each assignment, even of the same id, makes switchMap call getSection again, reading
     * isPacPublished at that moment.
     */
    val sectionInfoResponse =
        mutableSectionId.switchMap { sectionId ->
            playPacRepository.getSection(vendor, sectionId, playPreferences.isPacPublished)
        }

    init {
        // Keeps the last successfully loaded section
        data.addSource(sectionInfoResponse) { response ->
            if (response?.isSuccess == true && response.bodyOrNull() != null) {
                // Failed or empty responses leave data untouched, so the previous section stays
                // shown.
                data.value = response.bodyOrNull()
            }
        }
    }

    val sectionTitle: LiveData<String?> = data.map { data ->
        data?.representation?.properties?.title
    }

    val sectionDescription: LiveData<String?> = data.map { data ->
        data?.representation?.properties?.description
    }

    /**
     * Unlike data, state follows every response, failures included.
     */
    override val state: LiveData<PlayState> = sectionInfoResponse.map { response ->
        LoadableContent.stateFromSectionResponse(response)
    }

    override val stateMessage: LiveData<EmptyListView.Message?> =
        state.map { state ->
            EmptyListView.Message.createDefaultMessageFromState(state)
        }

    fun setSectionId(sectionId: String) {
        mutableSectionId.value = sectionId
    }

    /**
     * Does nothing until an id has been set.
     */
    override fun retry() {
        mutableSectionId.value?.let {
            setSectionId(it)
        }
    }
}
