/*
 * Public class with no members, so instances hold no data.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTIpCameraInfo {
}
