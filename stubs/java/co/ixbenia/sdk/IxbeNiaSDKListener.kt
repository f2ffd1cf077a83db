// Stand-in for the IxbeNia SDK (not served by any registry; the tree holds the rest of the
// package): the app's listener for SDK events; every event does nothing by default.
package co.ixbenia.sdk

open class IxbeNiaSDKListener {
    open fun onError(errno: Int, error: String?) {}

    open fun onCaptchaCancelled() {}

    open fun onCaptchaSuccess() {}

    open fun onHangOnRequest(code: Int) {}
}
