package jalvelix;

/**
 * Where the cloud's API is.
 */
public class ApiEnvironment {
    public static volatile String host = AppConfig.cloudHost();
}
