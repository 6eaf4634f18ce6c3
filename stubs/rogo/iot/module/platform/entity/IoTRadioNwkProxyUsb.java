// Stand-in for the maker's platform module: one radio network that a USB accessory proxies.
package rogo.iot.module.platform.entity;

public class IoTRadioNwkProxyUsb {
    private int radioNwkType;

    public int getRadioNwkType() {
        return radioNwkType;
    }

    public void setRadioNwkType(int radioNwkType) {
        this.radioNwkType = radioNwkType;
    }
}
