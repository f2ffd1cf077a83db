/*
 * Declares the hook through which dependencies are injected into a SortOptionsDialog.
 */
package com.telvalor.android.view.fragment.dialog;

public interface SortOptionsDialog_GeneratedInjector {
  void injectSortOptionsDialog(SortOptionsDialog sortOptionsDialog);
}
