/*
 * Drives the share-code sign-in of SmartService using the service and cloud fields inherited from
 * CloudTestBase. One path calls signInWithSharingUserCode, and the cloud refuses its config
 * request with 403. The other tests feed a config straight into a SharingSignInTask through
 * behindLicence. Each outcome is read from an Events callback as strings such as progress:50 or
 * failure:-1, so a test pins both the order of the steps and the step at which a chain stops.
 */
package jalvelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;

import rogo.iot.module.define.HostDeviceStandIn;
import rogo.iot.module.rogocloudapi.auth.IoTAuthHandler;
import rogo.iot.module.rogocore.basesdk.callback.ProgressRequestCallback;
import rogo.iot.module.rogocore.basesdk.entity.IoTDeviceSpecs;

public class SharingSignInTest extends CloudTestBase {
    /**
     * These are the steps of a full success, in order. Each failing chain below matches a prefix
     * of this list and then ends with one failure entry.
     */
    private static final List<String> WALK = Arrays.asList("progress:20", "progress:30", "progress:50", "progress:70", "progress:100");

    /**
     * Starts the chain behind the licence: the task's own cloud config request is refused by the
     * licence stand-in, and the test hands it the config in its place.
     */
    private void behindLicence(JSONObject config, ProgressRequestCallback callback) {
        // onResult gets the config wrapped under a "config" key, which is the same shape as the
        // body whose config the cloud keeps under a share code.
        new SharingSignInTask(service, "abc", "licence-1", callback, "abc") {
            @Override
            protected void onError(int errorCode, String errorMessage) {
                // the licence refusal, heard apart from the chain that the test starts
            }
        }.onResult(new JSONObject().put("config", config).toString());
    }

    private JSONObject config() {
        // Registering this key and secret lets the cloud's GET /app answer the pair instead of
        // returning 401.
        cloud.addApp("key-1", "secret-1", "Demo");
        return new JSONObject().put("locationId", "loc-1").put("token", "share-token-1")
                .put("appKey", "key-1").put("appSecretKey", "secret-1");
    }

    @Test
    public void shareCodeSignInIsRefusedByLicence() throws Exception {
        Events events = new Events();

        // Through the real request the chain stops before any progress, because the cloud answers
        // POST /sharing/config with 403.
        service.signInWithSharingUserCode("ABC123", "licence-1", events);

        assertEquals(Arrays.asList("failure:403"), events.await());
    }

    @Test
    public void configWithAppKeyWalksToHundredInSharedLocation() throws Exception {
        Events events = new Events();

        behindLicence(config(), events);

        assertEquals(WALK, events.await());
        // A completed walk makes the config's location current and leaves auth state 1, while 2 is
        // the signed-out value.
        assertEquals("loc-1", service.currentLocationId());
        assertEquals(1, service.getAuthState());
        assertTrue(IoTAuthHandler.instance().isAuthenticated());
    }

    @Test
    public void configWithoutLocationFails() throws Exception {
        Events events = new Events();

        JSONObject config = config();
        // The failure comes right after progress 20, so the location is checked between the 20 and
        // 30 steps.
        config.remove("locationId");
        behindLicence(config, events);

        assertEquals(Arrays.asList("progress:20", "failure:-1"), events.await());
    }

    @Test
    public void partnerThatLoadsGoesOnAndUnknownPartnerFails() throws Exception {
        JSONObject partnerConfig = config();
        // With no key pair and only a partner id, the chain has to find its key elsewhere. With
        // nothing stored for partner-1, it stops after 20 with -1.
        partnerConfig.remove("appKey");
        partnerConfig.remove("appSecretKey");
        partnerConfig.put("partnerId", "partner-1");
        Events unknown = new Events();
        behindLicence(partnerConfig, unknown);
        assertEquals(Arrays.asList("progress:20", "failure:-1"), unknown.await());

        // Once a key pair and a matching app_partner_id are stored, the same config completes the
        // whole walk.
        AppConfig.saveAppKey("key-1", "secret-1");
        AppConfig.prefs().setString("app_partner_id", "partner-1");
        Events stored = new Events();
        behindLicence(partnerConfig, stored);
        assertEquals(WALK, stored.await());
    }

    @Test
    public void hostDeviceIsRegisteredInSharedLocation() throws Exception {
        service.setHostDevice(new HostDeviceStandIn("aa:bb:cc:00:11:22", new IoTDeviceSpecs("aa:bb:cc:00:11:22", "hub-1")));
        Events listener = new Events("host:");
        service.startService(listener);
        Events events = new Events();

        behindLicence(config(), events);

        assertEquals(WALK, events.await());
        // The last event this listener records is host: followed by the uuid that the cloud gave
        // the registered host device.
        String uuid = listener.last().substring("host:".length());
        JSONObject device = new JSONObject(cloud.device(uuid));
        assertEquals("loc-1", device.getString("locationId"));
        assertEquals("aa:bb:cc:00:11:22", device.getString("mac"));
        assertEquals("aa:bb:cc:00:11:22", service.hostDeviceHandler().getDeviceId());
        assertTrue(service.isSignedIn());
        assertTrue(service.isServiceStarted());
    }

    @Test
    public void hostDeviceWithoutMacIsSkipped() throws Exception {
        // Without a mac, registration is skipped rather than failed. The walk still reaches 100,
        // but the service does not count as started.
        service.setHostDevice(new HostDeviceStandIn(null, new IoTDeviceSpecs(null, "hub-1")));
        Events events = new Events();

        behindLicence(config(), events);

        assertEquals(WALK, events.await());
        assertFalse(service.isServiceStarted());
    }

    @Test
    public void refusedRegistrationFailsAndSignsOut() throws Exception {
        CountDownLatch signedOut = new CountDownLatch(1);
        // This subclass replaces the shared service, so the latch opens only once the parent's
        // signOutInternal has finished.
        service = new SmartService() {
            @Override
            public void signOutInternal() {
                super.signOutInternal();
                signedOut.countDown();
            }
        };
        // The specs' second value is null, and the cloud refuses the device with 400. That is its
        // answer to a device missing a mac, a productId or a locationId.
        service.setHostDevice(new HostDeviceStandIn("aa:bb:cc:00:11:22", new IoTDeviceSpecs("aa:bb:cc:00:11:22", null)));
        Events events = new Events();

        behindLicence(config(), events);

        assertEquals(Arrays.asList("progress:20", "progress:30", "progress:50", "progress:70", "failure:400"), events.await());
        // Sign-out is awaited separately, for at most 10 seconds, because the recorded failure
        // alone does not show that sign-out has run.
        assertTrue(signedOut.await(10, TimeUnit.SECONDS));
        assertFalse(IoTAuthHandler.instance().isAuthenticated());
        assertEquals(2, service.getAuthState());
    }

    @Test
    public void authenticateCallbackHearsTheRefusal() throws Exception {
        service.setHostDevice(new HostDeviceStandIn("aa:bb:cc:00:11:22", new IoTDeviceSpecs("aa:bb:cc:00:11:22", "hub-1")));
        Events authenticate = new Events();
        // A callback registered on the host device handler hears the same refusal as the caller's
        // callback.
        service.hostDeviceHandler().registerAuthenticateCallback(authenticate);
        Events events = new Events();

        service.signInWithSharingUserCode("ABC123", "licence-1", events);

        assertEquals(Arrays.asList("failure:403"), events.await());
        assertEquals(Arrays.asList("failure:403"), authenticate.await());
    }
}
