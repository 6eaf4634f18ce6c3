/*
 * Network settings for a device reached by a string address: list its network interfaces, scan for
 * Wi-Fi networks and join one, with each answer coming asynchronously through a RequestCallback.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.platform.entity.IoTOsNwkInterface;
import rogo.iot.module.platform.entity.IoTWifiInfo;

public interface SettingNetworkHandler {
    void getNetworkInterfaceInfo(String address, RequestCallback<Collection<IoTOsNwkInterface>> rspCollection);

    void scanWifi(String address, RequestCallback<Collection<IoTWifiInfo>> rspCollection);

    void connectWifi(String address, IoTWifiInfo wifiInfo, RequestCallback<IoTOsNwkInterface> rsp);
}
