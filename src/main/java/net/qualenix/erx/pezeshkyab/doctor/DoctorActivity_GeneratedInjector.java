/*
 * Declares the single method that injects dependencies into a DoctorActivity.
 */
package net.qualenix.erx.pezeshkyab.doctor;

public interface DoctorActivity_GeneratedInjector {
  void injectDoctorActivity(DoctorActivity doctorActivity);
}
