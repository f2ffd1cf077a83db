/*
 * Rebuilds the whole field on every edit. It strips all whitespace, puts a space before every
 * fourth character, and replaces the Editable only when the result differs; that check also ends
 * the second call caused by the rewrite.
 */
package com.telvalor.android.utility;

import android.text.Editable;

/**
 * Groups a card number in fours as it is typed, e.g. "4111111111111111" shows as
 * "4111 1111 1111 1111". Readers strip the spaces again.
 */
public class CreditCardTextWatcher extends BaseTextWatcher {
    private static final int GROUP_SIZE = 4;

    /**
     * Set while the text is rewritten, because replacing it calls this watcher again.
     */
    private boolean formatting;

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // Only whitespace is removed, so characters other than digits are kept and grouped as
        // well.
        String digits = s.toString().replaceAll("\\s", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // The i > 0 check keeps a space off the front. Indexes 4, 8 and 12 get one each.
            if (i > 0 && i % GROUP_SIZE == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
        }
    }
}
