/*
 * JSR-330 qualifier, kept in class files but not reflectively, separating same-typed injected
 * bindings.
 */
package com.telvalor.android.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultSharedPreferencesQualifier
