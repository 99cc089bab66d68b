/*
 * Obtains a UserNotificationDAO from the PlayDataBase that dataBaseProvider supplies, through
 * DatabaseModule.provideUserNotificationDAO. The get method and the static method share one path:
 * get resolves the database, and the static method calls the module and checks the result.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideUserNotificationDAOFactory implements Factory<UserNotificationDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideUserNotificationDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  // The database is resolved per call; this class caches neither it nor the returned DAO.
  @Override
  public UserNotificationDAO get() {
    return provideUserNotificationDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideUserNotificationDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideUserNotificationDAOFactory(module, dataBaseProvider);
  }

  public static UserNotificationDAO provideUserNotificationDAO(DatabaseModule instance,
      PlayDataBase dataBase) {
    // A null DAO from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserNotificationDAO(dataBase));
  }
}
