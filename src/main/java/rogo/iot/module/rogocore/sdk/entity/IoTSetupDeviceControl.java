/*
 * Holds a device ID with its setup rules, grouped by integer key into arrays of
 * IoTSetupElmControl, through plain getters and setters.
 */
package rogo.iot.module.rogocore.sdk.entity;

import java.util.HashMap;

public class IoTSetupDeviceControl {

    private String deviceId;
    /**
     * The getter and setter pass this map by reference, so edits made by a caller show through
     * this object.
     */
    private HashMap<Integer, IoTSetupElmControl[]> setups;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public HashMap<Integer, IoTSetupElmControl[]> getSetups() {
        return setups;
    }

    public void setSetups(HashMap<Integer, IoTSetupElmControl[]> setups) {
        this.setups = setups;
    }
}
