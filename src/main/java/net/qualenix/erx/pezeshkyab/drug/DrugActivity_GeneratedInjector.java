/*
 * Declares the single method that injects dependencies into a DrugActivity.
 */
package net.qualenix.erx.pezeshkyab.drug;

public interface DrugActivity_GeneratedInjector {
  void injectDrugActivity(DrugActivity drugActivity);
}
