// Stand-in for the Braze/Appboy SDK, old com.appboy API (not served by any registry): closes an
// in-app message; with nothing drawn it only marks the message closed.
package com.appboy.ui.inappmessage;

public class InAppMessageCloser {
    private boolean closed;

    public void close(boolean animate) {
        closed = true;
    }
}
