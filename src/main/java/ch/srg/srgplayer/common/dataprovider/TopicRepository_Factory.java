/*
 * Dagger factory for TopicRepository. Each get() resolves the vendor, the IL data provider and the
 * topic DAO from their providers, in that order, and hands them to newInstance to build a new
 * repository. Static create and newInstance let callers build from providers or from concrete
 * values.
 */
package ch.srg.srgplayer.common.dataprovider;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgplayer.common.db.dao.TopicDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class TopicRepository_Factory implements Factory<TopicRepository> {
  private final Provider<Vendor> vendorProvider;

  private final Provider<IlDataProvider> ilDataProvider;

  private final Provider<TopicDAO> topicDAOProvider;

  public TopicRepository_Factory(Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<TopicDAO> topicDAOProvider) {
    this.vendorProvider = vendorProvider;
    this.ilDataProvider = ilDataProvider;
    this.topicDAOProvider = topicDAOProvider;
  }

  @Override
  public TopicRepository get() {
    // A fresh TopicRepository is built on every call, because the factory keeps no instance.
    return newInstance(vendorProvider.get(), ilDataProvider.get(), topicDAOProvider.get());
  }

  public static TopicRepository_Factory create(Provider<Vendor> vendorProvider,
      Provider<IlDataProvider> ilDataProvider, Provider<TopicDAO> topicDAOProvider) {
    return new TopicRepository_Factory(vendorProvider, ilDataProvider, topicDAOProvider);
  }

  public static TopicRepository newInstance(Vendor vendor, IlDataProvider ilDataProvider,
      TopicDAO topicDAO) {
    return new TopicRepository(vendor, ilDataProvider, topicDAO);
  }
}
