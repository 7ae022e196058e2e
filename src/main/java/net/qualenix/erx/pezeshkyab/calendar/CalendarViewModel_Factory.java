/*
 * Builds CalendarViewModel objects for Dagger. Each get call pulls a DatesRepository from the held
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package net.qualenix.erx.pezeshkyab.calendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.qualenix.erx.pezeshkyab.data.DatesRepository;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<DatesRepository> datesRepositoryProvider;

  public CalendarViewModel_Factory(Provider<DatesRepository> datesRepositoryProvider) {
    this.datesRepositoryProvider = datesRepositoryProvider;
  }

  @Override
  public CalendarViewModel get() {
    // The repository is fetched on every call, not at construction. Whether ViewModels share one
    // repository depends on that provider's binding.
    return newInstance(datesRepositoryProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Provider<DatesRepository> datesRepositoryProvider) {
    return new CalendarViewModel_Factory(datesRepositoryProvider);
  }

  public static CalendarViewModel newInstance(DatesRepository datesRepository) {
    return new CalendarViewModel(datesRepository);
  }
}
