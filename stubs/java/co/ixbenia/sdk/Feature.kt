// Stand-in for the IxbeNia SDK (not served by any registry; the tree holds the rest of the
// package): the features FeatureFlags reads from the manifest. The app names none, so none are
// listed.
package co.ixbenia.sdk

enum class Feature {
    ;

    /**
     * The manifest meta-data key of the feature, e.g. "co.ixbenia.sdk.feature.some_name".
     */
    fun metaDataKey() = "co.ixbenia.sdk.feature." + name.lowercase()
}
