/*
 * Dagger 1 binding that builds and injects AfterpayInfoActivity. attach asks the Linker for one
 * binding per injected field, plus the BaseActivity members binding. getDependencies reports all
 * of them as members-injection dependencies, and injectMembers copies each binding's value into
 * the matching activity field. attach must run before get or injectMembers, because the binding
 * fields stay null until then.
 */
package com.telvalor.android.view.activity;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.IntentUtil;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A binding between a Java class and its dependencies.
 */
public final class AfterpayInfoActivity$$InjectAdapter extends Binding<AfterpayInfoActivity> implements Provider<AfterpayInfoActivity>, MembersInjector<AfterpayInfoActivity> {
  /**
   * Each field holds the linked binding for one injected field of the activity, and each stays
   * null until attach runs.
   */
  private Binding<Executor> foregroundExecutor;
  private Binding<Executor> backgroundExecutor;
  private Binding<Logging> logging;
  private Binding<ShopHelper> shopHelper;
  private Binding<IntentUtil> intentUtil;
  private Binding<LocaleManager> localeManager;
  private Binding<BaseActivity> supertype;

  public AfterpayInfoActivity$$InjectAdapter() {
    // The provide key is the class name and the members key adds the members/ prefix. false marks
    // the binding as not a singleton, so every get call builds a new activity.
    super("com.telvalor.android.view.activity.AfterpayInfoActivity", "members/com.telvalor.android.view.activity.AfterpayInfoActivity", false, AfterpayInfoActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The two executors are told apart only by the @Named qualifier inside the key string, so a
    // key whose qualifier text differs from the one bound elsewhere will not link.
    foregroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", AfterpayInfoActivity.class, getClass().getClassLoader());
    backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", AfterpayInfoActivity.class, getClass().getClassLoader());
    logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", AfterpayInfoActivity.class, getClass().getClassLoader());
    shopHelper = (Binding<ShopHelper>) linker.requestBinding("com.telvalor.android.data.helper.ShopHelper", AfterpayInfoActivity.class, getClass().getClassLoader());
    intentUtil = (Binding<IntentUtil>) linker.requestBinding("com.telvalor.android.utility.IntentUtil", AfterpayInfoActivity.class, getClass().getClassLoader());
    localeManager = (Binding<LocaleManager>) linker.requestBinding("com.telvalor.android.data.utility.LocaleManager", AfterpayInfoActivity.class, getClass().getClassLoader());
    // The members/ key asks for BaseActivity's field injector rather than a provider, so the
    // superclass fields are filled by its own binding.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.telvalor.android.view.activity.BaseActivity", AfterpayInfoActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies once the bindings have been
   * linked.  Add all dependencies to the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into injectMembersBindings and nothing into getBindings, because the
    // activity is built with its no-argument constructor and needs no constructor arguments.
    injectMembersBindings.add(foregroundExecutor);
    injectMembersBindings.add(backgroundExecutor);
    injectMembersBindings.add(logging);
    injectMembersBindings.add(shopHelper);
    injectMembersBindings.add(intentUtil);
    injectMembersBindings.add(localeManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AfterpayInfoActivity get() {
    AfterpayInfoActivity result = new AfterpayInfoActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AfterpayInfoActivity object) {
    // Subclass fields are set first, and the BaseActivity fields last through the supertype
    // binding.
    object.foregroundExecutor = foregroundExecutor.get();
    object.backgroundExecutor = backgroundExecutor.get();
    object.logging = logging.get();
    object.shopHelper = shopHelper.get();
    object.intentUtil = intentUtil.get();
    object.localeManager = localeManager.get();
    supertype.injectMembers(object);
  }

}
