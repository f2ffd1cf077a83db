// Stand-in for the OneTrust headless SDK (not served by any registry): no consent configuration is
// downloaded and nothing is sent to OneTrust. The consent answers the app saves are kept on the
// device (shared by every instance, as in the SDK) and given back by getConsentStatusForGroupId;
// each saved change is broadcast inside the app with the group id as action, as the SDK does.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.onetrust.otpublishers.headless.Public.DataModel.OTCache;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OTPublishersHeadlessSDK {
    private static final String PREFS = "OTSDK_CONSENT";
    private static final String KEY_GROUPS = "groups";
    private static final String KEY_INTERACTION = "interaction";
    private static final String KEY_STATUS = "status_";

    private final Context context;
    private final SharedPreferences prefs;
    private final Map<String, Integer> updatedConsents = new HashMap<>();
    private String domainId;
    private String languageCode;
    private OTSdkParams sdkParams;
    private OTCache otCache;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the parameters and answers on the main thread, like the SDK; there is no data to
     * download, so the answer carries none.
     */
    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        this.domainId = domainId;
        this.languageCode = languageCode;
        this.sdkParams = params;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onSuccess(new OTResponse("OneTrust", 200, "Started without downloaded data", "")));
    }

    public void setOTCache(OTCache otCache) {
        this.otCache = otCache;
    }

    /**
     * True until the user has saved a consent choice.
     */
    public boolean shouldShowBanner() {
        return !prefs.contains(KEY_INTERACTION);
    }

    /**
     * Banner texts and groups come from the downloaded configuration, of which there is none.
     */
    public JSONObject getDomainGroupData() {
        return new JSONObject();
    }

    public JSONObject getCommonData() {
        return new JSONObject();
    }

    public JSONObject getPreferenceCenterData() {
        return new JSONObject();
    }

    /**
     * 1 consented, 0 not consented, -1 when no answer was saved for the group.
     */
    public int getConsentStatusForGroupId(String groupId) {
        rememberGroup(groupId);
        return prefs.getInt(KEY_STATUS + groupId, -1);
    }

    /**
     * Held until saveConsent, as in the SDK.
     */
    public synchronized void updatePurposeConsent(String groupId, boolean consent) {
        rememberGroup(groupId);
        updatedConsents.put(groupId, consent ? 1 : 0);
    }

    /**
     * "... - Allow All" and "... - Reject All" answer every group the app has asked about; other
     * interaction types save the updatePurposeConsent answers.
     */
    public void saveConsent(String interactionType) {
        Map<String, Integer> changes;
        synchronized (this) {
            changes = new HashMap<>(updatedConsents);
            updatedConsents.clear();
        }
        if (interactionType.endsWith("Allow All") || interactionType.endsWith("Reject All")) {
            int status = interactionType.endsWith("Allow All") ? 1 : 0;
            for (String groupId : prefs.getStringSet(KEY_GROUPS, new HashSet<>())) changes.put(groupId, status);
        }
        SharedPreferences.Editor editor = prefs.edit().putString(KEY_INTERACTION, interactionType);
        for (Map.Entry<String, Integer> change : changes.entrySet()) editor.putInt(KEY_STATUS + change.getKey(), change.getValue());
        editor.apply();
        for (Map.Entry<String, Integer> change : changes.entrySet()) {
            context.sendBroadcast(new Intent(change.getKey())
                    .putExtra("OT_CONSENT_STATUS", change.getValue())
                    .setPackage(context.getPackageName()));
        }
    }

    public synchronized void clearOTSDKData() {
        updatedConsents.clear();
        prefs.edit().clear().apply();
    }

    public void clearOTSDKConfigurationData() {
        domainId = null;
        languageCode = null;
        sdkParams = null;
        otCache = null;
    }

    private synchronized void rememberGroup(String groupId) {
        Set<String> groups = prefs.getStringSet(KEY_GROUPS, new HashSet<>());
        if (!groups.contains(groupId)) {
            Set<String> updated = new HashSet<>(groups);
            updated.add(groupId);
            prefs.edit().putStringSet(KEY_GROUPS, updated).apply();
        }
    }
}
