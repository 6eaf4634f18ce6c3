/*
 * Adds Wi-Fi scan results, scan end, Wi-Fi-set and indexed SSID events to the success, progress
 * and failure events of SetupDeviceCallback.
 */
package rogo.iot.module.rogocore.sdk.callback;

import org.jetbrains.annotations.NotNull;

public interface SetupDeviceWileCallback extends SetupDeviceCallback {
    void onWifiScanned(@NotNull String macDevice, int strength, int auth);

    void onWifiStopScanned();

    void onWifiSetted();

    void onWifiSsidInfo(int idx, String ssid);
}
