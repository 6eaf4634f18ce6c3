package jalvelix;

/**
 * The local database of the signed-in user's data.
 */
class Database {
    /**
     * open is only ever set to true in this class.
     */
    private static final int VERSION = 1;
    private static volatile boolean open;

    static void open() {
        open = true;
    }

    static boolean isOpen() {
        return open;
    }

    static int version() {
        return VERSION;
    }
}
