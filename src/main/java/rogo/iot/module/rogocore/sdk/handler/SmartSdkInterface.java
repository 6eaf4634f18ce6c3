/*
 * Extends the base SDK contract with account operations and provisioning handlers. Sign-in can
 * start from an access token, from a username and password with country code and OTP, or from a
 * sharing code. Partner login first calls requestOtpPartner for a phone and country code, then
 * passes the OTP it produced to getLoginTokenForPartner. getAccessTokenByLoginToken takes a login
 * token string.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocloudapi.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocloudapi.auth.callback.GetTokenFromLoginTokenCallback;
import rogo.iot.module.rogocore.sdk.callback.LocalDeviceEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

public interface SmartSdkInterface extends SdkBaseHandler {

    void getAccessTokenByLoginToken(String loginToken, GetTokenFromLoginTokenCallback callback);

    void requestOtpPartner(String phone, String countryCode, SuccessStatusCallback statusCallback);

    void getLoginTokenForPartner(String phone, String countryCode, String otp, RequestCallback<String> callback);

    /**
     * createSharingUserCode delivers a code string of the kind the signInWithSharingUserCode
     * overloads accept, and the second overload also sends a display name.
     */
    void createSharingUserCode(RequestCallback<String> tokenCallback);

    void signInWithSharingUserCode(String sharingCode, AuthRequestCallback authRequestCallback);

    void signInWithSharingUserCode(String sharingCode, String displayName, AuthRequestCallback authRequestCallback);

    void signIn(String accessToken, AuthRequestCallback authRequestCallback);

    void signIn(String username, String password, String countryCode, String otp, AuthRequestCallback authRequestCallback);

    /**
     * Sign-up, sign-in, password update, forgot and sign-out all report through
     * AuthRequestCallback, and signUp also carries a tknForUpdate string next to the OTP.
     */
    void signUp(String email, String password, String otp, String tknForUpdate, AuthRequestCallback authRequestCallback);

    void updatePasswordOrVerifyAccount(String email, String password, AuthRequestCallback authRequestCallback);

    void forgot(String email, AuthRequestCallback authRequestCallback);

    void signOut(AuthRequestCallback authRequestCallback);

    /**
     * isAuthenticated is the only account query here that answers synchronously.
     */
    boolean isAuthenticated();

    /**
     * Accessors for the configuration, discovery and notification handlers; the base interface can
     * also replace the notification handler through setNotificationHandler.
     */
    ConfigGatewayHandler configGatewayHandler();

    ConfigMeshHandler configMeshHandler();

    ConfigWileDeviceHandler configWileHandler();

    ConfigWileDirectDeviceHandler configWileDirectDeviceHandler();

    DiscoveryWileDirectDeviceHandler discoveryWileDirectDeviceHandler();

    ConfigZigbeeHandler configZigbeeHandler();

    ConfigRfHandler configRfHandler();

    ConfigIrDeviceHandler learnIrDeviceHandler();

    NotificationHandler notificationHandler();

    Config3rdCameraHandler config3rdCameraHandler();

    /**
     * Local device event listeners are added and removed in pairs that use the same callback
     * object.
     */
    void registerLocalDeviceEventCallback(LocalDeviceEventCallback eventCallback);

    void unregisterLocalDeviceEventCallback(LocalDeviceEventCallback eventCallback);
}
