/*
 * Obtains a UserHistoryDAO by passing the PlayDataBase from dataBaseProvider to
 * DatabaseModule.providerUserHistoryDAO. The get method resolves the database, and the static
 * method calls the module and checks that the result is not null.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProviderUserHistoryDAOFactory implements Factory<UserHistoryDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderUserHistoryDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  // The database is pulled per call and the module method reruns, with no caching in this class.
  @Override
  public UserHistoryDAO get() {
    return providerUserHistoryDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderUserHistoryDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderUserHistoryDAOFactory(module, dataBaseProvider);
  }

  public static UserHistoryDAO providerUserHistoryDAO(DatabaseModule instance,
      PlayDataBase dataBase) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerUserHistoryDAO(dataBase));
  }
}
