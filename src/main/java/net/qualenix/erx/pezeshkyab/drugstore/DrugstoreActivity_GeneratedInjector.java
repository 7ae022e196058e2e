/*
 * Declares the single method that injects dependencies into a DrugstoreActivity.
 */
package net.qualenix.erx.pezeshkyab.drugstore;

public interface DrugstoreActivity_GeneratedInjector {
  void injectDrugstoreActivity(DrugstoreActivity drugstoreActivity);
}
