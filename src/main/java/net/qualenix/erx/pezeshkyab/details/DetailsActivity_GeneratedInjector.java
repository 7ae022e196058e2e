/*
 * Declares the method that injects the members of a given DetailsActivity.
 */
package net.qualenix.erx.pezeshkyab.details;

public interface DetailsActivity_GeneratedInjector {
  void injectDetailsActivity(DetailsActivity detailsActivity);
}
