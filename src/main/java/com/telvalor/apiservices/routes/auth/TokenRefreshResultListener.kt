/*
 * Callback contract that reports a token refresh outcome as a single Boolean.
 */
package com.telvalor.apiservices.routes.auth

interface TokenRefreshResultListener {
    fun refreshWorked(worked : Boolean)
}
