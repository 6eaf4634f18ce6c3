/*
 * Public interface without members; implementing it costs nothing.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface SmartSdkConnectCallback {
}
