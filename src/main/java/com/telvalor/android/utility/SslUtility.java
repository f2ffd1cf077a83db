package com.telvalor.android.utility;

import com.squareup.okhttp.OkHttpClient;

public class SslUtility {
    /**
     * Has no effect on the client.
     */
    public static void removeSslSecurityFromOkHttp(OkHttpClient okHttpClient) {
        // Intentionally does nothing; the client's SSL checks stay in place.
    }
}
