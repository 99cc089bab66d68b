/*
 * Builds InAppUpdate objects from a Context and a PlaySRGConfig, each held as a Provider that is
 * resolved only when get() runs. create wraps the constructor, and newInstance takes values that
 * are already resolved.
 */
package ch.srg.srgplayer.common.utils.google;

import android.content.Context;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdate_Factory implements Factory<InAppUpdate> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public InAppUpdate_Factory(Provider<Context> contextProvider,
      Provider<PlaySRGConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public InAppUpdate get() {
    // Resolves the context first, then the config, and constructs a new InAppUpdate on every call.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static InAppUpdate_Factory create(Provider<Context> contextProvider,
      Provider<PlaySRGConfig> configProvider) {
    return new InAppUpdate_Factory(contextProvider, configProvider);
  }

  public static InAppUpdate newInstance(Context context, PlaySRGConfig config) {
    return new InAppUpdate(context, config);
  }
}
