// Stand-in for the IxbeNia SDK (not served by any registry; the tree holds the rest of the
// package): told how a captcha started by handleResponse ended.
package co.ixbenia.sdk

open class IxbeNiaSDKManualIntegrationListener {
    open fun onComplete(requestId: Int?) {}

    open fun onError(requestId: Int?, errorMessage: String?) {}
}
