/*
 * Supplies and fills SettingsLowInventory instances for a Dagger object graph. attach must run
 * first: it asks the Linker for bindings of the two named Executors (foreground and background),
 * the ConfigurationManager, the LocaleManager and Logging, plus the members binding of
 * InjectSupportFragment. getDependencies reports those six bindings. get builds a fragment with
 * the no-argument constructor and hands it to injectMembers, which copies each resolved value into
 * the fragment's package-visible fields and then lets the supertype binding fill the inherited
 * members.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.ConfigurationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A binding for members of SettingsLowInventory.  Injected fields and
 * methods defined on this object will be set by the {@link dagger.ObjectGraph}
 * that creates this binding.
 */
public final class SettingsLowInventory$$InjectAdapter extends Binding<SettingsLowInventory>
    implements Provider<SettingsLowInventory>, MembersInjector<SettingsLowInventory> {
  /**
   * Set by attach; each field stays null until then, so get and injectMembers depend on attach
   * having run.
   */
  private Binding<Executor> foregroundExecutor;
  private Binding<Executor> backgroundExecutor;
  private Binding<ConfigurationManager> manager;
  private Binding<LocaleManager> localeManager;
  private Binding<Logging> logging;
  private Binding<InjectSupportFragment> supertype;

  public SettingsLowInventory$$InjectAdapter() {
    // The first key is used when a SettingsLowInventory itself is requested and the second is the
    // members-only key; false marks the binding as not a singleton, so get builds a new fragment
    // on each call.
    super("com.telvalor.android.view.fragment.SettingsLowInventory", "members/com.telvalor.android.view.fragment.SettingsLowInventory", false, SettingsLowInventory.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The keys carry the @Named qualifier, so the two Executor fields resolve to distinct
    // bindings.
    foregroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", SettingsLowInventory.class, getClass().getClassLoader());
    backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", SettingsLowInventory.class, getClass().getClassLoader());
    manager = (Binding<ConfigurationManager>) linker.requestBinding("com.telvalor.android.utility.ConfigurationManager", SettingsLowInventory.class, getClass().getClassLoader());
    localeManager = (Binding<LocaleManager>) linker.requestBinding("com.telvalor.android.data.utility.LocaleManager", SettingsLowInventory.class, getClass().getClassLoader());
    logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", SettingsLowInventory.class, getClass().getClassLoader());
    // Uses the members/ key, so this binding only injects the superclass's fields and never
    // constructs one.
    supertype = (Binding<InjectSupportFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment", SettingsLowInventory.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Copies requested dependencies into the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into the members-injection set and none into getBindings, because the fragment is
    // built with a plain constructor that takes nothing from the graph.
    injectMembersBindings.add(foregroundExecutor);
    injectMembersBindings.add(backgroundExecutor);
    injectMembersBindings.add(manager);
    injectMembersBindings.add(localeManager);
    injectMembersBindings.add(logging);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SettingsLowInventory get() {
    SettingsLowInventory result = new SettingsLowInventory();
    // The new fragment gets the same field injection as one injected from outside.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsLowInventory object) {
    object.foregroundExecutor = foregroundExecutor.get();
    object.backgroundExecutor = backgroundExecutor.get();
    object.manager = manager.get();
    object.localeManager = localeManager.get();
    object.logging = logging.get();
    // Superclass members are filled after this class's own fields.
    supertype.injectMembers(object);
  }

}
