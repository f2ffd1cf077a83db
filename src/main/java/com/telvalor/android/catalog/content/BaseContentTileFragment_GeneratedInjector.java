/*
 * Declares the method a Dagger component implements to inject a BaseContentTileFragment's fields.
 */
package com.telvalor.android.catalog.content;

public interface BaseContentTileFragment_GeneratedInjector {
  void injectBaseContentTileFragment(BaseContentTileFragment baseContentTileFragment);
}
