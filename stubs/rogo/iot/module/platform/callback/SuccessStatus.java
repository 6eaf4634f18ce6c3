// Stand-in for the maker's platform module: a yes-or-no result of an asynchronous step.
package rogo.iot.module.platform.callback;

public interface SuccessStatus {
    void onStatus(boolean success);
}
