/*
 * Obtains a PlayListDAO by passing the PlayDataBase from dataBaseProvider to
 * DatabaseModule.providerPlaylistDAO. Note the casing: the method is named Playlist while the type
 * is PlayListDAO.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.PlayListDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProviderPlaylistDAOFactory implements Factory<PlayListDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderPlaylistDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  // Each call resolves the database and reruns the module method; nothing is cached.
  @Override
  public PlayListDAO get() {
    return providerPlaylistDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderPlaylistDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderPlaylistDAOFactory(module, dataBaseProvider);
  }

  public static PlayListDAO providerPlaylistDAO(DatabaseModule instance,
      PlayDataBase dataBase) {
    // A null return from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerPlaylistDAO(dataBase));
  }
}
