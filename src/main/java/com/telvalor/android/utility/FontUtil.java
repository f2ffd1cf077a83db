/*
 * Loads Roboto typefaces from app assets and caches them by asset path, so each font file is read
 * once per process. Callers pass one of six integer keys to getTypefaceForFontFamily, which maps
 * the key to a path and delegates to getFromCache; getFromCache also accepts any asset path
 * directly. The cache is one static map shared by all callers, guarded by locking on the map
 * itself.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class that manages font cache
 */
public class FontUtil
{
    public static final int ROBOTO_REGULAR_KEY = 0;
    public static final String ROBOTO_REGULAR_PATH = "fonts/Roboto-Regular.ttf";

    public static final int ROBOTO_BOLD_KEY = 1;
    public static final String ROBOTO_BOLD_PATH = "fonts/Roboto-Bold.ttf";

    public static final int ROBOTO_CONDENSED_KEY = 2;
    public static final String ROBOTO_CONDENSED_PATH = "fonts/RobotoCondensed-Regular.ttf";

    public static final int ROBOTO_CONDENSED_BOLD_KEY = 3;
    public static final String ROBOTO_CONDENSED_BOLD_PATH = "fonts/RobotoCondensed-Bold.ttf";

    public static final int ROBOTO_MEDIUM_KEY = 4;
    public static final String ROBOTO_MEDIUM_PATH = "fonts/Roboto-Medium.ttf";

    public static final int ROBOTO_LIGHT_KEY = 5;
    public static final String ROBOTO_LIGHT_PATH = "fonts/Roboto-Light.ttf";

    private static final Map<String, Typeface> typefaceMap = new HashMap<>();

    /**
     * Keys 0 to 5 map to the path constants, and any other key returns null rather than a default
     * font, so callers must handle null; for example key 3 resolves to the condensed bold path,
     * and every later call with 3 returns the same cached Typeface.
     */
    public static Typeface getTypefaceForFontFamily(Context context, int fontFamilyKey) {
        switch (fontFamilyKey) {
            case ROBOTO_REGULAR_KEY:
                return getFromCache(context, ROBOTO_REGULAR_PATH);
            case ROBOTO_BOLD_KEY:
                return getFromCache(context, ROBOTO_BOLD_PATH);
            case ROBOTO_CONDENSED_KEY:
                return getFromCache(context, ROBOTO_CONDENSED_PATH);
            case ROBOTO_CONDENSED_BOLD_KEY:
                return getFromCache(context, ROBOTO_CONDENSED_BOLD_PATH);
            case ROBOTO_MEDIUM_KEY:
                return getFromCache(context, ROBOTO_MEDIUM_PATH);
            case ROBOTO_LIGHT_KEY:
                return getFromCache(context, ROBOTO_LIGHT_PATH);
            default:
                return null;
        }
    }

    /**
     * Gets a typeface from the asset cache. Cache access is synchronized so only one thread generates a typeface at a time.
     */
    public static Typeface getFromCache(Context context, String name)
    {
        synchronized (typefaceMap)
        {
            Typeface font = typefaceMap.get(name);
            // The check and the insert run under the same lock, so two threads asking for an
            // uncached path cannot both create it; if createFromAsset throws, nothing is stored
            // and the next call tries again.
            if (font == null)
            {
                font = Typeface.createFromAsset(context.getAssets(), name);
                typefaceMap.put(name, font);
            }

            return font;
        }
    }
}
