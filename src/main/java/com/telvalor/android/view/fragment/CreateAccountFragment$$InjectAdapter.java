/*
 * Builds CreateAccountFragment instances for the Dagger object graph and fills their injected
 * fields. The linker first calls attach, which looks up one binding per dependency by key string.
 * getDependencies then reports those bindings so the graph can link them. Only after that can get
 * or injectMembers run, because both read the bindings that attach stored. The fields
 * InjectSupportFragment declares are injected last, through the supertype binding.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.CcpaManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A {@code Binding<CreateAccountFragment>} that constructs the fragment and
 * injects its {@code @Inject} annotated fields.
 */
public final class CreateAccountFragment$$InjectAdapter extends Binding<CreateAccountFragment> implements Provider<CreateAccountFragment>, MembersInjector<CreateAccountFragment> {
  /**
   * One binding per injected field of the fragment, plus the parent class's members binding; all
   * of them stay null until attach runs.
   */
  private Binding<Executor> backgroundExecutor;
  private Binding<LoginHelper> loginHelper;
  private Binding<LocaleManager> localeManager;
  private Binding<ApiManager> apiManager;
  private Binding<CcpaManager> ccpaManager;
  private Binding<UserManager> userManager;
  private Binding<IntentUtil> intentUtil;
  private Binding<AnalyticsHelper> analyticsHelper;
  private Binding<Logging> logging;
  private Binding<InjectSupportFragment> supertype;

  public CreateAccountFragment$$InjectAdapter() {
    // The first key is the provider key used for get and the second the members key used for
    // injectMembers; both name the same class.
    super("com.telvalor.android.view.fragment.CreateAccountFragment", "members/com.telvalor.android.view.fragment.CreateAccountFragment", false, CreateAccountFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the @Named qualifier, so this resolves only the Executor bound under the
    // name background, not an unqualified Executor.
    backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", CreateAccountFragment.class, getClass().getClassLoader());
    loginHelper = (Binding<LoginHelper>) linker.requestBinding("com.telvalor.android.data.helper.LoginHelper", CreateAccountFragment.class, getClass().getClassLoader());
    localeManager = (Binding<LocaleManager>) linker.requestBinding("com.telvalor.android.data.utility.LocaleManager", CreateAccountFragment.class, getClass().getClassLoader());
    apiManager = (Binding<ApiManager>) linker.requestBinding("com.telvalor.android.utility.ApiManager", CreateAccountFragment.class, getClass().getClassLoader());
    ccpaManager = (Binding<CcpaManager>) linker.requestBinding("com.telvalor.android.utility.CcpaManager", CreateAccountFragment.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.telvalor.android.utility.UserManager", CreateAccountFragment.class, getClass().getClassLoader());
    intentUtil = (Binding<IntentUtil>) linker.requestBinding("com.telvalor.android.utility.IntentUtil", CreateAccountFragment.class, getClass().getClassLoader());
    analyticsHelper = (Binding<AnalyticsHelper>) linker.requestBinding("com.telvalor.android.data.helper.AnalyticsHelper", CreateAccountFragment.class, getClass().getClassLoader());
    logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", CreateAccountFragment.class, getClass().getClassLoader());
    // Uses the members/ key, so this binding injects the fields InjectSupportFragment declares
    // rather than constructing an instance.
    supertype = (Binding<InjectSupportFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment", CreateAccountFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for injected fields.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, because the fragment is
    // built with its no-argument constructor and needs nothing at construction time.
    injectMembersBindings.add(backgroundExecutor);
    injectMembersBindings.add(loginHelper);
    injectMembersBindings.add(localeManager);
    injectMembersBindings.add(apiManager);
    injectMembersBindings.add(ccpaManager);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(intentUtil);
    injectMembersBindings.add(analyticsHelper);
    injectMembersBindings.add(logging);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CreateAccountFragment get() {
    // Creates a new fragment on each call; the fields are filled after construction, so the
    // constructor itself cannot use them.
    CreateAccountFragment result = new CreateAccountFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CreateAccountFragment object) {
    // Direct field writes work because the fragment's injected fields are package-private and this
    // class sits in the same package.
    object.backgroundExecutor = backgroundExecutor.get();
    object.loginHelper = loginHelper.get();
    object.localeManager = localeManager.get();
    object.apiManager = apiManager.get();
    object.ccpaManager = ccpaManager.get();
    object.userManager = userManager.get();
    object.intentUtil = intentUtil.get();
    object.analyticsHelper = analyticsHelper.get();
    object.logging = logging.get();
    // Runs after the nine subclass fields are set, so InjectSupportFragment's own injected fields
    // are filled last.
    supertype.injectMembers(object);
  }

}
