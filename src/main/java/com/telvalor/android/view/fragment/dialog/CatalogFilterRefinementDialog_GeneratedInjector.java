/*
 * Declares the one method a dependency component provides to inject a
 * CatalogFilterRefinementDialog.
 */
package com.telvalor.android.view.fragment.dialog;

public interface CatalogFilterRefinementDialog_GeneratedInjector {
  void injectCatalogFilterRefinementDialog(
      CatalogFilterRefinementDialog catalogFilterRefinementDialog);
}
