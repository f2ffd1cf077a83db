/*
 * Builds and fills InStoreAvailabilityChildFragment for Dagger's runtime object graph. The linker
 * first calls attach, which looks up one binding per injected field by its key string, plus the
 * parent class's members binding. getDependencies then reports those bindings so the graph can
 * link and check them. After that, get creates a fragment with its no-argument constructor, and
 * injectMembers copies each binding's value into the matching field before handing the same object
 * to the parent's injector.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.StoreHelper;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.FavoritesManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A Binding<InStoreAvailabilityChildFragment> implementation which satisfies
 * Dagger's infrastructure requirements including:
 *
 * Injecting InStoreAvailabilityChildFragment via Dagger
 * Injecting the dependencies of InStoreAvailabilityChildFragment
 * Providing this binding to other classes that use Types: InStoreAvailabilityChildFragment
 */
public final class InStoreAvailabilityChildFragment$$InjectAdapter extends Binding<InStoreAvailabilityChildFragment> implements Provider<InStoreAvailabilityChildFragment>, MembersInjector<InStoreAvailabilityChildFragment> {
  /**
   * Each field holds the binding resolved in attach for the fragment field of the same name. All
   * of them stay null until attach has run, so get and injectMembers depend on attach being called
   * first.
   */
  private Binding<Executor> uiExecutor;
  private Binding<Executor> backgroundExecutor;
  private Binding<Logging> logging;
  private Binding<LocaleManager> localeManager;
  private Binding<ShopHelper> shopHelper;
  private Binding<CartHelper> cartHelper;
  private Binding<StoreHelper> storeHelper;
  private Binding<FavoritesManager> favoritesManager;
  private Binding<AnalyticsHelper> analyticsHelper;
  /**
   * Members binding of InjectSupportFragment, used to fill the fields declared on the parent class
   * once this class's own fields are set.
   */
  private Binding<InjectSupportFragment> supertype;

  public InStoreAvailabilityChildFragment$$InjectAdapter() {
    // The first key lets other classes request the fragment itself, and the members/ key lets an
    // existing instance be injected. The false flag marks the binding as not a singleton, so each
    // get call returns a new fragment.
    super("com.telvalor.android.view.fragment.InStoreAvailabilityChildFragment", "members/com.telvalor.android.view.fragment.InStoreAvailabilityChildFragment", false, InStoreAvailabilityChildFragment.class);
  }

  /**
   * Used internally by Dagger to resolve references to types
   * injected via {@code @Inject} on fields or the default
   * constructor.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The @Named qualifier is part of the key string, so foreground and background resolve to two
    // distinct Executor bindings. They match the @Named annotations on the fragment's uiExecutor
    // and backgroundExecutor fields.
    uiExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", InStoreAvailabilityChildFragment.class, getClass().getClassLoader());
    backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", InStoreAvailabilityChildFragment.class, getClass().getClassLoader());
    logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", InStoreAvailabilityChildFragment.class, getClass().getClassLoader());
    localeManager = (Binding<LocaleManager>) linker.requestBinding("com.telvalor.android.data.utility.LocaleManager", InStoreAvailabilityChildFragment.class, getClass().getClassLoader());
    shopHelper = (Binding<ShopHelper>) linker.requestBinding("com.telvalor.android.data.helper.ShopHelper", InStoreAvailabilityChildFragment.class, getClass().getClassLoader());
    cartHelper = (Binding<CartHelper>) linker.requestBinding("com.telvalor.android.data.helper.CartHelper", InStoreAvailabilityChildFragment.class, getClass().getClassLoader());
    storeHelper = (Binding<StoreHelper>) linker.requestBinding("com.telvalor.android.data.helper.StoreHelper", InStoreAvailabilityChildFragment.class, getClass().getClassLoader());
    favoritesManager = (Binding<FavoritesManager>) linker.requestBinding("com.telvalor.android.utility.FavoritesManager", InStoreAvailabilityChildFragment.class, getClass().getClassLoader());
    analyticsHelper = (Binding<AnalyticsHelper>) linker.requestBinding("com.telvalor.android.data.helper.AnalyticsHelper", InStoreAvailabilityChildFragment.class, getClass().getClassLoader());
    // Requests the parent's members binding rather than a provider binding, because only field
    // injection into an object that already exists is needed.
    supertype = (Binding<InjectSupportFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment", InStoreAvailabilityChildFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to inject the fields of the injector's
   * dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings. Construction uses the
    // no-argument constructor, so all dependencies arrive through field injection.
    injectMembersBindings.add(uiExecutor);
    injectMembersBindings.add(backgroundExecutor);
    injectMembersBindings.add(logging);
    injectMembersBindings.add(localeManager);
    injectMembersBindings.add(shopHelper);
    injectMembersBindings.add(cartHelper);
    injectMembersBindings.add(storeHelper);
    injectMembersBindings.add(favoritesManager);
    injectMembersBindings.add(analyticsHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance for the injector's
   * dependencies.
   */
  @Override
  public InStoreAvailabilityChildFragment get() {
    // Construction and injection are separate steps, so a caller that already holds a fragment
    // instance can call injectMembers alone.
    InStoreAvailabilityChildFragment result = new InStoreAvailabilityChildFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the necessary fields for the injector, and its supertype.
   */
  @Override
  public void injectMembers(InStoreAvailabilityChildFragment object) {
    // Each value comes from the linked binding's get. The subclass fields are assigned first, then
    // the parent's injector runs on the same object.
    object.uiExecutor = uiExecutor.get();
    object.backgroundExecutor = backgroundExecutor.get();
    object.logging = logging.get();
    object.localeManager = localeManager.get();
    object.shopHelper = shopHelper.get();
    object.cartHelper = cartHelper.get();
    object.storeHelper = storeHelper.get();
    object.favoritesManager = favoritesManager.get();
    object.analyticsHelper = analyticsHelper.get();
    supertype.injectMembers(object);
  }
}
