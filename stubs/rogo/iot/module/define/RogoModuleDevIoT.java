// Stand-in for the maker's define module: the host device that the service may run on.
package rogo.iot.module.define;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public interface RogoModuleDevIoT {
    Object getDeviceSpecInfo();

    String getLocalDevMac();

    void checkHostStatus();

    void requestAddZbExternalDevice(String devId, RequestCallback<IoTDevice> callback);

    void requestBleDirectConfig();
}
