package jalvelix;

/**
 * The app's listener of the service's start-up.
 */
public interface ServiceListener {
    void onDataReady();

    /**
     * The example and the tests treat this as the end of a start.
     */
    void onServiceStarted();

    void onHostDeviceStarted(String uuid);
}
