/*
 * An immutable, Serializable record of one ledger entry's text fields.
 */
package com.telvalor.android.view.adapter

import java.io.Serializable

data class LedgerItem(
        val date: String?,
        val points: String?,
        val description: String?
)
    : Serializable
