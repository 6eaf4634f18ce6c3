package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.GetDeviceAvailableCallback;
import rogo.iot.module.rogocore.sdk.callback.PairRfDeviceCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTPairedRfDevice;

/**
 * Rf setup follows check network, pair, then add; cancel and stop calls end each stage.
 */
public interface ConfigRfHandler {

    /**
     * Start check if an Rf gateway available or not.
     * @param callback Callback to support process
     */
    void checkNetworkAvailable(GetDeviceAvailableCallback callback);

    /**
     * Stop check Rf gateway available.
     */
    void cancelCheckNetworkAvailable();

    /**
     * Pairing Rf device. If a device get paired successfully, the callback return
     * a view as IoTPairedRfDevice.
     *
     * @param deviceId - ID of the Rf gateway
     * @param deviceTypeId - device type
     * @param timeOut - Time out
     * @param cb Callback to support process
     */
    void startPairingRf(String deviceId, int deviceTypeId, int timeOut, PairRfDeviceCallback cb);

    /**
     * unpair Rf device
     *
     * @param deviceId String, Rf gateway id
     * @param horusId int, Rf module id
     * @param callback Callback to support process
     */
    void unpairRfDevice(String deviceId, int horusId, SuccessStatusCallback callback);

    /**
     * Stop all requests pairing device.
     */
    void stopPairingRf(String deviceId);

    /**
     * Save a paired device to the space of Rogo-Core.
     *
     * @param deviceId ID of the Rf gateway
     * @param name String - Device name
     * @param groupId String - New device will join group with group's id
     * @param pairedDevice IoTPairedRfDevice - Rf device paired with the Rf gateway, return from method {@link ConfigRfHandler#startPairingRf(String, int, int, PairRfDeviceCallback)}
     * @param callback Callback to support process
     */
    void addRfDevice(String deviceId, String name, String groupId, IoTPairedRfDevice pairedDevice, RequestCallback<IoTDevice> callback);
}
