package jalvelix;

/**
 * The session's access token together with the app and account that it belongs to.
 */
public interface AuthInfoCallback {
    void onAuthInfo(String appMark, String appKey, String appSecret, String appMarkToken, String accountId, String appName, String clientId);

    /**
     * Comes in place of onAuthInfo when the token or its info cannot be had.
     */
    void onAuthFailure(int errorCode, String errorMessage);
}
