package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceWileCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * Handle and support process configuration device, which integrate TCP connection
 * to setup device.
 *
 * Note: Handling setup device must follow order and describes like below:
 *
 * 1. discoveryWileDevice : discovery and find new Wile device, can find all available devices
 * 2. stopDiscovery : to complete discovery and stop
 * 3. setupWileDevice : request to startSetup process, and return information of setup result
 * 4. scanWifi : Only invoke In case device support connect to wifi
 * 5. setWifiPwd : Only invoke In case device support connect to wifi
 * 6. completeAddDevice: complete add device to rogo-core, support want to change the device name
 *
 * Additional, at any time of process: below methods can be used to cancel process of adding device
 *
 * cancelSetupWileDevice
 * stopDiscovery
 * closeConnection
 *
 */
public interface ConfigWileDeviceV2Handler extends ConfigWileDeviceHandler {

    /**
     * Start requests scanning Wifi that Wile device can access.
     */
    void scanWifi();

    /**
     * Start setup a Wile (TCP) device. This method should be invoked after discovery a new
     * device.
     *
     * @param connect IoTBleScanned of a device
     * @param callback Callback to support process
     * @see ConfigWileDeviceHandler#discoveryWileDevice(DiscoveryIoTWileCallback)
     */
    void setupWileDevice(IoTBleScanned connect, SetupDeviceWileCallback callback);

    /**
     * Start complete add setup device to Rogo-Core.
     *
     * @param mac Device mac will setup
     * @param name Device name
     * @param typeId - Type of device
     * @param callback callback {@link RequestCallback} of {@link IoTDevice}
     * @see IoTDevice
     */
    void completeAddDevice(String mac, String name, int typeId, RequestCallback<IoTDevice> callback);

    /**
     * Stop process connect to Wile device and close current connect.
     */
    void closeConnection();
}
