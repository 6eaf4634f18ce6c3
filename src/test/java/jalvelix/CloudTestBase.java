package jalvelix;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;

import cloud.CloudStandIn;
import rogo.iot.module.rogocloudapi.auth.IoTAuthHandler;

/**
 * Starts the cloud stand-in on 127.0.0.1 for each test, points the service at it, and begins
 * signed out with empty prefs.
 */
abstract class CloudTestBase {
    CloudStandIn cloud;
    SmartService service;

    @Before
    public void startCloud() throws IOException {
        // A new cloud for each test, so no server state carries over between tests.
        cloud = new CloudStandIn(0);
        System.setProperty("cloud.host", cloud.url());
        // Both are set. ApiEnvironment.host has already read the property once in an earlier test
        // and would otherwise keep the old url.
        ApiEnvironment.host = cloud.url();
        // The shared auth handler is signed out before prefs are cleared, so no session is left
        // over from a prior test.
        IoTAuthHandler.instance().signOut(new Events());
        AppConfig.prefs().clearPref();
        // A fresh service per test, so its CloudApi starts with no kept token.
        service = new SmartService();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    /** Signs in with an authorization code and waits for the answer. */
    String signIn(String code) throws InterruptedException {
        Events events = new Events();
        service.signIn2(code, events);
        return events.last();
    }
}
