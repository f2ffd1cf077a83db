/*
 * Dagger binding that creates NewsFeedFragment instances and fills their injected fields. attach
 * looks up one binding per field from the Linker by key string, and getDependencies reports those
 * bindings to the graph. get constructs a fragment with its no-argument constructor and passes it
 * to injectMembers, which assigns each field and then hands the object to the
 * InjectSupportFragment members binding. attach has to run before get or injectMembers, because
 * the binding fields stay null until it does.
 */
package com.telvalor.android.view.fragment;

import com.squareup.otto.Bus;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A binding representing the members/entry-points of news feed fragment.
 */
public final class NewsFeedFragment$$InjectAdapter extends Binding<NewsFeedFragment>
    implements Provider<NewsFeedFragment>, MembersInjector<NewsFeedFragment> {
  /**
   * Each field holds the resolved binding for the fragment field of the same name and is read
   * through get() during injection.
   */
  private Binding<Logging> logging;
  private Binding<Executor> foregroundExecutor;
  private Binding<Executor> backgroundExecutor;
  private Binding<Bus> bus;
  private Binding<ShopHelper> shopHelper;
  private Binding<UserManager> userManager;
  private Binding<IntentUtil> intentUtil;
  private Binding<InjectSupportFragment> supertype;

  /**
   * The first key is the provide key and the second, with the "members/" prefix, is the
   * members-injection key; NOT_SINGLETON makes every get call build a new fragment.
   */
  public NewsFeedFragment$$InjectAdapter() {
    super("com.telvalor.android.view.fragment.NewsFeedFragment",
        "members/com.telvalor.android.view.fragment.NewsFeedFragment", NOT_SINGLETON,
        NewsFeedFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging",
        NewsFeedFragment.class, getClass().getClassLoader());
    // The qualifier is part of the key string, so the foreground and background executors resolve
    // to separate bindings even though both have the type Executor.
    foregroundExecutor = (Binding<Executor>)
        linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor",
            NewsFeedFragment.class, getClass().getClassLoader());
    backgroundExecutor = (Binding<Executor>)
        linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor",
            NewsFeedFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NewsFeedFragment.class,
        getClass().getClassLoader());
    shopHelper = (Binding<ShopHelper>) linker.requestBinding("com.telvalor.android.data.helper.ShopHelper",
        NewsFeedFragment.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.telvalor.android.utility.UserManager",
        NewsFeedFragment.class, getClass().getClassLoader());
    intentUtil = (Binding<IntentUtil>) linker.requestBinding("com.telvalor.android.utility.IntentUtil",
        NewsFeedFragment.class, getClass().getClassLoader());
    // Requests the superclass's members binding rather than a provider, with two extra flags that
    // none of the other field requests pass.
    supertype = (Binding<InjectSupportFragment>)
        linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment",
            NewsFeedFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every binding goes into the members set and none into getBindings, because the fragment is
   * built without constructor parameters and all its dependencies are field injections.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
                                        Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(logging);
    injectMembersBindings.add(foregroundExecutor);
    injectMembersBindings.add(backgroundExecutor);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(shopHelper);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(intentUtil);
    injectMembersBindings.add(supertype);
  }

  @Override public NewsFeedFragment get() {
    NewsFeedFragment newsFeedFragment = new NewsFeedFragment();
    injectMembers(newsFeedFragment);
    return newsFeedFragment;
  }

  /**
   * Fields are written directly, so the matching fields in NewsFeedFragment must stay visible to
   * this package; the superclass fields are injected last, after this class's own fields.
   */
  @Override public void injectMembers(NewsFeedFragment object) {
    object.logging = logging.get();
    object.foregroundExecutor = foregroundExecutor.get();
    object.backgroundExecutor = backgroundExecutor.get();
    object.bus = bus.get();
    object.shopHelper = shopHelper.get();
    object.userManager = userManager.get();
    object.intentUtil = intentUtil.get();
    supertype.injectMembers(object);
  }
}
