/*
 * Holds one mutable, process-wide header map, which stays null until a caller assigns it.
 */
package com.telvalor.apiservices.networking.headers

import java.util.HashMap

object EvreRenHeaders {
    var current: HashMap<String, String>? = null
}
