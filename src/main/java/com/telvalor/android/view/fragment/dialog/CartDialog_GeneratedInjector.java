/*
 * Hilt entry point for the fragment component; its method injects CartDialog's @Inject fields.
 */
package com.telvalor.android.view.fragment.dialog;

// This file is generated.

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CartDialog.class
)
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface CartDialog_GeneratedInjector {
  void injectCartDialog(CartDialog cartDialog);
}
