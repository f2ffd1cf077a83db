/*
 * Static Android helpers grouped around a few concerns: showing and dismissing dialogs and the
 * keyboard without crashing when a window is gone; checking device state such as connectivity,
 * screen and location; converting units, dates and URL pieces; and reading Jackson JsonNode trees
 * leniently. Nothing is shared between calls except the logging TAG, so the methods can be called
 * in any order. Many helpers absorb exceptions and fall back to null, 0, false or doing nothing,
 * so callers must treat those results as "not available". The JSON helpers form a chain: readTree
 * yields a root, nodeForKeyPath walks it, and the nodeToX methods coerce the leaf. The delayed and
 * Executor overloads only wrap the immediate versions in a Runnable.
 */
package com.telvalor.android.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnExceptionResponse;
import com.telvalor.android.view.fragment.dialog.SimpleMessageDialog;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Holds no instance state; every member is static, so it is used without creating an instance.
 */
public class Utilities {

    /**
     * Tag passed to SentryLogcatAdapter when warnings are logged; it resolves to the simple class
     * name "Utilities".
     */
    private static final String TAG = Utilities.class.getSimpleName();

    /**
     * Loads a font if supported on the API level this is running on.
     * Font parameter can be created in xml (e.g.  R.font.roboto_mono_regular)
     * @param font - the font resource (e.g. R.font.roboto_mono_regular)
     * @param resources - resources to pull the font from
     * @return the loaded font, or null below API 26 or when loading fails
     */
    @SuppressLint("NewApi")
    @Nullable
    public static Typeface getFontSafe(int font, Resources resources) {
        try {
            // Resources.getFont only exists from API 26, which is why the NewApi lint warning is
            // suppressed. On older devices execution falls through to the null return without
            // logging anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return resources.getFont(font);
            }
        } catch (Exception exception) {
            // A missing or malformed font resource ends here and is logged as a warning instead of
            // crashing, so callers must handle the null result, for example by keeping the default
            // typeface.
            SentryLogcatAdapter.w(TAG, exception);
        }

        return null;
    }

    /**
     * Passes straight through to View.setBackground; no version branch is made here.
     */
    @SuppressLint("NewApi")
    public static void setBackgroundDrawableCompat(View view, Drawable draw) {
        view.setBackground(draw);
    }

    /**
     * Calls the one-argument TextView.setTextAppearance, which the platform added in API 23; the
     * lint suppression hides that requirement from callers.
     */
    @SuppressLint("NewApi")
    public static void setTextAppearanceCompat(TextView view, Context c, int style) {
        view.setTextAppearance(style);
    }

    /**
     * Overrides screen brightness for this activity's window only. The window attributes are read,
     * changed and written back, because editing the LayoutParams object alone does not apply the
     * change. Per WindowManager.LayoutParams, a value from 0 to 1 sets a level and a negative
     * value returns to the user's setting. A null activity is ignored, and failures are logged.
     */
    public static void setBrightness(Activity activity, float value) {
        try {
            if (activity != null) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams layout = window.getAttributes();
                layout.screenBrightness = value;
                window.setAttributes(layout);
            }
        } catch (Exception exception) {
            SentryLogcatAdapter.w(TAG, exception);

        }
    }

    /**
     * Left-pads with zeros to five characters, e.g. 42 becomes "00042"; numbers that already have
     * five or more digits come back unchanged.
     */
    public static String padStoreNumber(int storeNumber) {
        return StringUtils.leftPad(String.valueOf(storeNumber), 5, "0");
    }

    /**
     * Posting defers the focus request to the view's message queue, so it runs after the work
     * currently in progress rather than immediately. A null view is ignored.
     */
    public static void postRequestFocus(final View view) {
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.requestFocus();
                }
            });
        }
    }

    /**
     * Same as the single-argument version but waits millisecondsDelay first. The view must be
     * non-null, since postDelayed is called on it directly.
     */
    public static void postRequestFocus(final View view, int millisecondsDelay) {
        view.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        view.requestFocus();
                    }
                },
                millisecondsDelay);
    }

    /**
     * Sets the text later on the view's queue and then places the cursor at the end, e.g. "abc"
     * leaves the selection at index 3. The text must be non-null because its length is read.
     */
    public static void postSetText(final EditText editText, final String text) {
        if (editText != null) {
            editText.post(new Runnable() {
                @Override
                public void run() {
                    editText.setText(text);
                    editText.setSelection(text.length());
                }
            });
        }
    }

    /**
     * Asks the input method service to show the keyboard for this view with SHOW_IMPLICIT; a null
     * view or context does nothing.
     */
    public static void keyboardShow(Context context, View editText) {
        if (editText != null && context != null) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Waits millisecondsDelay and then calls the two-argument overload, which re-checks the
     * context for null; editText itself must be non-null to post on.
     */
    public static void keyboardShow(final Context context, final View editText, int millisecondsDelay) {
        editText.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        Utilities.keyboardShow(context, editText);
                    }
                },
                millisecondsDelay);
    }

    /**
     * Hiding uses the view's window token, so the view should be attached to a window; flags 0
     * means no extra hide conditions.
     */
    public static void keyboardHide(Context context, View editText) {
        if (editText != null && context != null) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Lowercases the whole string with the default locale and then uppercases the first character,
     * e.g. "hELLO wORLD" becomes "Hello world"; null gives null.
     */
    public static String capitalizeFirstLetter(String original){
        if(original != null) {
            StringBuilder builder = new StringBuilder(original.toLowerCase());
            builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
            return builder.toString();
        }
        return null;
    }

    /**
     * Each ClickableSpan is bound, in order, to one <urbn>...</urbn> pair in the text, and the
     * tags are removed. For "Read <urbn>terms</urbn> and <urbn>privacy</urbn>" with two spans, the
     * first pass finds start 5, strips the tag, and finds end 10; the second pass finds 15 and 22
     * in "Read terms and privacy". Tag pairs beyond the number of spans stay in the text.
     */
    public static void linkifyWithoutIntents(TextView linkfiedTextView, String contentToLinkify, ClickableSpan... clickableSpans){
        int[] startPoints = new int[clickableSpans.length];
        int[] endPoints = new int[clickableSpans.length];

        String tempString = contentToLinkify;

        // Start and end are measured after each earlier tag has been stripped, so the stored
        // offsets are positions in the final tag-free text rather than in the input.
        for (int i = 0; i < clickableSpans.length; i++) {
            startPoints[i] = tempString.indexOf("<urbn>");
            tempString = tempString.replaceFirst("<urbn>","");

            endPoints[i] = tempString.indexOf("</urbn>");
            tempString = tempString.replaceFirst("</urbn>","");
        }

        SpannableStringBuilder styledString = new SpannableStringBuilder(tempString);

        for (int i = 0; i < clickableSpans.length; i++) {
            styledString.setSpan(clickableSpans[i],startPoints[i],endPoints[i],Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        linkfiedTextView.setText(styledString);

        // LinkMovementMethod routes touches to the ClickableSpans; without it the spans are styled
        // but clicks do nothing.
        linkfiedTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @SuppressWarnings("ConstantConditions")
    public static boolean isScreenOn(Context context) {
        boolean screenIsOn = false;

        if (context != null) {
            // isInteractive reports whether the device is awake for interaction; a null context
            // yields false.
            screenIsOn = ((PowerManager)context.getSystemService(Context.POWER_SERVICE)).isInteractive();
        }

        return screenIsOn;
    }

    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Reads the int versionCode of the app's own installed package; a
            // NameNotFoundException is rethrown unchecked.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * The barcode action opens the camera scanner, so it is shown only on devices with a camera.
     */
    public static boolean showBarcodeInToolbar(Context context) {
        // FEATURE_CAMERA_ANY counts a camera facing either way or an external one; a null context
        // yields false.
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * True when either the GPS or the network location provider is switched on.
     */
    public static boolean isLocationServicesEnabled(Context context) {
        // The context must be non-null; a missing LocationManager yields false.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * A network that is still connecting already counts as online; a null context yields false.
     */
    public static boolean isOnline(Context context) {
        boolean isOnline = false;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            isOnline = networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
        return isOnline;
    }

    /**
     * When checkNetworkFirst is true, the dialog appears only if isOnline reports offline; when it
     * is false, the dialog is always shown. A null context shows nothing. The dialog goes through
     * safeShow under the tag "NetworkErrorDialog", so a FragmentManager whose state is already
     * saved silently skips it.
     */
    public static void showNetworkConnectionErrorDialog(FragmentManager fragmentManager,
                                                        String title,
                                                        String message,
                                                        boolean checkNetworkFirst,
                                                        Context context) {
        boolean shownMessage = false;

        if (context != null) {
            if (checkNetworkFirst) {
                shownMessage = Utilities.isOnline(context);
            }

            if (!shownMessage) {
                safeShow(SimpleMessageDialog.newInstance(
                        title,
                        message
                ), fragmentManager, "NetworkErrorDialog");
            }
        }
    }

    public static void showNetworkConnectionErrorDialog(final FragmentManager fragmentManager,
                                                        final String title,
                                                        final String message,
                                                        final boolean checkNetworkFirst,
                                                        Executor foregroundExecutor,
                                                        final Context context) {
        // Both the connectivity check and the fragment transaction run on the executor's thread,
        // so it must be one that may touch fragments, that is, the main thread.
        foregroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                showNetworkConnectionErrorDialog(fragmentManager, title, message, checkNetworkFirst, context);
            }
        });
    }

    public static void showInlineNetworkConnectionErrorDialogIfOffline(final Activity activity,
                                                                       final View view) {
        // Does nothing for a finishing activity or when online. Otherwise the layout is inflated
        // and attached to view, which must be a ViewGroup for the cast to succeed; each call made
        // while offline adds another copy.
        if (activity != null && !activity.isFinishing() && !isOnline(activity)) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.partial_inline_network_error, (ViewGroup)view);
        }
    }

    public static void showInlineNetworkConnectionErrorDialogIfOffline(final Activity activity,
                                                                       final View view,
                                                                       Executor foregroundExecutor) {
        // Defers the check-and-inflate to the executor; inflating into a live view hierarchy needs
        // the main thread.
        foregroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                showInlineNetworkConnectionErrorDialogIfOffline(activity, view);
            }
        });
    }

    /**
     * Detaches drawables without recycling their bitmaps.
     */
    public static void unbindDrawables(View view) {
        unbindDrawables(view, false);
    }

    /**
     * Clears drawables from view and all its descendants. Setting each callback to null before
     * dropping the drawable stops the drawable from referencing the view through its invalidate
     * callback. With recycle true, the bitmaps behind BitmapDrawables are recycled and must not be
     * drawn again anywhere.
     */
    public static void unbindDrawables(View view, boolean recycle) {
        Drawable backgroundDrawable = view.getBackground();

        if (backgroundDrawable != null) {
            backgroundDrawable.setCallback(null);
            if (recycle) {
                recycle(backgroundDrawable);
            }
            view.setBackgroundDrawable(null);
        }

        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            Drawable imageDrawable = imageView.getDrawable();
            if (imageDrawable != null) {
                imageDrawable.setCallback(null);
                if (recycle) {
                    recycle(imageDrawable);
                }
                imageView.setImageBitmap(null);
            }
        }

        // Children are visited before removeAllViewsInLayout runs, so the index loop walks a
        // stable child list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViewsInLayout();
        }
    }

    /**
     * Only BitmapDrawable bitmaps are recycled; other drawable types and a null argument are left
     * alone. Bitmap.recycle frees the pixels, so any other view still showing that bitmap would
     * fail when drawn.
     */
    private static void recycle(Drawable backgroundDrawable) {
        if (backgroundDrawable != null) {
            if (backgroundDrawable instanceof BitmapDrawable) {
                Bitmap backgroundBitmap = ((BitmapDrawable)backgroundDrawable).getBitmap();
                if (backgroundBitmap != null) {
                    backgroundBitmap.recycle();
                }
            }
        }
    }

    /**
     * Unlike unbindDrawables, this always recycles. The imageView must be non-null; an ImageView
     * with no drawable is left as is.
     */
    public static void recycleImageView(ImageView imageView) {
        Drawable imageDrawable = imageView.getDrawable();
        if (imageDrawable != null) {
            imageDrawable.setCallback(null);
            recycle(imageDrawable);
            imageView.setImageBitmap(null);
        }
    }

    /**
     * Showing can fail once the activity's window token is gone. BadTokenException,
     * IllegalArgumentException and InflateException are swallowed here, and the panel adjustment
     * below still runs.
     */
    public static void showAlertDialog(Dialog dialog, Context context) {
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException | IllegalArgumentException | InflateException ignored) {
        }

        // Clear the minimum height of the dialog's content and custom panels
        List<String> alertDialogTitleProperties = Arrays.asList(
                "contentPanel", "customPanel"
        );
        // The platform ids are looked up by name in the "android" package. getIdentifier returns 0
        // when a platform build lacks one, and that id is skipped. A found panel has its minimum
        // height set to 0, so short content does not leave blank space.
        for (String alertDialogTitleProperty : alertDialogTitleProperties) {
            int titleId = context.getResources()
                    .getIdentifier(alertDialogTitleProperty, "id", "android");
            if (titleId != 0) {
                View title = dialog.findViewById(titleId);
                if (title != null) {
                    title.setMinimumHeight(0);
                }
            }
        }
    }

    public static int getActionBarHeight(Activity activity) {
        TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize and converts that dimension to pixels for the current
        // density; a theme without the attribute yields 0.
        if (activity.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
            return actionBarHeight;
        }
        return 0;
    }


    public static int getStatusBarHeight(Resources resources) {
        int statusBarHeight = 0;
        // Reads the platform's own "status_bar_height" dimension by name; a missing resource
        // leaves the result at 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Display height minus the action bar and the status bar, e.g. 2340 - 147 - 63 = 2130 pixels.
     */
    public static int getWindowHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels - getActionBarHeight(activity) - getStatusBarHeight(activity.getResources());
    }


    public static int dipToPx(Resources resources, float dipValue) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Adding 0.5 rounds to the nearest value before the int cast, e.g. 10 dp at density 2.625
        // gives 26.25 + 0.5 = 26.75, so 26 px.
        int px = (int) (dipValue * displayMetrics.density + 0.5f);
        return px;
    }

    public static int pxToDip(Resources resources, float pixels) {
        // Truncates rather than rounds, e.g. 27 px at density 2.625 is 10.28, so the result is 10.
        return (int) (pixels / resources.getDisplayMetrics().density);
    }

    /**
     * The cast is unchecked, so a wrong type surfaces as a ClassCastException where the result is
     * used, not here.
     */
    @SuppressWarnings("unchecked")
    public static <T> T uncheckedCast(Object object) {
        return (T)object;
    }

    /**
     * Bolds only the first case-insensitive match, compared in Locale.US lowercase, e.g. "Blue
     * Shirt" with "shirt" bolds indices 5 to 10. A blank section or no match returns the content
     * unstyled; sectionToBold must be non-null.
     */
    public static SpannableStringBuilder makeSectionOfTextBold(String content, String sectionToBold) {
        SpannableStringBuilder biggerSpannable = new SpannableStringBuilder();
        if (sectionToBold.length() > 0 && !sectionToBold.trim().equals("")) {
            String lowerCaseContent = content.toLowerCase(Locale.US);
            sectionToBold = sectionToBold.toLowerCase(Locale.US);
            int startIndex = lowerCaseContent.indexOf(sectionToBold);
            int stopIndex = startIndex + sectionToBold.length();
            if (startIndex >= 0 && stopIndex >= 0) {
                if (startIndex >= 0 && stopIndex >= 0) {
                    biggerSpannable.append(content);
                    biggerSpannable.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), startIndex, stopIndex, 0);
                }
            } else {
                biggerSpannable.append(content);
            }
        } else {
            biggerSpannable.append(content);
        }
        return biggerSpannable;
    }

    /**
     * Dismissing a dialog whose window is gone can throw; these exceptions are swallowed so
     * teardown paths do not crash.
     */
    public static void safeDismiss(Dialog dialog) {
        try {
            dialog.dismiss();
        }
        catch (WindowManager.BadTokenException | IllegalArgumentException ignored) {

        }
    }

    /**
     * Same swallowing as the Dialog overload, for the DialogInterface handed to listeners.
     */
    public static void safeDismiss(DialogInterface dialogInterface) {
        try {
            dialogInterface.dismiss();
        }
        catch (WindowManager.BadTokenException | IllegalArgumentException ignored) {

        }
    }

    /**
     * DialogFragment.show throws IllegalStateException after the FragmentManager has saved its
     * state; in that case the dialog is simply not shown.
     */
    public static void safeShow(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        try {
            dialog.show(fragmentManager, tag);
        }
        catch (IllegalStateException ignored) {

        }
    }

    public static void commitAllowingStateLossNow(FragmentManager fragmentManager,
                                                  FragmentTransaction fragmentTransaction) {
        // commitAllowingStateLoss only schedules the transaction. executePendingTransactions then
        // runs it synchronously, so the fragments exist when this method returns. It must be
        // called on the main thread.
        fragmentTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    public static void postOnPreDraw(final Runnable runnable, final View view) {
        // Runs the runnable once, just before the view's next draw, when layout sizes are known.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                try {
                    runnable.run();
                } finally {
                    // Removing the listener in a finally block detaches it even if the runnable
                    // throws, so it never runs twice.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets the pending draw proceed.
                return true;
            }
        });
    }

    /**
     * Screen width is divided by the column count and then scaled to 80%, e.g. 1080 px and 2
     * columns gives 540 and then 432. The division is integer division, so any remainder is
     * dropped before scaling.
     */
    public static int getGalleryItemWidth(Activity activity) {
        int numColumns = activity.getResources().getInteger(R.integer.numProductColumns);
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        width /= numColumns;
        return Math.round(width * 0.8f);
    }

    /**
     * Maps two known error codes to localized strings. Any other code, or a null response, code or
     * resources, returns defaultString unchanged.
     */
    public static String getLocalizedStringForUrbnResponseCode(UrbnExceptionResponse urbnExceptionResponse, String defaultString, Resources resources) {
        if (urbnExceptionResponse != null && urbnExceptionResponse.code != null && resources != null) {
            switch (urbnExceptionResponse.code) {
                case "DUPLICATE_ADDRESS_FOUND":
                    return resources.getString(R.string.address_payments_add_address_error_already_exists);
                case "DUPLICATE_PAYMENT_FOUND":
                    return resources.getString(R.string.payment_entry_add_payment_error_already_exists);
                default:
                    break;
            }
        }

        return defaultString;
    }

    /**
     * Converts a full shop url into the shop path
     * Example input:
     * 'https://store.example/catalog/shop/plain-white-tee-1000000000'
     * Example output:
     * 'plain-white-tee-1000000000'
     * 
     * @param fullShopUrl a full shop url
     * @return the shop path if one is found indicated by /shop/ in the path
     */
    public static String getShopPathFromUrl(String fullShopUrl) {
        String shopPath = null;

        if (fullShopUrl != null) {
            int indexOfShop = fullShopUrl.indexOf("/shop/");
            if (indexOfShop != -1) {
                // 6 is the length of "/shop/", so the path starts right after the first match and
                // runs to the end of the string, query string included.
                int SHOPSOLIDUS_LENGTH = 6;
                int shopPathStartIndex = indexOfShop + SHOPSOLIDUS_LENGTH;
                shopPath = fullShopUrl.substring(shopPathStartIndex, fullShopUrl.length());
            }
        }

        return shopPath;
    }

    /**
     * Picks the largest positive unit: 1 day 3 hours ahead uses the days plural with 1, and 50
     * minutes ahead uses the minutes plural with 50. Each unit is truncated, so a date 59 seconds
     * ahead or any past date gives null, as does a null context or date.
     */
    public static String getGranularExpirationDateFormattedString(Context context, Date expirationDate, @PluralsRes int daysPluralResourceId, @PluralsRes int hoursPluralResourceId, @PluralsRes int minutesPluralResourceId) {

        if (context != null && expirationDate != null) {
            Date currentDate = new Date();
            int days = (int) Utilities.getDateDiff(currentDate, expirationDate, TimeUnit.DAYS);

            int hours = (int) Utilities.getDateDiff(currentDate, expirationDate, TimeUnit.HOURS);

            int minutes = (int) Utilities.getDateDiff(currentDate, expirationDate, TimeUnit.MINUTES);

            String expirationString = null;

            if (days > 0) {
                expirationString = context.getResources().getQuantityString(daysPluralResourceId, days, days);
            } else if (hours > 0) {
                expirationString = context.getResources().getQuantityString(hoursPluralResourceId, hours, hours);
            } else if (minutes > 0) {
                expirationString = context.getResources().getQuantityString(minutesPluralResourceId, minutes, minutes);
            }

            return expirationString;
        }

        return null;
    }

    public static String getHackedImageUrlForOrderHistory(String imageUrl) {

        if (imageUrl != null) {
            if (imageUrl.contains("http://")) {
                imageUrl = imageUrl.replace("http://", "https://");
            } else if (!imageUrl.contains("https://")) {

                String doubleSlash = "//";
                if (doubleSlash.equals(StringUtils.substring(imageUrl, 0, 2))) {
                    imageUrl = "https:" + imageUrl;
                }
            }
        }

        return imageUrl;
    }

    /**
     * Returns a fixed value; nothing here measures the device's keyboard.
     */
    public static int getEstimatedKeyboardHeight() {
        return 150;
    }

    public static double metersToMiles(double meters) {
        // One mile is 1609.344 m, so 1609.344 * 0.000621371 ≈ 1.0.
        return meters *  0.000621371;
    }

    /**
     * Replacing the empty string inserts a space between every character and at both ends, and
     * trim then drops the ends, e.g. "123" becomes " 1 2 3 " and then "1 2 3".
     */
    public static String getScreenReaderFriendlyNumber(String orderNumber) {
        if(orderNumber != null) {
            return orderNumber.replace("", " ").trim();
        }
        return null;
    }

    /**
     * The result is positive when date2 is later. TimeUnit.convert truncates toward zero, e.g. 90
     * minutes gives 1 hour and -90 minutes gives -1.
     */
    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillisecond = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillisecond, TimeUnit.MILLISECONDS);
    }

    public static String appendIfApplicable(String string, String appendString, boolean shouldAppend) {
        return shouldAppend ? string + appendString : string;
    }

    /**
     * Parses the query of a url into a map of names and values.
     */
    public static Map<String, String> getParams(String url) {
        // e.g. "x?a=1&b=2" yields {a=1, b=2}. Only the text between the first and second "?" is
        // read, values are not URL-decoded, and a repeated name keeps its last value. Any failure,
        // such as a url with "&" but no "?", leaves the map empty.
        Map<String, String> map = new HashMap<>();

        if (url != null && (url.contains("&") || url.contains("?"))){
            try {
                String[] urlParts = url.split("\\?");
                String query = urlParts[1];

                if(query.contains("&")) {
                    for (String param : query.split("&")) {
                        addNameValueToMapFromParam(param, map);
                    }
                } else {
                    addNameValueToMapFromParam(query, map);
                }
            }
            catch (Exception ignored){

            }
        }

        return map;
    }

    private static void addNameValueToMapFromParam(String param, Map<String, String> map) {
        // An entry needs exactly one "=". "a=b=c" splits into three parts, and "a=" splits into
        // one because split drops trailing empty strings, so both are skipped.
        String[] nameAndValue = param.split("=");
        if (nameAndValue.length == 2){
            map.put(nameAndValue[0],nameAndValue[1]);
        }
    }

    public static String getHost(String url) {
        String host = null;

        // Uses java.net.URL, so a missing or unknown scheme throws MalformedURLException and
        // yields null.
        try {
            URL url1 = new URL(url);
            host = url1.getHost();
        } catch (MalformedURLException e) {
            host = null;
        }
        return host;
    }

    public static String getLastPathComponent(String url) {
        String lastPathComponent = null;
        String path = null;

        try {
            // URI.create throws IllegalArgumentException for invalid syntax, which leaves path
            // null and the result null. For "/a/b/c" the result is "c", a trailing slash gives "",
            // and an opaque URI such as "mailto:x" has no path, so the result is null.
            URI uri = URI.create(url);
            path = uri.getPath();
        }
        catch (IllegalArgumentException e){

        }

        if (path != null) {
            lastPathComponent = StringUtils.substringAfterLast(path, "/");
        }

        return lastPathComponent;
    }

    /**
     * Builds an SSLContext from the platform's default trust managers and hands its socket factory
     * to apiManager. Passing a null KeyStore to init selects the system's default certificate
     * store. Setup failures become unchecked RuntimeExceptions.
     */
    public static void trustAll(ApiManager apiManager) {
        try {
            // Use the platform's default trust managers to validate certificate chains
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Install the trust managers
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustManagers, new java.security.SecureRandom());
            apiManager.setSslSocketFactory(sc.getSocketFactory());
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            throw new RuntimeException(e);
        }
    }

    public static JsonNode readTree(ObjectMapper objectMapper, InputStream in) throws IOException {
        // IOUtils.toString reads the whole stream into memory using the platform default charset;
        // closing the stream stays with the caller.
        String js = IOUtils.toString(in);


        // A blank body is turned into an IOException, so callers get an error rather than the
        // result of parsing an empty document.
        if(js == null || js.trim().isEmpty()){
            throw new IOException("Empty response from server");
        }

        return objectMapper.readTree(js);
    }

    /**
     * Walks dot-separated keys and treats a segment as an index when the current node is an array,
     * e.g. "items.0.name" takes field items, then its element 0, then field name. A missing field,
     * a non-numeric segment on an array, or an index past the end yields null. Keys that contain
     * dots cannot be addressed.
     */
    public static JsonNode nodeForKeyPath(JsonNode rootNode, String keyPath) {
        String[] split = keyPath.split("\\.");

        JsonNode node = rootNode;

        for (String value : split) {
            if (node == null) {
                break;
            }
            else if (node.isArray()) {
                try {
                    node = nodeAtIndex(node, Integer.valueOf(value));
                }
                catch (NumberFormatException nfe) {
                    node = null;
                }
            }
            else {
                node = node.get(value);
            }
        }

        return node;
    }

    /**
     * Checks bounds by size: with 3 elements, index 2 passes (3 >= 3) and index 3 gives null.
     */
    private static JsonNode nodeAtIndex(JsonNode node, int index) {
        return (node.size() >= (index + 1)) ? node.get(index) : null;
    }

    /**
     * Empty text, whitespace-only text and the literal text "null", which a JSON null node returns
     * from asText, all come back as null, so callers need to test only one case.
     */
    public static String nodeToString(JsonNode node){
        if(node == null){
            return null;
        }

        String nodeValue = node.asText();

        if(nodeValue != null && (nodeValue.trim().isEmpty() || nodeValue.equals("null"))){
            return null;
        }

        return nodeValue;
    }

    /**
     * Returns the first node's text when it has a usable value under nodeToString's rules;
     * otherwise it returns the second node's.
     */
    public static String nodeToString(JsonNode node0, JsonNode node1){
        String value = nodeToString(node0);

        if (value != null) {
            return value;
        }

        return nodeToString(node1);
    }

    /**
     * Missing, blank or unparsable values give 0, so 0 cannot be told apart from an absent field.
     * "12.5" also gives 0 because parseLong rejects decimals.
     */
    public static long nodeToLong(JsonNode node){
        String nodeValue = nodeToString(node);

        if(nodeValue != null) {
            try {
                return Long.parseLong(nodeValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Parses with Double.parseDouble, so "1e3" gives 1000.0; missing or unparsable input gives 0.
     */
    public static double nodeToDouble(JsonNode node){
        String nodeValue = nodeToString(node);

        if(nodeValue != null) {
            try {
                return Double.parseDouble(nodeValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        return 0;
    }

    /**
     * Same rules as nodeToDouble, at float precision.
     */
    public static float nodeToFloat(JsonNode node){
        String nodeValue = nodeToString(node);

        if(nodeValue != null) {
            try {
                return Float.parseFloat(nodeValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        return 0;
    }

    /**
     * "3.0" gives 0 because parseInt rejects decimals; values beyond int range also give 0.
     */
    public static int nodeToInt(JsonNode node){
        String nodeValue = nodeToString(node);

        if(nodeValue != null) {
            try {
                return Integer.parseInt(nodeValue);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        return 0;
    }

    /**
     * Boolean.parseBoolean accepts only "true", in any case, so "1" or "yes" give false.
     */
    public static boolean nodeToBoolean(JsonNode node){
        boolean value = false;

        String nodeValue = nodeToString(node);

        if(nodeValue != null) {
            value = Boolean.parseBoolean(nodeValue);
        }

        return value;
    }

    /**
     * Any nonzero integer text is true, e.g. "2" or "-1"; "0", non-numbers and missing nodes are
     * false.
     */
    public static boolean nodeToBinary(JsonNode node) {
        boolean value = false;

        String nodeValue = nodeToString(node);
        Integer intValue;

        if (nodeValue != null) {
            try {
                intValue = Integer.parseInt(nodeValue);
                if(intValue != 0) {
                    value = true;
                }
            } catch (NumberFormatException e) {
                value = false;
            }
        }

        return value;
    }

    /**
     * Only an exact "Y" is true; "y", "N" and anything else are false.
     */
    public static boolean nodeToUrbnBoolean(JsonNode node) {
        boolean value = false;

        String nodeValue = nodeToString(node);

        if (nodeValue != null) {
            if (nodeValue.equals("Y")) {
                value = true;
            } else if(nodeValue.equals("N")) {
                value = false;
            }
        }

        return value;
    }

    /**
     * parseInt does not trim, so " 5" gives 0, the same as null or non-numeric input.
     */
    public static int safeIntFromString(String string) {
        int value = 0;

        if (string != null) {
            try {
                value = Integer.parseInt(string);
            }
            catch (NumberFormatException ignored) {

            }
        }

        return value;
    }

    /**
     * Float.valueOf trims surrounding whitespace, so " 3.5 " gives 3.5; null or unparsable input
     * gives 0.
     */
    public static float safeFloatFromString(String string) {
        float value = 0;

        if(string != null) {
            try {
                value = Float.valueOf(string);
            } catch (Exception ignored) {

            }
        }

        return value;
    }

    /**
     * Null input returns null before any parsing. Android's getQueryParameter throws for
     * non-hierarchical URIs such as "mailto:x"; that exception is caught, logged and turned into
     * null, as is any other parsing error.
     */
    public static String safeStringFromUriQuery(String string, String queryKey) {

        if (string == null || queryKey == null) {
            return null;
        }

        try {
            Uri uri = Uri.parse(string);

            // Try standard query parameter first
            String value = uri.getQueryParameter(queryKey);
            if (value != null) {
                return value;
            }

            // Fallback: Try to extract from fragment (e.g., after /#?)
            // This handles URLs like: port://action/#?lineItemUuid=xxx&changeType=confirmed
            return extractQueryParameterFromFragment(uri, queryKey);

        } catch (Exception e) {
            SentryLogcatAdapter.w(TAG, "Error parsing URI query: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Only the text after the first "?" of the fragment is parsed, because the split is limited to
     * two pieces; e.g. the fragment "?a=1&b=2" yields "a=1&b=2" for lookup. That query is wrapped
     * in an otherwise empty Uri, so the platform's own parameter decoding can be reused.
     */
    private static String extractQueryParameterFromFragment(Uri uri, String queryKey) {
        // Get the fragment part (after #)
        String fragment = uri.getFragment();
        if (fragment == null || !fragment.contains("?")) {
            return null;
        }

        // Extract query string from fragment (e.g., "?lineItemUuid=xxx&changeType=confirmed")
        String[] fragmentParts = fragment.split("\\?", 2);
        if (fragmentParts.length <= 1) {
            return null;
        }

        // Parse the query parameters from the fragment
        try {
            Uri fragmentUri = new Uri.Builder()
                    .encodedQuery(fragmentParts[1])
                    .build();
            return fragmentUri.getQueryParameter(queryKey);
        } catch (Exception e) {
            SentryLogcatAdapter.w(TAG, "Error parsing fragment query: " + e.getMessage(), e);
            return null;
        }
    }

    // Great-circle distance between two coordinates (haversine formula)
    public static double distanceInMeters(double lat1, double lon1, double lat2, double lon2) {
        double R = 6371d; // km
        double dLat = Math.toRadians(lat2-lat1);
        double dLon = Math.toRadians(lon2-lon1);
        lat1 = Math.toRadians(lat1);
        lat2 = Math.toRadians(lat2);
        double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
                Math.sin(dLon/2) * Math.sin(dLon/2) * Math.cos(lat1) * Math.cos(lat2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
        return R * c * 1000d; // meters
    }

}
