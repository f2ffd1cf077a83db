package co.ixbenia.sdk.device

/**
 * Provides a set of named values.
 */
interface InfoProvider {

    /**
     * Keys are short field names and values may be of any type.
     */
    fun provide(): Map<String, Any>
}
