/*
 * Fills ForgotPasswordFragment's injected fields from a Dagger object graph. attach resolves one
 * binding per field by its key string, and getDependencies hands all seven bindings to the linker
 * as dependencies. injectMembers assigns the six values declared on ForgotPasswordFragment and
 * then passes the instance to the InjectSupportFragment members binding. get builds a fragment
 * with the no-argument constructor and injects it, so both get and injectMembers rely on attach
 * having run first.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A <code>dagger.MembersInjector</code> implementation for {@link ForgotPasswordFragment} that can be used directly for injecting members.
 * It is an <i>ahead of time</i> alternative to reflection based injection.
 * <p>
 * <b>This class is not public API.</b> Code should only access it through the <code>dagger.ObjectGraph</code> API.
 */
public final class ForgotPasswordFragment$$InjectAdapter extends Binding<ForgotPasswordFragment> implements Provider<ForgotPasswordFragment>, MembersInjector<ForgotPasswordFragment> {
    /**
     * Each field is null until attach runs and afterwards holds the linker's binding for one
     * injected member.
     */
    private Binding<Logging> logging;
    private Binding<ApiManager> apiManager;
    private Binding<UserHelper> userHelper;
    private Binding<AnalyticsHelper> analyticsHelper;
    private Binding<Executor> foregroundExecutor;
    private Binding<Executor> backgroundExecutor;
    /**
     * Members binding for InjectSupportFragment, used to inject the fields declared on the
     * superclass.
     */
    private Binding<InjectSupportFragment> supertype;

    /**
     * Creates a new injection adapter for {@link ForgotPasswordFragment} using constructor injection if possible.
     */
    public ForgotPasswordFragment$$InjectAdapter() {
        // The provide key backs get and the members key backs injectMembers; false makes the
        // binding non-singleton, so each get returns a new fragment.
        super("com.telvalor.android.view.fragment.ForgotPasswordFragment", "members/com.telvalor.android.view.fragment.ForgotPasswordFragment", false, ForgotPasswordFragment.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", ForgotPasswordFragment.class, getClass().getClassLoader());
        apiManager = (Binding<ApiManager>) linker.requestBinding("com.telvalor.android.utility.ApiManager", ForgotPasswordFragment.class, getClass().getClassLoader());
        userHelper = (Binding<UserHelper>) linker.requestBinding("com.telvalor.android.data.helper.UserHelper", ForgotPasswordFragment.class, getClass().getClassLoader());
        analyticsHelper = (Binding<AnalyticsHelper>) linker.requestBinding("com.telvalor.android.data.helper.AnalyticsHelper", ForgotPasswordFragment.class, getClass().getClassLoader());
        foregroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", ForgotPasswordFragment.class, getClass().getClassLoader());
        backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", ForgotPasswordFragment.class, getClass().getClassLoader());
        // false allows InjectSupportFragment to declare no injected fields, and true marks the
        // request as a library binding.
        supertype = (Binding<InjectSupportFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment", ForgotPasswordFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> dependentBindings) {
        // All bindings go into dependentBindings; injectedBindings stays empty because no
        // constructor arguments are injected.
        dependentBindings.add(logging);
        dependentBindings.add(apiManager);
        dependentBindings.add(userHelper);
        dependentBindings.add(analyticsHelper);
        dependentBindings.add(foregroundExecutor);
        dependentBindings.add(backgroundExecutor);
        dependentBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ForgotPasswordFragment get() {
        // The fragment is fully injected before get returns it.
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        injectMembers(fragment);
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(ForgotPasswordFragment fragment) {
        // Values are read from each binding at injection time, so sharing between fragments
        // follows the providing module's scope.
        fragment.logging = logging.get();
        fragment.apiManager = apiManager.get();
        fragment.userHelper = userHelper.get();
        fragment.analyticsHelper = analyticsHelper.get();
        fragment.foregroundExecutor = foregroundExecutor.get();
        fragment.backgroundExecutor = backgroundExecutor.get();
        // Superclass members are injected after this class's own fields.
        supertype.injectMembers(fragment);
    }
}
