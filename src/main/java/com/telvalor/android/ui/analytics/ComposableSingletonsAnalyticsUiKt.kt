package com.telvalor.android.ui.analytics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$AnalyticsUiKt` {
  /**
   * Each composable lambda is kept as one shared instance so recompositions reuse it. The integer
   * is its fixed key and false marks it as untracked, so keys must stay unique within this object.
   */
  val `lambda-1` =
    composableLambdaInstance(
      -1272303422,
      false,
      @Composable { Icon(imageVector = Icons.Rounded.Settings, contentDescription = "${Icons.Rounded.Settings.name}") },
    )
  val `lambda-2` = composableLambdaInstance(1415936958, false, @Composable { AnalyticsSearchLabel() })
  val `lambda-3` =
    composableLambdaInstance(-507313472, false, @Composable { AnalyticsSearchLeadingIcon() })
  val `lambda-4` =
    composableLambdaInstance(
      1061850759,
      false,
      @Composable { Icon(imageVector = Icons.Rounded.Clear, contentDescription = "${Icons.Rounded.Clear.name}") },
    )
}
