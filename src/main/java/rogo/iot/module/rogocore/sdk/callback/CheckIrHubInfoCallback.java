/*
 * Callback that receives an Ir hub's id, product code and type.
 */
package rogo.iot.module.rogocore.sdk.callback;

public interface CheckIrHubInfoCallback {
    void onIrDeviceInfo(String id, int product, int type);
}
