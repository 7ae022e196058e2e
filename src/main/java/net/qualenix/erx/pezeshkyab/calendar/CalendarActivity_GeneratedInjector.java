/*
 * Declares the method that injects the members of a given CalendarActivity.
 */
package net.qualenix.erx.pezeshkyab.calendar;

public interface CalendarActivity_GeneratedInjector {
  void injectCalendarActivity(CalendarActivity calendarActivity);
}
