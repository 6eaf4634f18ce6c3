// Stand-in for a host device (hardware that is not rebuilt here): made from a mac and the specs
// that it reports. It has no radios, so its own work only answers plainly.
package rogo.iot.module.define;

import rogo.iot.module.platform.ILogR;
import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocore.basesdk.entity.IoTDeviceSpecs;
import rogo.iot.module.rogocore.sdk.entity.IoTDevice;

public class HostDeviceStandIn implements RogoModuleDevIoT {
    private final String mac;
    private final IoTDeviceSpecs specs;

    public HostDeviceStandIn(String mac, IoTDeviceSpecs specs) {
        this.mac = mac;
        this.specs = specs;
    }

    @Override
    public Object getDeviceSpecInfo() {
        return specs;
    }

    @Override
    public String getLocalDevMac() {
        return mac;
    }

    @Override
    public void checkHostStatus() {
        ILogR.D("HostDeviceStandIn", "host status", mac, "up");
    }

    @Override
    public void requestAddZbExternalDevice(String devId, RequestCallback<IoTDevice> callback) {
        callback.onFailure(-1, "no zigbee radio on this host");
    }

    @Override
    public void requestBleDirectConfig() {
        ILogR.D("HostDeviceStandIn", "no BLE radio on this host");
    }
}
