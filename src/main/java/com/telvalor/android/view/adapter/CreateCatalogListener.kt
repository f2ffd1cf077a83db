/*
 * Callback that supplies the fragment for a catalog position, or null when it has none.
 */
package com.telvalor.android.view.adapter

import androidx.fragment.app.Fragment

interface CreateCatalogListener {
    fun createCatalogForIndex(catalogIndex: Int): Fragment?
}
