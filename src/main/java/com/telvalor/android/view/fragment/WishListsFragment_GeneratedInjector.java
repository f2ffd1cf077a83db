/*
 * Declares the method that injects a WishListsFragment's fields.
 */
package com.telvalor.android.view.fragment;

public interface WishListsFragment_GeneratedInjector {
  void injectWishListsFragment(WishListsFragment wishListsFragment);
}
