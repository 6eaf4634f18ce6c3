package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.sdk.callback.DiscoveryIoTBleCallback;
import rogo.iot.module.rogocore.sdk.callback.GetDeviceAvailableCallback;
import rogo.iot.module.rogocore.sdk.callback.SetupDeviceCallback;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;

/**
 * Handler for configuration mesh device.
 */
public interface ConfigMeshHandler {

    /**
     * Start check if a gateway available or not.
     * @param callback Callback to support process
     */
    void checkMeshGatewayAvailable(GetDeviceAvailableCallback callback);

    /**
     * Cancel check if a gateway available or not.
     */
    void cancelCheckMeshGatewayAvailable();

    /**
     * Start discovery to find new MESH device.
     *
     * @param callback Callback to support process
     */
    void discoveryMeshDevice(DiscoveryIoTBleCallback callback);

    /**
     * Stop discovery Mesh device
     */
    void stopDiscovery();

    /**
     * Start pre-setup a mesh device.
     *
     * @param ggID String Unique id of gateway will be invoke setup
     * @param xxTea String Password for encrypt
     * @param callback Callback to support process
     */
    void preSetupDevice(String ggID, String xxTea, SetupDeviceCallback callback);

    /**
     * Start ping-status of a device
     * @param setupInfo SetupDeviceInfo information to setup device
     * @see SetupDeviceInfo
     */
    void startSetupDevice(SetupDeviceInfo setupInfo);

    /**
     * Cancel pre-setup (ping) a mesh device
     */
    void cancelSetupMeshDevice();
}
