/*
 * Builds one shared Moshi instance and helpers that parse JSON from streams or classpath resources
 * into typed objects or lists. Timestamp adapters are added first and KotlinJsonAdapterFactory
 * last, so the custom adapters handle their types and reflection handles the rest. fromJsonFile
 * looks up a resource and passes it to fromJson, which turns a missing stream into an IOException.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telvalor.android.models.moshi.adapters.ISOTimestampAdapter
import com.telvalor.android.models.moshi.adapters.UnixTimestampAdapter
import okio.buffer
import okio.source
import java.io.IOException
import java.io.InputStream

object MoshiManager {

    val defaultMoshi: Moshi = Moshi.Builder()
        .add(UnixTimestampAdapter())
        .add(ISOTimestampAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @JvmStatic
    @Throws(IOException::class)
    fun <T> fromJson(classType: Class<T>, inputStream: InputStream?): T {
        val adapter = defaultMoshi.adapter(classType)

        // A null stream, or a parse that yields null, falls through to the elvis branch and raises
        // the same IOException.
        val item = inputStream?.source()?.buffer()?.let {
            adapter.fromJson(it)
        } ?: throw IOException("Input Stream is null and cannot be parsed")

        return item
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <T> fromJsonList(classType: Class<T>, inputStream: InputStream?): List<T> {
        val type = Types.newParameterizedType(List::class.java, classType)
        val adapter = defaultMoshi.adapter<List<T>>(type)

        val list = inputStream?.source()?.buffer()?.let {
            adapter.fromJson(it)
        } ?: throw IOException("Input Stream is null and cannot be parsed")

        return list
    }

    @Throws(IOException::class)
    fun <T> fromJsonFile(fileName: String, classType: Class<T>): T {
        val classLoader = javaClass.classLoader
        return fromJson(classType, classLoader?.getResourceAsStream(fileName))
    }
}
