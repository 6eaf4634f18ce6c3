// Stand-in for the maker's platform module: the USB identity of an accessory.
package rogo.iot.module.platform.entity;

public class IoTUsbInfo {
    private int usbId;
    private int productId;
    private int vendorId;
    private String productName;

    public int getUsbId() {
        return usbId;
    }

    public void setUsbId(int usbId) {
        this.usbId = usbId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
