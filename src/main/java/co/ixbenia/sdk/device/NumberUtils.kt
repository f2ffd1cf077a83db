/*
 * Rounds by scaling by 100, so 1.236 becomes 123.6, rounds to 124 and gives 1.24.
 */
package co.ixbenia.sdk.device

fun roundToTwoDecimals(number: Float) = Math.round(number.times(100)).toDouble().div(100).toFloat()
