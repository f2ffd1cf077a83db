package com.telvalor.android.viewmodels

/**
 * Log tag matching the one the handlers pass directly.
 */
private const val TAG = "ProductDetailViewModel"
