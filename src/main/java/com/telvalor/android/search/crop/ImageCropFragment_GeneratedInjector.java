/*
 * Declares the single method through which an ImageCropFragment receives its injected
 * dependencies.
 */
package com.telvalor.android.search.crop;

public interface ImageCropFragment_GeneratedInjector {
  void injectImageCropFragment(ImageCropFragment imageCropFragment);
}
