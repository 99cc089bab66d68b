/*
 * Builds the PlayDataBase from a Context through DatabaseModule.provideDataBase. The DAO factories
 * in this package each take a Provider<PlayDataBase>, which is the type produced here.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.srgplayer.common.db.PlayDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideDataBaseFactory implements Factory<PlayDataBase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataBaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Each call reruns provideDataBase. A single shared database exists only if that method or the
  // providers reuse one instance.
  @Override
  public PlayDataBase get() {
    return provideDataBase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDataBaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static PlayDataBase provideDataBase(DatabaseModule instance,
      Context context) {
    // A null database from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
  }
}
