// Stand-in for the maker's platform module: a USB accessory plugged into a device.
package rogo.iot.module.platform.entity;

public class IoTAccessoryUsbDevice {
    private String mac;
    private String productId;
    private int type;
    private IoTRadioNwkProxyUsb[] radioNwkProxyUsbs;
    private IoTUsbInfo usbInfo;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public IoTRadioNwkProxyUsb[] getRadioNwkProxyUsbs() {
        return radioNwkProxyUsbs;
    }

    public void setRadioNwkProxyUsbs(IoTRadioNwkProxyUsb[] radioNwkProxyUsbs) {
        this.radioNwkProxyUsbs = radioNwkProxyUsbs;
    }

    public IoTUsbInfo getUsbInfo() {
        return usbInfo;
    }

    public void setUsbInfo(IoTUsbInfo usbInfo) {
        this.usbInfo = usbInfo;
    }
}
