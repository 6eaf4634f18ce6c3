package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoT3rdCameraInfo;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;

/**
 * Handler for configuration third-camera device
 */
public interface Config3rdCameraHandler {

    /**
     * Start config device.
     *
     * @param friendlyName - device name
     * @param host - device host
     * @param port - device port
     * @param user - device username (optional)
     * @param pass - device password (optional)
     * @param group - device group
     * @param callback callback implement
     */
    void startConfig(String friendlyName, String host, String port, String user, String pass, IoTGroup group, RequestCallback<IoTDevice> callback);

    /**
     * Get the streaming info from a third camera device
     *
     * @param dvId - device id
     * @param type - type of streaming
     * @param callback callback implement
     */
    void getStreamingInfo(String dvId, String type, RequestCallback<IoT3rdCameraInfo> callback);
}
