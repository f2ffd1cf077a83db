/*
 * Three-valued pre-sale state that each PLPItem carries in its preSaleState field.
 */
package com.telvalor.android.plp

enum class PLPPreSaleState {
  NONE,
  PARTIAL,
  FULL
}
