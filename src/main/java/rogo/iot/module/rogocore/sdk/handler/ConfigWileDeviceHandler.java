package rogo.iot.module.rogocore.sdk.handler;

import jalvelix.bZ;

import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTWileCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTWileScanned;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;

/**
 * Wile setup runs discovery, setup, wifi credentials, then naming; cancel methods end each stage.
 */
public interface ConfigWileDeviceHandler {

    /**
     * Start discovery to find new wile device.
     * @param callback Callback to support process
     */
    void discoveryWileDevice(DiscoveryIoTWileCallback callback);

    /**
     * Stop discovery Wile device
     */
    void stopDiscovery();

    /**
     * Start config non Mesh device.
     * @param setupDeviceInfo setupDeviceInfo {@link SetupDeviceInfo}
     * @param callback Callback to support process
     */
    void startSetupWileDevice(SetupDeviceInfo setupDeviceInfo, SetupDeviceWileCallback callback);

    /**
     * identify device
     */
    void identifyDevice(IoTWileScanned ioTWileScanned, SuccessStatus callback);

    /**
     * set wifi password for non Mesh device
     * @param timeout: time out to search all available wifi. unit: milisecond
     * @param password: pass of the wifi
     * @param wifiSsid: wifi name
     */
    void setWifiPwd(int timeout, String password, String wifiSsid, boolean connectNetwork);

    /**
     * Variant of setWifiPwd without the connectNetwork flag.
     */
    void setWifiPwd(int timeout, String password, String wifiSsid);

    /**
     *  set name for device
     */
    void finishConfigDevice(String deviceId, String name);

    /**
     * cancel setup Wile Device
     */
    void cancelSetupWileDevice();

    /**
     * start ota device
     * @param otaInfo OTA info
     */
    void startOTAProgress(bZ otaInfo, SuccessStatus callback);
}
