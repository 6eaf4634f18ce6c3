package jalvelix;

/**
 * The kind of client that shares its session.
 */
enum ClientType {
    /**
     * The only client kind declared here.
     */
    App
}
