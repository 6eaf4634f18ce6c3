/*
 * Manages links to third-party services: register a service handler, start a link through it or
 * through a native service type, and refresh, reload or disconnect an existing IoTLinking. Spotify
 * has its own calls to find the link for a device, check an account and attach an account to a
 * device.
 */
package rogo.iot.module.rogocore.sdk.handler;

import java.util.Collection;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.rogocore.sdk.entity.IoTLinking;
import rogo.iot.module.rogocore.sdk.service3rd.IoTService3rdHandler;

public interface ThirdPartyHandler {
    void register3rdHandler(IoTService3rdHandler service3rdHandler);

    void unregister3rdHandler(String service3rdId);

    Collection<IoTLinking> get3rdLinkings();

    void disconnect(IoTLinking linking, SuccessStatus callback);

    /**
     * A linking can be fetched by int index or by service id string.
     */
    IoTLinking get(int index);

    IoTLinking get(String serviceId);

    IoTLinking getLinkingSpotifyByDevice(String devId);

    boolean isAlreadyConfirmSpotifyService(String accountId);

    void startLinking(IoTService3rdHandler service3rdHandler, String params, RequestCallback<IoTLinking> callback);

    void linkSpotifyToDevice(String devId, String description, String accountId, RequestCallback<Boolean> requestCallback);

    void startLinkingNativeService(int type, String params, RequestCallback<IoTLinking> callback);

    void refresh(String serviceId, RequestCallback<IoTLinking> linkingRequestCallback);

    void reload(IoTLinking linking);
}
