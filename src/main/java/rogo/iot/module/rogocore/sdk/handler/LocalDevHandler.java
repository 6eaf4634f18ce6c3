/*
 * Operations on a local host device: reading its id, checking host status, adding an external
 * device by id with the resulting IoTDevice delivered later, starting BLE direct config, and
 * holding an authentication callback.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocloudapi.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public interface LocalDevHandler {

    String getDeviceId();

    void checkHostStatus();

    void requestAddZbExternalDevice(String devId, RequestCallback<IoTDevice> callback);

    void requestBleDirectConfig();

    void registerAuthenticateCallback(AuthRequestCallback authCallback);

    AuthRequestCallback getAuthenticateCallback();
}
