/*
 * Injects the Bus, Logging, LocaleManager and SortFilterHelper fields of FilterOptionsAdapter for
 * the Dagger 1 object graph. First the linker calls attach, which requests one binding per field
 * plus the members binding of InjectBaseAdapter. Then getDependencies reports those five bindings,
 * and injectMembers copies each resolved instance into the target before delegating to the
 * supertype binding. attach must run before injectMembers, because the binding fields stay null
 * until then.
 */
package com.telvalor.android.view.adapter;

import com.squareup.otto.Bus;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Members injector binding for {@link FilterOptionsAdapter}.
 */
public final class FilterOptionsAdapter$$InjectAdapter extends Binding<FilterOptionsAdapter>
    implements MembersInjector<FilterOptionsAdapter> {
  // Bindings for the fields annotated with @Inject
  private Binding<Bus> bus;
  private Binding<Logging> logging;
  private Binding<LocaleManager> localeManager;
  private Binding<SortFilterHelper> sortFilterHelper;

  // Binding for the supertype's members
  private Binding<InjectBaseAdapter> supertype;

  public FilterOptionsAdapter$$InjectAdapter() {
    // Only the members key is passed and no provide key, so this binding supplies field injection
    // and never constructs the adapter itself.
    super(null, "members/com.telvalor.android.view.adapter.FilterOptionsAdapter", false,
        FilterOptionsAdapter.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker
        .requestBinding("com.squareup.otto.Bus", FilterOptionsAdapter.class, getClass().getClassLoader());
    logging = (Binding<Logging>) linker
        .requestBinding("com.telvalor.android.data.utility.Logging", FilterOptionsAdapter.class, getClass().getClassLoader());
    localeManager = (Binding<LocaleManager>) linker
        .requestBinding("com.telvalor.android.data.utility.LocaleManager", FilterOptionsAdapter.class, getClass().getClassLoader());
    sortFilterHelper = (Binding<SortFilterHelper>) linker
        .requestBinding("com.telvalor.android.data.helper.SortFilterHelper", FilterOptionsAdapter.class, getClass().getClassLoader());
    // InjectBaseAdapter's members are injected through its own binding.
    supertype = (Binding<InjectBaseAdapter>) linker
        .requestBinding("members/com.telvalor.android.view.adapter.InjectBaseAdapter", FilterOptionsAdapter.class,
            getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectedBindings, Set<Binding<?>> dependencies) {
    // Every binding requested in attach is listed here, so the linker treats each one as a
    // dependency of this adapter.
    dependencies.add(bus);
    dependencies.add(logging);
    dependencies.add(localeManager);
    dependencies.add(sortFilterHelper);
    dependencies.add(supertype);
  }

  @Override
  public void injectMembers(FilterOptionsAdapter object) {
    object.bus = bus.get();
    object.logging = logging.get();
    object.localeManager = localeManager.get();
    object.sortFilterHelper = sortFilterHelper.get();
    // The supertype's members are injected only after this class's own four fields are assigned.
    supertype.injectMembers(object);
  }
}
