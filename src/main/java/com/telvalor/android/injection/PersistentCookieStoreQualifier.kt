/*
 * JSR-330 qualifier selecting a particular binding among several of equal type at injection
 * points.
 */
package com.telvalor.android.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PersistentCookieStoreQualifier
