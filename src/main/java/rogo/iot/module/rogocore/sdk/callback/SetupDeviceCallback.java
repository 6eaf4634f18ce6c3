package rogo.iot.module.rogocore.sdk.callback;

import org.jetbrains.annotations.NotNull;

/**
 * Setup listener that reports success, progress steps or a single failure with a code.
 */
public interface SetupDeviceCallback {
    /**
     * To notify the success of the setup.
     */
    void onSuccess();

    /**
     * Step names must not be null; the message may be null.
     */
    void onProgress(@NotNull String step, int progress, String message);

    /**
     * Error callback of setup
     *
     * @param code    error code
     * @param message human readable error message
     */
    void onSetupFailure(int code, @NotNull String message);
}
