// Stand-in for the EvreRen challenge SDK (not served by any registry): recognises a challenge
// (block) response and reports it as not solved, since no one can solve it here, unless a test
// has set another outcome. Nothing is sent anywhere.
package com.evreren.mobile_sdk;

import com.evreren.msdk.c.i;

import org.json.JSONException;
import org.json.JSONObject;

public final class EvreRen {
    private static volatile EvreRenChallengeResult challengeResult = EvreRenChallengeResult.CANCELLED;

    private EvreRen() {
    }

    public interface ChallengeCallback {
        void onResult(EvreRenChallengeResult result);
    }

    /**
     * For tests: the outcome reported for the next challenges.
     */
    public static void setChallengeResult(EvreRenChallengeResult result) {
        challengeResult = result;
    }

    /**
     * Returns false, without calling back, when the body is not a challenge response.
     */
    public static boolean handleResponse(String response, String url, ChallengeCallback callback) {
        if (!isChallenge(response)) return false;
        i.m().a(response, url);
        if (callback != null) callback.onResult(challengeResult);
        return true;
    }

    private static boolean isChallenge(String response) {
        try {
            String action = new JSONObject(response).optString("action");
            return action.equals("captcha") || action.equals("block");
        } catch (JSONException e) {
            return false;
        }
    }
}
