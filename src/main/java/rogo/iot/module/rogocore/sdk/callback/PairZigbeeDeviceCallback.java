/*
 * Zigbee pairing results arrive either as a full IoTPairedZigbeeDevice or as an unknown device's
 * mac, type and product ID.
 */
package rogo.iot.module.rogocore.sdk.callback;

import rogo.iot.module.rogocore.sdk.entity.IoTPairedZigbeeDevice;

public interface PairZigbeeDeviceCallback {
    void onPairedDevice(IoTPairedZigbeeDevice pairedZigbeeDevice);

    void onPairedUnknownDevice(String mac, String type, String productID);
}
