package jalvelix;

/**
 * Where the cloud's API is.
 */
class ApiEnvironment {
    /**
     * Taken from cloud.host once, when this class loads. It is volatile, so tests can repoint it
     * later.
     */
    static volatile String host = AppConfig.cloudHost();
}
