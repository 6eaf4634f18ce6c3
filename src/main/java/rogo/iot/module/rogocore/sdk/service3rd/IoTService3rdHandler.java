/*
 * Public interface with no members for implementers.
 */
package rogo.iot.module.rogocore.sdk.service3rd;

public interface IoTService3rdHandler {
}
