// Stand-in for the maker's base SDK module: progress of a long request, in percent, or its failure.
package rogo.iot.module.rogocore.basesdk.callback;

public interface ProgressRequestCallback {
    void onProgress(int percent, String stepOfProgress);

    void onFailure(int errorCode, String errorMessage);
}
