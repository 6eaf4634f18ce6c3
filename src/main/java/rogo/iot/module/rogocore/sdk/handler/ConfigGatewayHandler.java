package rogo.iot.module.rogocore.sdk.handler;

import rogo.iot.module.rogocore.sdk.callback.RequestAddGatewayCallback;

/**
 * Gateway setup runs through a callback; cancel ends an in-progress add.
 */
public interface ConfigGatewayHandler {

    /**
     * Start connect and add new gateway.
     * @param callback Callback to support process
     */
    void addGatewayDevice(RequestAddGatewayCallback callback);

    /**
     * Start connect and add new gateway given by its ID.
     *
     * @param clientId - unique id of the gateway
     * @param callback Callback to support process
     */
    void addGatewayDevice(String clientId, RequestAddGatewayCallback callback);

    /**
     * Cancel setup gateway.
     */
    void cancel();
}
