package jalvelix;

import rogo.iot.module.rogocloudapi.auth.callback.GetTokenCallback;

/**
 * Third link; receives the access token and uses the secret half to sync user info.
 */
class AccessTokenCallback implements GetTokenCallback {
    final SharingSignInAuthCallback outer;

    AccessTokenCallback(SharingSignInAuthCallback owner) {
        this.outer = owner;
    }

    @Override
    public void onAccessToken(String api_key, String api_key_secret) {
        AppConfig.syncUserInfoWithToken(api_key_secret, new AppInfoSyncCallback(this));
    }

    @Override
    public void onGetTokenFailure(int errorCode, String errorMessage) {
        // Clears prefs on failure, just as the earlier link does.
        AppConfig.prefs().clearPref();
        outer.callback.onFailure(errorCode, errorMessage);
    }
}
