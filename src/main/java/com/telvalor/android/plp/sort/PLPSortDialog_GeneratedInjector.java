/*
 * Declares one method that takes a PLPSortDialog whose members are to be injected.
 */
package com.telvalor.android.plp.sort;

public interface PLPSortDialog_GeneratedInjector {
  void injectPLPSortDialog(PLPSortDialog plpSortDialog);
}
