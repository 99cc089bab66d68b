/*
 * Obtains a ChannelDAO by passing the PlayDataBase from dataBaseProvider to
 * DatabaseModule.providerChannelDAO. The static providerChannelDAO accepts an already resolved
 * database for callers that do not use providers.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.ChannelDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProviderChannelDAOFactory implements Factory<ChannelDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderChannelDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  // The database is fetched and the module method runs again on every call, with no result kept
  // here.
  @Override
  public ChannelDAO get() {
    return providerChannelDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderChannelDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderChannelDAOFactory(module, dataBaseProvider);
  }

  public static ChannelDAO providerChannelDAO(DatabaseModule instance,
      PlayDataBase dataBase) {
    // If the module returns null, this throws a NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerChannelDAO(dataBase));
  }
}
