/*
 * Obtains a MediaDownloadDAO from a PlayDataBase through DatabaseModule.provideMediaDownloadDAO.
 * The get method resolves the database from dataBaseProvider and hands it to the module, so
 * building the DAO first resolves the database behind it.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideMediaDownloadDAOFactory implements Factory<MediaDownloadDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideMediaDownloadDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  // The database is fetched on every call, and the module method runs each time with no caching in
  // this class.
  @Override
  public MediaDownloadDAO get() {
    return provideMediaDownloadDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideMediaDownloadDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideMediaDownloadDAOFactory(module, dataBaseProvider);
  }

  public static MediaDownloadDAO provideMediaDownloadDAO(DatabaseModule instance,
      PlayDataBase dataBase) {
    // checkNotNullFromProvides rejects a null DAO with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaDownloadDAO(dataBase));
  }
}
