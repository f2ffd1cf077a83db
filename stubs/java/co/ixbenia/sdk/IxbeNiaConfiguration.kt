// Stand-in for the IxbeNia SDK (not served by any registry; the tree holds the rest of the
// package): the domain whose responses the SDK watches.
package co.ixbenia.sdk

import java.net.URL

class IxbeNiaConfiguration(val domain: URL)
