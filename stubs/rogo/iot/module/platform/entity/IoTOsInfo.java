// Stand-in for the maker's platform module: a device's OS version, as two numbers.
package rogo.iot.module.platform.entity;

public class IoTOsInfo {
    private final int major;
    private final int minor;

    public IoTOsInfo(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }
}
