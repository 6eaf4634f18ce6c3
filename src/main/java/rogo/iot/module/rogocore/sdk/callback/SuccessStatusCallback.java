package rogo.iot.module.rogocore.sdk.callback;

/**
 * The end of an asynchronous step: success, or a failure with its code.
 */
public interface SuccessStatusCallback {
    /**
     * From CloudApi, errorCode is the HTTP status, -1 with no reply, or the token request's code.
     */
    void onSuccess();

    void onFailure(int errorCode, String errorMessage);
}
