package com.telvalor.android.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * Selects the user SharedPreferences binding (".user_pref"), where the chosen country, currency
 * and language are kept.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UserSharedPreferencesQualifier
