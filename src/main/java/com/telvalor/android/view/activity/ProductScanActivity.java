/*
 * Barcode scanner that returns a scanned product to its caller. Without camera permission the
 * screen finishes at once. Otherwise initCamera creates a CameraManager and a Handler, then adds
 * the preview and bounding views and requests a frame with a BarcodePreviewCallback aimed at that
 * handler. A decode_failed message requests the next frame. A decoded message passes its product
 * id to onBarcodeDecoded, which looks the product up on the background executor and either sets
 * the result and finishes or scans again after three seconds.
 */
package com.telvalor.android.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.widget.FrameLayout;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnProductDetailResponse;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.BarcodePreviewCallback;
import com.telvalor.android.utility.CameraManager;
import com.telvalor.android.view.widget.BarcodeBoundingView;
import com.telvalor.android.view.widget.CameraPreviewView;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class ProductScanActivity extends BaseActivity {

  /**
   * RETURN_PRODUCT carries the looked-up product in the result. RETURN_PRODUCT_ID carries the
   * scanned value, and it is also the key for the product id inside decoded messages.
   */
  public static final String RETURN_PRODUCT = "return:scan_product";
  private static final String TAG = ProductScanActivity.class.getSimpleName();
  public static final String RETURN_PRODUCT_ID = "return:scan_product_id";

  private FrameLayout cameraContainer;
  private FrameLayout boundingContainer;
  private Handler handler;
  private CameraManager cameraManager;

  @Inject @Named("background") Executor backgroundExecutor;
  @Inject @Named("foreground") Executor foregroundExecutor;

  @Inject Logging logging;
  @Inject ShopHelper shopHelper;

  private UrbnProductDetailResponse shopProduct;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_scan);

    cameraContainer = (FrameLayout) findViewById(R.id.camera_preview_container);
    boundingContainer = (FrameLayout) findViewById(R.id.bounding_view_container);

    // The permission is only checked, never requested; when it is missing the screen closes
    // without setting a result.
    int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    if (permission == PackageManager.PERMISSION_GRANTED) {
      initCamera();
    } else {
      finish();
    }
  }

  private void initCamera() {
    cameraManager = new CameraManager(logging);
    // Created during onCreate, so it handles its messages on the main thread's looper.
    handler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case R.id.decode_failed:
            // this is the handler itself, so the new callback reports back here.
            cameraManager.requestNextFrame(new BarcodePreviewCallback(backgroundExecutor, logging, this, cameraManager));
            break;

          case R.id.decoded:
            String productId = msg.getData().getString(RETURN_PRODUCT_ID);
            if (productId != null) {
              onBarcodeDecoded(productId);
            }
            break;
        }
      }
    };

    drawCamera(cameraContainer, boundingContainer);
  }

  private void drawCamera(final FrameLayout cameraContainer, final FrameLayout boundingContainer) {
    final Activity activity = this;
    // The views and the first frame request are added 200 ms later on the UI thread, through the
    // container's message queue.
    cameraContainer.postDelayed(new Runnable() {
      @Override
      public void run() {
        BarcodeBoundingView scanBounds = new BarcodeBoundingView(activity, null);
        CameraPreviewView previewView = new CameraPreviewView(activity, null, logging);
        cameraContainer.addView(previewView);
        boundingContainer.addView(scanBounds);
        previewView.setCameraManager(cameraManager);
        scanBounds.setCameraManager(cameraManager);
        cameraManager.requestNextFrame(new BarcodePreviewCallback(backgroundExecutor, logging, handler, cameraManager));
      }
    }, 200);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onBackPressed() {
    // Releases the camera before finishing instead of using the default back handling.
    cleanUpAndFinish();
  }

  public void onBarcodeDecoded(final String sku) {

    if (null != sku) {

      // The lookup runs off the UI thread. shopProduct is written there and read in the same
      // runnable right after.
      backgroundExecutor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            shopProduct = shopHelper.getShopProductBySku(sku, false);
          } catch (IOException | UrbnException e) {
            shopProduct = null;
            logging.w(TAG, e);
          }
          // A found product sets the result and finishes from the background thread. A miss or a
          // lookup error requests the next frame through the handler 3000 ms later.
          if (null != shopProduct) {
            Intent result = new Intent();
            result.putExtra(RETURN_PRODUCT, shopProduct);
            result.putExtra(RETURN_PRODUCT_ID, sku);
            setResult(RESULT_OK, result);
            cleanUpAndFinish();
          } else {
            //Keep trying
            handler.postDelayed(new Runnable() {
              @Override
              public void run() {
                cameraManager.requestNextFrame(new BarcodePreviewCallback(backgroundExecutor, logging, handler, cameraManager));
              }
            }, 3000);

            // The not-found message is posted to the foreground executor and skipped if the screen
            // is already closing.
            foregroundExecutor.execute(new Runnable() {
              @Override
              public void run() {
                if (!isFinishing()) {
                  showSnack(getString(R.string.product_scan_item_not_found));
                }
              }
            });
          }
        }
      });

    }

  }

  private void cleanUpAndFinish() {
    // cameraManager is null when the permission was missing, so release is skipped then. Release
    // errors are only logged, so finish still runs.
    if (null != cameraManager) {
      try {
        cameraManager.release();
      } catch (Exception e) {
        logging.d(TAG, "Error ProductScanActivity cleanUpAndFinish cameraManager release: " + e.getMessage());
      }
    }
    finish();
  }

  public static Intent newInstance(Context context) {
    return new Intent(context, ProductScanActivity.class);
  }


}
