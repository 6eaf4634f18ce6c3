/*
 * Drives one SmartService through a fixed sequence of asynchronous calls against a CloudStandIn,
 * printing each answer with the service's signed-in flag and auth state. Each call gets its own
 * Step, which implements every callback type the calls need and opens a one-shot latch on its
 * first final answer. main awaits each step before starting the next, except that the share-code
 * step is awaited inside the argument of the following call. The cloud address reaches the service
 * through the cloud.host system property.
 */
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cloud.CloudStandIn;
import jalvelix.AuthInfoCallback;
import jalvelix.ServiceListener;
import jalvelix.SmartService;
import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocloudapi.auth.callback.AuthRequestCallback;
import rogo.iot.module.rogocore.basesdk.callback.ProgressRequestCallback;
import rogo.iot.module.rogocore.sdk.SmartSdk;

/**
 * Runs the service against the cloud stand-in on this machine: start, sign in, start again, share
 * the session, sign in with the share code, read the token info and sign out.
 */
public class SmartServiceExample {
    /**
     * Static so that Step.answer can read the service's flags from whichever thread delivers a
     * callback.
     */
    static final SmartService service = new SmartService();

    static void print(String what) {
        System.out.println(">> " + what);
    }

    /** Prints what one step hears, and lets main wait for its answer. */
    static class Step implements ServiceListener, AuthRequestCallback, RequestCallback<String>, ProgressRequestCallback, AuthInfoCallback {
        final String name;
        final CountDownLatch done = new CountDownLatch(1);
        String result;

        Step(String name) {
            this.name = name;
        }

        /**
         * Stores the result before counting down, so a caller whose await sees the latch open also
         * sees the result; later answers overwrite result, but the latch is already at zero.
         */
        void answer(String what) {
            result = what;
            print(name + ": " + what + " (signed in " + service.isSignedIn() + ", authState " + service.getAuthState() + ")");
            done.countDown();
        }

        /**
         * Waits up to 10 s; on timeout it prints a note and returns result, which stays null if no
         * answer came.
         */
        String await() throws InterruptedException {
            if (!done.await(10, TimeUnit.SECONDS)) {
                print(name + ": no answer in 10 s");
            }
            return result;
        }

        @Override
        public void onDataReady() {
            print(name + ": data ready");
        }

        @Override
        public void onServiceStarted() {
            answer("service started, started flag " + service.isServiceStarted());
        }

        @Override
        public void onHostDeviceStarted(String uuid) {
            print(name + ": host device started " + uuid);
        }

        @Override
        public void onSuccess() {
            answer("success");
        }

        @Override
        public void onSuccess(String result) {
            answer(result);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            answer("failure " + errorCode + " " + errorMessage);
        }

        @Override
        public void onProgress(int percent, String stepOfProgress) {
            print(name + ": " + percent + " " + stepOfProgress);
            // Only 100 percent counts as the step's answer; lower percentages are printed while
            // main keeps waiting.
            if (percent == 100) {
                answer("completed");
            }
        }

        @Override
        public void onAuthInfo(String appMark, String appKey, String appSecret, String appMarkToken, String accountId, String appName, String clientId) {
            answer("token " + appMarkToken + ", account " + accountId + ", app key " + appKey + ", app name " + appName + ", client id " + clientId);
        }

        @Override
        public void onAuthFailure(int errorCode, String errorMessage) {
            // Auth failures go through the same path as request failures, so result reads "failure
            // <code> <message>".
            onFailure(errorCode, errorMessage);
        }
    }

    public static void main(String[] args) throws Exception {
        CloudStandIn cloud = new CloudStandIn(0);
        // ApiEnvironment.host copies this property when that class is first initialized, so it has
        // to be set before the first cloud call.
        System.setProperty("cloud.host", cloud.url());
        print("cloud stand-in at " + cloud.url());
        // NotificationHandler has a single method, so a lambda is enough; it only prints each
        // topic it is handed.
        SmartSdk.setNotificationHandler(topic -> print("notification handler subscribes to " + topic));

        Step start = new Step("startService");
        service.startService(start);
        start.await();
        Step signIn = new Step("signIn2");
        service.signIn2("authorization-code-1", signIn);
        signIn.await();
        // A second start, after sign-in, so the printed flags show start-up with a signed-in
        // session.
        Step startSignedIn = new Step("startService");
        service.startService(startSignedIn);
        startSignedIn.await();
        Step share = new Step("fetchCloudConfig");
        service.fetchCloudConfig("verify-1", share);
        Step shareSignIn = new Step("signInWithSharingUserCode");
        // share.await() runs first and blocks for the share step's result; on timeout
        // String.valueOf passes on the text "null".
        service.signInWithSharingUserCode(String.valueOf(share.await()), "licence-token-1", shareSignIn);
        shareSignIn.await();
        Step token = new Step("fetchAccessToken");
        service.fetchAccessToken(token);
        token.await();
        // Signs out with no callback, so the next line reads the resulting state at once.
        service.signOutInternal();
        print("signOutInternal: authState " + service.getAuthState() + ", started flag " + service.isServiceStarted());
        cloud.stop();
        print("done");
    }
}
