// Stand-in for the Embrace SDK (not served by any registry): the click hook the Embrace plugin
// writes into onClick methods; taps go to the device log only.
package io.embrace.android.embracesdk;

import android.util.Log;
import android.view.View;

public final class ViewSwazzledHooks {
    private ViewSwazzledHooks() {
    }

    public static final class OnClickListener {
        private OnClickListener() {
        }

        public static void _preOnClick(View.OnClickListener listener, View view) {
            Log.d("Embrace", "tap: " + view);
        }
    }
}
