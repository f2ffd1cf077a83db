/*
 * Screen that explains the Afterpay or Clearpay payment option. onCreate fills the headings, body
 * copy and two link buttons from the shared localization in ShopHelper's cache. It then sets the
 * title, and for Clearpay the logo, according to LocaleManager. When the cached localization or
 * its shared part is missing, the texts stay as the layout defines them and the two buttons get no
 * click handler.
 */
package com.telvalor.android.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.utility.IntentUtil;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

public class AfterpayInfoActivity extends BaseActivity {

  @Inject @Named("background") Executor backgroundExecutor;
  @Inject @Named("foreground") Executor foregroundExecutor;
  @Inject Logging logging;
  @Inject ShopHelper shopHelper;
  @Inject IntentUtil intentUtil;
  /**
   * Decides between Afterpay and Clearpay branding for the title and logo.
   */
  @Inject LocaleManager localeManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_afterpay_info);

    // The back arrow goes through onBackPressed of the activity that owns the view, so any back
    // handling there also applies.
    findViewById(R.id.toolbarBack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((Activity) v.getContext()).onBackPressed();
      }
    });

    // Declared final so the click listeners below can read the link texts when tapped, not when
    // the screen is built.
    final UrbnContentfulLocalization.Item configuration = shopHelper.getLocalizationFromCache();

    if (null != configuration && null != configuration.sharedLocalization) {

      ((TextView) findViewById(R.id.infoModalTitle)).setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-installments", ""));
      ((TextView) findViewById(R.id.infoModalMotto)).setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-motto", ""));

      ((TextView) findViewById(R.id.infoSignupTitle)).setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-signup-title", ""));
      ((TextView) findViewById(R.id.infoSignupCopy)).setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-signup-copy", ""));
      ((TextView) findViewById(R.id.infoInstantTitle)).setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-instant-title", ""));
      ((TextView) findViewById(R.id.infoInstantCopy)).setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-instant-copy", ""));
      ((TextView) findViewById(R.id.infoExtraTitle)).setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-extra-title", ""));
      ((TextView) findViewById(R.id.infoExtraCopy)).setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-extra-copy", ""));

      ((TextView) findViewById(R.id.infoAnnotation)).setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-annotation", ""));

      TextView moreInfoBtn = (TextView) findViewById(R.id.infoMoreInfoButton);
      moreInfoBtn.setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-learn-more", ""));
      moreInfoBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The null default means a missing link key makes the tap do nothing, instead of opening
          // an empty address.
          String infoUrl = configuration.sharedLocalization.getTextForKey("afterpay_info_modal-learn-more-link", null);
          if (null != infoUrl) {
            intentUtil.viewWebsite(AfterpayInfoActivity.this, infoUrl);
          }
        }
      });

      TextView termsBtn = (TextView) findViewById(R.id.infoTermsButton);
      termsBtn.setText(configuration.sharedLocalization.getTextForKey("afterpay_info_modal-terms", ""));
      termsBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          String termsUrl = configuration.sharedLocalization.getTextForKey("afterpay_info_modal-terms-link", null);
          if (null != termsUrl) {
            intentUtil.viewWebsite(AfterpayInfoActivity.this, termsUrl);
          }
        }
      });

    }

    TextView title = (TextView) findViewById(R.id.title);
    // Clearpay branding picks clearpay_title; otherwise afterpay_title is used.
    title.setText(getString(localeManager.useClearPayBranding() ? R.string.clearpay_title : R.string.afterpay_title));
    // Only the Clearpay case replaces the drawable; in the Afterpay case the logo stays as the
    // layout defines it.
    if (localeManager.useClearPayBranding()) {
      ((ImageView) findViewById(R.id.afterpayLogoLarge)).setImageDrawable(getDrawable(R.drawable.clearpay_logo_large));
    }

  }

  /**
   * Builds an explicit intent with no extras, because all content comes from the cache and
   * LocaleManager.
   */
  public static Intent newInstance(Context context) {
    return new Intent(context, AfterpayInfoActivity.class);
  }

}
