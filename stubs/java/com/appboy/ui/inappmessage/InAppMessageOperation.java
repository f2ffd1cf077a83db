// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry).
package com.appboy.ui.inappmessage;

public enum InAppMessageOperation {
    DISPLAY_NOW
}
