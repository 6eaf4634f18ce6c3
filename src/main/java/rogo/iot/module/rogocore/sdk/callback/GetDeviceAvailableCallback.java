/*
 * Callback that delivers the ID of a device reported as available.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface GetDeviceAvailableCallback {
    void onDeviceAvailable(String deviceID);
}
