package jalvelix;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import com.google.gson.Gson;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.rogocloudapi.auth.IoTAuthHandler;
import rogo.iot.module.rogocloudapi.auth.callback.GetTokenCallback;

/**
 * The app's stored settings: its key and secret, and the app and user that the cloud names.
 */
class AppConfig {
    /**
     * The app's preferences, kept in memory as strings.
     */
    static class Prefs {
        /**
         * ConcurrentHashMap holds no null keys or values; setString turns a null value into a
         * removal for that reason.
         */
        private final Map<String, String> values = new ConcurrentHashMap<>();

        String getString(String key, String defValue) {
            return values.getOrDefault(key, defValue);
        }

        void setString(String key, String value) {
            // A null value removes the key, so a later getString gives the caller's default
            // instead.
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }

        /**
         * Stored as its decimal string; it is read back with getString, e.g. 42 becomes "42".
         */
        void setInt(String key, int value) {
            values.put(key, String.valueOf(value));
        }

        void clearPref() {
            values.clear();
        }
    }

    /**
     * One shared in-memory store for the whole JVM. Nothing survives the process, and clearPref
     * empties it for everyone.
     */
    private static final Prefs PREFS = new Prefs();

    static Prefs prefs() {
        return PREFS;
    }

    /** The cloud's address, from the setting cloud.host (a Java system property). */
    static String cloudHost() {
        // Null when the property is unset. Every CloudApi request then answers -1, because its URI
        // has no http scheme.
        return System.getProperty("cloud.host");
    }

    /**
     * A null key or secret removes the stored one, and loadPartner is then false.
     */
    static void saveAppKey(String appKey, String appSecret) {
        PREFS.setString("app_key", appKey);
        PREFS.setString("app_key_secret", appSecret);
    }

    static String appKey() {
        return PREFS.getString("app_key", null);
    }

    static String appSecret() {
        return PREFS.getString("app_key_secret", null);
    }

    static String appId() {
        return PREFS.getString("app_id", null);
    }

    static String appName() {
        return PREFS.getString("app_name", null);
    }

    static String userId() {
        return PREFS.getString("user_id", null);
    }

    /** True when the stored partner is this one and its key and secret are stored. */
    static boolean loadPartner(String partnerId) {
        // partnerId must not be null; it is dereferenced first.
        return partnerId.equals(PREFS.getString("app_partner_id", null)) && appKey() != null && appSecret() != null;
    }

    /** Asks the cloud which app the stored key and secret belong to, and keeps its id and name. */
    static void syncAppBaseInfo(SuccessStatus status) {
        // The key and secret travel as headers. When either is missing, CloudApi leaves that
        // header out rather than sending it empty.
        CloudApi.call("GET", "/app", null, new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject app = new JSONObject(result);
                // The id and name are stored before status(true), so code reacting to success
                // reads them.
                PREFS.setString("app_id", app.getString("appId"));
                PREFS.setString("app_name", app.getString("appName"));
                status.onStatus(true);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                status.onStatus(false);
            }
        }, "X-App-Key", appKey(), "X-App-Secret", appSecret());
    }

    static void syncUserInfo(RequestCallback<UserInfo> callback) {
        // The token is asked for under the stored app id, which is null until syncAppBaseInfo has
        // succeeded.
        IoTAuthHandler.instance().getAccessToken(appId(), new GetTokenCallback() {
            @Override
            public void onAccessToken(String appMark, String appMarkToken) {
                syncUserInfoWithToken(appMarkToken, callback);
            }

            @Override
            public void onGetTokenFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    /** Asks the cloud who the token's user is, and keeps the user id. */
    static void syncUserInfoWithToken(String token, RequestCallback<UserInfo> callback) {
        // The token is sent as the whole Authorization value, with no prefix added. A null token
        // sends no header.
        CloudApi.call("GET", "/user", null, new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UserInfo userInfo = new Gson().fromJson(result, UserInfo.class);
                // The user id is stored before the callback, so accountId() already gives it
                // there. A null id removes the stored one.
                PREFS.setString("user_id", userInfo.getUserId());
                callback.onSuccess(userInfo);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        }, "Authorization", token);
    }
}
