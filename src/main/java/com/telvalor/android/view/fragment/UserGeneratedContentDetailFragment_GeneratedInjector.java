/*
 * Declares one method for injecting a UserGeneratedContentDetailFragment's fields.
 */
package com.telvalor.android.view.fragment;

public interface UserGeneratedContentDetailFragment_GeneratedInjector {
  void injectUserGeneratedContentDetailFragment(
      UserGeneratedContentDetailFragment userGeneratedContentDetailFragment);
}
