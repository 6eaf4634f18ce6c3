package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.callback.DiscoveryIpCameraCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.entity.IoTGroup;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraFound;
import rogo.iot.module.rogocore.sdk.entity.IoTIpCameraInfo;

/**
 * Covers IP camera discovery, adding a camera through a gateway, and building RTSP stream URLs.
 */
public interface ConfigIpCameraHandler {

    /**
     * Discovery ip camera
     *
     * @param subnet      the subnet which used in discovery process
     * @param mask        the subnet mask which used in discovery process
     * @param ipCamIdName the account id name for IP camera which used in discovery process
     * @param ipCamIdPass the account password which used in discovery process
     * @param discPort    the port used for IPCAM discovery
     * @param callback    the callback to support process
     */
    void discoveryIpCamera(String subnet, int mask, String ipCamIdName, String ipCamIdPass, int discPort, DiscoveryIpCameraCallback callback);

    /**
     * Setup IP camera connect with Gateway
     *
     * @param ipCamera    the IoTIpCameraFound
     * @param name        the IP camera name
     * @param iotGroup    IoTGroup
     * @param callback    the callback to support process
     */
    void addIpCamera(IoTIpCameraFound ipCamera, String name, IoTGroup iotGroup, SuccessStatusCallback callback);

    /**
     * Get the url Rtsp Streaming
     * @param deviceId device Id
     * @return the url to be set to AvSource object
     */
    String getUrlRtspStreaming(String deviceId);

    /**
     * Get the url Rtsp Streaming
     * @param ipcamIp ipcamIp
     * @param idName idName
     * @param idPass idPass
     * @param rtspPort rtspPort
     * @return the url to be set to AvSource object
     */
    String getUrlRtspStreaming(String ipcamIp, String idName, String idPass, int rtspPort);

    /**
     * get IoT IP Camera info
     * @param deviceId deviceId
     * @return IoTIpCameraInfo
     */
    IoTIpCameraInfo getIoTCameraInfo(String deviceId);

    /**
     * Updates the stored password together with the RTSP URL that uses it, and returns the updated
     * device.
     */
    void updatePasword(String deviceId, String password, String rtspUrl, RequestCallback<IoTDevice> callback);

    /**
     * Changes the camera address and RTSP port kept for the device, and returns the updated
     * device.
     */
    void updateUrlRtsp(String deviceId, String ipcamIp, int rtspPort, RequestCallback<IoTDevice> callback);
}
