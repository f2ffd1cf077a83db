/*
 * Runs UrbanOnActivity's field injection once a Context is available. The constructor registers a
 * listener whose callback calls inject(), which casts the activity to its component holder and
 * passes it to injectUrbanOnActivity.
 */
package com.telvalor.android.view.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UrbanOnActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_UrbanOnActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes injection happen once, even if inject() is reached more than once.
    if (!injected) {
      injected = true;
      ((UrbanOnActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUrbanOnActivity(UnsafeCasts.<UrbanOnActivity>unsafeCast(this));
    }
  }
}
