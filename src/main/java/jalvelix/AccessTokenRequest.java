package jalvelix;

/**
 * Asks CloudApi for the session's access token.
 */
abstract class AccessTokenRequest {
    /**
     * CloudApi stores the token before calling this, so later signed requests reuse it without
     * asking again.
     */
    protected abstract void onToken(String accessToken);

    protected abstract void onError(int errorCode, String message);
}
