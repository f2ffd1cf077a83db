/*
 * Opens an Appboy session each time the activity starts and closes it when the activity stops, so
 * every subclass gets session tracking.
 */
package com.telvalor.android.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.appboy.Appboy;

public class TrackingAppCompatActivity extends AppCompatActivity {

  @Override
  protected void onStart() {
    super.onStart();
    Appboy.getInstance(this).openSession(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    Appboy.getInstance(this).closeSession(this);
  }

}
