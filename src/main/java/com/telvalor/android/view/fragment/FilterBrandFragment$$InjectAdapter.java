/*
 * Creates and fills FilterBrandFragment instances for the Dagger 1 object graph. attach resolves
 * the event bus, the two helpers, the two executors and the members binding of
 * InjectSupportFragment; it must run before any other method, since every other method reads those
 * bindings. injectMembers sets the fragment's own fields and then lets the superclass binding set
 * the inherited ones.
 */
package com.telvalor.android.view.fragment;

import com.squareup.otto.Bus;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SortFilterHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A Dagger members injector for FilterBrandFragment
 */
public final class FilterBrandFragment$$InjectAdapter extends Binding<FilterBrandFragment> implements Provider<FilterBrandFragment>, MembersInjector<FilterBrandFragment> {
    private Binding<Bus> bus;
    private Binding<SortFilterHelper> sortFilterHelper;
    private Binding<ShopHelper> shopHelper;
    private Binding<Executor> backgroundExecutor;
    private Binding<Executor> foregroundExecutor;
    private Binding<InjectSupportFragment> supertype;

    public FilterBrandFragment$$InjectAdapter() {
        // Provide key first, members key second; the false flag makes this a non-singleton
        // binding, matching get, which builds a new fragment on every call.
        super("com.telvalor.android.view.fragment.FilterBrandFragment", "members/com.telvalor.android.view.fragment.FilterBrandFragment", false, FilterBrandFragment.class);
    }

    @Override public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterBrandFragment.class, getClass().getClassLoader());
        sortFilterHelper = (Binding<SortFilterHelper>) linker.requestBinding("com.telvalor.android.data.helper.SortFilterHelper", FilterBrandFragment.class, getClass().getClassLoader());
        shopHelper = (Binding<ShopHelper>) linker.requestBinding("com.telvalor.android.data.helper.ShopHelper", FilterBrandFragment.class, getClass().getClassLoader());
        // The two executors share the type Executor, so only the Named value in each key tells the
        // background binding from the foreground one.
        backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", FilterBrandFragment.class, getClass().getClassLoader());
        foregroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", FilterBrandFragment.class, getClass().getClassLoader());
        supertype = (Binding<InjectSupportFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment", FilterBrandFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * All six bindings are members dependencies; the provision set stays empty because
     * construction takes no arguments.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
        injectMembersBindings.add(sortFilterHelper);
        injectMembersBindings.add(shopHelper);
        injectMembersBindings.add(backgroundExecutor);
        injectMembersBindings.add(foregroundExecutor);
        injectMembersBindings.add(supertype);
    }

    @Override public FilterBrandFragment get() {
        FilterBrandFragment result = new FilterBrandFragment();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(FilterBrandFragment object) {
        object.bus = bus.get();
        object.sortFilterHelper = sortFilterHelper.get();
        object.shopHelper = shopHelper.get();
        object.backgroundExecutor = backgroundExecutor.get();
        object.foregroundExecutor = foregroundExecutor.get();
        // Running last, this fills the fields declared in InjectSupportFragment, which this
        // adapter does not name.
        supertype.injectMembers(object);
    }

}
