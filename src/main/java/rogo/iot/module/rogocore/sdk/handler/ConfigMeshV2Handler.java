package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.ConnectMeshDeviceCallback;
import rogo.iot.module.rogocore.sdk.callback.LoadMeshNwkCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceMeshCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTBleScanned;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * Handle and support process configuration device, which integrate BLE connection
 * to setup device.
 *
 * Note: Handling setup device must follow order and describes like below:
 *
 * 1. checkMeshGatewayAvailable : check gateway exists and ready to add new device
 * 2. discoveryMeshDevice : discovery and find new Mesh device, can find all available devices
 * 3. stopDiscovery : to complete discovery and stop
 * 4. connectMeshDevice : connect to a specific Mesh device (returned from discovery)
 * 5. setupMeshDevice: start loading meshnetword from a gateway and setup to device
 * 6. completeAddDevice: complete add device to rogo-core, support want to change the device name
 * 7. resetCurrent: after complete add device, should reset current, to add next device
 *
 * Additional, at any time of process: below methods can be used to cancel process of adding device
 *
 * cancelCheckMeshGatewayAvailable
 * stopDiscovery
 * closeConnection
 *
 */
public interface ConfigMeshV2Handler extends ConfigMeshHandler {

    /**
     * Start loading mesh network of a gateway.
     *
     * Recommend to invoke {@link ConfigMeshHandler#checkMeshGatewayAvailable(GetDeviceAvailableCallback)}
     * to receive gateway id and live status. Then invoke this method. After successfully loaded, application
     * should invoke {@link ConfigMeshV2Handler#discoveryMeshDevice(DiscoveryIoTBleCallback)}
     * to find new device and {@link ConfigMeshV2Handler#connectMeshDevice(IoTBleScanned, ConnectMeshDeviceCallback)}
     * connect and process with the new device
     *
     * @param deviceId String, Unique id of gateway will be invoke setup
     * @param callback the callback to support process
     */
    void loadGatewayMeshNwkForSetup(String deviceId, LoadMeshNwkCallback callback);

    /**
     * Connect and initiate process will be invoke while the discovery device method is running.
     *
     * @param scanned Scanned device to connect
     * @param callback Callback to support process
     */
    void connectMeshDevice(IoTBleScanned scanned, ConnectMeshDeviceCallback callback);

    /**
     * Start ping device status, then support loading and setup mesh network to
     * the new device.
     *
     * @param setupCallback Callback to support process
     * @see #connectMeshDevice(IoTBleScanned, ConnectMeshDeviceCallback)
     */
    void setupMeshDevice(SetupDeviceMeshCallback setupCallback);

    /**
     * Start complete add setup device to Rogo-Core.
     *
     * @param mac -MAC of device was setup (from {@link ConfigMeshV2Handler#setupMeshDevice(SetupDeviceMeshCallback)}
     * @param name -Device name
     * @param typeId - Type of device
     * @param callback {@link RequestCallback} of {@link IoTDevice}
     * @see IoTDevice
     */
    void completeAddDevice(String mac, String name, int typeId, RequestCallback<IoTDevice> callback);

    /**
     * Start reset data device, preparing to add next device.
     */
    void resetCurrent();

    /**
     * Stop process and close current connection.
     */
    void closeConnection();
}
