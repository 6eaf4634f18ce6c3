/*
 * Fourth link of the sharing-code sign-in. After user info syncs, it reports 70 percent and runs
 * SmartService.initAfterSignIn, reaching the service through the chain of owner fields. If the
 * sync fails, it logs, clears stored preferences and reports the error.
 */
package jalvelix;

import rogo.iot.module.platform.ILogR;
import rogo.iot.module.platform.callback.RequestCallback;

class AppInfoSyncCallback implements RequestCallback<UserInfo> {
    final AccessTokenCallback outer;

    AppInfoSyncCallback(AccessTokenCallback owner) {
        this.outer = owner;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        outer.outer.callback.onProgress(70, "sync app use info success");
        outer.outer.owner.owner.initAfterSignIn(new SharingInitCallback(this));
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        ILogR.D("signInWithSharingCodeUser initAfterSignIn failure", errorCode, errorMessage);
        AppConfig.prefs().clearPref();
        outer.outer.callback.onFailure(errorCode, errorMessage);
    }
}
