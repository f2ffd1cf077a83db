/*
 * Maps recommendation tray placements to their string ids and looks up a placement by id.
 */
package com.telvalor.android.repository

enum class RecTrayPlacement(val placementId: String) {
    NoSearchResults("searchNoResults"),
    PDPTop("pdpTop"),
    PDPBottom("pdpBottom"),
    OrderDetails("orderDetails");

    companion object {
        /**
         * A linear scan over the values; an unknown id returns null.
         */
        fun placementForTrayId(trayId: String): RecTrayPlacement? {
            for(placement in values()) {
                if(placement.placementId == trayId) {
                    return placement
                }
            }
            return null
        }
    }
}
