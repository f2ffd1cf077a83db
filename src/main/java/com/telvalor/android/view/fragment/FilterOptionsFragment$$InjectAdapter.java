/*
 * Dagger binding that constructs FilterOptionsFragment and injects its fields. attach asks the
 * linker for the bus, the shop, sort-filter and analytics helpers, both named executors and the
 * members binding of InjectSupportDialogFragment. getDependencies exposes these bindings so the
 * graph can link them. get builds a fresh fragment, and injectMembers assigns each resolved
 * instance before delegating the parent's fields. attach has to run before get or injectMembers,
 * because every binding field starts out null.
 */
package com.telvalor.android.view.fragment;

import com.squareup.otto.Bus;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.view.fragment.dialog.InjectSupportDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A Factory to create the object graphs that will be loaded
 * This is the glue that binds injectable attributes in this class
 *
 */
public final class FilterOptionsFragment$$InjectAdapter extends Binding<FilterOptionsFragment> implements Provider<FilterOptionsFragment>, MembersInjector<FilterOptionsFragment> {
  private Binding<Bus> bus;
  private Binding<ShopHelper> shopHelper;
  private Binding<SortFilterHelper> sortFilterHelper;
  private Binding<AnalyticsHelper> analyticsHelper;
  private Binding<Executor> foregroundExecutor;
  private Binding<Executor> backgroundExecutor;
  /**
   * Binding for the dialog parent's own injected members.
   */
  private Binding<InjectSupportDialogFragment> supertype;

  public FilterOptionsFragment$$InjectAdapter() {
    // Not a singleton: get returns a new fragment on each call.
    super("com.telvalor.android.view.fragment.FilterOptionsFragment", "members/com.telvalor.android.view.fragment.FilterOptionsFragment", false, FilterOptionsFragment.class);
  }

  /**
   * Pre injection configuration
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterOptionsFragment.class, getClass().getClassLoader());
    shopHelper = (Binding<ShopHelper>) linker.requestBinding("com.telvalor.android.data.helper.ShopHelper", FilterOptionsFragment.class, getClass().getClassLoader());
    sortFilterHelper = (Binding<SortFilterHelper>) linker.requestBinding("com.telvalor.android.data.helper.SortFilterHelper", FilterOptionsFragment.class, getClass().getClassLoader());
    analyticsHelper = (Binding<AnalyticsHelper>) linker.requestBinding("com.telvalor.android.data.helper.AnalyticsHelper", FilterOptionsFragment.class, getClass().getClassLoader());
    foregroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", FilterOptionsFragment.class, getClass().getClassLoader());
    backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", FilterOptionsFragment.class, getClass().getClassLoader());
    // The trailing flags let the parent be linked even if it has no injected members of its own.
    supertype = (Binding<InjectSupportDialogFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.dialog.InjectSupportDialogFragment", FilterOptionsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Add Bindings for injection
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies) {
    dependencies.add(bus);
    dependencies.add(shopHelper);
    dependencies.add(sortFilterHelper);
    dependencies.add(analyticsHelper);
    dependencies.add(foregroundExecutor);
    dependencies.add(backgroundExecutor);
    // The supertype is listed too, so it is linked before injectMembers delegates to it.
    dependencies.add(supertype);
  }

  /**
  * Create a new instance and wire its injected attributes
  */
  @Override
  public FilterOptionsFragment get() {
    FilterOptionsFragment result = new FilterOptionsFragment();
    // Fields are assigned only after the no-argument constructor returns.
    injectMembers(result);
    return result;
  }

  /**
  * Wire Injected attributes that we created bindings for
  */
  @Override
  public void injectMembers(FilterOptionsFragment object) {
    object.bus = bus.get();
    object.shopHelper = shopHelper.get();
    object.sortFilterHelper = sortFilterHelper.get();
    object.analyticsHelper = analyticsHelper.get();
    object.foregroundExecutor = foregroundExecutor.get();
    object.backgroundExecutor = backgroundExecutor.get();
    // Runs last, so the parent's members are set after those of this class.
    supertype.injectMembers(object);
  }
}
