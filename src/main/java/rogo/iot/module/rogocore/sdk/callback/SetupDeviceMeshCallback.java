package rogo.iot.module.rogocore.sdk.callback;

import org.jetbrains.annotations.NotNull;

/**
 * Listener for adding a device to a Mesh network, with progress and failure reporting.
 */
public interface SetupDeviceMeshCallback {
    /**
     * Complete configuration settings. Operation completed and device was added successfully to the selected Mesh network.
     */
    void onSetupMeshConfigurationCompleted();

    /**
     * Step names must not be null; the message may be null.
     */
    void onSetupMeshProgressStatus(@NotNull String step, int progress, String message);

    /**
     * Error callback of setup
     *
     * @param code    error code
     * @param message human readable error message
     */
    void onSetupFailure(int code, @NotNull String message);
}
