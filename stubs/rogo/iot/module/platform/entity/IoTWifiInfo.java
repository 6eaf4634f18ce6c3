// Stand-in for the maker's platform module: a scanned Wi-Fi network, used by name only.
package rogo.iot.module.platform.entity;

public class IoTWifiInfo {
}
