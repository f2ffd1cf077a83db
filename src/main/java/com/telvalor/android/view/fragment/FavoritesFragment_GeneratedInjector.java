/*
 * Declares the single method that injects dependencies into a FavoritesFragment.
 */
package com.telvalor.android.view.fragment;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
