// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry).
package com.appboy.models;

import android.net.Uri;

public interface IInAppMessage {
    Uri getUri();
}
