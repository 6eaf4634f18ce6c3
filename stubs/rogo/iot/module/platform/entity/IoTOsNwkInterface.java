// Stand-in for the maker's platform module: one network interface of a device's OS.
package rogo.iot.module.platform.entity;

public class IoTOsNwkInterface {
    private int infNo;
    private int infType;
    private int status;
    private int auth;
    private int strength;
    private byte[] data;
    private byte[] ipV4;

    public int getInfNo() {
        return infNo;
    }

    public void setInfNo(int infNo) {
        this.infNo = infNo;
    }

    public int getInfType() {
        return infType;
    }

    public void setInfType(int infType) {
        this.infType = infType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getIpV4() {
        return ipV4;
    }

    public void setIpV4(byte[] ipV4) {
        this.ipV4 = ipV4;
    }
}
