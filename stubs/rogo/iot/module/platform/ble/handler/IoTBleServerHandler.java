// Stand-in for the maker's platform module: a BLE server connection handler, used by name only.
package rogo.iot.module.platform.ble.handler;

public interface IoTBleServerHandler {
}
