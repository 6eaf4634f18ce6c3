/*
 * Listener handed each IoTWileDirectConfigDevice reported by discovery through
 * onWileDirectConfigDeviceFound.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTWileDirectConfigDevice;

public interface DiscoveryWileDirectDeviceCallback {
    void onWileDirectConfigDeviceFound(IoTWileDirectConfigDevice device);
}
