/*
 * Plain int codes for the kinds of entity the SDK handles, so an entity kind can be stored and
 * compared as a number.
 */
package rogo.iot.module.rogocore.sdk.define;

public class IoTEntityType {
    public static final int UNKNOWN = 0;
    public static final int DEVICE = 1;
    public static final int GROUP = 2;
    public static final int LOCATION = 3;
    public static final int SCENARIO = 4;
    public static final int SMART_SCHEDULE = 5;
    public static final int AUTOMATION = 6;
    public static final int SHARING = 7;
    public static final int IRREMOTE = 8;
    public static final int GROUP_MEMBER = 9;
    public static final int USEREXTRA = 10;
    public static final int SMART = 11;
    public static final int SMART_TRIGGER = 12;
    public static final int SMART_CMD = 13;
    /**
     * Codes run 0 to 13 without gaps, then jump to 20 and 255; a new code should not reuse any
     * value already taken.
     */
    public static final int LINKING = 20;
    public static final int PRODUCT = 255;
}
