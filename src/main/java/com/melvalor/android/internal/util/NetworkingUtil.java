/*
 * Converts epoch milliseconds to and from HTTP-date strings through one shared GMT formatter,
 * reads a response body into a byte array, appends sorted query parameters to a Uri, maps socket
 * exceptions to ConnectivityProblem codes, and opens a URL in another app with an ACTION_VIEW
 * intent. The formatter is the only shared state, and every use of it locks on it, so the date
 * methods can run on any thread.
 */
package com.melvalor.android.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melvalor.android.internal.Constants;

import java.util.TimeZone;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

public class NetworkingUtil {
	private static final String TAG = "NetworkingUtil";

	/**
	 * With SOURCE retention the annotation only marks int values for the compiler, and callers
	 * compare the plain int constants.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface ConnectivityProblem {
		int NONE = 0;
		int NETWORK = 1;
		int HOST = 2;
		int AUTH = 3;
	}

	// HTTP-date format, always in GMT
	private static final SimpleDateFormat httpDateFormatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Constants.LOCALE_POSIX);

	static {
		httpDateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
	}

	public static String httpDateStringFromMillis(Long millis) {
		if (millis == null) return null;
		// SimpleDateFormat keeps mutable state while it works, so concurrent callers must not use
		// it without the lock.
		synchronized (httpDateFormatter) {
			return httpDateFormatter.format(new Date(millis));
		}
	}

	public static Long millisFromHttpDateString(String httpDateString) {
		if (!StringUtil.isValid(httpDateString)) return null;
		try {
			synchronized (httpDateFormatter) {
				return httpDateFormatter.parse(httpDateString).getTime();
			}
		} catch (Exception e) {
			Logger.log(2000, TAG, e, "Error parsing httpDateString");
			return null;
		}
	}

	public static byte[] byteArrayFromInputStream(InputStream is, int contentLength) throws IOException {
		// A null stream gives an empty array, and the stream is never closed here, so the caller
		// still owns it.
		if (is == null) {
			return new byte[0];
		}

		// A length of zero or less means the length is unknown, so 8 KB chunks are copied until
		// read returns -1.
		if (contentLength <= 0) {
			// Content length unknown: read until the end of the stream
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			int nRead;
			byte[] arr = new byte[8 * 1024];
			while ((nRead = is.read(arr, 0, arr.length)) != -1) {
				buffer.write(arr, 0, nRead);
			}
			buffer.flush();
			return buffer.toByteArray();
		}

		byte[] bytes = new byte[contentLength];

		int bytesRead = 0;
		int nBytesRead;
		// read may return fewer bytes than asked, so the offset advances after each call. For
		// contentLength 10, reads of 4 then 6 fill the array, but if the stream ends after 4, read
		// gives -1 and EOFException is thrown. Bytes past contentLength stay unread in the stream.
		while (bytesRead < contentLength) {
			nBytesRead = is.read(bytes, bytesRead, contentLength - bytesRead);
			if (nBytesRead < 0) {
				throw new EOFException("less bytes than reported contentLength");
			}
			bytesRead += nBytesRead;
		}
		return bytes;
	}

	public static Uri addQueryParams(Map<String, String> params, Uri url) {
		if (params == null || params.isEmpty() || url == null) {
			return url;
		}

		final ArrayList<String> urlQueryNameList = new ArrayList<>(params.keySet());
		final Uri.Builder builder = url.buildUpon();

		for (final String name : params.keySet()) {
			if (!StringUtil.isValid(name)) {
				Logger.log(2000, TAG, null, "Ignoring URL param key, is empty or null");
				urlQueryNameList.remove(name); // remove empty or null keys
			}
		}

		// Sorting gives a fixed order whatever the map type: {b=2, a=1} appends a=1 then b=2, and
		// values that StringUtil.isValid rejects are skipped with a log. Parameters already on url
		// stay ahead of these.
		Collections.sort(urlQueryNameList, new Comparator<String>() {
			@Override
			public int compare(String a, String b) {
				return String.valueOf(a).compareTo(String.valueOf(b));
			}
		});

		for (final String name : urlQueryNameList) {
			final String value = params.get(name);

			if (StringUtil.isValid(value)) {
				builder.appendQueryParameter(name, value);
			} else {
				Logger.log(2000, TAG, null, "Ignoring URL param value, is empty or null: ", value);
			}
		}

		// A build failure is logged and returns null, so even a non-null url can yield null.
		try {
			return builder.build();
		} catch (Exception e) {
			Logger.log(2000, TAG, e, "Error building URL: ", builder.toString());
			return null;
		}
	}

	public static @ConnectivityProblem int connectivityProblemForError(Exception e) {
		// Only the exception and its direct cause are checked. A timeout or an unknown host counts
		// as HOST, any other socket failure as NETWORK, and everything else, deeper causes
		// included, as NONE.
		if (e instanceof SocketTimeoutException ||
				e.getCause() instanceof SocketTimeoutException ||
				e instanceof UnknownHostException ||
				e.getCause() instanceof UnknownHostException) {

			Logger.log(2000, TAG, null, "Could not send request. Could not contact Melvalor: ", e.toString());
			return ConnectivityProblem.HOST;

		} else if (e instanceof SocketException ||
				e.getCause() instanceof SocketException) {

			Logger.log(2000, TAG, null, "Could not send request. General network connectivity problem: ", e.toString());
			return ConnectivityProblem.NETWORK;

		}
		return ConnectivityProblem.NONE;
	}

	public static boolean openURLFromString(Context context, String urlString) {
		if (!StringUtil.isValid(urlString)) return false;
		try {
			Uri url = Uri.parse(urlString);
			if (!StringUtil.isValid(url.getScheme())) {
				url = url.buildUpon().scheme("http").build();
			}
			Intent intent = new Intent(Intent.ACTION_VIEW, url);

			// NEW_TASK lets a context that is not an Activity start the activity.
			intent.addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK |
					Intent.FLAG_ACTIVITY_MULTIPLE_TASK
			);

			// Checking for a handler first avoids ActivityNotFoundException. Having no handler
			// returns false, and so does any other failure caught below.
			if (intent.resolveActivity(context.getPackageManager()) != null) {
				context.startActivity(intent);
				Logger.log(3000, TAG, null, "Started Activity for url: ", urlString);
				return true;
			} else {
				Logger.log(2000, TAG, null, "Could not resolve Activity for url: ", urlString);
				return false;
			}
		} catch (Exception e) {
			Logger.log(2000, TAG, e, "Could not start Activity for url: ", urlString);
			return false;
		}
	}
}
