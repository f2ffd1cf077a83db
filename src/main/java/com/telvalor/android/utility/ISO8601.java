/*
 * Tries each pattern in turn with a US-locale SimpleDateFormat and returns the first match as a
 * Calendar in the default time zone. XXX accepts Z or an offset such as -05:00, so the parsed Date
 * is the same instant whatever the device's zone.
 */
package com.telvalor.android.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Parses ISO 8601 timestamps such as "2024-03-05T14:30:00Z", "2024-03-05T14:30:00.123Z" or
 * "2024-03-05T14:30:00-05:00".
 */
public final class ISO8601 {
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mmXXX"
    };

    private ISO8601() {
    }

    /**
     * Throws ParseException when no pattern fits, including for a null string.
     */
    public static Calendar toCalendar(final String iso8601string) throws ParseException {
        if (iso8601string == null) {
            throw new ParseException("No date to parse", 0);
        }
        for (String pattern : PATTERNS) {
            try {
                // A new formatter is made for every attempt because SimpleDateFormat keeps state
                // between calls. The fractional-second pattern comes first, since a shorter
                // pattern could match only the start of a longer string.
                Date date = new SimpleDateFormat(pattern, Locale.US).parse(iso8601string);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return calendar;
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw new ParseException("Unparseable ISO 8601 date: " + iso8601string, 0);
    }
}
