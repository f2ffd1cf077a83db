/*
 * Injection hook for MainActivity, layered on BaseActivity. Both this class and Hilt_BaseActivity
 * register context listeners. Because inject is overridden here, both listeners end up in this
 * method, and the component used is the one Hilt_BaseActivity holds through
 * GeneratedComponentManagerHolder.
 */
package com.telvalor.android.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for MainActivity that runs injection once a Context is available, so the fields are set
 * before the subclass uses them.
 */
abstract class Hilt_MainActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the activity gets a
    // Context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Replaces Hilt_BaseActivity.inject outright without calling super, so the base's own flag and
   * injector are never used for MainActivity.
   */
  @Override
  protected void inject() {
    // The flag makes inject idempotent, so a second call, including one from a subclass override,
    // does nothing.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }
}
