/*
 * Searches the list in order and returns the first tray whose placement equals the argument, or
 * else null.
 */
@file:JvmName("PageViewResponseKt")

package com.telvalor.android.models.moshi

import com.telvalor.android.repository.RecTrayPlacement

fun List<OrchestratedRecTrayResponse>.trayForPlacement(placement: RecTrayPlacement): OrchestratedRecTrayResponse? {
  for (recTrayResponse in this) {
      if (recTrayResponse.placement == placement) {
        return recTrayResponse
      }
  }

  return null
}
