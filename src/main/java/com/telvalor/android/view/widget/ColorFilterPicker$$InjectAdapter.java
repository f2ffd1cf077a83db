/*
 * Performs Dagger members injection for ColorFilterPicker. attach looks up the bindings for Bus
 * and SortFilterHelper through the Linker, and getDependencies reports both so the graph can link
 * them. injectMembers then copies their current values into the picker's fields. attach must run
 * before injectMembers, because the binding fields start out null.
 */
package com.telvalor.android.view.widget;

import com.squareup.otto.Bus;
import com.telvalor.android.data.helper.SortFilterHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ColorFilterPicker$$InjectAdapter extends Binding<com.telvalor.android.view.widget.ColorFilterPicker> implements MembersInjector<com.telvalor.android.view.widget.ColorFilterPicker> {
  private Binding<Bus> bus;
  private Binding<SortFilterHelper> sortFilterHelper;

  public ColorFilterPicker$$InjectAdapter() {
    // The null key means this binding provides no instance by key, only member injection under the
    // "members/" key; false marks it as not a singleton.
    super(null, "members/com.telvalor.android.view.widget.ColorFilterPicker", false, com.telvalor.android.view.widget.ColorFilterPicker.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", com.telvalor.android.view.widget.ColorFilterPicker.class, getClass().getClassLoader());
    sortFilterHelper = (Binding<SortFilterHelper>)linker.requestBinding("com.telvalor.android.data.helper.SortFilterHelper", com.telvalor.android.view.widget.ColorFilterPicker.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies of bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(sortFilterHelper);
  }

  @Override
  public void injectMembers(com.telvalor.android.view.widget.ColorFilterPicker object) {
    // Writes straight to the picker's package-private fields, so those fields must stay
    // non-private and in this package.
    object.bus = bus.get();
    object.sortFilterHelper = sortFilterHelper.get();
  }

}
