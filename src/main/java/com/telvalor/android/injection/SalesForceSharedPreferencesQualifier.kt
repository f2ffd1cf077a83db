/*
 * Qualifier marking provider and injection point alike, so matching same-typed bindings resolve.
 */
package com.telvalor.android.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SalesForceSharedPreferencesQualifier
