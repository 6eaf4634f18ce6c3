package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;
import java.util.Map;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.callback.CheckIrHubInfoCallback;
import rogo.iot.module.rogocore.sdk.callback.LearnIrCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTIrProtocolInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTIrRemote;

/**
 * Handler for config IR device
 */
public interface ConfigIrDeviceHandler {

    /**
     * Get list key code support in device learned
     *
     * @param deviceId String
     * @return Collection Int
     */
    Collection<Integer> getIrCodeLearned(String deviceId);

    /**
     * Get list manufacturer support with device
     *
     * @param deviceType Int
     * @return Array Int, manufacturer code
     */
    int[] getSupportManufacturers(int deviceType);

    /**
     * Start check if an IR gateway available or not.
     * @param callback Callback to support process
     */
    void checkIrHubAvailable(CheckIrHubInfoCallback callback);

    /**
     * Stop check IR gateway available.
     */
    void stopCheckIrHubAvailable();

    /**
     * Start get list IR remote available
     *
     * @param type Int - device type
     * @param manufacturer Int - manufacturer code
     * @param callback Callback to support process
     */
    void getIrRemotes(int type, int manufacturer, RequestCallback<Collection<IoTIrRemote>> callback);

    /**
     * Start preload test IR remote
     *
     * @param type Int - device type
     * @param manufacturer Int - manufacturer code
     * @param remoteId Int - remote IR id
     * @param callback Callback to support process
     */
    void preloadTestIrRemote(int type, int manufacturer, int remoteId, SuccessStatus callback);

    /**
     * Start test IR remote
     *
     * @param deviceType String
     * @param manufacturer Int - manufacturer code
     * @param remoteId Int - remote IR id
     * @param callback Callback to support process
     */
    void testIrRemote(String deviceType, int manufacturer, int remoteId, SuccessStatus callback);

    /**
     * Test IR control remote.
     *
     * @param deviceType String
     * @param manufacturer Int - manufacturer code
     * @param isOn Boolean - power ON/OFF (true: ON, false: OFF)
     * @param temp Int, temperature config
     * @param speed Int, fan speed config
     * @param mode Int - mode config
     * @param callback Callback to support process
     */    
    void testAcIrRemote(String deviceType, int manufacturer, boolean isOn, int temp, int speed, int mode, SuccessStatus callback);

    /**
     * Test AC IR remote
     *
     * @param deviceType String
     * @param protocol Int - Irnet protocol
     * @param isOn Boolean - power ON/OFF (true: ON, false: OFF)
     * @param temp Int, temperature config
     * @param speed Int, fan speed config
     * @param mode Int - mode config   
     * @param isSwing Boolean - fan swing
     */    
    void testAcIrPrtc(String deviceType, int protocol, boolean isOn, int temp, int speed, int mode, boolean isSwing);

    /**
     * Start add IR remote
     *
     * @param deviceId String - gateway id
     * @param irRemote {@link IoTIrRemote} - IR remote info
     * @param name String - name remote
     * @param groupIds String - group to add remote
     * @param callback Callback to support process
     */
    void addIrRemote(String deviceId, IoTIrRemote irRemote, String name, String groupIds, SuccessStatusCallback callback);
    
    /**
     * Add IR learned remote
     *
     * @param deviceId String - gateway id
     * @param name String - name remote
     * @param type Int - device type
     * @param manufacturer Int - manufacturer code
     * @param groupIds String - group id
     * @param codes {@link IoTIrProtocolInfo} - protocol info of remote
     * @param callback Callback to support process
     */    
    void addIrRemoteLearned(String deviceId, String name, int type, int manufacturer, String groupIds, IoTIrProtocolInfo codes, SuccessStatusCallback callback);

    /**
     * Add IrAC device
     *
     * @param deviceId String - gateway id
     * @param name String - name remote
     * @param groupIds String - group id
     * @param codes {@link IoTIrProtocolInfo} - protocol info of remote
     * @param remoteInfo {@link IoTIrRemote} - IR remote info
     * @param callback Callback to support process
     */
    void addAcIrRemote(String deviceId, String name, String groupIds, IoTIrProtocolInfo codes, IoTIrRemote remoteInfo, SuccessStatusCallback callback);

    /**
     * Add IrAC device
     *
     * @param deviceId String - gateway id
     * @param name String - name remote
     * @param groupIds String - group id
     * @param codes {@link IoTIrProtocolInfo} - protocol info of remote
     * @param remoteInfo {@link IoTIrRemote} - IR remote info
     * @param callback Callback to support process
     */
    void addAcIrRemote(String deviceId, String name, String groupIds, IoTIrProtocolInfo codes, IoTIrRemote remoteInfo, RequestCallback<IoTDevice> callback);

    /**
     * Start learn IR code.
     *
     * @param deviceId Gateway id
     * @param key Int - key IR code
     * @param callback Callback to support process
     */
    void learnIr(String deviceId, int key, LearnIrCallback callback);

    /**
     * Start learn IR AC code.
     *
     * @param deviceType String
     * @param power Power on/off
     * @param temp Temperature config learn
     * @param speed Fan speed config learn
     * @param mode Mode config learn
     * @param callback Callback to support process
     * @return result code
     *
     * @deprecated use {@link ConfigIrDeviceHandler#learnIr(String, int, LearnIrCallback)} instead
     */    
    @Deprecated
    int learnIrAcCode(String deviceType, boolean power, int temp, int speed, int mode, SuccessStatus callback);

    /**
     * Stop learning IR remote.
     */
    void stopLearnIr();

    /**
     * Get IR AC data
     *
     * @return map of array Int
     *
     * @deprecated use {@link ConfigIrDeviceHandler#learnIr(String, int, LearnIrCallback)} instead
     */
    @Deprecated
    Map<Integer, int[]> getIrData();
}
