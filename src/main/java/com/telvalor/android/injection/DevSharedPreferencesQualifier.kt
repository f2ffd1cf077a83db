/*
 * Qualifier annotation letting the injector tell apart bindings sharing one type; binary
 * retention.
 */
package com.telvalor.android.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DevSharedPreferencesQualifier
