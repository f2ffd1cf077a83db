/*
 * Dagger binding that creates ProductDetailsFragment instances and fills their injected fields.
 * attach looks up one binding for each of the fragment's ten injected fields, plus the
 * InjectSupportFragment members binding, from the Linker by key string. getDependencies reports
 * all of these as members-injection dependencies. get constructs the fragment with its no-argument
 * constructor and calls injectMembers, which assigns each field and then delegates to the
 * superclass binding. attach must have run before get or injectMembers, because every binding
 * field is null until then.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.DynamicYieldManager;
import com.telvalor.android.utility.ListManager;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A binding representing the members/entry-points of product details fragment.
 */
public final class ProductDetailsFragment$$InjectAdapter extends Binding<ProductDetailsFragment>
    implements Provider<ProductDetailsFragment>, MembersInjector<ProductDetailsFragment> {
  /**
   * Each Binding field supplies the value for the fragment field of the same name through get() in
   * injectMembers.
   */
  private Binding<Executor> foregroundExecutor;
  private Binding<Executor> backgroundExecutor;
  private Binding<Logging> logging;
  private Binding<DynamicYieldManager> dynamicYieldManager;
  private Binding<ShopHelper> shopHelper;
  private Binding<CartHelper> cartHelper;
  private Binding<ListManager> listManager;
  private Binding<UserManager> userManager;
  private Binding<LocaleManager> localeManager;
  private Binding<AnalyticsHelper> analyticsHelper;
  /**
   * Injects the fields declared in InjectSupportFragment, which this binding does not assign
   * itself.
   */
  private Binding<InjectSupportFragment> supertype;

  /**
   * Registers both the provide key and the "members/" key for the fragment; NOT_SINGLETON means
   * each get call returns a new, separately injected fragment.
   */
  public ProductDetailsFragment$$InjectAdapter() {
    super("com.telvalor.android.view.fragment.ProductDetailsFragment",
        "members/com.telvalor.android.view.fragment.ProductDetailsFragment", NOT_SINGLETON,
        ProductDetailsFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The @Named qualifier inside the key keeps the foreground executor distinct from the
    // background executor requested next, even though both share the Executor type.
    foregroundExecutor = (Binding<Executor>)
        linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor",
            ProductDetailsFragment.class, getClass().getClassLoader());
    backgroundExecutor = (Binding<Executor>)
        linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor",
            ProductDetailsFragment.class, getClass().getClassLoader());
    logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging",
        ProductDetailsFragment.class, getClass().getClassLoader());
    dynamicYieldManager = (Binding<DynamicYieldManager>)
        linker.requestBinding("com.telvalor.android.utility.DynamicYieldManager",
            ProductDetailsFragment.class, getClass().getClassLoader());
    shopHelper = (Binding<ShopHelper>) linker.requestBinding("com.telvalor.android.data.helper.ShopHelper",
        ProductDetailsFragment.class, getClass().getClassLoader());
    cartHelper = (Binding<CartHelper>) linker.requestBinding("com.telvalor.android.data.helper.CartHelper",
        ProductDetailsFragment.class, getClass().getClassLoader());
    listManager = (Binding<ListManager>) linker.requestBinding("com.telvalor.android.utility.ListManager",
        ProductDetailsFragment.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.telvalor.android.utility.UserManager",
        ProductDetailsFragment.class, getClass().getClassLoader());
    localeManager = (Binding<LocaleManager>)
        linker.requestBinding("com.telvalor.android.data.utility.LocaleManager",
            ProductDetailsFragment.class, getClass().getClassLoader());
    analyticsHelper = (Binding<AnalyticsHelper>)
        linker.requestBinding("com.telvalor.android.data.helper.AnalyticsHelper",
            ProductDetailsFragment.class, getClass().getClassLoader());
    // Unlike the field requests above, this asks for the superclass's members binding and passes
    // two extra flags.
    supertype = (Binding<InjectSupportFragment>)
        linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment",
            ProductDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Nothing is added to getBindings because the fragment's constructor takes no injected
   * parameters; every dependency is a field injection, including the superclass's.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
                                        Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(foregroundExecutor);
    injectMembersBindings.add(backgroundExecutor);
    injectMembersBindings.add(logging);
    injectMembersBindings.add(dynamicYieldManager);
    injectMembersBindings.add(shopHelper);
    injectMembersBindings.add(cartHelper);
    injectMembersBindings.add(listManager);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(localeManager);
    injectMembersBindings.add(analyticsHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used when the graph is asked for a ProductDetailsFragment instance rather than for injection
   * into an existing one.
   */
  @Override public ProductDetailsFragment get() {
    ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
    injectMembers(productDetailsFragment);
    return productDetailsFragment;
  }

  /**
   * Fields are assigned directly, so the fragment must keep them non-private within this package;
   * the superclass members are injected last, after this class's own fields.
   */
  @Override public void injectMembers(ProductDetailsFragment object) {
    object.foregroundExecutor = foregroundExecutor.get();
    object.backgroundExecutor = backgroundExecutor.get();
    object.logging = logging.get();
    object.dynamicYieldManager = dynamicYieldManager.get();
    object.shopHelper = shopHelper.get();
    object.cartHelper = cartHelper.get();
    object.listManager = listManager.get();
    object.userManager = userManager.get();
    object.localeManager = localeManager.get();
    object.analyticsHelper = analyticsHelper.get();
    supertype.injectMembers(object);
  }
}
