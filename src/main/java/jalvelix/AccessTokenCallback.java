/*
 * Continues the sharing-code sign-in once an access token arrives: the token is used to sync user
 * info. If no token comes, stored preferences are wiped before the error reaches the progress
 * callback held by SharingSignInAuthCallback.
 */
package jalvelix;

import rogo.iot.module.rogocloudapi.auth.callback.GetTokenCallback;

/**
 * Third link; receives the access token and syncs user info with it.
 */
class AccessTokenCallback implements GetTokenCallback {
    final SharingSignInAuthCallback outer;

    AccessTokenCallback(SharingSignInAuthCallback owner) {
        this.outer = owner;
    }

    @Override
    public void onAccessToken(String appMark, String appMarkToken) {
        AppConfig.syncUserInfoWithToken(appMarkToken, new AppInfoSyncCallback(this));
    }

    @Override
    public void onGetTokenFailure(int errorCode, String errorMessage) {
        AppConfig.prefs().clearPref();
        outer.callback.onFailure(errorCode, errorMessage);
    }
}
