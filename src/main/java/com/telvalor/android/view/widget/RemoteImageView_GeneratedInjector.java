/*
 * One-method contract for injecting the dependencies of an existing RemoteImageView.
 */
package com.telvalor.android.view.widget;

public interface RemoteImageView_GeneratedInjector {
  void injectRemoteImageView(RemoteImageView remoteImageView);
}
