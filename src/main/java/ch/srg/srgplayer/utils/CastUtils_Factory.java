/*
 * Creates CastUtils objects for Dagger from a Context provider. get resolves the context and
 * constructs a new CastUtils through newInstance on every call.
 */
package ch.srg.srgplayer.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CastUtils_Factory implements Factory<CastUtils> {
  private final Provider<Context> contextProvider;

  public CastUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CastUtils get() {
    // The context is fetched on each call rather than cached here.
    return newInstance(contextProvider.get());
  }

  public static CastUtils_Factory create(Provider<Context> contextProvider) {
    return new CastUtils_Factory(contextProvider);
  }

  public static CastUtils newInstance(Context context) {
    return new CastUtils(context);
  }
}
