package com.telvalor.android.ui.core.theme

import androidx.compose.material3.Typography

/**
 * Material 3 default type scale for all text styles.
 */
val UrbnTypography = Typography()
