package jalvelix;

/**
 * The signed-in user as the cloud knows it.
 */
public class UserInfo {
    /**
     * Only Gson fills this, from the reply's userId key.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }
}
