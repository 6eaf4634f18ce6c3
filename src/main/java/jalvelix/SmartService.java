/*
 * Signs in to the cloud and starts the service. Every sign-in path (authorization code,
 * credentials, password update or verify, sharing code) runs initAfterSignIn, which syncs user
 * info and cloud data, opens the database and subscribes to notifications. The three direct paths
 * set signedIn only when that succeeds. fetchCloudConfig builds the shareable config that the
 * sharing-code path later reads, onStartService resumes a stored session at boot, and
 * signOutInternal resets local state. authState is 0 initially and after a failed data sync, 1
 * once authenticated and synced, and 2 when not authenticated or signed out.
 */
package jalvelix;

import org.json.JSONObject;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.platform.ILogR;
import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocloudapi.auth.IoTAuthHandler;
import rogo.iot.module.rogocloudapi.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocloudapi.auth.callback.GetTokenCallback;
import rogo.iot.module.rogocore.basesdk.callback.ProgressRequestCallback;
import rogo.iot.module.rogocore.basesdk.entity.IoTDeviceSpecs;
import rogo.iot.module.rogocore.sdk.SmartSdk;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.handler.LocalDevHandler;

public class SmartService extends BaseSmartService {
    private final String TAG = "RogoSmartService";

    /**
     * Built with this instance during field initialization, before the constructor body runs;
     * signInWithSharingUserCode consults its authenticate callback.
     */
    private final LocalDevHandler localDevHandler = new HostDeviceHandler(this);
    /**
     * True after a completed direct sign-in, boot sync or host device registration; false from
     * construction and after signOutInternal.
     */
    private boolean signedIn;

    public SmartService() {
        super();
        signedIn = false;
    }

    /**
     * Uploads the current session as a shared config and returns the share code uppercased. It
     * first gets a mobile access token, then posts config, verifyId set to code, and expireIn 60;
     * the config carries the keys SharingSignInTask reads. Token and upload errors both go to
     * callback.onFailure.
     */
    public void fetchCloudConfig(String code, final RequestCallback<String> callback) {
        cloudApi().requestAccessToken(new AccessTokenRequest() {
            @Override
            protected void onToken(String mobileAccessToken) {
                try {
                    JSONObject config = new JSONObject();
                    config.put("from", ClientType.App.ordinal());
                    config.put("rogoApiKey", "default");
                    config.put("token", mobileAccessToken);
                    config.put("locationId", currentLocationId());
                    config.put("authApiKey", IoTAuthHandler.instance().getAuthApiKey());
                    // org.json drops a key whose value is null, so with no stored secret the
                    // config lacks appSecretKey and the reader falls back to partnerId or to keys
                    // already stored.
                    config.put("appKey", AppConfig.prefs().getString("app_key", null));
                    config.put("appSecretKey", AppConfig.prefs().getString("app_key_secret", null));
                    config.put("partnerId", AppConfig.prefs().getString("app_partner_id", null));

                    JSONObject postData = new JSONObject();
                    postData.put("config", config);
                    postData.put("verifyId", code);
                    postData.put("expireIn", 60);

                    cloudApi().send(new SharedConfigRequest(postData.toString()) {
                        @Override
                        protected void onResponse(String shareCode) {
                            // signInWithSharingUserCode lowercases the code again, so its case
                            // does not matter on entry.
                            callback.onSuccess(shareCode.toUpperCase());
                        }

                        @Override
                        protected void onError(int errorCode, String message) {
                            callback.onFailure(errorCode, message);
                        }
                    });
                } catch (Exception ex) {

                }
            }

            @Override
            protected void onError(int errorCode, String message) {
                callback.onFailure(errorCode, message);
            }
        });

    }


    /**
     * Signs in with an authorization code, then runs initAfterSignIn. signedIn becomes true and
     * callback.onSuccess fires only after both steps succeed, and the Boolean from initAfterSignIn
     * is ignored.
     */
    public void signIn2(String authorizationCode, final AuthRequestCallback callback) {
        IoTAuthHandler.instance().signIn(authorizationCode, new AuthRequestCallback() {
            @Override
            public void onSuccess() {
                initAfterSignIn(new RequestCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean subTenantIsForcedToChangeName) {
                        signedIn = true;
                        callback.onSuccess();

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        callback.onFailure(errorCode, errorMessage);

                    }
                });

            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });

    }

    /**
     * Same two-step flow as signIn2, using the email and password sign-in; a failure in either
     * step goes straight to callback.
     */
    public void signInWithCredentials(String email, String password, String newPassword, String newEmail, final AuthRequestCallback callback) {
        IoTAuthHandler.instance().signIn(email, password, newPassword, newEmail, new AuthRequestCallback() {
            @Override
            public void onSuccess() {
                initAfterSignIn(new RequestCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean subTenantIsForcedToChangeName) {
                        signedIn = true;
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        callback.onFailure(errorCode, errorMessage);

                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * Same two-step flow, starting from the auth handler's password update or account
     * verification.
     */
    public void updatePasswordOrVerify(String pwd, String pwdVerify, final AuthRequestCallback callback) {
        IoTAuthHandler.instance().updatePasswordOrVerifyAccount(pwd, pwdVerify, new AuthRequestCallback() {
            @Override
            public void onSuccess() {
                initAfterSignIn(new RequestCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean subTenantIsForcedToChangeName) {
                        signedIn = true;
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        callback.onFailure(errorCode, errorMessage);
                    }
                });
            }
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * Starts the sharing-code chain: SharingSignInTask, SharingSignInAuthCallback,
     * AccessTokenCallback, AppInfoSyncCallback, then initAfterSignIn, with progress reported at
     * 20, 30, 50, 70 and finally 100.
     */
    @Override
    public void signInWithSharingUserCode(String shareCode, String licenseToken, final ProgressRequestCallback callback) {
        // A null shareCode throws NullPointerException here, before any callback is called.
        shareCode = shareCode.toLowerCase();

        ILogR.D(TAG, "signInWithSharingUserCode ", Thread.currentThread().getName());
        ProgressRequestCallback cb = callback;
        // intercept success event
        if (localDevHandler != null && localDevHandler.getAuthenticateCallback() != null) {
            cb = new ProgressRequestCallback() {
                @Override
                public void onProgress(int percent, String stepOfProgress) {
                    callback.onProgress(percent, stepOfProgress);
                    if (percent == 100) localDevHandler.getAuthenticateCallback().onSuccess();
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    callback.onFailure(errorCode, errorMessage);
                    localDevHandler.getAuthenticateCallback().onFailure(errorCode, errorMessage);
                }
            };
        }
        // The task is not stored, so the rest of the flow runs through its onResult or onError.
        // shareCode is passed twice, as the fetch code and as sharingCode.
        new SharingSignInTask(this, shareCode, licenseToken, cb, shareCode);
    }

    private int authState = 0;
    private boolean isAuthenticated;
    /**
     * Resumes a stored session at start. If authenticated, authState becomes 1, the database opens
     * and a sync check starts, and startServices runs without waiting for the check. Otherwise
     * authState becomes 2 and onServiceStarted still fires, with the service marked not started.
     */
    @Override
    protected void onStartService() {
        ILogR.D(TAG, "onStartServiceWithCloudVersion");

        if (IoTAuthHandler.instance().isAuthenticated()) {
            ILogR.D(TAG, "isAuthenticated true");
            authState = 1;
            Database.open();

            // A failed check is handled as a completed one that needs no cloud data, so the
            // service still subscribes, reports data ready and starts.
            cloudApi().checkSync(new SyncChecker.Callback() {
                @Override
                public void onCheckSyncCompleted(boolean needSyncDataFromCloud) {
                    ILogR.D(TAG, "onCheckSyncCompleted from boot service and isNeedSyncDataFromCloud", needSyncDataFromCloud);
                    subscribeNotificationTopic();
                    onSyncReady();
                    serviceListener().onDataReady();
                    signedIn = true;
                    setServiceStarted(true);
                    serviceListener().onServiceStarted();
                }

                @Override
                public void onCheckSyncFailed(int errorCode, String errorMsg) {
                    ILogR.D(TAG, "checkSync failure", errorCode, errorMsg);
                    onCheckSyncCompleted(false);
                }
            }, true, false);
            startServices();
        } else {
            ILogR.D(TAG, "isAuthenticated false");
            authState = 2;
            setServiceStarted(false);
            ILogR.D(TAG, "isAuthenticated return");
            serviceListener().onServiceStarted();
            ILogR.D(TAG, "isAuthenticated return");

        }
    }

    /**
     * Skips the subscription when the SDK has no notification handler.
     */
    private void subscribeNotificationTopic() {
        if (SmartSdk.notificationHandler() != null) {
            SmartSdk.notificationHandler().subcribeTopic(cloudApi().notificationTopic());
        }
    }

    public LocalDevHandler hostDeviceHandler() {
        return localDevHandler;
    }

    public int getAuthState() {
        return authState;
    }

    /**
     * Registers the host device, if any, with the cloud. The entity is built from the device
     * specs. locationId falls back to currentLocationId(), label and groupId are set only when
     * given, and the app and user ids come from AppConfig. With no host device, or one reporting
     * no MAC address, callback.onSuccess fires without registering.
     */
    void registerHostDevice(String desc, String label, String groupId, String locationId, final SuccessStatusCallback callback) {
        RogoModuleDevIoT moduleDevice = hostDevice();
        if (moduleDevice != null) {
            ILogR.D(TAG, "hostDevice != null so start service as a device");

            ILogR.D(TAG, "getLocalDevSpecInfo", gson().toJson(moduleDevice.getDeviceSpecInfo()));

            String macAddr = moduleDevice.getLocalDevMac();
            if (macAddr == null) {
                ILogR.D(TAG, "hostDevice return mac address null, so skip action");
                callback.onSuccess();
                return;
            }

            DeviceEntity localDevice = DeviceConverter.fromSpecs((IoTDeviceSpecs) moduleDevice.getDeviceSpecInfo());
            localDevice.setDesc(desc);
            if (locationId != null)
                localDevice.setLocationId(locationId);
            else
                localDevice.setLocationId(currentLocationId());
            if (label != null)
                localDevice.setLabel(label);
            if (groupId != null)
                localDevice.setGroupId(groupId);
            localDevice.setAppId(AppConfig.appId());
            localDevice.setUserId(AppConfig.userId());

            // On success, signedIn is set and the caller hears, then the service is marked started
            // and the listener gets the new uuid. On error, the caller hears the failure and the
            // session is signed out.
            cloudApi().registerDevice(localDevice, new ResultCallback<DeviceEntity>() {
                @Override
                public void onResult(DeviceEntity result) {
                    signedIn = true;
                    callback.onSuccess();
                    setServiceStarted(true);
                    serviceListener().onHostDeviceStarted(result.getUuid());
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    ILogR.D(TAG, "checkLoadIoTDevice:onFailure2", errorCode, errorMessage);
                    callback.onFailure(errorCode, errorMessage);
                    signOutInternal();
                }

            });

        } else {
            ILogR.D(TAG, "hostDevice == null so start service as a application");
            callback.onSuccess();
        }
    }

    /**
     * Passes true to the callback after user info and cloud data sync. It reports failure when the
     * data sync fails, and, after signing out, when user info fails.
     */
    public void initAfterSignIn(final RequestCallback<Boolean> callback) {
        ILogR.D(TAG, "initAfterSignIn");

        // Set before any sync call so the requests below go to the host AppConfig holds.
        ApiEnvironment.host = AppConfig.cloudHost();

        AppConfig.syncUserInfo(new RequestCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Cloud data syncs only after user info succeeds. A data sync failure sets
                // authState to 0 and leaves the session signed in.
                cloudApi().syncAfterSignIn(new SuccessStatusCallback() {
                    @Override
                    public void onSuccess() {
                        // The database opens and notifications subscribe before the caller sees
                        // true.
                        authState = 1;
                        Database.open();
                        subscribeNotificationTopic();
                        callback.onSuccess(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        ILogR.D(TAG, "onFailure3", errorCode, errorMessage);
                        authState = 0;
                        callback.onFailure(errorCode, errorMessage);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                signOutInternal();
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    /**
     * Gets an access token for clientId() and hands it to callback with the app key, secret,
     * account id, app name and client id; token failures are logged and passed on.
     */
    @Override
    public void fetchAccessToken(final AuthInfoCallback callback) {
        IoTAuthHandler.instance().getAccessToken(clientId(), new GetTokenCallback() {
            @Override
            public void onAccessToken(String appMark, String appMarkToken) {
                callback.onAuthInfo(appMark, AppConfig.appKey(), AppConfig.appSecret(), appMarkToken, accountId(), appName(), clientId());
            }

            @Override
            public void onGetTokenFailure(int errorCode, String errorMessage) {
                ILogR.D(TAG, "onGetTokenFailure", errorCode, errorMessage);
                callback.onAuthFailure(errorCode, errorMessage);
            }
        });

    }

    /**
     * Starts the auth handler's sign-out without waiting on its result, then clears local state at
     * once: authState 2, signedIn false, base state, cloud API state, and finally records the
     * current database version in preferences.
     */
    @Override
    public void signOutInternal() {
        ILogR.D(TAG, "signOutInternal");

        IoTAuthHandler.instance().signOut(new AuthRequestCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });

        authState = 2;
        signedIn = false;
        super.signOutInternal();

        cloudApi().reset();
        AppConfig.prefs().setInt("database_version", Database.version());
    }

    @Override
    public boolean isSignedIn() {
        return signedIn;
    }
}
