/*
 * Hands Dagger the IlHost passed to its constructor as a singleton binding, so every consumer that
 * injects IlHost gets that same host.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.request.IlHost;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The integration layer host the player talks to.
 */
@Module
public class SRGConfigModule {
    private final IlHost ilHost;

    public SRGConfigModule(IlHost ilHost) {
        this.ilHost = ilHost;
    }

    @Provides
    @Singleton
    public IlHost provideIlHost() {
        return ilHost;
    }
}
