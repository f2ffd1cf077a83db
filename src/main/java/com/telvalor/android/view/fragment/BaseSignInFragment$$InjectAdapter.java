/*
 * Creates and fills BaseSignInFragment instances for the Dagger 1 object graph. attach must run
 * first: it looks up one binding per injected field by key, plus the members binding of
 * InjectSupportFragment, and every other method reads those bindings. getDependencies reports all
 * of them as members dependencies, and injectMembers copies each binding's value into the matching
 * field before handing the object to the superclass binding.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A Dagger members injector for BaseSignInFragment
 */
public final class BaseSignInFragment$$InjectAdapter extends Binding<BaseSignInFragment> implements Provider<BaseSignInFragment>, MembersInjector<BaseSignInFragment> {
    private Binding<Logging> logging;
    private Binding<UserManager> userManager;
    private Binding<Executor> backgroundExecutor;
    private Binding<Executor> foregroundExecutor;
    private Binding<UserHelper> userHelper;
    private Binding<InjectSupportFragment> supertype;

    public BaseSignInFragment$$InjectAdapter() {
        // The first key is the provide key and the second the members-injection key; false makes
        // the binding non-singleton, which matches get building a new fragment on each call.
        super("com.telvalor.android.view.fragment.BaseSignInFragment", "members/com.telvalor.android.view.fragment.BaseSignInFragment", false, BaseSignInFragment.class);
    }

    @Override public void attach(Linker linker) {
        logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", BaseSignInFragment.class, getClass().getClassLoader());
        userManager = (Binding<UserManager>) linker.requestBinding("com.telvalor.android.utility.UserManager", BaseSignInFragment.class, getClass().getClassLoader());
        // Both executors have the type Executor, so the Named value inside the key is what keeps
        // the background and foreground bindings apart.
        backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", BaseSignInFragment.class, getClass().getClassLoader());
        foregroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", BaseSignInFragment.class, getClass().getClassLoader());
        userHelper = (Binding<UserHelper>) linker.requestBinding("com.telvalor.android.data.helper.UserHelper", BaseSignInFragment.class, getClass().getClassLoader());
        supertype = (Binding<InjectSupportFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment", BaseSignInFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Nothing goes into getBindings because construction uses the no-argument constructor; every
     * requested binding is a field dependency.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(logging);
        injectMembersBindings.add(userManager);
        injectMembersBindings.add(backgroundExecutor);
        injectMembersBindings.add(foregroundExecutor);
        injectMembersBindings.add(userHelper);
        injectMembersBindings.add(supertype);
    }

    @Override public BaseSignInFragment get() {
        BaseSignInFragment result = new BaseSignInFragment();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(BaseSignInFragment object) {
        object.logging = logging.get();
        object.userManager = userManager.get();
        object.backgroundExecutor = backgroundExecutor.get();
        object.foregroundExecutor = foregroundExecutor.get();
        object.userHelper = userHelper.get();
        // Delegating to the superclass binding fills the fields that InjectSupportFragment
        // declares, which this adapter does not name itself.
        supertype.injectMembers(object);
    }

}
