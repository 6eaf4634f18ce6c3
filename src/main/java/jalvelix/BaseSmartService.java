package jalvelix;

import com.google.gson.Gson;

import rogo.iot.module.define.RogoModuleDevIoT;
import rogo.iot.module.rogocore.basesdk.callback.ProgressRequestCallback;

/**
 * The service's start and the state that it keeps: its listener, the host device it may run on,
 * the app's location and whether it has started.
 */
public abstract class BaseSmartService {
    /**
     * One CloudApi per service, so each service instance keeps its own access token.
     */
    private final CloudApi cloudApi = new CloudApi();
    private final Gson gson = new Gson();
    private volatile ServiceListener serviceListener;
    private volatile RogoModuleDevIoT hostDevice;
    private volatile String locationId;
    private volatile boolean serviceStarted;

    public void startService(ServiceListener listener) {
        // The listener is stored before onStartService, so the subclass can report to it. A second
        // start replaces it.
        serviceListener = listener;
        onStartService();
    }

    protected abstract void onStartService();

    public abstract void signInWithSharingUserCode(String shareCode, String licenseToken, ProgressRequestCallback callback);

    public abstract void fetchAccessToken(AuthInfoCallback callback);

    public abstract boolean isSignedIn();

    CloudApi cloudApi() {
        return cloudApi;
    }

    ServiceListener serviceListener() {
        return serviceListener;
    }

    Gson gson() {
        return gson;
    }

    public RogoModuleDevIoT hostDevice() {
        return hostDevice;
    }

    /**
     * The host device that the service runs on; null runs it as an application.
     */
    public void setHostDevice(RogoModuleDevIoT hostDevice) {
        this.hostDevice = hostDevice;
    }

    public String currentLocationId() {
        return locationId;
    }

    public void setAppLocation(String locationId) {
        this.locationId = locationId;
    }

    String clientId() {
        // Null until syncAppBaseInfo has stored an app id.
        return AppConfig.appId();
    }

    String accountId() {
        // Null until the user info has been synced.
        return AppConfig.userId();
    }

    String appName() {
        return AppConfig.appName();
    }

    public boolean isServiceStarted() {
        return serviceStarted;
    }

    protected void setServiceStarted(boolean serviceStarted) {
        this.serviceStarted = serviceStarted;
    }

    /** Starts the services that run beside a signed-in session; none run here. */
    protected void startServices() {
    }

    /** Called once the cloud data is in sync; nothing more to do here. */
    protected void onSyncReady() {
    }

    public void signOutInternal() {
        // Wipes every pref, the app key and secret included. The listener, host device and the
        // CloudApi's kept token are left as they are.
        AppConfig.prefs().clearPref();
        serviceStarted = false;
        locationId = null;
    }
}
