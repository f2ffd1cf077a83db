/*
 * Hilt entry-point contract that injects a SectionCatalogsFragment's dependencies.
 */
package com.telvalor.android.view.fragment;

public interface SectionCatalogsFragment_GeneratedInjector {
  void injectSectionCatalogsFragment(SectionCatalogsFragment sectionCatalogsFragment);
}
