/*
 * Builds SignInFragment instances and fills their injected fields for a Dagger 1 object graph. The
 * Linker first calls attach, which looks up one Binding per injected field by its key string, plus
 * the member-injection binding of InjectSupportFragment. getDependencies then reports all of these
 * so the graph can check and link them. get creates a fragment through its no-argument constructor
 * and hands it to injectMembers. injectMembers writes each field from its binding and then lets
 * the parent binding fill the inherited fields. attach must run before get or injectMembers,
 * because every binding field is null until then.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.CcpaManager;
import com.telvalor.android.utility.SnackQueueManager;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SignInFragment$$InjectAdapter extends Binding<SignInFragment> implements Provider<SignInFragment>, MembersInjector<SignInFragment> {
  private Binding<Executor> backgroundExecutor;
  private Binding<LoginHelper> loginHelper;
  private Binding<ApiManager> apiManager;
  private Binding<LocaleManager> localeManager;
  private Binding<UserManager> userManager;
  private Binding<CcpaManager> ccpaManager;
  private Binding<Logging> logging;
  private Binding<AnalyticsHelper> analyticsHelper;
  private Binding<SnackQueueManager> snackQueueManager;
  private Binding<InjectSupportFragment> supertype;

  /**
   * The first key is the one used to provide the fragment and the second, with the members/
   * prefix, is used to inject an existing one; false marks the binding as not a singleton, so
   * every get returns a new fragment.
   */
  public SignInFragment$$InjectAdapter() {
    super("com.telvalor.android.view.fragment.SignInFragment", "members/com.telvalor.android.view.fragment.SignInFragment", false, com.telvalor.android.view.fragment.SignInFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the @Named(background) qualifier, so it matches the fragment's
    // @Named("background") field rather than an unqualified Executor binding.
    backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", SignInFragment.class, getClass().getClassLoader());
    loginHelper = (Binding<LoginHelper>) linker.requestBinding("com.telvalor.android.data.helper.LoginHelper", SignInFragment.class, getClass().getClassLoader());
    apiManager = (Binding<ApiManager>) linker.requestBinding("com.telvalor.android.utility.ApiManager", SignInFragment.class, getClass().getClassLoader());
    localeManager = (Binding<LocaleManager>) linker.requestBinding("com.telvalor.android.data.utility.LocaleManager", SignInFragment.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.telvalor.android.utility.UserManager", SignInFragment.class, getClass().getClassLoader());
    ccpaManager = (Binding<CcpaManager>) linker.requestBinding("com.telvalor.android.utility.CcpaManager", SignInFragment.class, getClass().getClassLoader());
    logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", SignInFragment.class, getClass().getClassLoader());
    analyticsHelper = (Binding<AnalyticsHelper>) linker.requestBinding("com.telvalor.android.data.helper.AnalyticsHelper", SignInFragment.class, getClass().getClassLoader());
    snackQueueManager = (Binding<SnackQueueManager>) linker.requestBinding("com.telvalor.android.utility.SnackQueueManager", SignInFragment.class, getClass().getClassLoader());
    // The members/ prefix asks for the binding that injects InjectSupportFragment's own fields
    // into an object, not one that constructs the parent.
    supertype = (Binding<InjectSupportFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment", SignInFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because
    // construction uses only the no-argument constructor; the graph needs these bindings only for
    // field injection.
    injectMembersBindings.add(backgroundExecutor);
    injectMembersBindings.add(loginHelper);
    injectMembersBindings.add(apiManager);
    injectMembersBindings.add(localeManager);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(ccpaManager);
    injectMembersBindings.add(logging);
    injectMembersBindings.add(analyticsHelper);
    injectMembersBindings.add(snackQueueManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create new instances.
   */
  @Override
  public com.telvalor.android.view.fragment.SignInFragment get() {
    // Construction itself needs nothing from the graph; all dependencies arrive afterwards through
    // injectMembers.
    SignInFragment result = new SignInFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies into members of the given object.
   */
  @Override
  public void injectMembers(com.telvalor.android.view.fragment.SignInFragment object) {
    // Each get is delegated to the linked binding, so whether a field receives a shared or a fresh
    // instance depends on how that type is bound in the graph.
    object.backgroundExecutor = backgroundExecutor.get();
    object.loginHelper = loginHelper.get();
    object.apiManager = apiManager.get();
    object.localeManager = localeManager.get();
    object.userManager = userManager.get();
    object.ccpaManager = ccpaManager.get();
    object.logging = logging.get();
    object.analyticsHelper = analyticsHelper.get();
    object.snackQueueManager = snackQueueManager.get();
    // The parent's fields are filled last, on the same object, so one call injects the whole class
    // hierarchy.
    supertype.injectMembers(object);
  }

}
