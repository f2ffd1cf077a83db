/*
 * Declares one method for injecting a WishListFragment's fields.
 */
package com.telvalor.android.view.fragment;

public interface WishListFragment_GeneratedInjector {
  void injectWishListFragment(WishListFragment wishListFragment);
}
