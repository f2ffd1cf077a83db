/*
 * Host screen that shows either the create-account or the sign-in fragment, chosen by a boolean
 * extra on the launching intent.
 */
package com.telvalor.android.view.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pellavio.android.R;
import com.telvalor.android.view.fragment.CreateAccountFragment;
import com.telvalor.android.view.fragment.InjectSupportFragment;
import com.telvalor.android.view.fragment.SignInFragment;

public class LightLaunchActivity extends BaseActivity {

  public static final String EXTRA_CREATE_ACCOUNT = "extra:create_account";
  public static final String EXTRA_LOGIN = "extra:login";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_light_launch);

    // Runs only on a fresh start; after recreation the fragment manager restores the fragment that
    // was already added.
    if (savedInstanceState == null) {
      InjectSupportFragment fragment = null;

      // EXTRA_CREATE_ACCOUNT wins when both extras are true; with neither, the content area stays
      // empty.
      if (getIntent().getBooleanExtra(EXTRA_CREATE_ACCOUNT, false)) {
        fragment = new CreateAccountFragment();
      } else if (getIntent().getBooleanExtra(EXTRA_LOGIN, false)) {
        fragment = new SignInFragment();
      }

      if (fragment != null) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, fragment, "light_detail");
        // State loss is tolerated, so the commit does not throw if state was already saved.
        transaction.commitAllowingStateLoss();
      }
    }

  }
}
