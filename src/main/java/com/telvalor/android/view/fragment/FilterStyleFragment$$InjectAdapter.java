/*
 * Builds and field-injects FilterStyleFragment instances for the Dagger object graph. The linker
 * first calls attach, which looks up one binding per injected field by its key string, plus the
 * members binding of InjectSupportFragment. getDependencies then reports those bindings so the
 * graph can link them. get constructs a fragment with its no-argument constructor and passes it to
 * injectMembers, which fills the six fields from their bindings and then lets the parent binding
 * fill the inherited ones. attach must run before get or injectMembers, because every binding
 * field stays null until then.
 */
package com.telvalor.android.view.fragment;

import com.squareup.otto.Bus;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.data.utility.Logging;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding &lt;FilterStyleFragment&gt;} implementation which using Field
 * Injection.
 */
public final class FilterStyleFragment$$InjectAdapter extends Binding<FilterStyleFragment> implements Provider<FilterStyleFragment>, MembersInjector<FilterStyleFragment> {
    private Binding<Bus> bus;
    private Binding<Executor> backgroundExecutor;
    private Binding<Executor> foregroundExecutor;
    private Binding<Logging> logging;
    private Binding<ShopHelper> shopHelper;
    private Binding<SortFilterHelper> sortFilterHelper;
    private Binding<InjectSupportFragment> supertype;

    public FilterStyleFragment$$InjectAdapter() {
        // The first key names the provided type and the second the members-injection key; false
        // marks the binding as not a singleton.
        super("com.telvalor.android.view.fragment.FilterStyleFragment", "members/com.telvalor.android.view.fragment.FilterStyleFragment", false, FilterStyleFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        this.bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FilterStyleFragment.class, getClass().getClassLoader());
        this.logging = (Binding<Logging>) linker.requestBinding("com.telvalor.android.data.utility.Logging", FilterStyleFragment.class, getClass().getClassLoader());
        this.shopHelper = (Binding<ShopHelper>) linker.requestBinding("com.telvalor.android.data.helper.ShopHelper", FilterStyleFragment.class, getClass().getClassLoader());
        this.sortFilterHelper = (Binding<SortFilterHelper>) linker.requestBinding("com.telvalor.android.data.helper.SortFilterHelper", FilterStyleFragment.class, getClass().getClassLoader());
        // The Named qualifier is part of the key, so the background and foreground executors
        // resolve to two distinct bindings even though both are plain Executor.
        this.backgroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=background)/java.util.concurrent.Executor", FilterStyleFragment.class, getClass().getClassLoader());
        this.foregroundExecutor = (Binding<Executor>) linker.requestBinding("@javax.inject.Named(value=foreground)/java.util.concurrent.Executor", FilterStyleFragment.class, getClass().getClassLoader());
        // Only the parent's members key is requested, because only its fields are injected here
        // and it never builds a parent instance.
        supertype = (Binding<InjectSupportFragment>) linker.requestBinding("members/com.telvalor.android.view.fragment.InjectSupportFragment", FilterStyleFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven bindings go into the members-injection set and none into getBindings, since
        // every dependency is a field and the constructor takes nothing.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(logging);
        injectMembersBindings.add(shopHelper);
        injectMembersBindings.add(sortFilterHelper);
        injectMembersBindings.add(backgroundExecutor);
        injectMembersBindings.add(foregroundExecutor);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FilterStyleFragment get() {
        // Construction and injection are kept apart, so a fragment the platform recreates on its
        // own can still be filled later through injectMembers alone.
        FilterStyleFragment result = new FilterStyleFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FilterStyleFragment object) {
        // Each value is fetched from its binding at injection time, so that binding's own scope
        // decides whether the fragment shares the instance.
        object.bus = bus.get();
        object.logging = logging.get();
        object.shopHelper = shopHelper.get();
        object.sortFilterHelper = sortFilterHelper.get();
        object.backgroundExecutor = backgroundExecutor.get();
        object.foregroundExecutor = foregroundExecutor.get();
        // Inherited fields are filled after this class's own fields.
        supertype.injectMembers(object);
    }
}
