/*
 * Declares the hook through which a ContentTileListFragment receives its injected dependencies.
 */
package com.telvalor.android.catalog.content;

public interface ContentTileListFragment_GeneratedInjector {
  void injectContentTileListFragment(ContentTileListFragment contentTileListFragment);
}
