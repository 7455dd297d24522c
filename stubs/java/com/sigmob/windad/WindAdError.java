/* Stand-in for Sigmob's com.sigmob.windad.WindAdError: why an ad failed (code and message). */
package com.sigmob.windad;

public enum WindAdError {
    ERROR_SIGMOB_PLACEMENTID_EMPTY(600101, "placement id is empty"),
    ERROR_SIGMOB_AD_NOT_READY(600102, "the ad is not ready");

    private final int errorCode;
    private final String message;

    WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
