/*
 * Declares the method a Dagger component implements to inject a ContentTileFragment's fields.
 */
package com.telvalor.android.catalog.content;

public interface ContentTileFragment_GeneratedInjector {
  void injectContentTileFragment(ContentTileFragment contentTileFragment);
}
