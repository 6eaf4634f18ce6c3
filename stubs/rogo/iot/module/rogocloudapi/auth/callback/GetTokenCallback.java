// Stand-in for the maker's cloud-API module: an access token for an app, or why there is none.
package rogo.iot.module.rogocloudapi.auth.callback;

public interface GetTokenCallback {
    void onAccessToken(String appMark, String appMarkToken);

    void onGetTokenFailure(int errorCode, String errorMessage);
}
