/*
 * Core SDK contract: initialise against an IoTPlatform, open and close the service connection,
 * register listeners for events, device state and OTA state, and read product models, labels and
 * app preferences. Area-specific work is reached through accessor methods that return sub-handlers
 * for location, group, device, smart feature, control, state, camera, third-party and host
 * operations.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;
import java.util.HashMap;

import rogo.iot.module.platform.IoTPlatform;
import rogo.iot.module.rogocore.basesdk.utils.IJSONUtil;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkConnectCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkDeviceStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkEventCallback;
import rogo.iot.module.rogocore.sdk.callback.SmartSdkOTADeviceStateCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.descibe.IoTDescAttribute;
import rogo.iot.module.rogocore.sdk.entity.IoTProductModel;

public interface SdkBaseHandler {
    /**
     * Both initV2 overloads declare throws Exception, so callers must catch or rethrow a failure;
     * the second overload also takes a key and pass pair.
     */
    void initV2(IoTPlatform ioTPlatform) throws Exception;

    void initV2(IoTPlatform ioTPlatform, String key,String pass) throws Exception;

    void setNotificationHandler(NotificationHandler notificationHandler);

    HashMap<String, String> getUserInfors();

    void connectService(SmartSdkConnectCallback smartSdkConnectCallback);

    void closeConnectionService();

    /**
     * Each register method has an unregister partner that takes the same callback type, so callers
     * should keep the reference they registered in order to remove it.
     */
    void registerEventCallback(SmartSdkEventCallback smartSdkCallback);

    void registerDeviceStateCallback(SmartSdkDeviceStateCallback smartSdkDeviceStateCallback);

    void registerOTADeviceStateCallback(SmartSdkOTADeviceStateCallback smartSdkOTADeviceStateCallback);

    /**
     * The setService variants are separate from the register and unregister pairs and have no
     * matching unset call.
     */
    void setServiceEventCallback(SmartSdkEventCallback smartSdkCallback);

    void setServiceDeviceStateCallback(SmartSdkDeviceStateCallback smartSdkDeviceStateCallback);

    void setServiceOTADeviceStateCallback(SmartSdkOTADeviceStateCallback smartSdkOTADeviceStateCallback);

    boolean isMqttAvailable();

    boolean isControlAvailable();

    void unregisterEventCallback(SmartSdkEventCallback smartSdkCallback);

    void unregisterDeviceStateCallback(SmartSdkDeviceStateCallback smartSdkDeviceStateCallback);

    void unregisterOTADeviceStateCallback(SmartSdkOTADeviceStateCallback smartSdkOTADeviceStateCallback);

    IoTProductModel getProductModel(String productId);

    Collection<IoTProductModel> getAllProduct();

    /**
     * The app location is a plain string id, written by setAppLocation and read back by
     * getAppLocation.
     */
    void setAppLocation(String locationId);

    String getAppLocation();

    LocationHandler locationHandler();

    GroupHandler groupHandler();

    DeviceHandler deviceHandler();

    SmartFeatureHandler smartFeatureHandler();

    ControlHandler controlHandler();

    StateHandler stateHandler();

    ConfigIpCameraHandler ipCameraHandler();

    ThirdPartyHandler thirdPartyHandler();

    LocalDevHandler hostDeviceHandler();

    /**
     * Attribute descriptions are looked up by an int id, while product models use a string id.
     */
    IoTDescAttribute getAttributeDesc(int id);

    String getLabel(String pattern);

    IJSONUtil getJsonUtil();

    /**
     * App preferences are string key-value pairs, with getAppPrefData as the read side and
     * setAppPrefData as the write side.
     */
    String getAppPrefData(String key);

    void setAppPrefData(String key, String value);

    /**
     * Completion is reported through a success-status callback rather than a return value, so the
     * resynced list is not available when this call returns.
     */
    void resyncListModel(SuccessStatusCallback successStatusCallback);
}
