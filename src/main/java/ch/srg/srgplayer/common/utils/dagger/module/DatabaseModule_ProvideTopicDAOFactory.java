/*
 * Obtains a TopicDAO by passing the PlayDataBase from dataBaseProvider to
 * DatabaseModule.provideTopicDAO. The static provideTopicDAO lets callers that already hold a
 * module and a database skip the provider.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.db.PlayDataBase;
import ch.srg.srgplayer.common.db.dao.TopicDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideTopicDAOFactory implements Factory<TopicDAO> {
  private final DatabaseModule module;

  private final Provider<PlayDataBase> dataBaseProvider;

  public DatabaseModule_ProvideTopicDAOFactory(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  // Resolves the database anew and reruns the module method on each call; nothing is kept between
  // calls.
  @Override
  public TopicDAO get() {
    return provideTopicDAO(module, dataBaseProvider.get());
  }

  public static DatabaseModule_ProvideTopicDAOFactory create(DatabaseModule module,
      Provider<PlayDataBase> dataBaseProvider) {
    return new DatabaseModule_ProvideTopicDAOFactory(module, dataBaseProvider);
  }

  public static TopicDAO provideTopicDAO(DatabaseModule instance,
      PlayDataBase dataBase) {
    // A null TopicDAO from the module triggers a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicDAO(dataBase));
  }
}
