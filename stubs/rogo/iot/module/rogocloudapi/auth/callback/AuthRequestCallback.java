// Stand-in for the maker's cloud-API module: the result of a sign-in request.
package rogo.iot.module.rogocloudapi.auth.callback;

public interface AuthRequestCallback {
    void onSuccess();

    void onFailure(int errorCode, String errorMessage);
}
