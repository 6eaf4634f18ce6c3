/*
 * Declares how Wile Direct devices are found: a passive mode with its own callback and off switch,
 * an active discovery with a separate stop call, and a check on one BLE address that reports
 * through a success status.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.ble.handler.IoTBleServerHandler;
import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryWileDirectDeviceCallback;

public interface DiscoveryWileDirectDeviceHandler {

    void enableDiscoveryWileDirectPassive(DiscoveryWileDirectDeviceCallback wileDirectDeviceCallback);

    void disableDiscoveryWileDirectPassive();

    IoTBleServerHandler getWileDirectPassiveConnection();

    void discovery(DiscoveryWileDirectDeviceCallback wileDirectDeviceCallback);

    void stopDiscovery();

    void checkDeviceIsWileDirect(String ble_addr, SuccessStatus callback);
}
