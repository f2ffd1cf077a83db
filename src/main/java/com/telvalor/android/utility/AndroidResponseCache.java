/*
 * Stores cached response strings by key in a private SharedPreferences file per site, so a site id
 * of us uses the file response_cache_us.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvalor.android.data.model.ResponseCache;

public class AndroidResponseCache implements ResponseCache {

    private final SharedPreferences preferences;

    public AndroidResponseCache(Context context, String siteId) {
        preferences = context.getSharedPreferences("response_cache_" + siteId, Context.MODE_PRIVATE);
    }

    @Override
    public String getResponse(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public void setResponse(String key, String response) {
        // commit writes synchronously, so the value is stored by the time this returns.
        preferences.edit().putString(key, response).commit();
    }
}
