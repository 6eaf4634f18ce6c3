// Stand-in for the maker's base SDK module: the states of one element of a device, a map from
// attribute id to that attribute's values. Each value below is read from one attribute and index.
package rogo.iot.module.rogocore.basesdk.entity;

import java.util.HashMap;

public class IoTElmStateBlock {
    /** On/off, lock, and at index 2 the button press event. */
    public static final int ATTR_B1 = 1;
    /** Sensor values: lux. */
    public static final int ATTR_B2 = 2;
    /** Door open, and at index 1 the wall-mount marker 56. */
    public static final int ATTR_B3 = 3;
    /** Dim (0..1000) and colour temperature in kelvin. */
    public static final int ATTR_LIGHT = 4;
    /** Hue, saturation and value. */
    public static final int ATTR_HSV = 5;
    /** Mode, set temperature, temperature in tenths, humidity, fan speed, fan swing. */
    public static final int ATTR_CLIMATE = 6;
    /** Knob events and EQ settings. */
    public static final int ATTR_B7 = 7;
    /** Air-conditioner extras. */
    public static final int ATTR_B8 = 8;
    public static final int ATTR_OPEN_CLOSE = 9;
    public static final int ATTR_BATTERY = 10;

    private static final int[] ON = {ATTR_B1, 0}, LOCK = {ATTR_B1, 1}, LUX = {ATTR_B2, 0},
            DOOR_OPEN = {ATTR_B3, 0}, WALL_MOUNT = {ATTR_B3, 1}, DIM = {ATTR_LIGHT, 0},
            KELVIN = {ATTR_LIGHT, 1}, MODE = {ATTR_CLIMATE, 0}, TEMP_SET = {ATTR_CLIMATE, 1},
            TEMP = {ATTR_CLIMATE, 2}, HUMID = {ATTR_CLIMATE, 3}, FAN_SPEED = {ATTR_CLIMATE, 4},
            FAN_SWING = {ATTR_CLIMATE, 5}, OPEN_CLOSE_MODE = {ATTR_OPEN_CLOSE, 0},
            BATTERY = {ATTR_BATTERY, 0};
    private static final int WALL_MOUNT_STATE = 56;

    private final int elm;
    private final HashMap<Integer, int[]> states = new HashMap<>();

    public IoTElmStateBlock(int elm) {
        this.elm = elm;
    }

    public int getElm() {
        return elm;
    }

    public HashMap<Integer, int[]> getStatesNotNull() {
        return states;
    }

    /** The value at the attribute's index, or 0 when the attribute or index is missing. */
    private int value(int[] attrIdx) {
        int[] values = states.get(attrIdx[0]);
        return values != null && values.length > attrIdx[1] ? values[attrIdx[1]] : 0;
    }

    public int[] getB1() {
        return states.get(ATTR_B1);
    }

    public int[] getB2() {
        return states.get(ATTR_B2);
    }

    public int[] getB3() {
        return states.get(ATTR_B3);
    }

    public int[] getB7() {
        return states.get(ATTR_B7);
    }

    public int[] getB8() {
        return states.get(ATTR_B8);
    }

    public boolean isOn() {
        return value(ON) != 0;
    }

    public boolean isLocked() {
        return value(LOCK) != 0;
    }

    public int getDim() {
        return value(DIM);
    }

    public int getKelvin() {
        return value(KELVIN);
    }

    public float[] getHsv() {
        int[] hsv = states.get(ATTR_HSV);
        return hsv == null ? new float[]{0, 0, 0} : new float[]{hsv[0], hsv[1], hsv[2]};
    }

    public int getMode() {
        return value(MODE);
    }

    public int getTempSet() {
        return value(TEMP_SET);
    }

    public float getTemp() {
        return value(TEMP) / 10f;
    }

    public int getHumid() {
        return value(HUMID);
    }

    public int getOpenCloseMode() {
        return value(OPEN_CLOSE_MODE);
    }

    public int getLux() {
        return value(LUX);
    }

    public boolean isDoorOpent() {
        return value(DOOR_OPEN) != 0;
    }

    public boolean isWallMounted() {
        return value(WALL_MOUNT) == WALL_MOUNT_STATE;
    }

    public int getBaterry() {
        return value(BATTERY);
    }

    public int getFanSpeed() {
        return value(FAN_SPEED);
    }

    public int getFanSwing() {
        return value(FAN_SWING);
    }
}
