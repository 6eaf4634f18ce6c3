package jalvelix;

import org.json.JSONObject;

import rogo.iot.module.platform.callback.RequestCallback;

/**
 * Asks the cloud for the config shared under a share code; the request carries the licence token.
 * The constructor starts it, and the answer comes on another thread once the cloud replies.
 */
abstract class ApiGetCloudCfg {
    /**
     * The request goes out from this constructor. onResult or onError may run on another thread
     * before a subclass's own constructor finishes, so they must not rely on its fields.
     */
    ApiGetCloudCfg(String shareCode, String licenseToken) {
        // A null share code or licence token drops its key from the body, because JSONObject.put
        // with null removes the key.
        String body = new JSONObject().put("shareCode", shareCode).put("licenseToken", licenseToken).toString();
        CloudApi.call("POST", "/sharing/config", body, new RequestCallback<String>() {
            @Override
            public void onSuccess(String sharingConfig) {
                onResult(sharingConfig);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                onError(errorCode, errorMessage);
            }
        });
    }

    protected abstract void onResult(String sharingConfig);

    protected abstract void onError(int errorCode, String errorMessage);
}
