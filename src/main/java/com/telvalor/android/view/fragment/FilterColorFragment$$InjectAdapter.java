/*
 * Dagger binding that builds FilterColorFragment and fills its injected fields. attach resolves
 * one binding per dependency from the linker. getDependencies reports those bindings so the graph
 * can link them. get or injectMembers then copies each binding's instance into the fragment's
 * package-visible fields and hands the same object to the InjectSupportFragment members binding.
 * attach must run before get or injectMembers, because the binding fields stay null until then.
 */
package com.telvalor.android.view.fragment;

import com.squareup.otto.Bus;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.data.utility.Logging;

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
public final class FilterColorFragment$$InjectAdapter extends Binding<FilterColorFragment> implements Provider<FilterColorFragment>, MembersInjector<FilterColorFragment> {
  private Binding<Bus> bus;
  private Binding<Logging> logging;
  private Binding<ShopHelper> shopHelper;
  private Binding<SortFilterHelper> sortFilterHelper;
  private Binding<Executor> backgroundExecutor;
  private Binding<Executor> foregroundExecutor;
  /**
   * Members-only binding for the parent class, used to inject the fields that class declares.
   */
  private Binding<InjectSupportFragment> supertype;

  public FilterColorFragment$$InjectAdapter() {
    // The keys are the provision key and the members key. false marks the binding as not
    // singleton, so each get builds a new fragment.
    super("com.telvalor.android.view.fragment.FilterColorFragment", "members/com.telvalor.android.view.fragment.FilterColorFragment", false, FilterColorFragment.class);
  }

  /**
   * Pre injection configuration
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterColorFragment.class, getClass().getClassLoader());
    logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", FilterColorFragment.class, getClass().getClassLoader());
    shopHelper = (Binding<ShopHelper>) linker.requestBinding("com.telvalor.android.data.helper.ShopHelper", FilterColorFragment.class, getClass().getClassLoader());
    sortFilterHelper = (Binding<SortFilterHelper>) linker.requestBinding("com.telvalor.android.data.helper.SortFilterHelper", FilterColorFragment.class, getClass().getClassLoader());
    backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", FilterColorFragment.class, getClass().getClassLoader());
    foregroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", FilterColorFragment.class, getClass().getClassLoader());
    // The two trailing flags let the parent be linked even if it has no injected members of its
    // own.
    supertype = (Binding<InjectSupportFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment", FilterColorFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Add Bindings for injection
   */
  @Override
  public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies) {
    dependencies.add(bus);
    dependencies.add(logging);
    dependencies.add(shopHelper);
    dependencies.add(sortFilterHelper);
    dependencies.add(backgroundExecutor);
    dependencies.add(foregroundExecutor);
    dependencies.add(supertype);
  }

  /**
  * Create a new instance and wire its injected attributes
  */
  @Override
  public FilterColorFragment get() {
    FilterColorFragment result = new FilterColorFragment();
    // The fragment is built with its no-argument constructor, so injected fields are set only
    // after construction and are not available inside it.
    injectMembers(result);
    return result;
  }

  /**
  * Wire Injected attributes that we created bindings for
  */
  @Override
  public void injectMembers(FilterColorFragment object) {
    object.bus = bus.get();
    object.logging = logging.get();
    object.shopHelper = shopHelper.get();
    object.sortFilterHelper = sortFilterHelper.get();
    object.backgroundExecutor = backgroundExecutor.get();
    object.foregroundExecutor = foregroundExecutor.get();
    // Parent fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }
}
