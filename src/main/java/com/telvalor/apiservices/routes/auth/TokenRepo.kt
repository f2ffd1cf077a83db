/*
 * Exposes token operations as suspend functions returning ApiResult. Both fetch methods build a
 * default UrbnAuthToken and report HttpCode.Success without calling anything else.
 */
package com.telvalor.apiservices.routes.auth

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.networking.HttpCode
import com.telvalor.apiservices.networking.events.NetworkEventProtection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRepo {
    companion object {
        /**
         * One mutable token shared by every instance, and reachable from Java as a static member.
         */
        @JvmStatic
        var currentToken = UrbnAuthToken()
    }

     suspend fun fetchGuestToken(): ApiResult<UrbnAuthToken> {
        return ApiResult.Response(UrbnAuthToken(), HttpCode.Success)
    }

    suspend fun fetchUserToken(): ApiResult<UrbnAuthToken> {
        return ApiResult.Response(UrbnAuthToken(), HttpCode.Success)
    }

    suspend fun refreshUserToken(): ApiResult<Boolean> {
        // The refresh call runs on the IO dispatcher; true maps to success, false to
        // TokenRefreshFailure.
        return withContext(Dispatchers.IO) {
            return@withContext if (NetworkEventProtection.authInstance.refreshToken()) {
                ApiResult.Response(true, HttpCode.Success)
            } else {
                ApiResult.Failure.TokenRefreshFailure()
            }
        }
    }
}
