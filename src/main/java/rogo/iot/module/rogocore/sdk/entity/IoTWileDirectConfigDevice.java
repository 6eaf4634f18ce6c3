/*
 * Describes one device found for wile-direct setup: its MAC, its matched product model, the
 * channel it was found over, and either scan data (signal strength and raw bytes) or a LAN IP and
 * port. The three constructors fill more fields in turn, and none of them sets the IP or port,
 * which only come through setters. getBleScanned repacks the scan fields into an IoTBleScanned for
 * code that works with scanned BLE devices.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTWileDirectConfigDevice {

    public enum TypeConfig {
        MESH,
        WILE,
        WILEDIRECTBLE_ACTIVE,   // Connect active (connect gatt && send/recv data)
        WILEDIRECTBLE_PASSIVE,  // scan data adv (parse adv data)
        WILEDIRECTLAN
    }

    private String mac;

    private IoTProductModel productModel;

    private int rssi;
    private byte[] datas;

    private String ip;
    private int port;

    /**
     * Left null by the MAC-only constructor, so callers must check it before switching on it.
     */
    private TypeConfig typeConfig;

    /**
     * Only the MAC is set: rssi and port stay 0, and the model, data, IP and channel stay null.
     */
    public IoTWileDirectConfigDevice(String mac) {
        this.mac = mac;
    }

    public IoTWileDirectConfigDevice(String mac,
                                     IoTProductModel productModel,
                                     TypeConfig typeConfig) {
        this.mac = mac;
        this.productModel = productModel;
        this.typeConfig = typeConfig;
    }

    /**
     * The datas array is stored by reference, not copied, so later changes to the caller's array
     * show here.
     */
    public IoTWileDirectConfigDevice(String mac,
                                     IoTProductModel productModel,
                                     int rssi,
                                     byte[] datas,
                                     TypeConfig typeConfig) {
        this.mac = mac;
        this.productModel = productModel;
        this.rssi = rssi;
        this.datas = datas;
        this.typeConfig = typeConfig;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public IoTProductModel getProductModel() {
        return productModel;
    }

    public void setProductModel(IoTProductModel productModel) {
        this.productModel = productModel;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public byte[] getDatas() {
        return datas;
    }

    public void setDatas(byte[] datas) {
        this.datas = datas;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public TypeConfig getTypeConfig() {
        return typeConfig;
    }

    public void setTypeConfig(TypeConfig typeConfig) {
        this.typeConfig = typeConfig;
    }

    /**
     * Builds a new IoTBleScanned on each call from the current MAC, data, rssi and model. A device
     * made with the MAC-only constructor passes null data and a null model.
     */
    public IoTBleScanned getBleScanned() {
        return  new IoTBleScanned(mac, datas, rssi, productModel);
    }
}
