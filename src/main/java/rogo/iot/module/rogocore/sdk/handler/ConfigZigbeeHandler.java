package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;

import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.rogocore.sdk.callback.GetDeviceAvailableCallback;
import rogo.iot.module.rogocore.sdk.callback.PairZigbeeDeviceCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.SetupDeviceInfo;

/**
 * Handle and support process configuration zigbee-device by cord gateway method.
 *
 * Usage instructions, process should invoke as guide:
 *
 * 1. checkNetworkAvailable : check gateway exists and ready to add new device.
 *              Returned, user received information of gateway, and the established
 *              Zigbee networks.
 *
 * 2. startPairingZigbee : start process pairing with device turned on
 *              according to the type selected by the user.
 *              Params of callback will response information of device pairing
 *
 * 3. stopPairingZigbee : After completing device pairing, stop.
 *
 * 4. addZigbeeDevice : After the device paired completed, the user submitted information
 *              to complete the add device.
 *
 * The process can be cancelled or interrupted by methods:
 *
 * cancelCheckNetworkAvailable
 *
 * stopPairingZigbee
 *
 */
public interface ConfigZigbeeHandler {

    /**
     * Start check if an ZIGBEE gateway available or not.
     * @param callback Callback to support process
     */
    void checkNetworkAvailable(GetDeviceAvailableCallback callback);

    /**
     * Cancel check if an ZIGBEE gateway available or not.
     */
    void cancelCheckNetworkAvailable();

    /**
     * Start pairing method. The method is asynchronous, which return status of pairing process
     * @param gatewayId String - gateway id
     * @param deviceTypeId deviceType
     * @param timeOut int - timeout
     * @param callback Callback to support process
     *
     */
    void startPairingZigbee(String gatewayId, int deviceTypeId, int timeOut, PairZigbeeDeviceCallback callback);

    /**
     * Stop pairing method.
     * @param gatewayId String
     */
    void stopPairingZigbee(String gatewayId);

    /**
     * Start adding the Rogo-core device.
     * @param zgID Unique id of the gateway to which pairing was paired
     * @param extra Device to be added (generated from the previous pairing procedure)
     * @param callback Callback to support process
     */
    void addZigbeeDevice(String zgID, SetupDeviceInfo extra, SuccessStatusCallback callback);
    
    /**
     * Start adding the Rogo-core device USB.
     * @param zgID Unique id of the gateway to which pairing was paired
     * @param usbDevice Device to be added
     * @param cb Callback to support process
     */
    void addUsbDongleZigbeeDevice(String zgID, IoTAccessoryUsbDevice usbDevice, SuccessStatusCallback cb);

    /**
     * Request the device type set supported by the gateway
     * @param zgId The string id of the gateway
     * @return Set of device types supported by Gateway
     */
    Collection<Integer> getListIotProductSupport(String zgId);
}
