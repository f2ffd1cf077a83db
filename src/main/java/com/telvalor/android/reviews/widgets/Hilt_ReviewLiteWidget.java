/*
 * Injects the ReviewLiteWidget subclass from its constructor, through a ViewComponentManager that
 * is created lazily on first use without a lock. Because hasFragmentBindings is false, the view
 * draws on its activity's bindings rather than a fragment's.
 */
package com.telvalor.android.reviews.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ReviewLiteWidget extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ReviewLiteWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Skipped in the layout editor preview, where isInEditMode is true. Otherwise injection runs
    // inside this constructor, so the subclass's injected fields are set before its own
    // initializers and constructor body run.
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
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set first, so a repeat call does nothing.
      injected = true;
      ((ReviewLiteWidget_GeneratedInjector) this.generatedComponent()).injectReviewLiteWidget(UnsafeCasts.<ReviewLiteWidget>unsafeCast(this));
    }
  }
}
