/*
 * Builds InAppReview objects from three providers: the Context, the PlaySRGConfig and the
 * PlayPreferences. The constructor only stores them. Nothing is resolved until get() pulls one
 * value from each and hands them to newInstance. create is a static shortcut to the constructor.
 */
package ch.srg.srgplayer.common.utils.google;

import android.content.Context;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppReview_Factory implements Factory<InAppReview> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaySRGConfig> playSrgConfigProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public InAppReview_Factory(Provider<Context> contextProvider,
      Provider<PlaySRGConfig> playSrgConfigProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.playSrgConfigProvider = playSrgConfigProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public InAppReview get() {
    // Each call asks every provider once, in parameter order, and returns a new InAppReview;
    // nothing is cached here.
    return newInstance(contextProvider.get(), playSrgConfigProvider.get(), playPreferencesProvider.get());
  }

  public static InAppReview_Factory create(Provider<Context> contextProvider,
      Provider<PlaySRGConfig> playSrgConfigProvider,
      Provider<PlayPreferences> playPreferencesProvider) {
    return new InAppReview_Factory(contextProvider, playSrgConfigProvider, playPreferencesProvider);
  }

  public static InAppReview newInstance(Context context, PlaySRGConfig playSrgConfig,
      PlayPreferences playPreferences) {
    return new InAppReview(context, playSrgConfig, playPreferences);
  }
}
