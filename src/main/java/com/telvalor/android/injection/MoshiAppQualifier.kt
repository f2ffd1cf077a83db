/*
 * Qualifier distinguishing one injected binding from others of its type; retained in bytecode
 * only.
 */
package com.telvalor.android.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MoshiAppQualifier
