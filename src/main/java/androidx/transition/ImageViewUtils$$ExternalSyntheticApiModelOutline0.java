/*
 * Creates builders for Android ad services request and data types, covering custom audiences, ad
 * data, bidding data, measurement deletion, web source and trigger registration, and topics
 * requests. Each factory only calls a builder constructor and returns the builder unconfigured, so
 * callers set fields and call build themselves. The methods share no state and need no call order.
 */
package androidx.transition;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.adservices.topics.GetTopicsRequest;
import android.net.Uri;

import java.util.List;

public final /* synthetic */ class ImageViewUtils$$ExternalSyntheticApiModelOutline0 {
    /**
     * Empty body, like the three methods after it; calling any of them has no effect.
     */
    public static /* synthetic */ void m_11() {
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }

    /**
     * Builders from the no-argument factories start with no fields set.
     */
    public static /* synthetic */ AdData.Builder m() {
        return new AdData.Builder();
    }

    public static /* synthetic */ CustomAudience.Builder m_3() {
        return new CustomAudience.Builder();
    }

    public static /* synthetic */ JoinCustomAudienceRequest.Builder m_4() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static /* synthetic */ LeaveCustomAudienceRequest.Builder m_5() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static /* synthetic */ TrustedBiddingData.Builder m_6() {
        return new TrustedBiddingData.Builder();
    }

    public static /* synthetic */ DeletionRequest.Builder m_7() {
        return new DeletionRequest.Builder();
    }

    /**
     * The registration Uri is handed straight to the builder constructor; this method adds no
     * checks of its own.
     */
    public static /* synthetic */ WebSourceParams.Builder m(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }

    /**
     * The builder constructor takes a list of WebSourceParams, such as those made by the overload
     * above; the raw List type means element types are not checked at compile time here.
     */
    public static /* synthetic */ WebSourceRegistrationRequest.Builder m(List webSourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri);
    }

    /**
     * Trigger params built here are what go into the list passed to m_9.
     */
    public static /* synthetic */ WebTriggerParams.Builder m_8(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }

    public static /* synthetic */ WebTriggerRegistrationRequest.Builder m_9(List webTriggerParams, Uri destination) {
        return new WebTriggerRegistrationRequest.Builder(webTriggerParams, destination);
    }

    public static /* synthetic */ GetTopicsRequest.Builder m_10() {
        return new GetTopicsRequest.Builder();
    }
}
