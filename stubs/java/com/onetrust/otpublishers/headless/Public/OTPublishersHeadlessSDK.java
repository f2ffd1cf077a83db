// Stand-in for the OneTrust headless SDK (not served by any registry): startSDK takes the consent
// configuration (banner, preference center, groups) that the SDK would download for the app id and
// language from the data's "oneTrust" entries (stubs/data/shop.json) and keeps it on the device;
// nothing is sent to OneTrust. The consent answers the app saves are kept on the device (shared by
// every instance, as in the SDK) and given back by getConsentStatusForGroupId, a group without an
// answer has its configured default; each saved change is broadcast inside the app with the group
// id as action, as the SDK does.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.onetrust.otpublishers.headless.Public.DataModel.OTCache;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class OTPublishersHeadlessSDK {
    private static final String PREFS = "OTSDK_CONSENT";
    private static final String KEY_GROUPS = "groups";
    private static final String KEY_INTERACTION = "interaction";
    private static final String KEY_STATUS = "status_";
    private static final String KEY_DATA = "data";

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
     * Keeps the parameters and the configuration for the app id in the language (its first part,
     * "en" for "en-GB"), and answers on the main thread, like the SDK; without a configuration it
     * fails as the SDK does for an unknown app id.
     */
    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        // domainUrl is ignored here, while the SDK downloads its configuration from that location.
        this.domainId = domainId;
        this.languageCode = languageCode;
        this.sdkParams = params;
        JSONObject data = configuration(domainId, languageCode);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data == null) {
                callback.onFailure(new OTResponse("OneTrust", 404, "No configuration for " + domainId + " in " + languageCode, ""));
                return;
            }
            prefs.edit().putString(KEY_DATA, data.toString()).apply();
            JSONArray groups = data.optJSONObject("domainData").optJSONArray("Groups");
            for (int i = 0; groups != null && i < groups.length(); i++) rememberGroup(groups.optJSONObject(i).optString("OptanonGroupId"));
            callback.onSuccess(new OTResponse("OneTrust", 200, "Configuration loaded", ""));
        });
    }

    private static JSONObject configuration(String domainId, String languageCode) {
        try (InputStream in = OTPublishersHeadlessSDK.class.getResourceAsStream("/shop.json")) {
            if (in == null) return null;
            JSONArray entries = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONArray("oneTrust");
            String language = String.valueOf(languageCode).split("[-_]")[0];
            for (int i = 0; entries != null && i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                if (entry.optString("appId").equals(domainId) && entry.optString("language").equalsIgnoreCase(language)) return entry;
            }
        } catch (Exception e) {
            // an unreadable configuration counts as none
        }
        return null;
    }

    private JSONObject data(String key) {
        try {
            return new JSONObject(prefs.getString(KEY_DATA, "{}")).optJSONObject(key);
        } catch (Exception e) {
            return null;
        }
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
     * Banner texts and groups come from the kept configuration; empty before startSDK.
     */
    public JSONObject getDomainGroupData() {
        JSONObject data = data("domainData");
        return data != null ? data : new JSONObject();
    }

    public JSONObject getCommonData() {
        JSONObject data = data("commonData");
        return data != null ? data : new JSONObject();
    }

    public JSONObject getPreferenceCenterData() {
        JSONObject data = data("preferenceCenterData");
        return data != null ? data : new JSONObject();
    }

    /**
     * 1 consented, 0 not consented; without a saved answer the group's configured Status
     * ("always active" or "active" 1, "inactive" 0), -1 for a group the configuration lacks.
     */
    public int getConsentStatusForGroupId(String groupId) {
        rememberGroup(groupId);
        String status = defaultStatus(groupId);
        return prefs.getInt(KEY_STATUS + groupId, status.isEmpty() ? -1 : status.equals("inactive") ? 0 : 1);
    }

    private String defaultStatus(String groupId) {
        JSONArray groups = getDomainGroupData().optJSONArray("Groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            if (group != null && group.optString("OptanonGroupId").equals(groupId)) return group.optString("Status").toLowerCase();
        }
        return "";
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
            for (String groupId : prefs.getStringSet(KEY_GROUPS, new HashSet<>())) {
                // Groups that are always active keep their consent.
                changes.put(groupId, defaultStatus(groupId).equals("always active") ? 1 : status);
            }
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
        prefs.edit().remove(KEY_DATA).apply();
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
