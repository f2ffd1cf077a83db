/*
 * Declares one method that injects the members of a UserGeneratedContentListWidget.
 */
package com.telvalor.android.view.widget;

public interface UserGeneratedContentListWidget_GeneratedInjector {
  void injectUserGeneratedContentListWidget(UserGeneratedContentListWidget userGeneratedContentListWidget);
}
