/*
 * Obtains a FavoriteDAO, not a UserDAO, by passing the PlayDataBase from dataBaseProvider to
 * DatabaseModule.providerUserDAO. The method name and the returned type differ, so look at the
 * Factory type argument to see what is supplied.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.FavoriteDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProviderUserDAOFactory implements Factory<FavoriteDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProviderUserDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  // Resolves the database and runs the module method on every call, keeping nothing between calls.
  @Override
  public FavoriteDAO get() {
    return providerUserDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProviderUserDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProviderUserDAOFactory(module, dataBaseProvider);
  }

  public static FavoriteDAO providerUserDAO(DatabaseModule instance,
      PlayDataBase dataBase) {
    // A null FavoriteDAO from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerUserDAO(dataBase));
  }
}
