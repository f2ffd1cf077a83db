// Stand-in for the EvreRen challenge SDK's obfuscated internals (not served by any registry): the
// captcha view's listener.
package com.evreren.msdk;

public interface b {
    /** Cancelled. */
    void a();

    /** Solved, with the token. */
    void a(String token);
}
