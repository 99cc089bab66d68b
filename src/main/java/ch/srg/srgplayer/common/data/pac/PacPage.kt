/*
 * Loads one PAC page and the contents of its sections. A load call goes to loadPage, which stops
 * the previous load, records topicUrn and channelId, sets Loading and launches PacPageLoadBlock on
 * the main scope. That block writes _state and _pageInfo, and the observer added in init turns
 * each new page into sections through onPageLoaded. Each section starts its own load, and the call
 * observers write isEnable and loadedPacSections, so those members are internal and are shared
 * with the other classes of this package.
 */
package ch.srg.srgplayer.common.data.pac

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * A PAC page (landing page of a product, topic page or micro page) and its sections. Loading a page
 * replaces the previous one; each section then loads what it lists, and a section that turns out
 * empty is left out of [sections].
 */
class PacPage(application: Application) {

    /**
     * The three dependencies are read from the singleton component, because PacPage is built
     * directly with an Application and has no injected constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PacPageComponent {
        fun getPlayPacRepository(): PlayPacRepository

        fun getVendor(): Vendor

        fun getPlayPreferences(): PlayPreferences
    }

    private val repository: PlayPacRepository
    private val vendor: Vendor
    private val playPreferences: PlayPreferences

    /**
     * The main dispatcher lets PacPageLoadBlock set LiveData values directly instead of posting
     * them.
     */
    private val scope = MainScope()
    private var loadJob: Job? = null
    /**
     * The topic and channel of the latest request. onPageLoaded reads them when it builds the
     * sections, so loadPage sets them before it launches the load.
     */
    private var topicUrn: String? = null
    private var channelId: String? = null

    /**
     * Internal so that PacPageLoadBlock can write the Loading, Success or error state.
     */
    internal val _state = MutableLiveData<PlayState>()
    val state: LiveData<PlayState> = _state

    internal val _pageInfo = MutableLiveData<Page>()
    val pageInfo: LiveData<Page> = _pageInfo

    val title: LiveData<String?> = _pageInfo.map(PacPageTitleMapper)
    val description: LiveData<String?> = _pageInfo.map(PacPageDescriptionMapper)

    /**
     * Every section of the page, the disabled ones included. A call observer sets it again to
     * loadedSection when a section's isEnable flips, which makes sections filter again.
     */
    internal val loadedPacSections = MutableLiveData<List<PacSection>>()
    internal var loadedSection: List<PacSection> = emptyList()

    /**
     * isEnable is a plain var, so this list is filtered again only when loadedPacSections emits a
     * new value.
     */
    val sections: LiveData<List<PacSection>> = loadedPacSections.map { list -> list.filter { it.isEnable } }

    init {
        val component = EntryPointAccessors.fromApplication(application, PacPageComponent::class.java)
        repository = component.getPlayPacRepository()
        vendor = component.getVendor()
        playPreferences = component.getPlayPreferences()
        // observeForever has no lifecycle owner, so onPageLoaded runs for every page value. The
        // adapter hands over Any?, hence the cast.
        _pageInfo.observeForever(PacPageObserverAdapter { page -> onPageLoaded(page as Page) })
    }

    /**
     * A local page of a radio channel ([channelId]) gives that channel to each of its sections.
     */
    fun load(pageId: String, channelId: String? = null) {
        // The channelId goes both to the repository request and, through loadPage, to each section
        // of the page.
        loadPage(null, channelId) { repository.getPage(vendor, pageId, playPreferences.isPacPublished, channelId) }
    }

    fun loadByProduct(product: Product) {
        // A landing page has neither topic nor channel, so both are cleared.
        loadPage(null) { repository.getLandingPage(vendor, product, playPreferences.isPacPublished) }
    }

    fun loadTopicPage(topicUrn: String) {
        loadPage(topicUrn) { repository.getTopicPage(vendor, topicUrn, playPreferences.isPacPublished) }
    }

    /**
     * Only the newest load is kept: the previous job is cancelled, the request context is
     * replaced, and observers see Loading before the new coroutine starts.
     */
    private fun loadPage(topicUrn: String?, channelId: String? = null, pageLoader: suspend () -> Result<Page>) {
        loadJob?.cancel()
        this.topicUrn = topicUrn
        this.channelId = channelId
        _state.value = PlayState.Loading
        loadJob = scope.launch(block = PacPageLoadBlock(pageLoader, this))
    }

    /**
     * Each section starts its load before the list is published. loadedSection is assigned before
     * loadedPacSections, so an observer that republishes it sends this same list. Example: with
     * three sections where one media call returns no items, that observer disables it and
     * republishes, and sections emits two.
     */
    private fun onPageLoaded(page: Page) {
        val pacSections = page.sections.map { PacSection(it, channelId = channelId, topicUrn = topicUrn) }
        pacSections.forEach { loadSectionData(it) }
        loadedSection = pacSections
        loadedPacSections.value = loadedSection
    }

    /**
     * The type picks the load. For SimpleSection the representation picks it. An unmatched type
     * gets no load, so its data stays the default empty LiveData and isEnable stays true. Only the
     * media, media-with-show and show calls can disable a section.
     */
    private fun loadSectionData(pacSection: PacSection) {
        val section = pacSection.section
        val channelId = pacSection.channelId
        when (pacSection.sectionType) {
            "MediaSection" -> loadMediaList(pacSection) { repository.getMediaListForMediaSectionCall(section) }
            "MediaSectionWithShow" -> loadMediaListWithShow(pacSection) { repository.getMediaListForMediaSectionWithShowCall(section) }
            "ShowSection" -> loadShowList(pacSection) { repository.getShowListForShowSectionCall(section, channelId) }
            "SimpleSection" -> when (pacSection.representationName) {
                "TopicSelector", "TopicGrid" -> loadTopicList(pacSection) { repository.getTopicListForSectionCall(section) }
                "FavoriteShows" -> bindData(pacSection, repository.getFavoriteShowsLiveData(channelId).map(PacPageShowListResponseMapper))
                "WatchLater" -> bindData(
                    pacSection,
                    repository.playDataProvider.getWatchLaterMediasLiveDataResponse(transmissionOf(channelId), channelId).map(PacPageMediaListResponseMapper)
                )
                "MyProgram" -> bindData(
                    pacSection,
                    repository.playDataProvider.getLatestEpisodesFromFavoritesLiveDataResponse(transmissionOf(channelId), channelId, null)
                        .map(PacPageMediaListResponseMapper)
                )
                "Livestreams" -> bindData(
                    pacSection,
                    liveData(block = PacPageCallResultEmitter { repository.getLiveStreamsForSectionCall(section, channelId) }).map(PacPageMediaListResultMapper)
                )
            }
        }
    }

    /**
     * The liveData builder starts the call only once data is observed, because a MediatorLiveData
     * listens to its sources only while it is itself active.
     */
    private fun loadMediaList(pacSection: PacSection, call: suspend () -> MediaListResult) {
        val data = MediatorLiveData<PacListMedia>()
        val callLiveData = liveData(block = PacPageCallResultEmitter(call))
        data.addSource(callLiveData, PacPageMediaListCallObserver(pacSection, data, this, callLiveData))
        pacSection.data = data
    }

    private fun loadMediaListWithShow(pacSection: PacSection, call: suspend () -> MediaListWithShowResult) {
        val data = MediatorLiveData<PacListMediaWithShow>()
        val callLiveData = liveData(block = PacPageCallResultEmitter(call))
        data.addSource(callLiveData, PacPageMediaListWithShowCallObserver(pacSection, data, this, callLiveData))
        pacSection.data = data
    }

    private fun loadShowList(pacSection: PacSection, call: suspend () -> ShowListResult) {
        val data = MediatorLiveData<PacListShow>()
        val callLiveData = liveData(block = PacPageCallResultEmitter(call))
        data.addSource(callLiveData, PacPageShowListCallObserver(data, pacSection, this, callLiveData))
        pacSection.data = data
    }

    /**
     * The observer gets no page or section, so a topic section is never disabled, whatever the
     * call returns.
     */
    private fun loadTopicList(pacSection: PacSection, call: suspend () -> TopicListResult) {
        val data = MediatorLiveData<PacListTopic>()
        val callLiveData = liveData(block = PacPageCallResultEmitter(call))
        data.addSource(callLiveData, PacPageTopicListCallObserver(data, callLiveData))
        pacSection.data = data
    }

    /**
     * The section lists the non-null values of [source]; a failed load keeps the previous list.
     */
    private fun bindData(pacSection: PacSection, source: LiveData<out PacList<*>?>) {
        // The source stays attached, so each later non-null value from a live repository source
        // replaces the list.
        val data = MediatorLiveData<PacList<*>>()
        data.addSource(source, PacPageObserverAdapter { list -> if (list != null) data.value = list as PacList<*> })
        pacSection.data = data
    }

    /**
     * A null channelId gives TV; any channelId, such as that of a radio local page, gives RADIO.
     */
    private fun transmissionOf(channelId: String?) = if (channelId == null) Transmission.TV else Transmission.RADIO
}
