/*
 * Creates DestinationsLocalDataSource objects, which need no dependencies. create returns a single
 * factory that InstanceHolder builds lazily, and each get or newInstance call constructs a new
 * data source.
 */
package net.qualenix.erx.pezeshkyab.data;

import dagger.internal.Factory;

public final class DestinationsLocalDataSource_Factory implements Factory<DestinationsLocalDataSource> {
  @Override
  public DestinationsLocalDataSource get() {
    return newInstance();
  }

  public static DestinationsLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DestinationsLocalDataSource newInstance() {
    return new DestinationsLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final DestinationsLocalDataSource_Factory INSTANCE = new DestinationsLocalDataSource_Factory();
  }
}
