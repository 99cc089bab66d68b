package ch.srg.srgmediaplayer.fragment.dependencies.modules;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * The HTTP client of the player and of the app's integration-layer calls, with a 10 MB cache.
 */
@Module
public class OkHttpModule {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the HTTP cache may hold on disk.
     */
    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Context context) {
        // This is a singleton so that only one Cache opens the player_http directory. Two OkHttp
        // caches on one directory would clash over its entries.
        return new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "player_http"), CACHE_SIZE))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
