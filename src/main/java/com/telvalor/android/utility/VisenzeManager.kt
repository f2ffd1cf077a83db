/*
 * Supplies the ids and per-region keys that the Visenze image search and shop-the-look calls need.
 * The session id and the fallback user id are fixed once per instance. The keys are chosen from
 * LocaleManager on every call, so a region change applies from the next call on.
 */
package com.telvalor.android.utility

import java.util.UUID

/**
 * Identifiers and keys for Visenze image search and the shop-the-look tray. The keys differ per
 * region, as the Stylitics accounts do.
 */
class VisenzeManager(
    private val userManager: UserManager,
    private val localeManager: LocaleManager
) {
    /**
     * One id per app process, sent as Visenze's session id.
     */
    private val sessionId = UUID.randomUUID().toString()

    /**
     * Used for guests and for profiles without an id; it lasts as long as the process.
     */
    private val anonymousUserId = UUID.randomUUID().toString()

    /**
     * A signed-in user's customerId is returned. A guest, no user at all, or a null customerId
     * falls back to the anonymous id, so the result is never null.
     */
    fun getUserId(): String = userManager.user?.takeIf { !it.isGuest }?.customerId ?: anonymousUserId

    fun getSessionId(): String = sessionId

    /**
     * Derived from getImageSearchCredentials, so the check and the keys always follow the same
     * region choice.
     */
    fun isImageSearchEnabled(): Boolean = getImageSearchCredentials() != null

    /**
     * The app key and placement id for image search, in that order.
     */
    fun getImageSearchCredentials(): Pair<String, String>? =
        if (localeManager.isUK()) {
            "YOUR_VISENZE_APP_KEY_UK" to "YOUR_VISENZE_IMAGE_SEARCH_PLACEMENT_ID_UK"
        } else {
            "YOUR_VISENZE_APP_KEY" to "YOUR_VISENZE_IMAGE_SEARCH_PLACEMENT_ID"
        }

    fun getShopTheLookAppKey(): String? =
        if (localeManager.isUK()) "YOUR_VISENZE_APP_KEY_UK" else "YOUR_VISENZE_APP_KEY"

    fun getShopTheLookPlacementId(): String? =
        if (localeManager.isUK()) "YOUR_VISENZE_SHOP_THE_LOOK_PLACEMENT_ID_UK" else "YOUR_VISENZE_SHOP_THE_LOOK_PLACEMENT_ID"
}
