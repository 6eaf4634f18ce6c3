/*
 * Builds a DeviceEntity holding only the specs' mac and product id.
 */
package jalvelix;

import rogo.iot.module.rogocore.basesdk.entity.IoTDeviceSpecs;

class DeviceConverter {
    static DeviceEntity fromSpecs(IoTDeviceSpecs specs) {
        return new DeviceEntity(specs.getMac(), specs.getProductId());
    }
}
