/*
 * Builds and wires the application's object graph for Hilt. A Builder collects the module
 * instances. SingletonCImpl holds the application-wide bindings, and nested component classes for
 * retained activity state, activities, fragments, views, view models and services keep references
 * back to it and read its fields. Application-wide objects sit behind SwitchingProviders wrapped
 * in DoubleCheck: each builds its object on the first get(), chosen by an integer id in a switch,
 * and returns the cached instance afterwards. Bindings reached through plain helper methods are
 * rebuilt on every call. View models are looked up by fully qualified class name in a map of
 * uncached providers. SingletonCImpl.initialize must assign every provider field before any get()
 * runs, because each SwitchingProvider resolves its dependencies through those fields.
 */
package ch.srg.srgplayer;

import android.app.Activity;
import android.app.Service;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.applink.AppLinkDispatcher;
import ch.srg.srgplayer.applink.AppLinkDispatcherService;
import ch.srg.srgplayer.applink.AppLinkDispatcherService_MembersInjector;
import ch.srg.srgplayer.common.BasePlayApplication_MembersInjector;
import ch.srg.srgplayer.common.analytics.PlayMediaHit;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.TopicRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService;
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider;
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository;
import ch.srg.srgplayer.common.dataprovider.paging.PacPagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider;
import ch.srg.srgplayer.common.dataprovider.programGuide.DataBaseChannelDataSource;
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayChannelRepositoryImpl;
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl;
import ch.srg.srgplayer.common.dataprovider.programGuide.RemoteProgramDataSource;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusMessageService;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository;
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.ChannelDAO;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;
import ch.srg.srgplayer.common.db.dao.TopicDAO;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.offline.identity.OfflinePlayIdentityManager;
import ch.srg.srgplayer.common.offline.identity.OfflineUserIdProvider;
import ch.srg.srgplayer.common.offline.synchronization.OfflinePeriodicUpdater;
import ch.srg.srgplayer.common.service.PlayMediaBrowserService;
import ch.srg.srgplayer.common.service.PlayMediaBrowserService_MembersInjector;
import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization;
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer;
import ch.srg.srgplayer.common.utils.UserNotificationUtils;
import ch.srg.srgplayer.common.utils.config.BuConfig;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProvideMediaHitFactory;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProvideTrackerFactory;
import ch.srg.srgplayer.common.utils.dagger.module.AnalyticsModule_ProviderAnalyticsConfigFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideBuFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideIlHostFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideNotificationEnabledFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvidePlayPreferencesFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProvideSubscriptionPossibleFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProviderFireBaseAppFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProviderRemoteConfigFactory;
import ch.srg.srgplayer.common.utils.dagger.module.ConfigModule_ProviderVendorFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideDataBaseFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideMediaDownloadDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideTopicDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideUserDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProvideUserNotificationDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderChannelDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderPlaylistDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderUserDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule_ProviderUserHistoryDAOFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideIlServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideIlStatisticServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProvideSearchProviderFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderLetterboxDependenciesFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderOkHttpFactory;
import ch.srg.srgplayer.common.utils.dagger.module.LetterboxModule_ProviderUserInteractionFactory;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule_ProvideMiddlewareServiceFactory;
import ch.srg.srgplayer.common.utils.dagger.module.MiddlewareModule_ProviderOkHttpClientMiddlewareFactory;
import ch.srg.srgplayer.common.utils.dagger.module.StatusServiceModule_Companion_ProviderStatusMessageServiceFactory;
import ch.srg.srgplayer.common.utils.google.InAppReview;
import ch.srg.srgplayer.common.utils.google.InAppUpdate;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel;
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel;
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel;
import ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel;
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel;
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel;
import ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.MainViewModel;
import ch.srg.srgplayer.common.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel;
import ch.srg.srgplayer.common.viewmodel.MicroPageViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel;
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel;
import ch.srg.srgplayer.common.viewmodel.TopicViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel;
import ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel;
import ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.data.onboarding.PlayOnboarding;
import ch.srg.srgplayer.fragments.ShareDialogFragment;
import ch.srg.srgplayer.fragments.ShareDialogFragment_MembersInjector;
import ch.srg.srgplayer.notification.PlayUAirshipListeners;
import ch.srg.srgplayer.utils.dagger.ConsentManagerMobileModule;
import ch.srg.srgplayer.utils.dagger.ConsentManagerMobileModule_ProvideConsentManagerFactory;
import ch.srg.srgplayer.utils.dagger.DisplayModule;
import ch.srg.srgplayer.utils.dagger.DisplayModule_ProvideDisplayMetricsFactory;
import ch.srg.srgplayer.view.GeneralInformationFragment;
import ch.srg.srgplayer.view.MainActivity;
import ch.srg.srgplayer.view.MainActivity_MembersInjector;
import ch.srg.srgplayer.view.PlayFragment;
import ch.srg.srgplayer.view.PlayFragment_MembersInjector;
import ch.srg.srgplayer.view.feature.FeatureListFragment;
import ch.srg.srgplayer.view.feature.FeatureListFragment_MembersInjector;
import ch.srg.srgplayer.view.feature.OnboardingAdapter;
import ch.srg.srgplayer.view.feature.pages.OnboardingViewModel;
import ch.srg.srgplayer.view.feature.pages.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.home.audio.AudioHomeFragment;
import ch.srg.srgplayer.view.home.audio.AudioHomeFragment_MembersInjector;
import ch.srg.srgplayer.view.home.audio.AudioHomeViewModel;
import ch.srg.srgplayer.view.home.audio.AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.home.search.SearchHomeViewModel;
import ch.srg.srgplayer.view.home.search.SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.home.video.VideoHomeFragment;
import ch.srg.srgplayer.view.player.PlayerOverlayFragment;
import ch.srg.srgplayer.view.player.PlayerOverlayFragment_MembersInjector;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel_Factory;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.player.PlayerOverlayViewModel_MembersInjector;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment_MembersInjector;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel;
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.ProfileHomeFragment;
import ch.srg.srgplayer.view.profile.ProfileHomeFragment_MembersInjector;
import ch.srg.srgplayer.view.profile.ProfileHomeViewModel;
import ch.srg.srgplayer.view.profile.ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.download.DownloadViewModel;
import ch.srg.srgplayer.view.profile.download.DownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel;
import ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.history.UserHistoryViewModel;
import ch.srg.srgplayer.view.profile.history.UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.notification.UserNotificationFragment;
import ch.srg.srgplayer.view.profile.notification.UserNotificationFragment_MembersInjector;
import ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel;
import ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.profile.userProfile.UserProfileHomeFragment;
import ch.srg.srgplayer.view.profile.userProfile.UserProfileHomeFragment_MembersInjector;
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel;
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment;
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment_MembersInjector;
import ch.srg.srgplayer.view.search.most.BaseSearchedResultFragment;
import ch.srg.srgplayer.view.search.most.MostSearchedShowFragment;
import ch.srg.srgplayer.view.search.result.SearchResultFragment;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel;
import ch.srg.srgplayer.view.search.result.SearchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.search.show.access.RadioChannelAdapter;
import ch.srg.srgplayer.view.search.show.access.ShowAccessFragment;
import ch.srg.srgplayer.view.search.show.access.ShowAccessFragment_MembersInjector;
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel;
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel;
import ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel;
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel;
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel;
import ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterFragment;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel;
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.settings.SettingsFragment;
import ch.srg.srgplayer.view.settings.SettingsFragment_MembersInjector;
import ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel;
import ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.shows.details.ShowDetailViewModel;
import ch.srg.srgplayer.view.shows.details.ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.tvguide.TvGuideFragment;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel;
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageFragment;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel;
import ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory;
import ch.srg.srgplayer.views.herostage.HeroStageView;
import ch.srg.srgplayer.views.herostage.HeroStageView_MembersInjector;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds only the static builder() factory. The private constructor blocks instantiation, so every
 * component object is reached through Builder.build().
 */
public final class DaggerPlayMobileApplication_HiltComponents_SingletonC {
  private DaggerPlayMobileApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call. Its module fields start as null and are either filled by
   * the setters or defaulted inside build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances for the application component. Every setter rejects null with a
   * NullPointerException through Preconditions.checkNotNull and returns the same builder for
   * chaining. Calling a setter twice keeps the last module passed.
   */
  public static final class Builder {
    /**
     * Module slots stay null until a setter runs. In build(), every slot except
     * applicationContextModule is replaced by a default-constructed module when it is still null.
     */
    private AnalyticsModule analyticsModule;

    private ApplicationContextModule applicationContextModule;

    private ConfigModule configModule;

    private ConsentManagerMobileModule consentManagerMobileModule;

    private DatabaseModule databaseModule;

    private LetterboxModule letterboxModule;

    private MiddlewareModule middlewareModule;

    /**
     * Private, so builders come only from the static builder() method.
     */
    private Builder() {
    }

    /**
     * Lets the caller supply its own AnalyticsModule instance. Without this call, build() falls
     * back to new AnalyticsModule(), and the provider methods used for the Tracker, PlayMediaHit
     * and the analytics configs run on that default.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * The only module that build() cannot default. It carries the application context from which
     * most bindings here take their Context or Application, so never calling this setter makes
     * build() throw IllegalStateException from checkBuilderRequirement.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. ConfigModule supplies Bu, Vendor, IlHost, the preferences, the Firebase objects
     * and the two ObservableBoolean flags. It is replaced by new ConfigModule() in build() when
     * left unset.
     */
    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    /**
     * Optional. The consent module is used once, in case 16 of the singleton switch, to build the
     * cached ConsentManager from the context and the Tracker.
     */
    public Builder consentManagerMobileModule(
        ConsentManagerMobileModule consentManagerMobileModule) {
      this.consentManagerMobileModule = Preconditions.checkNotNull(consentManagerMobileModule);
      return this;
    }

    /**
     * Optional. The DatabaseModule opens the PlayDataBase in case 10 and produces every DAO from
     * that cached database.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * The argument is null-checked and then discarded. No field keeps it, so calling this method
     * has no effect beyond the NullPointerException it raises on null.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Optional. LetterboxModule provides the Letterbox dependencies, and from them IlService,
     * IlStatisticService, SearchProvider, the user-interaction manager and the second
     * OkHttpClient.
     */
    public Builder letterboxModule(LetterboxModule letterboxModule) {
      this.letterboxModule = Preconditions.checkNotNull(letterboxModule);
      return this;
    }

    /**
     * Optional. MiddlewareModule provides the middleware OkHttpClient (case 8) and each
     * MiddlewareService built by middlewareService().
     */
    public Builder middlewareModule(MiddlewareModule middlewareModule) {
      this.middlewareModule = Preconditions.checkNotNull(middlewareModule);
      return this;
    }

    /**
     * Defaults every unset optional module to a new instance, enforces applicationContextModule,
     * and passes all seven modules to SingletonCImpl, whose constructor runs initialize() at once.
     * Each call creates a separate component with its own singleton caches. Two build() calls
     * would therefore yield two Trackers, two databases and so on.
     */
    public PlayMobileApplication_HiltComponents.SingletonC build() {
      if(analyticsModule == null) {
      this.analyticsModule = new AnalyticsModule();
      }
      // Throws IllegalStateException when applicationContextModule was never set. The check does
      // not depend on the defaults around it, so its position among them does not matter.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if(configModule == null) {
      this.configModule = new ConfigModule();
      }
      if(consentManagerMobileModule == null) {
      this.consentManagerMobileModule = new ConsentManagerMobileModule();
      }
      if(databaseModule == null) {
      this.databaseModule = new DatabaseModule();
      }
      if(letterboxModule == null) {
      this.letterboxModule = new LetterboxModule();
      }
      if(middlewareModule == null) {
      this.middlewareModule = new MiddlewareModule();
      }
      return new SingletonCImpl(analyticsModule, applicationContextModule, configModule, consentManagerMobileModule, databaseModule, letterboxModule, middlewareModule);
    }
  }

  /**
   * Application-scoped component. Modules are kept as final fields for the provider methods. The
   * Provider fields hold the cached application-wide objects, and private helper methods build
   * unscoped dependencies again on each call. Child components get a reference to this object and
   * reach its fields directly.
   */
  private static final class SingletonCImpl extends PlayMobileApplication_HiltComponents.SingletonC {
    private final AnalyticsModule analyticsModule;

    private final LetterboxModule letterboxModule;

    private final ConfigModule configModule;

    private final ApplicationContextModule applicationContextModule;

    private final MiddlewareModule middlewareModule;

    private final DatabaseModule databaseModule;

    private final ConsentManagerMobileModule consentManagerMobileModule;

    /**
     * Self reference handed to every SwitchingProvider and child builder so they can reach the
     * fields here. It is assigned by the field initializer, before the constructor body, so it is
     * already set when initialize() creates the providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is assigned exactly once by initialize(). All of them except
     * statusRepositoryImplProvider are DoubleCheck wrappers: the first get() builds the object and
     * every later get() returns that same object.
     */
    private Provider<AppLinkDispatcher> appLinkDispatcherProvider;

    /**
     * Exposes StatusRepositoryImpl under the StatusRepository type. It wraps
     * statusRepositoryImplProvider in DoubleCheck, so the repository is shared application-wide
     * even though the inner provider would build a new object on each get().
     */
    private Provider<StatusRepository> bindStatusRepositoryProvider;

    private Provider<ChannelDataRepository> channelDataRepositoryProvider;

    private Provider<DownloadRepository> downloadRepositoryProvider;

    private Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

    private Provider<PlayOnboarding> playOnboardingProvider;

    private Provider<PlaySRGConfig> playSRGConfigProvider;

    private Provider<Player> playerProvider;

    private Provider<ConsentManager> provideConsentManagerProvider;

    private Provider<PlayDataBase> provideDataBaseProvider;

    private Provider<IlService> provideIlServiceProvider;

    private Provider<IlStatisticService> provideIlStatisticServiceProvider;

    private Provider<PlayMediaHit> provideMediaHitProvider;

    /**
     * Two singletons share the type ObservableBoolean. They are told apart only by field and
     * switch case: 13 here, 12 for provideSubscriptionPossibleProvider. Swapping the two at an
     * injection site would still compile.
     */
    private Provider<ObservableBoolean> provideNotificationEnabledProvider;

    private Provider<ObservableBoolean> provideSubscriptionPossibleProvider;

    private Provider<Tracker> provideTrackerProvider;

    private Provider<ChannelDAO> providerChannelDAOProvider;

    private Provider<FirebaseApp> providerFireBaseAppProvider;

    private Provider<SRGLetterboxDependencies> providerLetterboxDependenciesProvider;

    /**
     * Two distinct OkHttpClient singletons. This one comes from MiddlewareModule (case 8) and
     * feeds middlewareService(). providerOkHttpProvider (case 23) is derived from the Letterbox
     * dependencies and feeds statusMessageService().
     */
    private Provider<OkHttpClient> providerOkHttpClientMiddlewareProvider;

    private Provider<OkHttpClient> providerOkHttpProvider;

    private Provider<FirebaseRemoteConfig> providerRemoteConfigProvider;

    private Provider<LetterboxUserInteractionManager> providerUserInteractionProvider;

    /**
     * Not wrapped in DoubleCheck. It is read only through bindStatusRepositoryProvider, which adds
     * the caching.
     */
    private Provider<StatusRepositoryImpl> statusRepositoryImplProvider;

    private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

    /**
     * Stores the modules, then calls initialize(). initialize() only creates providers and calls
     * no get(), so building the component constructs none of the application objects. They appear
     * lazily when something first asks for them.
     */
    private SingletonCImpl(AnalyticsModule analyticsModuleParam,
        ApplicationContextModule applicationContextModuleParam, ConfigModule configModuleParam,
        ConsentManagerMobileModule consentManagerMobileModuleParam,
        DatabaseModule databaseModuleParam, LetterboxModule letterboxModuleParam,
        MiddlewareModule middlewareModuleParam) {
      this.analyticsModule = analyticsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.configModule = configModuleParam;
      this.letterboxModule = letterboxModuleParam;
      this.middlewareModule = middlewareModuleParam;
      this.databaseModule = databaseModuleParam;
      this.consentManagerMobileModule = consentManagerMobileModuleParam;
      initialize(analyticsModuleParam, applicationContextModuleParam, configModuleParam, consentManagerMobileModuleParam, databaseModuleParam, letterboxModuleParam, middlewareModuleParam);

    }

    /**
     * Built fresh on each call from the Vendor and the application context. getVendor() recomputes
     * Bu from the context, so one buConfig() call runs provideBu and providerVendor once each and
     * provideContext twice.
     */
    private BuConfig buConfig() {
      return new BuConfig(getVendor(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped: recomputed from ConfigModule and the context on every call. Its consumers are
     * PlaySRGConfig (case 1), the Letterbox dependencies (case 6), AppLinkDispatcher (case 19) and
     * SettingsFragment, and each receives the result of its own call.
     */
    private IlHost ilHost() {
      return ConfigModule_ProvideIlHostFactory.provideIlHost(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Needed only to build the Tracker in case 0. Reading playSRGConfigProvider here builds
     * FirebaseApp, then FirebaseRemoteConfig, then PlaySRGConfig (cases 3, 2, 1) if none of them
     * has run yet. Preferences are also fetched anew.
     */
    private AnalyticsConfig analyticsConfig() {
      return AnalyticsModule_ProviderAnalyticsConfigFactory.providerAnalyticsConfig(analyticsModule, playSRGConfigProvider.get(), getPlayPreferences());
    }

    /**
     * Unscoped service built from the cached config and the middleware OkHttpClient (case 8).
     * playDataProvider() calls this method directly and again through middlewareDataSource(), so
     * building one PlayDataProvider calls provideMiddlewareService twice.
     */
    private MiddlewareService middlewareService() {
      return MiddlewareModule_ProvideMiddlewareServiceFactory.provideMiddlewareService(middlewareModule, playSRGConfigProvider.get(), providerOkHttpClientMiddlewareProvider.get());
    }

    /**
     * Wraps a middleware service obtained by its own call. The application object,
     * SettingsFragment, AppLinkDispatcher and each PlayDataProvider receive separate data sources.
     */
    private MiddlewareDataSource middlewareDataSource() {
      return new MiddlewareDataSource(middlewareService());
    }

    /**
     * Rebuilt on every call with six collaborators: the two cached integration-layer services, a
     * new UserDataRepository, a middleware service, a middleware data source and the preferences.
     * PlayMediaHit (case 4) and Player (case 14) each keep the one created at their first get().
     * FilteredWatchLaterViewModel and each PlayPacRepository receive their own.
     */
    private PlayDataProvider playDataProvider() {
      return new PlayDataProvider(provideIlServiceProvider.get(), provideIlStatisticServiceProvider.get(), getUserDataRepository(), middlewareService(), middlewareDataSource(), getPlayPreferences());
    }

    /**
     * DAOs are taken from the single cached PlayDataBase (case 10). Only DownloadRepository (case
     * 9) uses this one, and since that repository is cached, this accessor runs once per
     * component.
     */
    private MediaDownloadDAO mediaDownloadDAO() {
      return DatabaseModule_ProvideMediaDownloadDAOFactory.provideMediaDownloadDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * Used only when injecting the application. It receives a fresh UserDataRepository and the
     * cached Tracker, so asking for it builds the Tracker chain if the Tracker is not yet built.
     */
    private PlayUAirshipListeners playUAirshipListeners() {
      return new PlayUAirshipListeners(getUserDataRepository(), provideTrackerProvider.get());
    }

    /**
     * Unscoped Bu recomputed from the context on each call. It feeds getVendor() and is passed
     * straight to MediaByDateViewModel, SearchQueryParamViewModel and SearchResultViewModel.
     */
    private Bu bu() {
      return ConfigModule_ProvideBuFactory.provideBu(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Thin wrapper around the cached IlService, built anew on each call. ChannelDataRepository,
     * PlayPacRepository, SettingsFragment, the media browser service and several view models each
     * hold their own wrapper over the same service.
     */
    private IlDataProvider ilDataProvider() {
      return new IlDataProvider(provideIlServiceProvider.get());
    }

    /**
     * Used only by getPlayPacRepository(). Reading channelDataRepositoryProvider may trigger case
     * 17, which itself needs the config, an IlDataProvider and the Vendor.
     */
    private ModuleStylePacDataProvider moduleStylePacDataProvider() {
      return new ModuleStylePacDataProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playSRGConfigProvider.get(), channelDataRepositoryProvider.get());
    }

    /**
     * Each DAO accessor asks DatabaseModule for a DAO on the shared PlayDataBase. The accessors
     * are uncached, so callers such as getUserDataRepository() request four DAOs per call. Only
     * the database behind them is reused.
     */
    private UserHistoryDAO userHistoryDAO() {
      return DatabaseModule_ProviderUserHistoryDAOFactory.providerUserHistoryDAO(databaseModule, provideDataBaseProvider.get());
    }

    private UserDAO userDAO() {
      return DatabaseModule_ProvideUserDAOFactory.provideUserDAO(databaseModule, provideDataBaseProvider.get());
    }

    private PlayListDAO playListDAO() {
      return DatabaseModule_ProviderPlaylistDAOFactory.providerPlaylistDAO(databaseModule, provideDataBaseProvider.get());
    }

    private FavoriteDAO favoriteDAO() {
      return DatabaseModule_ProviderUserDAOFactory.providerUserDAO(databaseModule, provideDataBaseProvider.get());
    }

    private UserNotificationDAO userNotificationDAO() {
      return DatabaseModule_ProvideUserNotificationDAOFactory.provideUserNotificationDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * Built per call over the cached ChannelDAO (case 21). PlayProgramGuideRepositoryImpl and
     * PlayChannelRepositoryImpl in the view-model component each wrap their own instance.
     */
    private DataBaseChannelDataSource dataBaseChannelDataSource() {
      return new DataBaseChannelDataSource(providerChannelDAOProvider.get());
    }

    /**
     * Combines a recomputed Vendor with the cached IlService. It is used only by
     * PlayProgramGuideRepositoryImpl, so each program-guide repository gets its own remote source.
     */
    private RemoteProgramDataSource remoteProgramDataSource() {
      return new RemoteProgramDataSource(getVendor(), provideIlServiceProvider.get());
    }

    /**
     * Links the cached SubscriptionRepository (case 11) to a FavoriteDAO and the context. It is
     * built only on the way to offlinePeriodicUpdater().
     */
    private SubscriptionToFavoriteSynchronization subscriptionToFavoriteSynchronization() {
      return new SubscriptionToFavoriteSynchronization(subscriptionRepositoryProvider.get(), favoriteDAO(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Reached only through UserDataPeriodicSynchronizer in MainViewModel (view-model case 8). Each
     * MainViewModel therefore gets its own updater and synchronization objects.
     */
    private OfflinePeriodicUpdater offlinePeriodicUpdater() {
      return new OfflinePeriodicUpdater(playSRGConfigProvider.get(), subscriptionToFavoriteSynchronization());
    }

    /**
     * Pairs a fresh BuConfig with the Letterbox-derived OkHttpClient (case 23). Only
     * StatusRepositoryImpl (case 22) consumes it, and that class is reached solely through the
     * cached bindStatusRepositoryProvider, so this runs once per component.
     */
    private StatusMessageService statusMessageService() {
      return StatusServiceModule_Companion_ProviderStatusMessageServiceFactory.providerStatusMessageService(buConfig(), providerOkHttpProvider.get());
    }

    /**
     * Derived from the cached Letterbox dependencies (case 6) on every call. Its consumers are
     * PagingDataSourceProvider, SearchQueryParamViewModel, SearchResultViewModel and
     * PlayMediaBrowserService.
     */
    private SearchProvider searchProvider() {
      return LetterboxModule_ProvideSearchProviderFactory.provideSearchProvider(letterboxModule, providerLetterboxDependenciesProvider.get());
    }

    /**
     * Used only by TopicRepository in the view-model component. It reads the shared database like
     * the other DAO accessors.
     */
    private TopicDAO topicDAO() {
      return DatabaseModule_ProvideTopicDAOFactory.provideTopicDAO(databaseModule, provideDataBaseProvider.get());
    }

    /**
     * Creates every singleton provider without building anything. The id passed with each
     * SwitchingProvider must match its case in SwitchingProvider.get() and agree with the type
     * argument. Each provider reads its siblings only inside get(), so the order of these
     * assignments is free apart from the final pair.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ConfigModule configModuleParam,
        final ConsentManagerMobileModule consentManagerMobileModuleParam,
        final DatabaseModule databaseModuleParam, final LetterboxModule letterboxModuleParam,
        final MiddlewareModule middlewareModuleParam) {
      // Example: the first getPlaySRGConfig() call runs case 1, which reads
      // providerRemoteConfigProvider (case 2), which reads providerFireBaseAppProvider (case 3).
      // Each result is stored in its DoubleCheck, so a second call returns the same PlaySRGConfig
      // without touching Firebase again.
      this.providerFireBaseAppProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseApp>(singletonCImpl, 3));
      this.providerRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 2));
      this.playSRGConfigProvider = DoubleCheck.provider(new SwitchingProvider<PlaySRGConfig>(singletonCImpl, 1));
      this.providerLetterboxDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<SRGLetterboxDependencies>(singletonCImpl, 6));
      this.provideIlServiceProvider = DoubleCheck.provider(new SwitchingProvider<IlService>(singletonCImpl, 5));
      this.provideIlStatisticServiceProvider = DoubleCheck.provider(new SwitchingProvider<IlStatisticService>(singletonCImpl, 7));
      this.providerOkHttpClientMiddlewareProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      // The Tracker (case 0) needs PlayMediaHit (case 4), which builds a PlayDataProvider. That
      // reaches IlService (5), the Letterbox dependencies (6), IlStatisticService (7), the
      // middleware OkHttpClient (8), and through a new UserDataRepository the
      // SubscriptionRepository (11), its flag (12) and the PlayDataBase (10). The Tracker's first
      // get() instantiates all of them.
      this.provideMediaHitProvider = DoubleCheck.provider(new SwitchingProvider<PlayMediaHit>(singletonCImpl, 4));
      this.provideTrackerProvider = DoubleCheck.provider(new SwitchingProvider<Tracker>(singletonCImpl, 0));
      this.provideDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<PlayDataBase>(singletonCImpl, 10));
      this.downloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 9));
      this.provideSubscriptionPossibleProvider = DoubleCheck.provider(new SwitchingProvider<ObservableBoolean>(singletonCImpl, 12));
      this.subscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionRepository>(singletonCImpl, 11));
      this.provideNotificationEnabledProvider = DoubleCheck.provider(new SwitchingProvider<ObservableBoolean>(singletonCImpl, 13));
      this.playerProvider = DoubleCheck.provider(new SwitchingProvider<Player>(singletonCImpl, 14));
      this.providerUserInteractionProvider = DoubleCheck.provider(new SwitchingProvider<LetterboxUserInteractionManager>(singletonCImpl, 15));
      // The ConsentManager depends on the Tracker. Asking for consent first still builds the whole
      // Tracker chain described above.
      this.provideConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsentManager>(singletonCImpl, 16));
      this.channelDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDataRepository>(singletonCImpl, 17));
      this.mediaUserInformationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaUserInformationRepository>(singletonCImpl, 18));
      this.appLinkDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<AppLinkDispatcher>(singletonCImpl, 19));
      this.playOnboardingProvider = DoubleCheck.provider(new SwitchingProvider<PlayOnboarding>(singletonCImpl, 20));
      this.providerChannelDAOProvider = DoubleCheck.provider(new SwitchingProvider<ChannelDAO>(singletonCImpl, 21));
      this.providerOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 23));
      // Left unwrapped because the wrapping happens in the next statement. There is no other
      // reader of this field.
      this.statusRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      // Must stay after the assignment above, because it captures the current value of
      // statusRepositoryImplProvider. The raw Provider cast lets a Provider<StatusRepositoryImpl>
      // stand as a Provider<StatusRepository>, which Java generics would otherwise reject; the
      // unchecked suppression on the method covers it.
      this.bindStatusRepositoryProvider = DoubleCheck.provider((Provider) statusRepositoryImplProvider);
    }

    /**
     * Entry that fills the application object's fields. It delegates to the private helper, which
     * sets them in a fixed order.
     */
    @Override
    public void injectPlayMobileApplication(PlayMobileApplication playMobileApplication) {
      injectPlayMobileApplication2(playMobileApplication);
    }

    /**
     * Returns the cached config, running the Firebase chain (cases 3, 2, 1) on first use.
     */
    @Override
    public PlaySRGConfig getPlaySRGConfig() {
      return playSRGConfigProvider.get();
    }

    /**
     * Not cached: each call re-derives Bu from the context and maps it through
     * ConfigModule.providerVendor. Separate holders therefore get the results of separate calls.
     */
    @Override
    public Vendor getVendor() {
      return ConfigModule_ProviderVendorFactory.providerVendor(configModule, bu());
    }

    /**
     * Also uncached: each call invokes providePlayPreferences again with the context and the
     * cached config. The fragment injectors below call it once per preferences field they fill.
     */
    @Override
    public PlayPreferences getPlayPreferences() {
      return ConfigModule_ProvidePlayPreferencesFactory.providePlayPreferences(configModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playSRGConfigProvider.get());
    }

    /**
     * Builds a full PlayPacRepository graph on every call: a new PlayDataProvider (with its own
     * UserDataRepository and middleware objects), a ModuleStylePacDataProvider and an
     * IlDataProvider, plus the shared IlService. Six view-model cases call it, and each view model
     * receives a separate repository.
     */
    @Override
    public PlayPacRepository getPlayPacRepository() {
      return new PlayPacRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), playDataProvider(), moduleStylePacDataProvider(), ilDataProvider(), provideIlServiceProvider.get());
    }

    /**
     * Despite the different name, returns the same cached ChannelDataRepository (case 17) that
     * other consumers get.
     */
    @Override
    public ChannelDataRepository getRadioChannelRepository() {
      return channelDataRepositoryProvider.get();
    }

    /**
     * Returns the cached repository from case 18. The first call also builds the Player (case 14)
     * that it depends on.
     */
    @Override
    public MediaUserInformationRepository getMediaUserInformationRepository() {
      return mediaUserInformationRepositoryProvider.get();
    }

    /**
     * Uncached: every call creates a new UserDataRepository over the cached SubscriptionRepository
     * and four freshly requested DAOs. Fields kept inside one repository object are not seen by
     * holders of another.
     */
    @Override
    public UserDataRepository getUserDataRepository() {
      return new UserDataRepository(subscriptionRepositoryProvider.get(), playListDAO(), favoriteDAO(), userHistoryDAO(), userNotificationDAO());
    }

    /**
     * Cached DownloadRepository (case 9). Its first get() opens the database if nothing else has.
     */
    @Override
    public DownloadRepository getDownloadRepository() {
      return downloadRepositoryProvider.get();
    }

    /**
     * Cached Tracker (case 0). Its first get() builds the long dependency chain traced in
     * initialize().
     */
    @Override
    public Tracker getTracker() {
      return provideTrackerProvider.get();
    }

    /**
     * Cached IlService (case 5), created from the Letterbox dependencies on first use.
     */
    @Override
    public IlService getIlService() {
      return provideIlServiceProvider.get();
    }

    /**
     * Cached Player (case 14). The same object goes to the application, MainActivity, the media
     * browser service, several fragments and several view models.
     */
    @Override
    public Player getPlayer() {
      return playerProvider.get();
    }

    /**
     * The notification flag from case 13, shared by every holder, so a change made through one
     * reference is visible through all of them.
     */
    @Override
    public ObservableBoolean getNotificationEnabled() {
      return provideNotificationEnabledProvider.get();
    }

    /**
     * Always returns an empty immutable set, so nothing in this component contributes a value to
     * it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder. Each ActivityRetainedCImpl it builds has its own cached
     * retained lifecycle while sharing this singleton component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder. The service it receives is required by build() but not
     * stored by ServiceCImpl.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the base-class fields through BasePlayApplication_MembersInjector first, then the
     * PlayMobileApplication ones. Getting the Tracker first builds the large chain traced in
     * initialize(), so later gets of singletons already in that chain, such as the config and the
     * SubscriptionRepository, just return cached values.
     */
    @CanIgnoreReturnValue
    private PlayMobileApplication injectPlayMobileApplication2(PlayMobileApplication instance) {
      BasePlayApplication_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      BasePlayApplication_MembersInjector.injectMainConfig(instance, playSRGConfigProvider.get());
      // getVendor() and getPlayPreferences() are uncached, so these two fields receive the results
      // of calls made during this injection.
      BasePlayApplication_MembersInjector.injectVendor(instance, getVendor());
      BasePlayApplication_MembersInjector.injectDownloadRepository(instance, downloadRepositoryProvider.get());
      BasePlayApplication_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
      BasePlayApplication_MembersInjector.injectNotificationEnabled(instance, provideNotificationEnabledProvider.get());
      BasePlayApplication_MembersInjector.injectPlayPreferences(instance, getPlayPreferences());
      BasePlayApplication_MembersInjector.injectPlayer(instance, playerProvider.get());
      BasePlayApplication_MembersInjector.injectLetterboxDependencies(instance, providerLetterboxDependenciesProvider.get());
      BasePlayApplication_MembersInjector.injectLetterboxUserInteractionManager(instance, providerUserInteractionProvider.get());
      // middlewareDataSource() and playUAirshipListeners() are unscoped, so the application
      // receives instances that no other consumer holds.
      PlayMobileApplication_MembersInjector.injectMiddlewareDataSource(instance, middlewareDataSource());
      PlayMobileApplication_MembersInjector.injectConsentManager(instance, provideConsentManagerProvider.get());
      PlayMobileApplication_MembersInjector.injectPlayUAirshipListeners(instance, playUAirshipListeners());
      return instance;
    }

    /**
     * A single class stands in for every singleton factory. The id picks which object get()
     * builds, and the shared SingletonCImpl reference gives access to modules and other providers.
     * initialize() wraps each instance in DoubleCheck, id 22 only indirectly, so each case
     * normally runs once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Switch key. Valid ids are 0 to 23, matching those passed in initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T holds only because initialize() pairs each id with the matching
       * type argument. A mismatched pair would surface as a ClassCastException where the caller
       * uses the value, not at this cast.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ch.srg.srgplayer.common.analytics.Tracker 
          // Seven arguments: the context, the analytics config built from PlaySRGConfig and
          // preferences, a TagCommander config from the module, the cached PlayMediaHit, a new
          // OfflineUserIdProvider, and preferences again from a second getPlayPreferences() call.
          return (T) AnalyticsModule_ProvideTrackerFactory.provideTracker(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.analyticsConfig(), AnalyticsModule_ProvideTagCommanderAnalyticsConfigFactory.provideTagCommanderAnalyticsConfig(singletonCImpl.analyticsModule), singletonCImpl.provideMediaHitProvider.get(), new OfflineUserIdProvider(), singletonCImpl.getPlayPreferences());

          case 1: // ch.srg.srgplayer.common.utils.config.PlaySRGConfig 
          // Combines the remote config with a fresh BuConfig and IlHost. Most other bindings read
          // this cached object, so it tends to be among the first built.
          return (T) new PlaySRGConfig(singletonCImpl.providerRemoteConfigProvider.get(), singletonCImpl.buConfig(), singletonCImpl.ilHost());

          case 2: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          // Needs the cached FirebaseApp (case 3), which is therefore always built before the
          // remote config.
          return (T) ConfigModule_ProviderRemoteConfigFactory.providerRemoteConfig(singletonCImpl.configModule, singletonCImpl.providerFireBaseAppProvider.get());

          case 3: // com.google.firebase.FirebaseApp 
          // Built from the application context through ConfigModule. It is the first link of the
          // PlaySRGConfig chain.
          return (T) ConfigModule_ProviderFireBaseAppFactory.providerFireBaseApp(singletonCImpl.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // ch.srg.srgplayer.common.analytics.PlayMediaHit 
          // Holds the PlayDataProvider created at this first get(). It is a different
          // PlayDataProvider from the one Player (case 14) receives.
          return (T) AnalyticsModule_ProvideMediaHitFactory.provideMediaHit(singletonCImpl.analyticsModule, singletonCImpl.playDataProvider());

          case 5: // ch.srg.dataProvider.integrationlayer.request.IlService 
          // IlService and IlStatisticService (case 7) both come from the cached Letterbox
          // dependencies, so case 6 is always built before either of them.
          return (T) LetterboxModule_ProvideIlServiceFactory.provideIlService(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 6: // ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies 
          // Built from the context and a fresh IlHost. SearchProvider, the user-interaction
          // manager, Player and the second OkHttpClient are all derived from this one object.
          return (T) LetterboxModule_ProviderLetterboxDependenciesFactory.providerLetterboxDependencies(singletonCImpl.letterboxModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ilHost());

          case 7: // ch.srg.dataProvider.integrationlayer.request.IlStatisticService 
          return (T) LetterboxModule_ProvideIlStatisticServiceFactory.provideIlStatisticService(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 8: // okhttp3.OkHttpClient 
          // The middleware HTTP client, configured from the context by MiddlewareModule. It is
          // distinct from the Letterbox client of case 23.
          return (T) MiddlewareModule_ProviderOkHttpClientMiddlewareFactory.providerOkHttpClientMiddleware(singletonCImpl.middlewareModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository 
          // Receives the only MediaDownloadDAO requested in this component, plus the context.
          return (T) new DownloadRepository(singletonCImpl.mediaDownloadDAO(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // ch.srg.srgplayer.common.db.PlayDataBase 
          // The database is opened through DatabaseModule at most once per component. Every DAO
          // accessor and case 21 read it from this cache.
          return (T) DatabaseModule_ProvideDataBaseFactory.provideDataBase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // ch.srg.srgplayer.common.dataprovider.SubscriptionRepository 
          // Combines the cached config with the subscription-possible flag (case 12). The same
          // repository is injected into the application, ProfileHomeFragment, SettingsFragment and
          // every UserDataRepository.
          return (T) new SubscriptionRepository(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.provideSubscriptionPossibleProvider.get());

          case 12: // androidx.databinding.ObservableBoolean 
          // Takes only the module. Unlike case 13, it needs no context.
          return (T) ConfigModule_ProvideSubscriptionPossibleFactory.provideSubscriptionPossible(singletonCImpl.configModule);

          case 13: // androidx.databinding.ObservableBoolean 
          // Built from the module and the context. The result is cached and shared as described at
          // its field.
          return (T) ConfigModule_ProvideNotificationEnabledFactory.provideNotificationEnabled(singletonCImpl.configModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // ch.srg.srgplayer.common.model.Player 
          // Player shares the Letterbox dependencies with IlService and the user-interaction
          // manager, but receives its own PlayDataProvider and preferences value, built at this
          // first get().
          return (T) new Player(singletonCImpl.providerLetterboxDependenciesProvider.get(), singletonCImpl.playDataProvider(), singletonCImpl.getPlayPreferences());

          case 15: // ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager 
          // Derived from the cached Letterbox dependencies, so it belongs to the same Letterbox
          // setup as IlService and Player.
          return (T) LetterboxModule_ProviderUserInteractionFactory.providerUserInteraction(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          case 16: // ch.srg.srgplayer.common.analytics.userconsent.ConsentManager 
          // Requires the Tracker, so building the consent manager also builds the Tracker chain if
          // it has not run yet.
          return (T) ConsentManagerMobileModule_ProvideConsentManagerFactory.provideConsentManager(singletonCImpl.consentManagerMobileModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTrackerProvider.get());

          case 17: // ch.srg.srgplayer.common.dataprovider.ChannelDataRepository 
          // Four arguments: the context, a new IlDataProvider, the cached config and a recomputed
          // Vendor. This is the single ChannelDataRepository behind radioChannelAdapter(), several
          // view models and the media browser service.
          return (T) new ChannelDataRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.ilDataProvider(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getVendor());

          case 18: // ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository 
          // Depends on the cached Player (case 14), which needs the Letterbox dependencies.
          // Resolving this repository therefore builds Player if nothing has yet.
          return (T) new MediaUserInformationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userHistoryDAO(), singletonCImpl.userDAO(), singletonCImpl.playerProvider.get());

          case 19: // ch.srg.srgplayer.applink.AppLinkDispatcher 
          // Receives a fresh IlHost and MiddlewareDataSource. Because the dispatcher itself is
          // cached, those values are fixed at first use, and MainActivity and
          // AppLinkDispatcherService share the dispatcher.
          return (T) new AppLinkDispatcher(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.ilHost(), singletonCImpl.middlewareDataSource());

          case 20: // ch.srg.srgplayer.data.onboarding.PlayOnboarding 
          // Holds the context and a Vendor computed at first get(). The cached onboarding is
          // shared by OnboardingAdapter and SettingsFragment.
          return (T) new PlayOnboarding(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getVendor());

          case 21: // ch.srg.srgplayer.common.db.dao.ChannelDAO 
          // Taken from the cached database. This DAO backs every DataBaseChannelDataSource built
          // in the view-model component.
          return (T) DatabaseModule_ProviderChannelDAOFactory.providerChannelDAO(singletonCImpl.databaseModule, singletonCImpl.provideDataBaseProvider.get());

          case 22: // ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl 
          // Reached only through bindStatusRepositoryProvider, whose DoubleCheck caches the
          // result, so this case is built once.
          return (T) new StatusRepositoryImpl(singletonCImpl.buConfig(), singletonCImpl.statusMessageService());

          case 23: // okhttp3.OkHttpClient 
          // The second OkHttpClient, drawn from the Letterbox dependencies. It is used only by
          // statusMessageService().
          return (T) LetterboxModule_ProviderOkHttpFactory.providerOkHttp(singletonCImpl.letterboxModule, singletonCImpl.providerLetterboxDependenciesProvider.get());

          // Any id outside 0 to 23 means initialize() and this switch disagree. Failing fast with
          // the id in the message makes that visible.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs only the singleton reference, so build() has no requirement to check. Each build()
   * yields a fresh retained component.
   */
  private static final class ActivityRetainedCBuilder implements PlayMobileApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Requires an Activity before build(). The activity and a new DisplayModule are the only
   * per-activity state handed to ActivityCImpl.
   */
  private static final class ActivityCBuilder implements PlayMobileApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here with a NullPointerException. Never calling this setter is caught
      // later in build() with an IllegalStateException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A DisplayModule is created here for each activity component rather than supplied by the
      // caller, so it cannot be swapped through the builder.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new DisplayModule(), activity);
    }
  }

  /**
   * Carries the three ancestor components, so the fragment component can reach singletons and
   * activity-level bindings such as the view-model factory. A Fragment is required.
   */
  private static final class FragmentCBuilder implements PlayMobileApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed on, but FragmentCImpl keeps no reference to it.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Carries all four ancestor components, so a view inside a fragment can reach activity bindings
   * such as displayMetrics(). A View is required.
   */
  private static final class ViewWithFragmentCBuilder implements PlayMobileApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is passed on but not stored. Its component only needs the ancestors to serve
      // injections.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * For views attached directly to an activity. It carries the singleton, retained and activity
   * components and requires a View.
   */
  private static final class ViewCBuilder implements PlayMobileApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Requires both a SavedStateHandle and a ViewModelLifecycle. build() checks them in that order,
   * so when both are missing the error names SavedStateHandle.
   */
  private static final class ViewModelCBuilder implements PlayMobileApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ViewModelC build() {
      // Each missing requirement raises IllegalStateException, which keeps a view-model component
      // from being created without its saved state.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services sit directly under the singleton component and carry no activity or retained
   * reference, so they can use only application-wide bindings.
   */
  private static final class ServiceCBuilder implements PlayMobileApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PlayMobileApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views attached inside fragments. Its only injection target is HeroStageView,
   * whose display metrics come from the enclosing activity component.
   */
  private static final class ViewWithFragmentCImpl extends PlayMobileApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }

    @Override
    public void injectHeroStageView(HeroStageView heroStageView) {
      injectHeroStageView2(heroStageView);
    }

    /**
     * displayMetrics() is unscoped, so each HeroStageView injection asks DisplayModule again for
     * the activity's metrics.
     */
    @CanIgnoreReturnValue
    private HeroStageView injectHeroStageView2(HeroStageView instance) {
      HeroStageView_MembersInjector.injectDisplayMetrics(instance, activityCImpl.displayMetrics());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity. It declares no injection methods and
   * only keeps the ancestor references for child lookups.
   */
  private static final class ViewCImpl extends PlayMobileApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment-level component. Each public inject method forwards to a private helper that sets the
   * fragment's fields. Helpers that call PlayFragment_MembersInjector do so before the fragment's
   * own injector, so base fields are always set before subclass fields.
   */
  private static final class FragmentCImpl extends PlayMobileApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectShareDialogFragment(ShareDialogFragment shareDialogFragment) {
      injectShareDialogFragment2(shareDialogFragment);
    }

    @Override
    public void injectPlayFragment(PlayFragment playFragment) {
      injectPlayFragment2(playFragment);
    }

    @Override
    public void injectFeatureListFragment(FeatureListFragment featureListFragment) {
      injectFeatureListFragment2(featureListFragment);
    }

    @Override
    public void injectAudioHomeFragment(AudioHomeFragment audioHomeFragment) {
      injectAudioHomeFragment2(audioHomeFragment);
    }

    @Override
    public void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment) {
      injectVideoHomeFragment2(videoHomeFragment);
    }

    @Override
    public void injectPlayerOverlayFragment(PlayerOverlayFragment playerOverlayFragment) {
      injectPlayerOverlayFragment2(playerOverlayFragment);
    }

    @Override
    public void injectLiveMetaDataFragment(LiveMetaDataFragment liveMetaDataFragment) {
      injectLiveMetaDataFragment2(liveMetaDataFragment);
    }

    @Override
    public void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment) {
      injectProfileHomeFragment2(profileHomeFragment);
    }

    @Override
    public void injectUserNotificationFragment(UserNotificationFragment userNotificationFragment) {
      injectUserNotificationFragment2(userNotificationFragment);
    }

    @Override
    public void injectUserProfileHomeFragment(UserProfileHomeFragment userProfileHomeFragment) {
      injectUserProfileHomeFragment2(userProfileHomeFragment);
    }

    @Override
    public void injectSearchFilterDialogFragment(
        SearchFilterDialogFragment searchFilterDialogFragment) {
      injectSearchFilterDialogFragment2(searchFilterDialogFragment);
    }

    @Override
    public void injectBaseSearchedResultFragment(
        BaseSearchedResultFragment baseSearchedResultFragment) {
      injectBaseSearchedResultFragment2(baseSearchedResultFragment);
    }

    @Override
    public void injectMostSearchedShowFragment(MostSearchedShowFragment mostSearchedShowFragment) {
      injectMostSearchedShowFragment2(mostSearchedShowFragment);
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      injectSearchResultFragment2(searchResultFragment);
    }

    @Override
    public void injectShowAccessFragment(ShowAccessFragment showAccessFragment) {
      injectShowAccessFragment2(showAccessFragment);
    }

    @Override
    public void injectFilteredWatchLaterFragment(
        FilteredWatchLaterFragment filteredWatchLaterFragment) {
      injectFilteredWatchLaterFragment2(filteredWatchLaterFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectTvGuideFragment(TvGuideFragment tvGuideFragment) {
      injectTvGuideFragment2(tvGuideFragment);
    }

    @Override
    public void injectListProgramGuideFragment(ListProgramGuideFragment listProgramGuideFragment) {
      injectListProgramGuideFragment2(listProgramGuideFragment);
    }

    /**
     * Empty: this component injects nothing into ProgramGuidePageFragment.
     */
    @Override
    public void injectProgramGuidePageFragment(ProgramGuidePageFragment programGuidePageFragment) {
    }

    /**
     * Empty: this component injects nothing into GridTvGuideFragment.
     */
    @Override
    public void injectGridTvGuideFragment(GridTvGuideFragment gridTvGuideFragment) {
    }

    /**
     * Empty: this component injects nothing into GeneralInformationFragment.
     */
    @Override
    public void injectGeneralInformationFragment(
        GeneralInformationFragment generalInformationFragment) {
    }

    /**
     * Delegates to the activity component, so fragments and their activity resolve view models
     * through the same key set and the same kind of builder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Hands this fragment component down with its ancestors, so HeroStageView inside a fragment
      // still gets activity-level display metrics.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Builds a new adapter per injection around the cached PlayOnboarding (case 20).
     */
    private OnboardingAdapter onboardingAdapter() {
      return new OnboardingAdapter(singletonCImpl.playOnboardingProvider.get());
    }

    /**
     * Same construction as the view-model component's helper of this name. Each call gets a new
     * UserDataRepository.
     */
    private UserNotificationUtils userNotificationUtils() {
      return new UserNotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());
    }

    /**
     * New adapter per injection over the cached ChannelDataRepository (case 17).
     */
    private RadioChannelAdapter radioChannelAdapter() {
      return new RadioChannelAdapter(singletonCImpl.channelDataRepositoryProvider.get());
    }

    /**
     * Not routed through PlayFragment_MembersInjector, so this dialog receives only the config,
     * the Tracker and the Player.
     */
    @CanIgnoreReturnValue
    private ShareDialogFragment injectShareDialogFragment2(ShareDialogFragment instance) {
      ShareDialogFragment_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      ShareDialogFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      ShareDialogFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }

    /**
     * Base injection: the Tracker, the cached config and one getPlayPreferences() result. Every
     * helper below that calls PlayFragment_MembersInjector repeats these three calls first.
     */
    @CanIgnoreReturnValue
    private PlayFragment injectPlayFragment2(PlayFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * After the base members, receives a new OnboardingAdapter, so each fragment instance has its
     * own adapter over the shared onboarding data.
     */
    @CanIgnoreReturnValue
    private FeatureListFragment injectFeatureListFragment2(FeatureListFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      FeatureListFragment_MembersInjector.injectAdapter(instance, onboardingAdapter());
      return instance;
    }

    /**
     * getPlayPreferences() is called twice, once for the base userPreferences field and once for
     * AudioHomeFragment's own playPreferences field. The fragment holds the results of two
     * separate module calls.
     */
    @CanIgnoreReturnValue
    private AudioHomeFragment injectAudioHomeFragment2(AudioHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      AudioHomeFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * Only the base members. There is no VideoHomeFragment-specific injector call here.
     */
    @CanIgnoreReturnValue
    private VideoHomeFragment injectVideoHomeFragment2(VideoHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * Adds the cached Player after the base members, so the overlay works on the same player as
     * the activity and services.
     */
    @CanIgnoreReturnValue
    private PlayerOverlayFragment injectPlayerOverlayFragment2(PlayerOverlayFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      PlayerOverlayFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }

    /**
     * Receives the config and preferences twice: the base PlayFragment fields and
     * LiveMetaDataFragment's own fields are filled by separate calls, which return the same cached
     * config but separately obtained preferences.
     */
    @CanIgnoreReturnValue
    private LiveMetaDataFragment injectLiveMetaDataFragment2(LiveMetaDataFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      LiveMetaDataFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      LiveMetaDataFragment_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      LiveMetaDataFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }

    /**
     * OfflinePlayIdentityManager is created with new on each injection, so no two fragments get
     * the same identity-manager object from this component.
     */
    @CanIgnoreReturnValue
    private ProfileHomeFragment injectProfileHomeFragment2(ProfileHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      ProfileHomeFragment_MembersInjector.injectPlayIdentityManager(instance, new OfflinePlayIdentityManager());
      ProfileHomeFragment_MembersInjector.injectSubscriptionRepository(instance, singletonCImpl.subscriptionRepositoryProvider.get());
      ProfileHomeFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * Adds a UserNotificationUtils built here, which carries its own UserDataRepository.
     */
    @CanIgnoreReturnValue
    private UserNotificationFragment injectUserNotificationFragment2(UserNotificationFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      UserNotificationFragment_MembersInjector.injectUserNotificationUtils(instance, userNotificationUtils());
      return instance;
    }

    /**
     * Adds a new identity manager and a freshly requested UserDAO on the shared database.
     */
    @CanIgnoreReturnValue
    private UserProfileHomeFragment injectUserProfileHomeFragment2(UserProfileHomeFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      UserProfileHomeFragment_MembersInjector.injectPlayIdentityManager(instance, new OfflinePlayIdentityManager());
      UserProfileHomeFragment_MembersInjector.injectUserDAO(instance, singletonCImpl.userDAO());
      return instance;
    }

    /**
     * Like the share dialog, skips the PlayFragment base members and receives only the config and
     * the Tracker.
     */
    @CanIgnoreReturnValue
    private SearchFilterDialogFragment injectSearchFilterDialogFragment2(SearchFilterDialogFragment instance) {
      SearchFilterDialogFragment_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      SearchFilterDialogFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      return instance;
    }

    /**
     * Only the base members. MostSearchedShowFragment and SearchResultFragment get exactly the
     * same three calls through their own helpers.
     */
    @CanIgnoreReturnValue
    private BaseSearchedResultFragment injectBaseSearchedResultFragment2(
        BaseSearchedResultFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    @CanIgnoreReturnValue
    private MostSearchedShowFragment injectMostSearchedShowFragment2(
        MostSearchedShowFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * radioChannelAdapter() and the direct channel-repository injection both end at the same
     * cached ChannelDataRepository (case 17), so the adapter and the fragment see one repository.
     */
    @CanIgnoreReturnValue
    private ShowAccessFragment injectShowAccessFragment2(ShowAccessFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      ShowAccessFragment_MembersInjector.injectRadioChannelAdapter(instance, radioChannelAdapter());
      ShowAccessFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      ShowAccessFragment_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the base members. The watch-later data comes from FilteredWatchLaterViewModel, not from
     * this injection.
     */
    @CanIgnoreReturnValue
    private FilteredWatchLaterFragment injectFilteredWatchLaterFragment2(
        FilteredWatchLaterFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * The widest fragment injection: thirteen fields, with no PlayFragment base members. Unscoped
     * values (IlDataProvider, Vendor, IlHost, UserDataRepository, MiddlewareDataSource, UserDAO,
     * preferences, identity manager) are created here, while the config, consent manager,
     * onboarding, and subscription and channel repositories are cached singletons.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      SettingsFragment_MembersInjector.injectIlDataProvider(instance, singletonCImpl.ilDataProvider());
      SettingsFragment_MembersInjector.injectConsentManager(instance, singletonCImpl.provideConsentManagerProvider.get());
      SettingsFragment_MembersInjector.injectPlayOnboarding(instance, singletonCImpl.playOnboardingProvider.get());
      SettingsFragment_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      SettingsFragment_MembersInjector.injectIlHost(instance, singletonCImpl.ilHost());
      SettingsFragment_MembersInjector.injectUserDataRepository(instance, singletonCImpl.getUserDataRepository());
      SettingsFragment_MembersInjector.injectSubscriptionRepository(instance, singletonCImpl.subscriptionRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectMiddlewareDataSource(instance, singletonCImpl.middlewareDataSource());
      SettingsFragment_MembersInjector.injectUserDAO(instance, singletonCImpl.userDAO());
      SettingsFragment_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      SettingsFragment_MembersInjector.injectPlayIdentityManager(instance, new OfflinePlayIdentityManager());
      return instance;
    }

    /**
     * Only the base members. The guide's data arrives through TvGuideViewModel and the
     * program-guide view models.
     */
    @CanIgnoreReturnValue
    private TvGuideFragment injectTvGuideFragment2(TvGuideFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }

    /**
     * Only the base members, the same three calls as TvGuideFragment.
     */
    @CanIgnoreReturnValue
    private ListProgramGuideFragment injectListProgramGuideFragment2(
        ListProgramGuideFragment instance) {
      PlayFragment_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayFragment_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayFragment_MembersInjector.injectUserPreferences(instance, singletonCImpl.getPlayPreferences());
      return instance;
    }
  }

  /**
   * Component created per ViewModelCBuilder.build(). It keeps the SavedStateHandle for the cases
   * that need it and one provider per supported view model. None of the providers is cached, so
   * each get() constructs a new view model with newly built unscoped helpers.
   */
  private static final class ViewModelCImpl extends PlayMobileApplication_HiltComponents.ViewModelC {
    /**
     * Shared by every view model this component builds. The switch reads it directly through the
     * viewModelCImpl reference.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One uncached SwitchingProvider per view-model class, 36 in all, matching the 36 entries of
     * getHiltViewModelMap().
     */
    private Provider<AudioHomeViewModel> audioHomeViewModelProvider;

    private Provider<DownloadViewModel> downloadViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<FilteredWatchLaterViewModel> filteredWatchLaterViewModelProvider;

    private Provider<GridTvGuideViewModel> gridTvGuideViewModelProvider;

    private Provider<ListProgramGuideViewModel> listProgramGuideViewModelProvider;

    private Provider<LiveHomeViewModel> liveHomeViewModelProvider;

    private Provider<LiveMetaDataViewModel> liveMetaDataViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MediaByDateViewModel> mediaByDateViewModelProvider;

    private Provider<MediaSectionOverViewModel> mediaSectionOverViewModelProvider;

    private Provider<MicroPageViewModel> microPageViewModelProvider;

    private Provider<MostSearchedShowViewModel> mostSearchedShowViewModelProvider;

    private Provider<NoMetaDataViewModel> noMetaDataViewModelProvider;

    private Provider<OnDemandMetaDataViewModel> onDemandMetaDataViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PlayerOverlayViewModel> playerOverlayViewModelProvider;

    private Provider<ProfileHomeViewModel> profileHomeViewModelProvider;

    private Provider<ProgramGuideHeaderViewModel> programGuideHeaderViewModelProvider;

    private Provider<ProgramGuidePageViewModel> programGuidePageViewModelProvider;

    private Provider<SRGLetterboxControllerViewModel> sRGLetterboxControllerViewModelProvider;

    private Provider<SearchHomeViewModel> searchHomeViewModelProvider;

    private Provider<SearchQueryParamViewModel> searchQueryParamViewModelProvider;

    private Provider<SearchResultViewModel> searchResultViewModelProvider;

    private Provider<SectionOverviewLoaderViewModel> sectionOverviewLoaderViewModelProvider;

    private Provider<ShowAtoZViewModel> showAtoZViewModelProvider;

    private Provider<ShowDetailViewModel> showDetailViewModelProvider;

    private Provider<ShowSectionOverviewViewModel> showSectionOverviewViewModelProvider;

    private Provider<ShowTeaserSectionOverviewViewModel> showTeaserSectionOverviewViewModelProvider;

    private Provider<TopicSectionOverViewModel> topicSectionOverViewModelProvider;

    private Provider<TopicViewModel> topicViewModelProvider;

    private Provider<TvGuideViewModel> tvGuideViewModelProvider;

    private Provider<UserHistoryViewModel> userHistoryViewModelProvider;

    private Provider<UserNotificationViewModel> userNotificationViewModelProvider;

    private Provider<VideoHomeViewModel> videoHomeViewModelProvider;

    private Provider<WatchLaterViewModel> watchLaterViewModelProvider;

    /**
     * Stores the handle before initialize(), so providers created there can read it on their first
     * get().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Built per call from the cached config and fresh channel and remote-program sources.
     * GridTvGuideViewModel and ProgramGuidePageViewModel each get their own repository.
     */
    private PlayProgramGuideRepositoryImpl playProgramGuideRepositoryImpl() {
      return new PlayProgramGuideRepositoryImpl(singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.dataBaseChannelDataSource(), singletonCImpl.remoteProgramDataSource());
    }

    /**
     * Wraps a new channel data source over the cached ChannelDAO. Only ListProgramGuideViewModel
     * uses it.
     */
    private PlayChannelRepositoryImpl playChannelRepositoryImpl() {
      return new PlayChannelRepositoryImpl(singletonCImpl.dataBaseChannelDataSource());
    }

    /**
     * Used only by MainViewModel. The chain beneath it builds a new OfflinePeriodicUpdater and
     * SubscriptionToFavoriteSynchronization each time.
     */
    private UserDataPeriodicSynchronizer userDataPeriodicSynchronizer() {
      return new UserDataPeriodicSynchronizer(singletonCImpl.userDAO(), singletonCImpl.offlinePeriodicUpdater());
    }

    /**
     * Identical in construction to the fragment component's helper. MainViewModel and
     * ProfileHomeViewModel each receive their own.
     */
    private UserNotificationUtils userNotificationUtils() {
      return new UserNotificationUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());
    }

    /**
     * Used by the MediaByDate, SearchResult, UserHistory and WatchLater view models, each getting
     * a separate instance built from the cached IlService and a fresh SearchProvider.
     */
    private PagingDataSourceProvider pagingDataSourceProvider() {
      return new PagingDataSourceProvider(singletonCImpl.provideIlServiceProvider.get(), singletonCImpl.searchProvider());
    }

    /**
     * Needs only the cached IlService. ShowDetailViewModel is its only consumer.
     */
    private PacPagingDataSourceProvider pacPagingDataSourceProvider() {
      return new PacPagingDataSourceProvider(singletonCImpl.provideIlServiceProvider.get());
    }

    /**
     * Combines a recomputed Vendor, a new IlDataProvider and a TopicDAO. Only TopicViewModel uses
     * it.
     */
    private TopicRepository topicRepository() {
      return new TopicRepository(singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.topicDAO());
    }

    /**
     * Ids 0 to 35 follow the alphabetical order of the view-model simple names and must agree with
     * the cases in SwitchingProvider.get(). No DoubleCheck is applied, so repeated get() calls on
     * one provider create separate view models.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.audioHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.downloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.filteredWatchLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.gridTvGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.listProgramGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.liveHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.liveMetaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mediaByDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mediaSectionOverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.microPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mostSearchedShowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.noMetaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.onDemandMetaDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.playerOverlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.profileHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.programGuideHeaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.programGuidePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.sRGLetterboxControllerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.searchHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.searchQueryParamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.searchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.sectionOverviewLoaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.showAtoZViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.showDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.showSectionOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.showTeaserSectionOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.topicSectionOverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.topicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.tvGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.userHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.userNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.videoHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.watchLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);


    }

    /**
     * Keys are the fully qualified class names, and a lookup with any other string finds no
     * provider. The raw Provider casts widen each Provider<X> to Provider<ViewModel>.
     * builderWithExpectedSize(36) only presizes the builder, while build() throws if the same key
     * is put twice.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(36).put("ch.srg.srgplayer.view.home.audio.AudioHomeViewModel", ((Provider) audioHomeViewModelProvider)).put("ch.srg.srgplayer.view.profile.download.DownloadViewModel", ((Provider) downloadViewModelProvider)).put("ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel", ((Provider) favoriteViewModelProvider)).put("ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel", ((Provider) filteredWatchLaterViewModelProvider)).put("ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel", ((Provider) gridTvGuideViewModelProvider)).put("ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel", ((Provider) listProgramGuideViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel", ((Provider) liveHomeViewModelProvider)).put("ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel", ((Provider) liveMetaDataViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel", ((Provider) mediaByDateViewModelProvider)).put("ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel", ((Provider) mediaSectionOverViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.MicroPageViewModel", ((Provider) microPageViewModelProvider)).put("ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel", ((Provider) mostSearchedShowViewModelProvider)).put("ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel", ((Provider) noMetaDataViewModelProvider)).put("ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel", ((Provider) onDemandMetaDataViewModelProvider)).put("ch.srg.srgplayer.view.feature.pages.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("ch.srg.srgplayer.view.player.PlayerOverlayViewModel", ((Provider) playerOverlayViewModelProvider)).put("ch.srg.srgplayer.view.profile.ProfileHomeViewModel", ((Provider) profileHomeViewModelProvider)).put("ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel", ((Provider) programGuideHeaderViewModelProvider)).put("ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel", ((Provider) programGuidePageViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel", ((Provider) sRGLetterboxControllerViewModelProvider)).put("ch.srg.srgplayer.view.home.search.SearchHomeViewModel", ((Provider) searchHomeViewModelProvider)).put("ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel", ((Provider) searchQueryParamViewModelProvider)).put("ch.srg.srgplayer.view.search.result.SearchResultViewModel", ((Provider) searchResultViewModelProvider)).put("ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel", ((Provider) sectionOverviewLoaderViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel", ((Provider) showAtoZViewModelProvider)).put("ch.srg.srgplayer.view.shows.details.ShowDetailViewModel", ((Provider) showDetailViewModelProvider)).put("ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel", ((Provider) showSectionOverviewViewModelProvider)).put("ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel", ((Provider) showTeaserSectionOverviewViewModelProvider)).put("ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel", ((Provider) topicSectionOverViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.TopicViewModel", ((Provider) topicViewModelProvider)).put("ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel", ((Provider) tvGuideViewModelProvider)).put("ch.srg.srgplayer.view.profile.history.UserHistoryViewModel", ((Provider) userHistoryViewModelProvider)).put("ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel", ((Provider) userNotificationViewModelProvider)).put("ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel", ((Provider) videoHomeViewModelProvider)).put("ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel", ((Provider) watchLaterViewModelProvider)).build();
    }

    /**
     * Field injection after construction: the factory passes only the Application and Player to
     * the constructor, and these four fields are set afterwards. The constructor therefore cannot
     * rely on them.
     */
    @CanIgnoreReturnValue
    private PlayerOverlayViewModel injectPlayerOverlayViewModel(PlayerOverlayViewModel instance) {
      PlayerOverlayViewModel_MembersInjector.injectUserDataRepository(instance, singletonCImpl.getUserDataRepository());
      PlayerOverlayViewModel_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      PlayerOverlayViewModel_MembersInjector.injectMediaUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      PlayerOverlayViewModel_MembersInjector.injectPlaySRGConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      return instance;
    }

    /**
     * Dispatcher for the view-model bindings. It holds the three component references each case
     * may need and builds the view model selected by id afresh on every get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid ids are 0 to 35, matching those passed in ViewModelCImpl.initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is correct only while each id keeps the type chosen for its field in
       * initialize(). Cases needing saved state read the component's single SavedStateHandle.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ch.srg.srgplayer.view.home.audio.AudioHomeViewModel 
          // Five arguments, taking the Application from ApplicationContextModule. The saved state,
          // cached channel repository, cached config and a preferences value follow.
          return (T) new AudioHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());

          case 1: // ch.srg.srgplayer.view.profile.download.DownloadViewModel 
          // Needs only the Application and the cached DownloadRepository.
          return (T) new DownloadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.downloadRepositoryProvider.get());

          case 2: // ch.srg.srgplayer.view.profile.favorite.FavoriteViewModel 
          // Receives a new PlayPacRepository and a new UserDataRepository, alongside the shared
          // notification flag.
          return (T) new FavoriteViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getPlayPacRepository(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.getUserDataRepository());

          case 3: // ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterViewModel 
          // The only view model that receives its own PlayDataProvider, with the full chain of
          // unscoped helpers behind it.
          return (T) new FilteredWatchLaterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.playDataProvider(), singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getUserDataRepository());

          case 4: // ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideViewModel 
          // Takes no Application, only the saved state and a new program-guide repository.
          return (T) new GridTvGuideViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playProgramGuideRepositoryImpl());

          case 5: // ch.srg.srgplayer.view.tvguide.list.ListProgramGuideViewModel 
          // Takes the saved state and a channel repository over the cached ChannelDAO.
          return (T) new ListProgramGuideViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playChannelRepositoryImpl());

          case 6: // ch.srg.srgplayer.common.viewmodel.LiveHomeViewModel 
          // Needs no saved state: the Application, a preferences value and the cached config.
          return (T) new LiveHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPreferences(), singletonCImpl.playSRGConfigProvider.get());

          case 7: // ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataViewModel 
          // Combines the shared Player with a Vendor, user data and an IlDataProvider built for
          // this view model.
          return (T) new LiveMetaDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get(), singletonCImpl.getVendor(), singletonCImpl.getUserDataRepository(), singletonCImpl.ilDataProvider());

          case 8: // ch.srg.srgplayer.common.viewmodel.MainViewModel 
          // Ten constructor arguments. bindStatusRepositoryProvider gives every MainViewModel the
          // same StatusRepository, while the synchronizer, user data repository and notification
          // utils are built fresh for each one.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.channelDataRepositoryProvider.get(), viewModelCImpl.userDataPeriodicSynchronizer(), singletonCImpl.getUserDataRepository(), singletonCImpl.downloadRepositoryProvider.get(), viewModelCImpl.userNotificationUtils(), singletonCImpl.getVendor(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.bindStatusRepositoryProvider.get());

          case 9: // ch.srg.srgplayer.view.shows.bydate.MediaByDateViewModel 
          // Gets both a Bu and a paging provider. The Bu is recomputed from the context for this
          // view model.
          return (T) new MediaByDateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.bu(), viewModelCImpl.pagingDataSourceProvider());

          case 10: // ch.srg.srgplayer.view.section.media.MediaSectionOverViewModel 
          // Same argument pattern as the show, teaser and topic section view models: Application,
          // saved state, cached channel repository, a new PlayPacRepository and a Vendor.
          return (T) new MediaSectionOverViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 11: // ch.srg.srgplayer.common.viewmodel.MicroPageViewModel 
          // Needs only the Application and the saved state.
          return (T) new MicroPageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 12: // ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel 
          // Builds its own IlDataProvider and Vendor and shares the cached config.
          return (T) new MostSearchedShowViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.playSRGConfigProvider.get());

          case 13: // ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataViewModel 
          // Only the Application and the shared Player.
          return (T) new NoMetaDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get());

          case 14: // ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataViewModel 
          // Mixes the shared Player and DownloadRepository with a new UserDataRepository.
          return (T) new OnDemandMetaDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.downloadRepositoryProvider.get());

          case 15: // ch.srg.srgplayer.view.feature.pages.OnboardingViewModel 
          // Has no dependencies and is built with the no-argument constructor.
          return (T) new OnboardingViewModel();

          case 16: // ch.srg.srgplayer.view.player.PlayerOverlayViewModel 
          // Constructed by the factory, then passed through injectPlayerOverlayViewModel, so the
          // returned object already has its four injected fields set.
          return (T) viewModelCImpl.injectPlayerOverlayViewModel(PlayerOverlayViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get()));

          case 17: // ch.srg.srgplayer.view.profile.ProfileHomeViewModel 
          // Receives a new OfflinePlayIdentityManager together with a new UserNotificationUtils
          // and UserDataRepository.
          return (T) new ProfileHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.userNotificationUtils(), new OfflinePlayIdentityManager(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getUserDataRepository());

          case 18: // ch.srg.srgplayer.common.view.tvguide.ProgramGuideHeaderViewModel 
          // Needs only the cached config and no Application.
          return (T) new ProgramGuideHeaderViewModel(singletonCImpl.playSRGConfigProvider.get());

          case 19: // ch.srg.srgplayer.view.tvguide.list.ProgramGuidePageViewModel 
          // Same dependencies as GridTvGuideViewModel, but with its own program-guide repository.
          return (T) new ProgramGuidePageViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.playProgramGuideRepositoryImpl());

          case 20: // ch.srg.srgplayer.common.viewmodel.letterbox.SRGLetterboxControllerViewModel 
          // Only the Application and the shared Player.
          return (T) new SRGLetterboxControllerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playerProvider.get());

          case 21: // ch.srg.srgplayer.view.home.search.SearchHomeViewModel 
          // Only the Application and the cached config.
          return (T) new SearchHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get());

          case 22: // ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel 
          // Takes no Application. It gets the saved state, a fresh SearchProvider, a recomputed Bu
          // and the config.
          return (T) new SearchQueryParamViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.searchProvider(), singletonCImpl.bu(), singletonCImpl.playSRGConfigProvider.get());

          case 23: // ch.srg.srgplayer.view.search.result.SearchResultViewModel 
          // Eight arguments. The SearchProvider is requested twice, directly and inside
          // pagingDataSourceProvider(), so the view model and its paging provider hold separately
          // built search providers.
          return (T) new SearchResultViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getVendor(), singletonCImpl.bu(), viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.searchProvider(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.downloadRepositoryProvider.get(), singletonCImpl.mediaUserInformationRepositoryProvider.get());

          case 24: // ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel 
          // Receives the saved state, a Vendor, preferences and a new PlayPacRepository.
          return (T) new SectionOverviewLoaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.getPlayPreferences(), singletonCImpl.getPlayPacRepository());

          case 25: // ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel 
          // Builds its own IlDataProvider and shares the cached channel repository.
          return (T) new ShowAtoZViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.channelDataRepositoryProvider.get());

          case 26: // ch.srg.srgplayer.view.shows.details.ShowDetailViewModel 
          // Receives both ObservableBoolean singletons, subscription-possible first and
          // notification-enabled second. The constructor can tell them apart only by position.
          return (T) new ShowDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.pacPagingDataSourceProvider(), singletonCImpl.ilDataProvider(), singletonCImpl.getUserDataRepository(), singletonCImpl.provideSubscriptionPossibleProvider.get(), singletonCImpl.provideNotificationEnabledProvider.get(), singletonCImpl.playSRGConfigProvider.get());

          case 27: // ch.srg.srgplayer.view.section.show.ShowSectionOverviewViewModel 
          // Same dependency pattern as MediaSectionOverViewModel.
          return (T) new ShowSectionOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 28: // ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewViewModel 
          // Same dependency pattern as MediaSectionOverViewModel.
          return (T) new ShowTeaserSectionOverviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 29: // ch.srg.srgplayer.view.section.topic.TopicSectionOverViewModel 
          // Same dependency pattern as MediaSectionOverViewModel.
          return (T) new TopicSectionOverViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.channelDataRepositoryProvider.get(), singletonCImpl.getPlayPacRepository(), singletonCImpl.getVendor());

          case 30: // ch.srg.srgplayer.common.viewmodel.TopicViewModel 
          // Gets a new TopicRepository, which itself reads the recomputed Vendor and a TopicDAO.
          return (T) new TopicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), viewModelCImpl.topicRepository());

          case 31: // ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel 
          // Eight arguments, mixing the cached MediaUserInformationRepository and config with
          // newly built Vendor, IlDataProvider, UserDataRepository and preferences.
          return (T) new TvGuideViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.getVendor(), singletonCImpl.ilDataProvider(), singletonCImpl.mediaUserInformationRepositoryProvider.get(), singletonCImpl.getUserDataRepository(), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());

          case 32: // ch.srg.srgplayer.view.profile.history.UserHistoryViewModel 
          // Gets a paging provider and the shared media-user repository.
          return (T) new UserHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.mediaUserInformationRepositoryProvider.get(), singletonCImpl.getUserDataRepository());

          case 33: // ch.srg.srgplayer.view.profile.notification.UserNotificationViewModel 
          // Only the Application and a new UserDataRepository.
          return (T) new UserNotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataRepository());

          case 34: // ch.srg.srgplayer.common.viewmodel.VideoHomeViewModel 
          // Only the Application and preferences.
          return (T) new VideoHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getPlayPreferences());

          case 35: // ch.srg.srgplayer.view.profile.watchlater.WatchLaterViewModel 
          // Gets a paging provider and a new UserDataRepository.
          return (T) new WatchLaterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.pagingDataSourceProvider(), singletonCImpl.getUserDataRepository());

          // Any id outside 0 to 35 means initialize() and this switch disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component between the singleton and the activity components. Its only binding of its own is
   * the retained lifecycle, cached once per instance. It hands out activity component builders
   * that carry both references.
   */
  private static final class ActivityRetainedCImpl extends PlayMobileApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck ensures that every activity component built from this retained component reads
      // the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call. Each activity component built from it shares this retained
      // component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle, creating it on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same dispatch pattern as the singleton switch, with a single valid id, 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtained from the lifecycle module's static provider method with no arguments.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 means the provider was created with an id this switch does not
          // know.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for services. It uses only application-wide bindings and has two injection targets.
   */
  private static final class ServiceCImpl extends PlayMobileApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectAppLinkDispatcherService(AppLinkDispatcherService appLinkDispatcherService) {
      injectAppLinkDispatcherService2(appLinkDispatcherService);
    }

    @Override
    public void injectPlayMediaBrowserService(PlayMediaBrowserService playMediaBrowserService) {
      injectPlayMediaBrowserService2(playMediaBrowserService);
    }

    /**
     * Gives the service the cached AppLinkDispatcher, so the service and MainActivity dispatch
     * through the same object.
     */
    @CanIgnoreReturnValue
    private AppLinkDispatcherService injectAppLinkDispatcherService2(
        AppLinkDispatcherService instance) {
      AppLinkDispatcherService_MembersInjector.injectDispatcher(instance, singletonCImpl.appLinkDispatcherProvider.get());
      return instance;
    }

    /**
     * Nine fields. The IlDataProvider, SearchProvider, preferences and Vendor are built for this
     * service, while the repositories, Tracker, config and Player are the cached singletons.
     */
    @CanIgnoreReturnValue
    private PlayMediaBrowserService injectPlayMediaBrowserService2(PlayMediaBrowserService instance) {
      PlayMediaBrowserService_MembersInjector.injectIlDataProvider(instance, singletonCImpl.ilDataProvider());
      PlayMediaBrowserService_MembersInjector.injectSearchProvider(instance, singletonCImpl.searchProvider());
      PlayMediaBrowserService_MembersInjector.injectUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      PlayMediaBrowserService_MembersInjector.injectChannelDataRepository(instance, singletonCImpl.channelDataRepositoryProvider.get());
      PlayMediaBrowserService_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      PlayMediaBrowserService_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      PlayMediaBrowserService_MembersInjector.injectVendor(instance, singletonCImpl.getVendor());
      PlayMediaBrowserService_MembersInjector.injectConfig(instance, singletonCImpl.playSRGConfigProvider.get());
      PlayMediaBrowserService_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level component. It stores the activity and its DisplayModule for displayMetrics(),
   * builds fragment, view and view-model builders bound to itself, and injects MainActivity.
   */
  private static final class ActivityCImpl extends PlayMobileApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private final DisplayModule displayModule;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, DisplayModule displayModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.displayModule = displayModuleParam;
      this.activity = activityParam;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Pairs the key set from getViewModelKeys() with a new ViewModelCBuilder bound to this
     * activity's retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * One key per view model, 36 in all, each taken from that view model's KeyModule factory.
     * ImmutableSet.of drops duplicates silently, so a repeated key would shrink the set rather
     * than fail.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AudioHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilteredWatchLaterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GridTvGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListProgramGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveMetaDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaByDateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaSectionOverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MicroPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MostSearchedShowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoMetaDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnDemandMetaDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerOverlayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProgramGuideHeaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProgramGuidePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SRGLetterboxControllerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchQueryParamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SectionOverviewLoaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowAtoZViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowTeaserSectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopicSectionOverViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TopicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TvGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WatchLaterViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // New builder per call, bound to the same retained component as this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call. Fragments built from it keep this activity component as their
      // parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call, for views attached directly to this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Built per injection from the context, the cached config and a preferences value.
     */
    private InAppReview inAppReview() {
      return new InAppReview(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get(), singletonCImpl.getPlayPreferences());
    }

    /**
     * Built per injection from the context and the cached config.
     */
    private InAppUpdate inAppUpdate() {
      return new InAppUpdate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.playSRGConfigProvider.get());
    }

    /**
     * Uncached: every call asks DisplayModule for the metrics of the stored activity. Views inside
     * fragments call this method through their ancestor reference.
     */
    private DisplayMetrics displayMetrics() {
      return DisplayModule_ProvideDisplayMetricsFactory.provideDisplayMetrics(displayModule, activity);
    }

    /**
     * Ten fields. InAppReview, InAppUpdate, preferences and the identity manager are new for this
     * activity, while the media-user repository, Player, dispatcher, consent manager, Tracker and
     * user-interaction manager are shared singletons.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectInAppReview(instance, inAppReview());
      MainActivity_MembersInjector.injectInAppUpdate(instance, inAppUpdate());
      MainActivity_MembersInjector.injectPlayPreferences(instance, singletonCImpl.getPlayPreferences());
      MainActivity_MembersInjector.injectMediaUserInformationRepository(instance, singletonCImpl.mediaUserInformationRepositoryProvider.get());
      MainActivity_MembersInjector.injectPlayIdentityManager(instance, new OfflinePlayIdentityManager());
      MainActivity_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvider.get());
      MainActivity_MembersInjector.injectAppLinkDispatcher(instance, singletonCImpl.appLinkDispatcherProvider.get());
      MainActivity_MembersInjector.injectConsentManager(instance, singletonCImpl.provideConsentManagerProvider.get());
      MainActivity_MembersInjector.injectTracker(instance, singletonCImpl.provideTrackerProvider.get());
      MainActivity_MembersInjector.injectUserInteractionManager(instance, singletonCImpl.providerUserInteractionProvider.get());
      return instance;
    }
  }
}
