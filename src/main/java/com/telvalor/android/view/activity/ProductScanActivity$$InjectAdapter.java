/*
 * Dagger 1 binding that builds and injects ProductScanActivity. attach links the two named
 * executors, Logging, ShopHelper and the BaseActivity members binding. injectMembers then fills
 * the activity's four fields and hands the object to the BaseActivity injector. attach has to have
 * run before get or injectMembers.
 */
package com.telvalor.android.view.activity;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.utility.Logging;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A binding between a Java class and its dependencies.
 */
public final class ProductScanActivity$$InjectAdapter extends Binding<ProductScanActivity> implements Provider<ProductScanActivity>, MembersInjector<ProductScanActivity> {
  /**
   * Linked bindings, one per injected field, plus supertype for the base class; all are null
   * before attach.
   */
  private Binding<Executor> backgroundExecutor;
  private Binding<Executor> foregroundExecutor;
  private Binding<Logging> logging;
  private Binding<ShopHelper> shopHelper;
  private Binding<BaseActivity> supertype;

  public ProductScanActivity$$InjectAdapter() {
    // Not a singleton, so get creates a new activity on each call.
    super("com.telvalor.android.view.activity.ProductScanActivity", "members/com.telvalor.android.view.activity.ProductScanActivity", false, ProductScanActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The background and foreground executors share a type and differ only in the @Named value
    // inside the key.
    backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", ProductScanActivity.class, getClass().getClassLoader());
    foregroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", ProductScanActivity.class, getClass().getClassLoader());
    logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", ProductScanActivity.class, getClass().getClassLoader());
    shopHelper = (Binding<ShopHelper>) linker.requestBinding("com.telvalor.android.data.helper.ShopHelper", ProductScanActivity.class, getClass().getClassLoader());
    // A members/ key, so this links BaseActivity's field injector rather than a provider of
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.telvalor.android.view.activity.BaseActivity", ProductScanActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies once the bindings have been
   * linked.  Add all dependencies to the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only field injection is needed, so getBindings is left untouched.
    injectMembersBindings.add(backgroundExecutor);
    injectMembersBindings.add(foregroundExecutor);
    injectMembersBindings.add(logging);
    injectMembersBindings.add(shopHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProductScanActivity get() {
    ProductScanActivity result = new ProductScanActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProductScanActivity object) {
    // Own fields are set first, then the supertype injector fills the BaseActivity fields.
    object.backgroundExecutor = backgroundExecutor.get();
    object.foregroundExecutor = foregroundExecutor.get();
    object.logging = logging.get();
    object.shopHelper = shopHelper.get();
    supertype.injectMembers(object);
  }

}
