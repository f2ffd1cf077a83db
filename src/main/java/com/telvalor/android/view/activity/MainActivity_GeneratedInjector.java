/*
 * Declares the single method a component implements to fill a MainActivity's dependencies.
 */
package com.telvalor.android.view.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
