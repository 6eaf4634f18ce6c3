package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.entity.IoTWifiInfo;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileDirectCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTWileDirectConfigDevice;

/**
 * Handler for configuration wile-direct device over BLE or LAN (TCP).
 */
public interface ConfigWileDirectDeviceHandler {

    /**
     * Start an process setup device.
     *
     * @param passiveDevice device to setup
     * @param callback Call back to support process
     * @see IoTWileDirectConfigDevice
     */
    void startSetupDeviceOverWileDirect(IoTWileDirectConfigDevice passiveDevice, SetupDeviceWileDirectCallback callback);

    /**
     * Start process sync cloud-configuration information.
     *
     * @param dvId String
     * @param wifiPass Wifi password or token-config
     * @param region Region
     */
    void startSyncCloudConfigToDevice(String dvId, String wifiPass, String region);

    /**
     * check change information Network
     */
    void checkNetworkInterfaceInfo();

    /**
     * Process connect device to a network
     * @param wifiInfo Wifi info
     * @param wifiPass Wifi password or Xxtea
     */
    void setNetworkConnectWifi(int type, IoTWifiInfo wifiInfo, String wifiPass, boolean isWep);

    /**
     * Process connect device to a network
     * @param ssid String, mean SsId or token-config
     * @param wifiPass Wifi password or Xxtea
     */
    void setNetworkConnectWifi(int type, String ssid, String wifiPass, boolean isWep);

    /**
     * Scan WiFi near device.
     */
    void scanWifi();

    /**
     * cancel process
     */
    void cancel();
}
