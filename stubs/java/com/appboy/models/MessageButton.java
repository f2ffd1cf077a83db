// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry): a button of
// an in-app message, read from its Braze JSON.
package com.appboy.models;

import android.net.Uri;

import org.json.JSONObject;

public class MessageButton {
    private final Uri uri;

    public MessageButton(JSONObject json) {
        String uri = json.optString("uri", null);
        this.uri = uri == null ? null : Uri.parse(uri);
    }

    public Uri getUri() {
        return uri;
    }
}
