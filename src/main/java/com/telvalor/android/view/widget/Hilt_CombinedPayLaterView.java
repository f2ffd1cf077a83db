/*
 * Gives a CombinedPayLaterView its Hilt dependencies when it is constructed. inject() gets the
 * component from a ViewComponentManager that is built on first use, casts it to
 * CombinedPayLaterView_GeneratedInjector and passes this view in.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_CombinedPayLaterView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * In edit mode, as in layout tool previews, no injection happens and injected members stay
   * unset. Otherwise injection finishes before the subclass constructor body runs.
   */
  Hilt_CombinedPayLaterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on the first call and reused after that.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so any later or reentrant call does nothing.
    if (!injected) {
      injected = true;
      ((CombinedPayLaterView_GeneratedInjector) this.generatedComponent()).injectCombinedPayLaterView(UnsafeCasts.<CombinedPayLaterView>unsafeCast(this));
    }
  }
}
