/*
 * Holds one setup rule's attribute, condition, check value, action, target and control values; it
 * has no constructor or accessors beyond the default.
 */
package rogo.iot.module.rogocore.sdk.entity;

public class IoTSetupElmControl {

    private int attr;
    private int condition;
    private int valueCheck;
    private int action;
    private int targetEntity;
    private String targetId;
    private int[] targetElms;
    private int targetDevType;
    private int[] valueControl;

}
