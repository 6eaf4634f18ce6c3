/*
 * Public class with no fields or methods; instances carry no state.
 */
package rogo.iot.module.rogocore.sdk.descibe;

public class IoTDescAttribute {
}
