/*
 * One-method contract for injecting the dependencies of an existing ProductOutfitsView.
 */
package com.telvalor.android.view.widget;

public interface ProductOutfitsView_GeneratedInjector {
  void injectProductOutfitsView(ProductOutfitsView productOutfitsView);
}
