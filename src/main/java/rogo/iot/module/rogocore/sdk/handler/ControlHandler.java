package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.AckStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

/**
 * Every control call reports its outcome asynchronously through the callback, not through a return
 * value.
 */
public interface ControlHandler {

    /**
     * Start invoke a scenario by ID.
     *
     * @param scId Scenario id
     * @param callback Callback to support process
     */
    void activeScenario(String scId, AckStatusCallback callback);

    /**
     * Start send KEY_CODE to device
     * @param dv Device
     * @param keyCode keyCode
     * @param callback Callback to support process
     */
    void sendAndroidKeyCode(IoTDevice dv, int keyCode, AckStatusCallback callback);

    /**
     * Start control all element of group
     *
     * @param grSharedId  Group ID
     * @param isPowerOn The power status assign to devices of group
     * @param brightness Brightness to all device of group
     * @param callback Callback to support process
     */
    void controlGroupPower(String grSharedId, boolean isPowerOn, int brightness, AckStatusCallback callback);

    /**
     * Start control element of device
     *
     * @param deviceId Device ID to control
     * @param elementId Element ID to change power
     * @param isPowerOn The power status assign to the element
     * @param callback Callback to support process
     */
    void controlDevicePower(String deviceId, int elementId, boolean isPowerOn, AckStatusCallback callback);

    /**
     * Start control elements of device
     *
     * @param deviceId Device ID to control
     * @param elementIds List ID to change power
     * @param isPowerOn The power status assign to the elements
     * @param callback Callback to support process
     */
    void controlDevicePower(String deviceId, int[] elementIds, boolean isPowerOn, AckStatusCallback callback);

    /**
     * Start control ALL element of device
     *
     * @param device Device to control
     * @param isPowerOn The power status assign to the device
     * @param callback Callback to support process
     * @see IoTDevice
     */
    void controlDevicePower(IoTDevice device, boolean isPowerOn, AckStatusCallback callback);

    /**
     * Start control device IR by send key code IR.
     *
     * @param deviceId Device id with protocol IR and Irnet
     * @param key Key code to control
     * @param callback Callback to support process
     */
    void controlIr(String deviceId, int key, AckStatusCallback callback);

    /**
     * Start control mode of aircon device.
     * @param deviceId Device id of aircon to control
     * @param mode Mode will be set
     * @param callback Callback to support process
     */
    void controlMode(String deviceId, int mode, AckStatusCallback callback);

    /**
     * Start control temp set of aircon device.
     * @param deviceId Device id of aircon to control
     * @param temp Temp will be set
     * @param callback Callback to support process
     */
    void controlTempSet(String deviceId, int temp, AckStatusCallback callback);

    /**
     * Start control fan speed of device aircon.
     * @param deviceId Device id of aircon to control
     * @param speed Param will be set
     * @param callback Callback to support process
     */
    void controlFanSpeed(String deviceId, int speed, AckStatusCallback callback);

    /**
     * Start control fan swing of aircon device.
     * @param deviceId Device id of aircon to control
     * @param swing Param will be set
     * @param callback Callback to support process
     */
    void controlFanSwing(String deviceId, int swing, AckStatusCallback callback);

    /**
     * Start control AC device
     *
     * @param deviceId String - device id
     * @param isPowerOn Boolean - Turn ON/OFF device
     * @param tempVal Int - Temperature to control
     * @param fanSpeed Int - Fan speed to control
     * @param fanSwingMode Int - Fan swing to control
     * @param callback Callback to support process
     */
    void controlAc(String deviceId, boolean isPowerOn, int tempVal, int fanSpeed, int fanSwingMode, AckStatusCallback callback);

    /**
     * Start control for color device following HSV space.
     *
     * @param deviceId Device ID will control
     * @param isDimC   True: The type of control destination is dimming - otherwise
     * @param hsv      HSV control values
     * @param callback Callback to support process
     */
    void controlLightHsv(String deviceId, boolean isDimC, float[] hsv, AckStatusCallback callback);

    /**
     * Start send DIM and KELVIN to control device
     *
     * @param deviceId Device id to control
     * @param isDimC Boolean - DIM status
     * @param dim Int - value DIM
     * @param kelvin Int - value KELVIN config
     * @param callback Callback to support process
     */
    void controlDimKelvin(String deviceId, boolean isDimC, int dim, int kelvin, AckStatusCallback callback);

    /**
     * Start send DIM and KELVIN to control device
     *
     * @param deviceId Device id to control
     * @param isDimC Boolean - DIM status
     * @param dim Float - value DIM
     * @param kelvin Float - value KELVIN config
     * @param callback Callback to support process
     */
    void controlDimKelvin(String deviceId, boolean isDimC, float dim, float kelvin, AckStatusCallback callback);

    /**
     * Start send DIM to control device
     *
     * @param deviceId Device Id will control
     * @param isDimC  True: The type of control destination is dimming - otherwise
     * @param dim value Dim will control
     * @param callback Callback to support process
     */
    void controlDim(String deviceId, boolean isDimC, int dim, AckStatusCallback callback);

    /**
     * Start send DIM to control device
     *
     * @param deviceId Device Id will control
     * @param isDimC True: The type of control destination is dimming - otherwise
     * @param dim value Dim will control
     * @param callback Callback to support process
     */
    void controlDim(String deviceId, boolean isDimC, float dim, AckStatusCallback callback);

    /**
     * Start send BRIGHTNESS to control device
     *
     * @param deviceId Device Id to control
     * @param isHigher Boolean - higher brightness
     * @param brightness Boolean - brightness flag
     * @param callback Callback to support process
     */
    void controlBrightness(String deviceId, boolean isHigher, boolean brightness, AckStatusCallback callback);

    /**
     * Start send KELVIN to control device
     *
     * @param deviceId Device Id will control
     * @param isKelvinC True: The type of control destination is kelvin - otherwise
     * @param kelvin value KELVIN will control
     * @param callback Callback to support process
     */
    void controlKelvin(String deviceId, boolean isKelvinC, int kelvin, AckStatusCallback callback);

    /**
     * Start send KELVIN to control device
     *
     * @param deviceId Device Id will control
     * @param isKelvinC True: The type of control destination is kelvin - otherwise
     * @param kelvin value KELVIN will control
     * @param callback Callback to support process
     */
    void controlKelvin(String deviceId, boolean isKelvinC, float kelvin, AckStatusCallback callback);

    /**
     * Start send move percent to motor curtain device
     *
     * @param deviceId Device Id will control
     * @param isMoveC True: The type of control destination is moving - otherwise
     * @param percent Int - position percent
     * @param callback Callback to support process
     */
    void controlMotorCurtain(String deviceId, boolean isMoveC, int percent, AckStatusCallback callback);
    
    /**
     * Start send move percent to motor device
     *
     * @param deviceId Device Id will control
     * @param isMoveC True: The type of control destination is moving - otherwise
     * @param percent Int - position percent
     * @param callback Callback to support process
     */
    void controlMovingMotor(String deviceId, boolean isMoveC, int percent, AckStatusCallback callback);

    /**
     * Start processing the locking process for the lock-based device.
     */
    void controlLock(String deviceId, int dstValue, AckStatusCallback callback);

    /**
     * Send setting motor to motor.
     * @param deviceId Id motor device
     * @param val Int - setting motor
     * @param callback Callback to support process
     */
    void setMotorType(String deviceId, int val, AckStatusCallback callback);

    /**
     * Send calib motor to motor.
     * @param deviceId Id motor device
     * @param val Int - calib motor
     * @param callback Callback to support process
     */
    void calibMotor(String deviceId, int val, AckStatusCallback callback);

    /**
     * Start request Ir control remote of an ir or irnet device.
     *
     * @param deviceId Device ID to control
     * @param callback Callback to support process
     */    
    void getDeviceRemote(String deviceId, RequestCallback<IoTIrRemote> callback);

    /**
     * start request camera info
     *
     * @param deviceId Device ID to get info
     * @param callback Callback to support process
     */
    void get3rdCameraInfo(String deviceId, RequestCallback<IoT3rdCameraInfo> callback);
    /**
     * Start setting device setting.
     *
     * @param deviceId Device ID to control
     * @param setId Set ID will be set
     * @param setVals Array setting will be set to device
     * @param callback Callback to support process
     */
    void setDeviceSetting(String deviceId, int setId, int[] setVals, AckStatusCallback callback);

    /**
     * Start control equalizer setting of device.
     *
     * @param deviceId Device ID to set setting
     * @param setVals Array setting will be set to device
     * @param callback Callback to support process
     */
    void setEqualizerSetting(String deviceId, int[] setVals, AckStatusCallback callback);
}
