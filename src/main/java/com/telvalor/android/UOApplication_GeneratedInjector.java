package com.telvalor.android;

/**
 * A generated entry point for Hilt components.
 */
public interface UOApplication_GeneratedInjector {
  /**
   * Sets the injected fields on the given application instance.
   */
  void injectUOApplication(UOApplication uOApplication);
}
