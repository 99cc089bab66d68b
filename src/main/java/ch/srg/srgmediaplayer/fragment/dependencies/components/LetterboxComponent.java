/*
 * Dagger component assembled from five modules, with getter methods that hand graph objects to
 * code that receives no injection. The inject methods fill the injectable fields of an
 * SRGLetterboxController, an SRGLetterbox or an SRGLetterboxDependencies. Because the component is
 * annotated Singleton, any binding scoped Singleton is created once per component instance and
 * shared by every getter and injection on it.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.components;

import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.SRGLetterbox;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.ApplicationModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.DataProviderModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.OkHttpModule;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.SRGConfigModule;
import ch.srg.srgmediaplayer.fragment.utils.IlServiceMetaDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgmediaplayer.utils.token.AkamaiTokenDataProvider;

import javax.inject.Singleton;

import dagger.Component;
import okhttp3.OkHttpClient;

/**
 * The player library's object graph (built by DaggerLetterboxComponent, kept by SRGLetterboxDependencies).
 */
@Singleton
@Component(modules = {ApplicationModule.class, SRGConfigModule.class, OkHttpModule.class, DataProviderModule.class, LetterBoxModule.class})
public interface LetterboxComponent {
    // Each getter returns whatever the graph's binding for that type produces, built with its own
    // dependencies.
    OfflineFirstDataProvider getOfflineFirstDataProvider();

    IlServiceMetaDataProvider getIlServiceMetaDataProvider();

    AkamaiTokenDataProvider getTokenProvider();

    SRGLetterboxControllerRepository getSRGLetterboxControllerRepository();

    SRGLetterboxMediaFetcher getSRGLetterboxMediaFetcher();

    LetterboxUserInteractionManager getLetterboxUserInteractionManager();

    OkHttpClient getOkHttpClient();

    IlService getIlService();

    IlStatisticService getIlStatisticService();

    SearchProvider getSearchProvider();

    // The overload is chosen at compile time by the argument's declared type, and Dagger fills
    // only the members known for that declared class.
    void inject(SRGLetterboxController letterboxController);

    void inject(SRGLetterbox letterbox);

    void inject(SRGLetterboxDependencies srgLetterboxDependencies);
}
