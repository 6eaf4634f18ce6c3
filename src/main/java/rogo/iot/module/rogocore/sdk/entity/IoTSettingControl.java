/*
 * Empty entity class with no fields or methods.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTSettingControl {
}
