package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for Google's consent service (UMP, stubs/, see README): that service can't be reached here, so it answers
 * as for a user to whom no consent form applies. Before an update the status is unknown and ads may not be
 * requested; a consent info update always succeeds and makes consent and privacy options "not required", which
 * allows ads. Only the members the app calls.
 */
public class ConsentInformation {
    /** Whether the privacy options entry point must be shown. */
    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private static final int STATUS_UNKNOWN = 0;
    private static final int STATUS_NOT_REQUIRED = 1;
    private static final int STATUS_OBTAINED = 3;

    private int consentStatus = STATUS_UNKNOWN;
    private PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;

    ConsentInformation() {
    }

    /** Always succeeds: no form applies here. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        consentStatus = STATUS_NOT_REQUIRED;
        privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** True once consent is not required or has been obtained. */
    public boolean canRequestAds() {
        return consentStatus == STATUS_NOT_REQUIRED || consentStatus == STATUS_OBTAINED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }
}
