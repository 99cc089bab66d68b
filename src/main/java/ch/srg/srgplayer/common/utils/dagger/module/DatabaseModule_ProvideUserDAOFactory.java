/*
 * Obtains a UserDAO by passing the PlayDataBase from dataBaseProvider to
 * DatabaseModule.provideUserDAO. This factory is separate from
 * DatabaseModule_ProviderUserDAOFactory, which despite its similar name yields a FavoriteDAO.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.UserDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideUserDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  // Each call pulls the database and runs the module method again.
  @Override
  public UserDAO get() {
    return provideUserDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideUserDAOFactory(module, dataBaseProvider);
  }

  public static UserDAO provideUserDAO(DatabaseModule instance,
      PlayDataBase dataBase) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDAO(dataBase));
  }
}
