// Stand-in for the sign-in service (the maker's cloud-API auth module): a plain in-memory session.
// A sign-in succeeds on a non-empty credential; while signed in, the access token is made from it.
package rogo.iot.module.rogocloudapi.auth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import rogo.iot.module.rogocloudapi.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocloudapi.auth.callback.GetTokenCallback;

public class IoTAuthHandler {
    private static final IoTAuthHandler INSTANCE = new IoTAuthHandler();

    private final String authApiKey = UUID.randomUUID().toString();
    private volatile String credential;

    public static IoTAuthHandler instance() {
        return INSTANCE;
    }

    private void signInAs(String credential, AuthRequestCallback callback) {
        if (credential == null || credential.isEmpty()) {
            callback.onFailure(401, "empty credential");
            return;
        }
        this.credential = credential;
        callback.onSuccess();
    }

    public void signIn(String authorizationCode, AuthRequestCallback callback) {
        signInAs(authorizationCode, callback);
    }

    public void signIn(String email, String password, String newPassword, String newEmail, AuthRequestCallback callback) {
        signInAs(password == null || password.isEmpty() ? null : email, callback);
    }

    public void updatePasswordOrVerifyAccount(String pwd, String pwdVerify, AuthRequestCallback callback) {
        if (pwd == null || !pwd.equals(pwdVerify)) {
            callback.onFailure(400, "passwords do not match");
            return;
        }
        signInAs(pwd, callback);
    }

    public boolean isAuthenticated() {
        return credential != null;
    }

    public void getAccessToken(String clientId, GetTokenCallback callback) {
        String signedIn = credential;
        if (signedIn == null) {
            callback.onGetTokenFailure(401, "not signed in");
            return;
        }
        callback.onAccessToken(clientId, UUID.nameUUIDFromBytes(signedIn.getBytes(StandardCharsets.UTF_8)).toString());
    }

    public String getAuthApiKey() {
        return authApiKey;
    }

    public void signOut(AuthRequestCallback callback) {
        credential = null;
        callback.onSuccess();
    }
}
