package rogo.iot.module.rogocore.sdk.callback;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import rogo.iot.module.platform.entity.IoTOsNwkInterface;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * Direct-config setup listener; unlike SetupDeviceCallback it hands over the created IoTDevice on
 * success and uses a numeric progress code.
 */
public interface SetupDeviceWileDirectCallback {

    /**
     * Receives the device's OS network interfaces, as parsed by
     * IoTObjState.getOsNetworkInterfaces.
     */
    void onListOsNetworkInterfaces(Collection<IoTOsNwkInterface> osNetworkInterfaces);

    void onWifiScanned(@NotNull String macDevice, int strength, int auth);

    void onWifiStopScanned();

    void onWifiSetted();

    /**
     * SSIDs arrive one per call, tagged with their index.
     */
    void onWifiSsidInfo(int idx, String ssid);

    /**
     * To notify the progress of the setup.
     *
     * @param code     progress code
     * @param progress progress message
     */
    void onProgress(int code, String progress);

    /**
     * To notify the success of the setup.
     */
    void onSuccess(IoTDevice device);

    /**
     * Error callback of setup
     *
     * @param code    error code
     * @param message human readable error message
     */
    void onFailure(int code, String message);

}
