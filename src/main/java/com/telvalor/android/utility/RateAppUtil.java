/*
 * Decides when to ask the user to rate the app, keeping a first-use time, a success-event count, a
 * next-reminder time and a completion flag in the private ".rate_app_pref" preferences file.
 * Callers record first use and success events, ask needToPrompt before showing a prompt, then call
 * remindMeLater or promptComplete. Once complete is set, counting stops and needToPrompt returns
 * false.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class RateAppUtil {
    private static final int NUM_SUCCESS_EVENTS_BEFORE_RATE_DIALOG = 5;
    private static final int REMIND_LATER_NUM_DAYS = 5;
    private static final int MIN_DAYS_USAGE = 7;

    private static final String RATE_PREF = ".rate_app_pref";

    private static final String PREF_TIME_OF_NEXT_REMINDER = "date";
    private static final String PREF_IS_COMPLETE = "complete";
    private static final String PREF_NUM_SUCCESS_EVENTS = "num_events";
    private static final String PREF_FIRST_USE_DATE = "first_use_date";


    /**
     * Stores the current time only when no date is saved (stored value 0) and returns true only on
     * that call. Later calls keep the date and return false.
     */
    public static boolean setAndGetFirstUseDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(RATE_PREF, Context.MODE_PRIVATE);
        long firstUseDate = prefs.getLong(PREF_FIRST_USE_DATE, 0);
        if (firstUseDate == 0) {
            prefs.edit().putLong(PREF_FIRST_USE_DATE, System.currentTimeMillis()).commit();

            return true; // returns true here because this is the first use date set
        }

        return false;
    }

    public static void addSuccessEvent(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(RATE_PREF, Context.MODE_PRIVATE);
        // Events are no longer counted after the prompt is marked complete.
        if (!prefs.getBoolean(PREF_IS_COMPLETE, false)) {
            int cnt = prefs.getInt(PREF_NUM_SUCCESS_EVENTS, 0);

            prefs.edit().putInt(PREF_NUM_SUCCESS_EVENTS, ++cnt).commit();
        }
    }


    public static boolean needToPrompt(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(RATE_PREF, Context.MODE_PRIVATE);
        // All gates must pass: not complete, at least 5 events, 7 days past first use, and
        // reminder time reached. Example: first use on day 0 and five events by day 3 gives false
        // until day 7. An unset first use (0) or unset reminder (0) is always in the past, so it
        // never blocks.
        if (!prefs.getBoolean(PREF_IS_COMPLETE, false) && prefs.getInt(PREF_NUM_SUCCESS_EVENTS, 0) >= NUM_SUCCESS_EVENTS_BEFORE_RATE_DIALOG) {
            long firstUseDate = prefs.getLong(PREF_FIRST_USE_DATE, 0);

            Calendar calFirstUse = Calendar.getInstance();
            calFirstUse.setTimeInMillis(firstUseDate);
            calFirstUse.add(Calendar.DAY_OF_YEAR, MIN_DAYS_USAGE);

            if (System.currentTimeMillis() >= calFirstUse.getTimeInMillis()) {
                long timeOfNextReminder = prefs.getLong(PREF_TIME_OF_NEXT_REMINDER, 0);

                return System.currentTimeMillis() >= timeOfNextReminder;
            }
        }

        return false;
    }

    public static void remindMeLater(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(RATE_PREF, Context.MODE_PRIVATE);

        Calendar now = Calendar.getInstance();
        // Pushes the next reminder five calendar days ahead, and needToPrompt returns false until
        // then.
        now.add(Calendar.DAY_OF_YEAR, REMIND_LATER_NUM_DAYS);

        prefs.edit().putLong(PREF_TIME_OF_NEXT_REMINDER, now.getTimeInMillis()).commit();
    }

    public static void promptComplete(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(RATE_PREF, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(PREF_IS_COMPLETE, true).commit();
    }
}
