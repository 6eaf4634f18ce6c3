/*
 * Test callback that implements every listener and callback type the tests pass in, logging each
 * event as a string in arrival order. One latch opens on the first final event when no prefix is
 * awaited, or on the first event starting with the awaited prefix, so a test can block in await
 * and then inspect the whole log.
 */
package jalvelix;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocloudapi.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.ProgressRequestCallback;

/**
 * Records what a callback hears, in order; the first final event (a success, a failure, 100
 * percent, a start or the token info), or the first that starts as awaited, opens the latch.
 */
class Events implements AuthRequestCallback, ProgressRequestCallback, RequestCallback<String>, ServiceListener, AuthInfoCallback {
    /**
     * Copy-on-write because callbacks add from other threads while the test reads.
     */
    final List<String> log = new CopyOnWriteArrayList<>();
    private final CountDownLatch done = new CountDownLatch(1);
    private final String awaited;

    Events() {
        this(null);
    }

    Events(String awaited) {
        this.awaited = awaited;
    }

    private void add(String event, boolean last) {
        log.add(event);
        // For example, Events("host:") ignores "started" and opens on "host:abc"; with no prefix,
        // "dataReady" passes false and never opens it.
        if (awaited == null ? last : event.startsWith(awaited)) {
            done.countDown();
        }
    }

    /** Waits for the first final event and gives the log. */
    List<String> await() throws InterruptedException {
        // Fails the test after 10 s, quoting what was heard.
        assertTrue("no answer in time, heard " + log, done.await(10, TimeUnit.SECONDS));
        return log;
    }

    String last() throws InterruptedException {
        // The size is read after the latch opens, so this gives the latest entry at that moment,
        // which may follow the one that opened it.
        return await().get(log.size() - 1);
    }

    @Override
    public void onSuccess() {
        add("success", true);
    }

    @Override
    public void onSuccess(String result) {
        add("success:" + result, true);
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        add("failure:" + errorCode, true);
    }

    @Override
    public void onProgress(int percent, String stepOfProgress) {
        add("progress:" + percent, percent == 100);
    }

    @Override
    public void onDataReady() {
        add("dataReady", false);
    }

    @Override
    public void onServiceStarted() {
        add("started", true);
    }

    @Override
    public void onHostDeviceStarted(String uuid) {
        add("host:" + uuid, true);
    }

    @Override
    public void onAuthInfo(String appMark, String appKey, String appSecret, String appMarkToken, String accountId, String appName, String clientId) {
        // String.join writes "null" for any null part.
        add(String.join(",", "auth", appMark, appKey, appSecret, appMarkToken, accountId, appName, clientId), true);
    }

    @Override
    public void onAuthFailure(int errorCode, String errorMessage) {
        add("authFailure:" + errorCode, true);
    }
}
