/*
 * Second link of the sharing-code sign-in, handed to the auth handler's sign-in. Success reports
 * 50 percent and asks for an access token, passing itself to AccessTokenCallback so later links
 * can reach its progress callback and task. Failure clears stored preferences before reporting.
 */
package jalvelix;

import org.json.JSONObject;

import rogo.iot.module.rogocloudapi.auth.IoTAuthHandler;
import rogo.iot.module.rogocloudapi.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.ProgressRequestCallback;

class SharingSignInAuthCallback implements AuthRequestCallback {
    final SharingSignInTask owner;
    final ProgressRequestCallback callback;
    final String locationId;
    final JSONObject config;
    final String sharingCode;

    SharingSignInAuthCallback(SharingSignInTask owner, ProgressRequestCallback callback, String locationId, JSONObject config, String sharingCode) {
        this.owner = owner;
        this.callback = callback;
        this.locationId = locationId;
        this.config = config;
        this.sharingCode = sharingCode;
    }

    @Override
    public void onSuccess() {
        callback.onProgress(50, "signInWithSharingCodeUser success");
        // The first argument is null here, where SmartService.fetchAccessToken passes clientId().
        IoTAuthHandler.instance().getAccessToken(null, new AccessTokenCallback(this));
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        AppConfig.prefs().clearPref();
        callback.onFailure(errorCode, errorMessage);
    }
}
