/*
 * Builds a DownloadRepository from a MediaDownloadDAO provider and a Context provider. Each get()
 * call asks both providers for a value, DAO first, and passes the two to newInstance. So every
 * call makes a new repository unless the providers or an outer scope reuse one. create only wraps
 * the providers, and newInstance builds straight from ready values.
 */
package ch.srg.srgplayer.common.dataprovider.userdata;

import android.content.Context;

import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRepository_Factory implements Factory<DownloadRepository> {
  private final Provider<MediaDownloadDAO> mediaDownloadDAOProvider;

  private final Provider<Context> contextProvider;

  public DownloadRepository_Factory(Provider<MediaDownloadDAO> mediaDownloadDAOProvider,
      Provider<Context> contextProvider) {
    this.mediaDownloadDAOProvider = mediaDownloadDAOProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadRepository get() {
    return newInstance(mediaDownloadDAOProvider.get(), contextProvider.get());
  }

  public static DownloadRepository_Factory create(
      Provider<MediaDownloadDAO> mediaDownloadDAOProvider, Provider<Context> contextProvider) {
    return new DownloadRepository_Factory(mediaDownloadDAOProvider, contextProvider);
  }

  public static DownloadRepository newInstance(MediaDownloadDAO mediaDownloadDAO, Context context) {
    return new DownloadRepository(mediaDownloadDAO, context);
  }
}
