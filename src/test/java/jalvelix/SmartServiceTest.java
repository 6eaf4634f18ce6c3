/*
 * Checks how SmartService starts, signs in by code, by credentials and by password pair, hands out
 * cloud config and access info, and signs out. Results arrive as Events strings such as success or
 * failure:-1. Several tests stop the cloud midway so that the user info sync fails. Sign-in state
 * also lives in AppConfig, Database and the IoTAuthHandler singleton, so a second SmartService
 * sees a sign-in made through the first, and sign-out is checked on all of them.
 */
package jalvelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;

import rogo.iot.module.rogocloudapi.auth.IoTAuthHandler;
import rogo.iot.module.rogocore.sdk.SmartSdk;

public class SmartServiceTest extends CloudTestBase {

    @Test
    public void startNotSignedInReportsStartedWithFlagFalse() throws Exception {
        Events listener = new Events();
        service.startService(listener);

        // Start reports started even when the user is not signed in, but isServiceStarted stays
        // false.
        assertEquals(Arrays.asList("started"), listener.await());
        assertEquals(2, service.getAuthState());
        assertFalse(service.isServiceStarted());
        assertFalse(service.isSignedIn());
    }

    @Test
    public void startSignedInOpensDataAndSubscribesTopic() throws Exception {
        assertEquals("success", signIn("code-1"));
        List<String> topics = new CopyOnWriteArrayList<>();
        SmartSdk.setNotificationHandler(topics::add);
        // This fresh instance has never signed in itself, so whatever signed-in state it shows
        // comes from shared state.
        SmartService started = new SmartService();
        Events listener = new Events();

        started.startService(listener);

        // When signed in, dataReady comes before started, and the only topic subscribed is the
        // user's notification topic.
        assertEquals(Arrays.asList("dataReady", "started"), listener.await());
        assertTrue(Database.isOpen());
        assertEquals(Arrays.asList("users/" + AppConfig.userId() + "/notifications"), topics);
        assertEquals(1, started.getAuthState());
        assertTrue(started.isServiceStarted());
        assertTrue(started.isSignedIn());
    }

    @Test
    public void signIn2SyncsUserAndFailsOnEmptyCode() throws Exception {
        // The helper returns the outcome as one string. An empty code fails with 401 and leaves
        // the service signed out.
        assertEquals("failure:401", signIn(""));
        assertFalse(service.isSignedIn());

        assertEquals("success", signIn("code-1"));
        assertTrue(service.isSignedIn());
        assertEquals(1, service.getAuthState());
        assertTrue(AppConfig.userId() != null);
    }

    @Test
    public void signInWithCredentialsSignsInAndFailsWithoutUserInfo() throws Exception {
        Events events = new Events();
        service.signInWithCredentials("ann@example.org", "pw", null, null, events);

        assertEquals("success", events.last());
        assertTrue(service.isSignedIn());
        assertEquals(1, service.getAuthState());

        // With the cloud stopped, the user info fetch after the credentials step fails with -1 and
        // the service ends signed out.
        cloud.stop();
        Events unsynced = new Events();
        service.signInWithCredentials("ann@example.org", "pw", null, null, unsynced);
        assertEquals("failure:-1", unsynced.last());
        assertFalse(service.isSignedIn());
    }

    @Test
    public void updatePasswordOrVerifySignsInOnlyOnMatchingPairAndUserInfo() throws Exception {
        Events mismatched = new Events();
        // A mismatched pair fails with 400 and does not sign in. The cloud gives 400 only for
        // device registration, so this check happens in the service.
        service.updatePasswordOrVerify("pw-1", "pw-2", mismatched);
        assertEquals("failure:400", mismatched.last());
        assertFalse(service.isSignedIn());

        Events matched = new Events();
        service.updatePasswordOrVerify("pw-1", "pw-1", matched);
        assertEquals("success", matched.last());
        assertTrue(service.isSignedIn());
        assertEquals(1, service.getAuthState());

        cloud.stop();
        Events unsynced = new Events();
        service.updatePasswordOrVerify("pw-1", "pw-1", unsynced);
        assertEquals("failure:-1", unsynced.last());
        assertFalse(service.isSignedIn());
    }

    @Test
    public void fetchCloudConfigKeepsSessionUnderUpperCasedCode() throws Exception {
        signIn("code-1");
        service.setAppLocation("loc-1");
        AppConfig.saveAppKey("key-1", "secret-1");
        Events events = new Events();

        // The result is success: followed by the code. The cloud makes an 8-character lower-case
        // code and looks it up in either case, while the service reports it upper-cased, so
        // 3f9a0b1c comes back as 3F9A0B1C.
        service.fetchCloudConfig("verify-1", events);

        String code = events.last().substring("success:".length());
        assertEquals(code.toUpperCase(), code);
        JSONObject config = new JSONObject(cloud.sharedConfig(code));
        assertEquals("loc-1", config.getString("locationId"));
        assertEquals("key-1", config.getString("appKey"));
        assertEquals("secret-1", config.getString("appSecretKey"));
        assertEquals(IoTAuthHandler.instance().getAuthApiKey(), config.getString("authApiKey"));
        // The kept config carries the location, the saved key pair and the current auth API key.
        // It has no partnerId when none is stored.
        assertFalse(config.has("partnerId"));
    }

    @Test
    public void fetchAccessTokenGivesSessionInfoAndFailsSignedOut() throws Exception {
        Events signedOut = new Events();
        service.fetchAccessToken(signedOut);
        // When signed out, the refusal arrives as authFailure:401, not through the failure: path.
        assertEquals("authFailure:401", signedOut.last());

        cloud.addApp("key-1", "secret-1", "Demo");
        AppConfig.saveAppKey("key-1", "secret-1");
        Events synced = new Events();
        // This fetches the app id and name for the saved key pair from GET /app, and the access
        // info read below includes both.
        AppConfig.syncAppBaseInfo(ok -> synced.onSuccess(String.valueOf(ok)));
        assertEquals("success:true", synced.last());
        signIn("code-1");
        Events events = new Events();

        service.fetchAccessToken(events);

        // The result splits on commas into eight fields: auth, app id, key, secret, a non-empty
        // token, user id, app name and the app id again.
        String[] info = events.last().split(",");
        assertEquals(Arrays.asList("auth", AppConfig.appId(), "key-1", "secret-1"), Arrays.asList(info).subList(0, 4));
        assertTrue(info[4].length() > 0);
        assertEquals(Arrays.asList(AppConfig.userId(), "Demo", AppConfig.appId()), Arrays.asList(info).subList(5, 8));
    }

    @Test
    public void signOutKeepsDatabaseVersionOnly() throws Exception {
        signIn("code-1");
        AppConfig.saveAppKey("key-1", "secret-1");
        service.setAppLocation("loc-1");

        // Sign-out clears the session, location, app key and user id, but writes the current
        // database version into prefs under database_version.
        service.signOutInternal();

        assertFalse(service.isSignedIn());
        assertFalse(IoTAuthHandler.instance().isAuthenticated());
        assertEquals(2, service.getAuthState());
        assertFalse(service.isServiceStarted());
        assertNull(service.currentLocationId());
        assertNull(AppConfig.appKey());
        assertNull(AppConfig.userId());
        assertEquals(String.valueOf(Database.version()), AppConfig.prefs().getString("database_version", null));
    }

    @Test
    public void failedUserInfoSyncReportsFailureSignedOut() throws Exception {
        cloud.stop();

        // The code step cannot sync user info, so sign-in fails with -1 and leaves the auth
        // handler unauthenticated.
        assertEquals("failure:-1", signIn("code-1"));

        assertFalse(service.isSignedIn());
        assertFalse(IoTAuthHandler.instance().isAuthenticated());
        assertEquals(2, service.getAuthState());
    }
}
