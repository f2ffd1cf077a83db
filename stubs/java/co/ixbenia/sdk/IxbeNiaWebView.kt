// Stand-in for the IxbeNia SDK (not served by any registry; the tree holds the rest of the
// package): the SDK's WebView, here a plain WebView with no bot-protection hooks.
package co.ixbenia.sdk

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class IxbeNiaWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
