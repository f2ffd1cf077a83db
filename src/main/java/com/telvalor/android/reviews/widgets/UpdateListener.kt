/*
 * ReviewStarsWidget calls this callback after each redraw of its stars.
 */
package com.telvalor.android.reviews.widgets

interface UpdateListener {
    fun onUpdate()
}
