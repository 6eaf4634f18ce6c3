/*
 * First link of the sharing-code sign-in. It receives the shared cloud config as a JSON string,
 * stores or loads the app keys it names, syncs app base info, then signs in with the config's
 * token through SharingSignInAuthCallback. Progress goes to 20 then 30 percent. A parse error, an
 * unloadable partner or a failed base sync ends in onFailure with code -1, while request errors
 * keep their own code.
 */
package jalvelix;

import org.json.JSONObject;

import rogo.iot.module.platform.ILogR;
import rogo.iot.module.rogocloudapi.auth.IoTAuthHandler;
import rogo.iot.module.rogocore.basesdk.callback.ProgressRequestCallback;

class SharingSignInTask extends ApiGetCloudCfg {
    final SmartService owner;
    final ProgressRequestCallback callback;
    final String sharingCode;

    SharingSignInTask(SmartService owner, String shareCode, String licenseToken, ProgressRequestCallback callback, String sharingCode) {
        super(shareCode, licenseToken);
        this.owner = owner;
        this.callback = callback;
        this.sharingCode = sharingCode;
    }

    @Override
    protected void onResult(String sharingConfig) {
        try {
            // the config carries the sign-in token and app secret, so it is not logged
            ILogR.D("RogoSmartService", "signInWithSharingUserCode");
            callback.onProgress(20, "get cloud config success");
            // root must hold a "config" object with string locationId and token, the shape
            // SmartService.fetchCloudConfig builds. org.json throws JSONException for a missing
            // key, which the catch turns into onFailure(-1, message).
            JSONObject root = new JSONObject(sharingConfig);
            JSONObject sharingObject = root.getJSONObject("config");
            String locationId = sharingObject.getString("locationId");
            String token = sharingObject.getString("token");
            // An app key and secret in the config are saved directly. A config with only partnerId
            // goes on when the partner loads, and a config with neither goes on to sync with the
            // keys already stored.
            if (sharingObject.has("appSecretKey")) {
                ILogR.D("RogoSmartService", "signInWithSharingUserCode", 11);

                // appKey is read with getString, so a config with appSecretKey but no appKey fails
                // through the catch.
                AppConfig.saveAppKey(sharingObject.getString("appKey"), sharingObject.getString("appSecretKey"));
            } else if (sharingObject.has("partnerId")) {
                if (!AppConfig.loadPartner(sharingObject.getString("partnerId"))) {
                    callback.onFailure(-1, "appKey & AppSecret not found 1");
                    return;
                }
            }

            // The lambda captures locationId, token and sharingObject, and it runs after the
            // base-info sync whichever key branch was taken.
            AppConfig.syncAppBaseInfo(result -> {
                if (result) {
                    callback.onProgress(30, "sync app base info success");
                    IoTAuthHandler.instance().signIn(token, new SharingSignInAuthCallback(SharingSignInTask.this, callback, locationId, sharingObject, sharingCode));
                } else {
                    callback.onFailure(-1, "can not sync app base info");
                }
            });

        } catch (Exception ex) {
            ILogR.D("signInWithSharingCodeUser signin error", ex.getMessage());
            callback.onFailure(-1, ex.getMessage());
        }

    }

    @Override
    protected void onError(int errorCode, String errorMessage) {
        ILogR.D("signInWithSharingCodeUser ApiGetCloudCfg", errorCode, errorMessage);
        callback.onFailure(errorCode, errorMessage);
    }
}
