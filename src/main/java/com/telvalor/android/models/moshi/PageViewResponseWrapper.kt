/*
 * Holds one PageViewResponse in a single wrapped isResponse property.
 */
package com.telvalor.android.models.moshi

data class PageViewResponseWrapper(val isResponse: PageViewResponse)
