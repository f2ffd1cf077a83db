/*
 * Shows a view built in onCreate and reports how it ended as an intent with action CAPTCHA_RESULT,
 * holding result, error and token extras, then finishes. The no-argument a sends CANCEL with an
 * error text and an empty token, and a(String) sends SUCCESS with the string as token and an empty
 * error.
 */
package com.evreren.msdk.internal.enforcers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evreren.msdk.c.i;

public class NativeHcActivity extends Activity implements com.evreren.msdk.b {
    public NativeHcActivity() {
        com.evreren.msdk.c.o.d.a("NativeHcActivity");
    }

    private void a(d.c result, String error, String token) {
        Intent intent = new Intent("com.evreren.msdk.internal.action.CAPTCHA_RESULT");
        intent.putExtra("webViewResult", result);
        intent.putExtra("webViewError", error);
        intent.putExtra("webViewToken", token);
        com.evreren.msdk.c.o.a_2.a(this, intent);
        finish();
    }

    @Override
    public void a() {
        this.a(d.c.CANCEL, "Captcha canceled", "");
    }

    @Override
    public void a(String s) {
        this.a(d.c.SUCCESS, "", s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            com.evreren.msdk.a_2 captchaView = new com.evreren.msdk.a_2(this, i.m().e(), i.m().t(), this);
            captchaView.show();
        } catch (Exception e) {
            i.m().a(e);
            this.finish();
        }
    }
}
