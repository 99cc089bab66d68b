/*
 * Holds the Application passed to its constructor and provides it under two keys, Context and
 * Application, so a dependency on either gets that same object.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The application, as Application and as Context.
 */
@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context providerContext() {
        return application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }
}
