/*
 * Declares the hook through which a CategoryFragment receives its injected dependencies.
 */
package com.telvalor.android.catalog.content.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
