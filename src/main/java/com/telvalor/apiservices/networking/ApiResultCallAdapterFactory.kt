/*
 * Retrofit asks get about each service method's return type; for Call<ApiResult<T>> it builds an
 * adapter whose responseType makes the converter decode T. adapt wraps the real call in
 * ApiResultCall. That wrapper forwards the call-control methods and, on completion, turns the
 * Response or the Throwable into an ApiResult, reporting it as a successful Response.
 */
package com.telvalor.apiservices.networking

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods be declared as `suspend fun x(): ApiResult<T>`. Retrofit sees those as
 * Call<ApiResult<T>>; the body is decoded as T and every outcome, error statuses and failed
 * requests included, is handed back as an ApiResult instead of being thrown.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Any other return type is left to Retrofit's own adapters.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // Example: Call<ApiResult<User>> gives the result type ApiResult<User> and the body type
        // User; a raw ApiResult without a type argument is not taken.
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        return ApiResultCallAdapter<Any?>(getParameterUpperBound(0, resultType))
    }

    private class ApiResultCallAdapter<T>(private val bodyType: Type) : CallAdapter<T, Call<ApiResult<T>>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Call<ApiResult<T>> = ApiResultCall(call)
    }

    private class ApiResultCall<T>(private val delegate: Call<T>) : Call<ApiResult<T>> {

        override fun enqueue(callback: Callback<ApiResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Both outcomes go to onResponse and callback.onFailure is never called, so a
                    // suspend caller gets a value rather than an exception.
                    callback.onResponse(this@ApiResultCall, Response.success(response.toApiResult()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@ApiResultCall, Response.success(t.toApiResult()))
                }
            })
        }

        override fun execute(): Response<ApiResult<T>> {
            val result = try {
                // Catches every Throwable, not only IOException, so execute never throws either.
                delegate.execute().toApiResult()
            } catch (t: Throwable) {
                t.toApiResult()
            }
            return Response.success(result)
        }

        // A 204 or 205 answer has no body; it comes through as a null T (Unit? or Void? callers).
        @Suppress("UNCHECKED_CAST")
        private fun Response<T>.toApiResult(): ApiResult<T> =
            if (isSuccessful) {
                ApiResult.Response(body() as T, HttpCode(code()))
            } else {
                // HttpException keeps the response, so its status and error body stay readable
                // from the failure.
                ApiResult.Failure.General(HttpException(this))
            }

        // Decoding errors are not IOExceptions, so they count as General failures.
        private fun Throwable.toApiResult(): ApiResult<T> =
            if (this is IOException) ApiResult.Failure.Network(this) else ApiResult.Failure.General(this)

        /**
         * The clone wraps a fresh clone of the real call, so the copy can be run again.
         */
        override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
