package rogo.iot.module.rogocore.sdk.handler;

/**
 * The app's handler of cloud notifications; the service hands it the topic to subscribe to.
 */
public interface NotificationHandler {
    /**
     * Receives the topic as a plain string; the subscribing itself is left to the handler.
     */
    void subcribeTopic(String topic);
}
