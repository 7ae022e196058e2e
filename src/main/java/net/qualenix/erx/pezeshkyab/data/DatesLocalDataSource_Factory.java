/*
 * Creates DatesLocalDataSource objects, which need no dependencies. create returns one shared
 * stateless factory, while get and newInstance build a new data source on every call.
 */
package net.qualenix.erx.pezeshkyab.data;

import dagger.internal.Factory;

public final class DatesLocalDataSource_Factory implements Factory<DatesLocalDataSource> {
  @Override
  public DatesLocalDataSource get() {
    return newInstance();
  }

  public static DatesLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatesLocalDataSource newInstance() {
    return new DatesLocalDataSource();
  }

  private static final class InstanceHolder {
    private static final DatesLocalDataSource_Factory INSTANCE = new DatesLocalDataSource_Factory();
  }
}
