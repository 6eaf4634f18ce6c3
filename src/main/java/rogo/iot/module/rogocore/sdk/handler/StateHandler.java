/*
 * Reads an object state or a sensor log by device id, and pings to request state or log data. Time
 * bounds are plain ints, and one ping overload adds an attribute id and a result limit.
 */
package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.sdk.entity.IoTLogSensor;
import rogo.iot.module.rogocore.sdk.entity.IoTObjState;

public interface StateHandler {
    IoTObjState getObjState(String devId);

    void pingDeviceState(String devId);

    void pingLogSensorDevice(String devId, int startTime, int endTime);

    void pingLogSensorDevice(String devId, int attrId, int startTime, int endTime, int limit);

    IoTLogSensor getSensorLog(String devId, int attrId, int startTime);

    IoTLogSensor getSensorLog(String devId, int attrId, int startTime, int endTime);
}
