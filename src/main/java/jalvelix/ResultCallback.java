/*
 * Delivers one asynchronous result, or else an error code and message.
 */
package jalvelix;

interface ResultCallback<T> {
    void onResult(T result);

    void onError(int errorCode, String errorMessage);
}
