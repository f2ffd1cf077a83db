package com.telvalor.android.catalog.tiles.customviews

import com.telvalor.apiservices.common.bffmodels.BFFImage

/**
 * Scales height by parentWidth over width, e.g. 1000 by 500 at width 360 gives 180; missing height
 * gives 0.
 */
fun BFFImage.calculateHeightForViewPort(parentWidth: Int): Int =
    ((height ?: 0) * (parentWidth / (width ?: parentWidth).toDouble())).toInt()
