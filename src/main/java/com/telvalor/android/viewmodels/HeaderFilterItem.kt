/*
 * Section header row in a filter list, identified by its layout and title.
 */
package com.telvalor.android.viewmodels

import com.pellavio.android.R

class HeaderFilterItem(val title: String) : FilterItem {
    override val identifier: String
        get() {
            // Headers with the same title get equal identifiers.
            return viewResourceId.toString() + " - " + title
        }

    override val viewResourceId: Int
        get() = R.layout.item_generic_recycler_view_header
}
