// Stand-in for the maker's platform module: the result of an asynchronous request.
package rogo.iot.module.platform.callback;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorMessage);
}
