/*
 * Dagger module that builds the date and time helpers as a chain: GetTextFromInstant is made from
 * GetLocalDateTimeFromInstant, which takes GetTimeZone, and from GetTextFromLocalDateTime, which
 * takes GetDateTimeFormatter. None of the providers has a scope annotation, so Dagger calls them
 * again for each injection and each consumer gets its own instances. Because the module is
 * internal, it is visible only inside its compilation module.
 */
package com.telvalor.android.domain.core.di

import com.telvalor.android.domain.core.GetDateTimeFormatter
import com.telvalor.android.domain.core.GetInstant
import com.telvalor.android.domain.core.GetLocalDateTimeFromInstant
import com.telvalor.android.domain.core.GetTextFromInstant
import com.telvalor.android.domain.core.GetTextFromLocalDateTime
import com.telvalor.android.domain.core.GetTimeZone
import dagger.Module
import dagger.Provides

@Module
internal object DomainCoreModule {
    @Provides
    fun providesGetInstant(): GetInstant {
        return GetInstant()
    }

    @Provides
    fun providesGetLocalDateTimeFromInstant(getTimeZone: GetTimeZone): GetLocalDateTimeFromInstant {
        return GetLocalDateTimeFromInstant(
            getTimeZone = getTimeZone
        )
    }

    /**
     * Dagger resolves both arguments through the providers below, so the order of declarations in
     * the object does not matter.
     */
    @Provides
    fun providesGetTextFromInstant(
        getLocalDateTimeFromInstant: GetLocalDateTimeFromInstant,
        getTextFromLocalDateTime: GetTextFromLocalDateTime
    ): GetTextFromInstant {
        return GetTextFromInstant(
            getLocalDateTimeFromInstant = getLocalDateTimeFromInstant,
            getTextFromLocalDateTime = getTextFromLocalDateTime
        )
    }

    @Provides
    fun providesGetTextFromLocalDateTime(getDateTimeFormatter: GetDateTimeFormatter): GetTextFromLocalDateTime {
        return GetTextFromLocalDateTime(
            getDateTimeFormatter = getDateTimeFormatter
        )
    }

    @Provides
    fun providesGetTimeZone(): GetTimeZone {
        return GetTimeZone()
    }

    @Provides
    fun providesGetDateTimeFormatter(): GetDateTimeFormatter {
        return GetDateTimeFormatter()
    }
}
