package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;
import java.util.HashMap;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

/**
 * Device queries return collections synchronously, while device changes report through callbacks.
 */
public interface DeviceHandler extends BaseItemHandler<IoTDevice> {

    /**
     * Start reading all devices include in the group by group Id.
     *
     * @param grId Group id to find
     * @return Set collection of all device belonging to the group
     */
    Collection<IoTDevice> getByGroup(String grId);

    /**
     * Get all controlable devices
     *
     * @return Collection device controlable
     */
    Collection<IoTDevice> getByControlable();

    /**
     * Get all devices supporting automation.
     *
     * @return Collection device supporting automation
     */
    Collection<IoTDevice> getBySupportAutomation();

    /**
     * Get list user devices
     *
     * @return Collection of IoTDevice
     */
    Collection<IoTDevice> getUserDevices();

    /**
     * Get all devices that belong to a parent device.
     *
     * @return Collection device sub of the main
     */
    Collection<IoTDevice> getSubDevices(String deviceId);

    /**
     * Start update label of the device.
     *
     * @param deviceId Device ID to change label.
     * @param name Label to be set into the device
     * @param details Set detail of value to update
     * @param callback Callback to support process
     */
    void updateDeviceLabel(String deviceId, String name, HashMap<Integer, String> details, RequestCallback<IoTDevice> callback);

    /**
     * Start force delete device.
     *
     * @param deviceId ID of the device to delete
     * @param callback Callback to support process
     */
    void forceDelete(String deviceId, RequestCallback<IoTDevice> callback);

    /**
     * Start delete an element of a device.
     *
     * @param deviceId Device ID
     * @param elementId Element id to delete
     * @param callback Callback to support process
     */
    void deleteElementDevice(String deviceId, int elementId, RequestCallback<IoTDevice> callback);

    /**
     * Move a device into new Group.
     *
     * @param iotDeviceId String Device Id to set
     * @param groupId String New group ID that the device is moved to group
     * @param callback Callback to support process
     */
    void setDeviceGroup(String iotDeviceId, String groupId, RequestCallback<IoTDevice> callback);

    /**
     * Request new version of Device.
     *
     * @param iotDevice Device to check new version
     * @param callback Callback to support process.
     */
    void checkNewFirmVersion(String iotDevice, RequestCallback<Boolean> callback);

    /**
     * Request OTA of a device.
     *
     * @param device Device Id request OTA
     * @param callback Callback to support process
     */
    void requestOta(String device, RequestCallback<Boolean> callback);

    /**
     * Get list device to add Linked device
     *
     * @param dvId Device Id to add Linked
     * @return Collection of Support Linked Device
     */
    Collection<IoTDevice> getLinkedDevice(String dvId);

    /**
     * Set linked device into Parent
     * @param dvId Parent Id to set LinkId
     * @param idDvLinked Id device support LinkId
     * @param callback Callback to support process
     */
    void setLinkedDevices(String dvId, String[] idDvLinked, SuccessStatus callback);
}
