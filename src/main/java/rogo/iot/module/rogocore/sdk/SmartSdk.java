package rogo.iot.module.rogocore.sdk;

import rogo.iot.module.rogocore.sdk.handler.NotificationHandler;

/**
 * Holds the handlers that the app hands in to the SDK.
 */
public class SmartSdk {
    /**
     * Volatile, so a handler set on one thread is seen on another. Null until it is set.
     */
    private static volatile NotificationHandler notificationHandler;

    public static NotificationHandler notificationHandler() {
        return notificationHandler;
    }

    public static void setNotificationHandler(NotificationHandler handler) {
        notificationHandler = handler;
    }
}
