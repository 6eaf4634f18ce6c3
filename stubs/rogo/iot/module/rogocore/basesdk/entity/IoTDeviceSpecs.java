// Stand-in for the maker's base SDK module: the identity a device reports of itself.
package rogo.iot.module.rogocore.basesdk.entity;

public class IoTDeviceSpecs {
    private final String mac;
    private final String productId;

    public IoTDeviceSpecs(String mac, String productId) {
        this.mac = mac;
        this.productId = productId;
    }

    public String getMac() {
        return mac;
    }

    public String getProductId() {
        return productId;
    }
}
