package jalvelix;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocloudapi.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;
import rogo.iot.module.rogocore.sdk.handler.LocalDevHandler;

/**
 * The service's handler of the host device it runs on; the host device's own work is passed on
 * to it.
 */
class HostDeviceHandler implements LocalDevHandler {
    private final BaseSmartService service;
    /**
     * Volatile, so a callback registered on one thread is read back on another. Nothing in this
     * class calls it.
     */
    private volatile AuthRequestCallback authenticateCallback;

    HostDeviceHandler(BaseSmartService service) {
        this.service = service;
    }

    /** The host device's mac; null when the service runs as an application. */
    @Override
    public String getDeviceId() {
        // The device is read once into a local, so a concurrent setHostDevice(null) cannot clear
        // it between the check and the call.
        RogoModuleDevIoT hostDevice = service.hostDevice();
        return hostDevice == null ? null : hostDevice.getLocalDevMac();
    }

    @Override
    public void checkHostStatus() {
        // This call and the two forwards below need a host device to be set; with none, they throw
        // NullPointerException.
        service.hostDevice().checkHostStatus();
    }

    @Override
    public void requestAddZbExternalDevice(String devId, RequestCallback<IoTDevice> callback) {
        service.hostDevice().requestAddZbExternalDevice(devId, callback);
    }

    @Override
    public void requestBleDirectConfig() {
        service.hostDevice().requestBleDirectConfig();
    }

    @Override
    public void registerAuthenticateCallback(AuthRequestCallback authCallback) {
        // A later registration replaces the earlier one, and null clears it.
        authenticateCallback = authCallback;
    }

    @Override
    public AuthRequestCallback getAuthenticateCallback() {
        return authenticateCallback;
    }
}
