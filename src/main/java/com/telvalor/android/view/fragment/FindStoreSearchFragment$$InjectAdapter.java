/*
 * Fills FindStoreSearchFragment's injected fields from a Dagger object graph. attach looks up one
 * binding per dependency by its key string, and getDependencies reports those bindings to the
 * linker so they can be resolved first. injectMembers copies each binding's current value into the
 * fragment, then hands the same instance to the SearchableFragment members binding. get builds a
 * fragment with the no-argument constructor and runs injectMembers on it, so attach must have run
 * before get or injectMembers is called.
 */
package com.telvalor.android.view.fragment;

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
 * A <code>dagger.MembersInjector</code> implementation for {@link FindStoreSearchFragment} that can be used directly for injecting members.
 * It is an <i>ahead of time</i> alternative to reflection based injection.
 * <p>
 * <b>This class is not public API.</b> Code should only access it through the <code>dagger.ObjectGraph</code> API.
 */
public final class FindStoreSearchFragment$$InjectAdapter extends Binding<FindStoreSearchFragment> implements Provider<FindStoreSearchFragment>, MembersInjector<FindStoreSearchFragment> {
    private Binding<Logging> logging;
    private Binding<LocaleManager> localeManager;
    private Binding<StoreHelper> storeHelper;
    private Binding<FavoritesManager> favoritesManager;
    private Binding<Executor> uiExecutor;
    private Binding<Executor> backgroundExecutor;
    /**
     * Injects the members declared on SearchableFragment and is requested by its members/ key, not
     * as a provided instance.
     */
    private Binding<SearchableFragment> supertype;

    /**
     * Creates a new injection adapter for {@link FindStoreSearchFragment} using constructor injection if possible.
     */
    public FindStoreSearchFragment$$InjectAdapter() {
        // The first key is the provide key that get serves and the second is the members key
        // behind injectMembers; false marks the binding as not a singleton, so each get builds a
        // new fragment.
        super("com.telvalor.android.view.fragment.FindStoreSearchFragment", "members/com.telvalor.android.view.fragment.FindStoreSearchFragment", false, FindStoreSearchFragment.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", FindStoreSearchFragment.class, getClass().getClassLoader());
        localeManager = (Binding<LocaleManager>) linker.requestBinding("com.telvalor.android.data.utility.LocaleManager", FindStoreSearchFragment.class, getClass().getClassLoader());
        storeHelper = (Binding<StoreHelper>) linker.requestBinding("com.telvalor.android.data.helper.StoreHelper", FindStoreSearchFragment.class, getClass().getClassLoader());
        favoritesManager = (Binding<FavoritesManager>) linker.requestBinding("com.telvalor.android.utility.FavoritesManager", FindStoreSearchFragment.class, getClass().getClassLoader());
        // The qualifier is part of the key string, so the graph must hold a binding for an
        // Executor named foreground.
        uiExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", FindStoreSearchFragment.class, getClass().getClassLoader());
        backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", FindStoreSearchFragment.class, getClass().getClassLoader());
        // false lets SearchableFragment have no @Inject fields of its own, and true marks the
        // request as a library binding.
        supertype = (Binding<SearchableFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.SearchableFragment", FindStoreSearchFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> dependentBindings) {
        // Only dependentBindings is filled; injectedBindings is left untouched because nothing is
        // passed through a constructor.
        dependentBindings.add(logging);
        dependentBindings.add(localeManager);
        dependentBindings.add(storeHelper);
        dependentBindings.add(favoritesManager);
        dependentBindings.add(uiExecutor);
        dependentBindings.add(backgroundExecutor);
        dependentBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FindStoreSearchFragment get() {
        // By the time get returns the fragment, every member has been set.
        FindStoreSearchFragment fragment = new FindStoreSearchFragment();
        injectMembers(fragment);
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(FindStoreSearchFragment fragment) {
        // Each value is fetched from its binding at injection time, so whether instances are
        // shared depends on how the providing modules scope them.
        fragment.logging = logging.get();
        fragment.localeManager = localeManager.get();
        fragment.storeHelper = storeHelper.get();
        fragment.favoritesManager = favoritesManager.get();
        fragment.uiExecutor = uiExecutor.get();
        fragment.backgroundExecutor = backgroundExecutor.get();
        // Supertype injection runs last, after this class's six own fields have been assigned.
        supertype.injectMembers(fragment);
    }
}
