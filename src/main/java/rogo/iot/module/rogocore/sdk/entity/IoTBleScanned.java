package rogo.iot.module.rogocore.sdk.entity;

/**
 * A device as a BLE scan sees it: its mac, advertised data, signal strength and product model.
 */
public class IoTBleScanned {
    private final String mac;
    /**
     * The array is kept and handed out as passed, not copied, so changes to it show through.
     */
    private final byte[] datas;
    private final int rssi;
    private final IoTProductModel productModel;

    public IoTBleScanned(String mac, byte[] datas, int rssi, IoTProductModel productModel) {
        this.mac = mac;
        this.datas = datas;
        this.rssi = rssi;
        this.productModel = productModel;
    }

    public String getMac() {
        return mac;
    }

    public byte[] getDatas() {
        return datas;
    }

    public int getRssi() {
        return rssi;
    }

    public IoTProductModel getProductModel() {
        return productModel;
    }
}
