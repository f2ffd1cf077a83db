/*
 * Declares the single method through which an injection component supplies an
 * AuthenticationDialog's dependencies.
 */
package com.telvalor.android.view.fragment.dialog;

public interface AuthenticationDialog_GeneratedInjector {
  void injectAuthenticationDialog(AuthenticationDialog authenticationDialog);
}
