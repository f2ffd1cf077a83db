/*
 * Holds a file-private log tag constant and no other declarations.
 */
package com.telvalor.android.viewmodels

private const val TAG = "PreSaleNotifyViewModel"
