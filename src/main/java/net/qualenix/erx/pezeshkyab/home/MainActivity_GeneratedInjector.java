/*
 * Declares the method that injects dependencies into a MainActivity.
 */
package net.qualenix.erx.pezeshkyab.home;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
