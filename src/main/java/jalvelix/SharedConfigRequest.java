package jalvelix;

/**
 * Posts a shared config to the cloud, which answers the share code it keeps it under.
 */
abstract class SharedConfigRequest {
    /**
     * Posted as is to /sharing with the session's token.
     */
    final String body;

    SharedConfigRequest(String body) {
        this.body = body;
    }

    protected abstract void onResponse(String shareCode);

    protected abstract void onError(int errorCode, String message);
}
