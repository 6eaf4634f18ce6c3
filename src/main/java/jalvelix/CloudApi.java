/*
 * Sends HTTP requests to the cloud at ApiEnvironment.host and reports each outcome through a
 * callback rather than a return value. The static call builds and sends the request on other
 * threads, so a failure to build the request also arrives through the callback. The instance
 * methods go through callSignedIn, which adds an Authorization header from the cached token, or
 * first gets a token from IoTAuthHandler through requestAccessToken and caches it. Each instance
 * method adapts the raw string answer to its own callback type, parsing JSON where needed. reset
 * clears the cached token, so the next signed-in call fetches a new one.
 */
package jalvelix;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;

import com.google.gson.Gson;

import rogo.iot.module.platform.callback.RequestCallback;
import rogo.iot.module.rogocloudapi.auth.IoTAuthHandler;
import rogo.iot.module.rogocloudapi.auth.callback.GetTokenCallback;
import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

/**
 * The cloud's HTTP client at ApiEnvironment.host. Every answer comes off the caller's thread.
 * Requests carry the session's access token, kept until reset().
 */
class CloudApi {
    /**
     * One client shared by every request from every instance.
     */
    private static final HttpClient HTTP = HttpClient.newHttpClient();

    /**
     * Volatile because it is written on the token callback's thread and read by callers on theirs.
     */
    private volatile String accessToken;

    /**
     * Sends a request; headers are name and value pairs, a pair with no value left out. A 2xx
     * answer gives its body, any other its status and body, and no answer -1.
     */
    static void call(String method, String path, String body, RequestCallback<String> callback, String... headers) {
        // Headers must come in name-value pairs; an odd count makes headers[i + 1] throw before
        // any request starts. For example, syncAppBaseInfo with no stored app key drops the
        // X-App-Key pair and keeps X-App-Secret.
        List<String> given = new ArrayList<>();
        for (int i = 0; i < headers.length; i += 2) {
            if (headers[i + 1] != null) {
                given.add(headers[i]);
                given.add(headers[i + 1]);
            }
        }
        // Building inside supplyAsync means an exception from URI.create or the builder reaches
        // whenComplete as error. The host is read here, at send time, so a change to
        // ApiEnvironment.host applies to later calls.
        CompletableFuture.supplyAsync(() -> {
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(ApiEnvironment.host + path))
                    .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
            if (!given.isEmpty()) {
                // given always holds an even count, because pairs are added whole.
                request.headers(given.toArray(new String[0]));
            }
            return request.build();
        }).thenCompose(request -> HTTP.sendAsync(request, HttpResponse.BodyHandlers.ofString()))
                .whenComplete((response, error) -> {
                    // Async stages wrap failures, so the cause is unwrapped when present; -1 marks
                    // that no HTTP status exists.
                    if (error != null) {
                        callback.onFailure(-1, String.valueOf(error.getCause() != null ? error.getCause() : error));
                    } else if (response.statusCode() / 100 == 2) {
                        callback.onSuccess(response.body());
                    } else {
                        callback.onFailure(response.statusCode(), response.body());
                    }
                });
    }

    /** Sends a request with the session's access token. */
    private void callSignedIn(String method, String path, String body, RequestCallback<String> callback) {
        // Reads the volatile field once, so the check and the header use the same token even if
        // reset runs in between.
        String token = accessToken;
        if (token != null) {
            call(method, path, body, callback, "Authorization", token);
            return;
        }
        // With no cached token, each such call asks IoTAuthHandler separately, and the request is
        // sent only after a token arrives.
        requestAccessToken(new AccessTokenRequest() {
            @Override
            protected void onToken(String accessToken) {
                call(method, path, body, callback, "Authorization", accessToken);
            }

            @Override
            protected void onError(int errorCode, String message) {
                callback.onFailure(errorCode, message);
            }
        });
    }

    void requestAccessToken(AccessTokenRequest request) {
        CompletableFuture.runAsync(() -> IoTAuthHandler.instance().getAccessToken(AppConfig.appId(), new GetTokenCallback() {
            @Override
            public void onAccessToken(String appMark, String appMarkToken) {
                // Cached before onToken runs, so calls made from then on reuse it.
                accessToken = appMarkToken;
                request.onToken(appMarkToken);
            }

            @Override
            public void onGetTokenFailure(int errorCode, String errorMessage) {
                request.onError(errorCode, errorMessage);
            }
        }));
    }

    void send(SharedConfigRequest request) {
        // The response body is handed on unparsed as the share code.
        callSignedIn("POST", "/sharing", request.body, new RequestCallback<String>() {
            @Override
            public void onSuccess(String shareCode) {
                request.onResponse(shareCode);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                request.onError(errorCode, errorMessage);
            }
        });
    }

    /** Asks whether the cloud holds data newer than the last sync; force asks for a sync anyway. */
    void checkSync(SyncChecker.Callback callback, boolean fromBoot, boolean force) {
        // force goes in the query string, for example "/sync/check?force=true"; the answer's
        // needSync field decides the result.
        callSignedIn("GET", "/sync/check?force=" + force, null, new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onCheckSyncCompleted(new JSONObject(result).getBoolean("needSync"));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onCheckSyncFailed(errorCode, errorMessage);
            }
        });
    }

    /** The topic that the signed-in user's notifications come on. */
    String notificationTopic() {
        // A null user id gives "users/null/notifications".
        return "users/" + AppConfig.userId() + "/notifications";
    }

    void registerDevice(DeviceEntity device, ResultCallback<DeviceEntity> callback) {
        // One Gson writes the request body from the entity's fields and reads the answer back into
        // a new DeviceEntity.
        Gson gson = new Gson();
        callSignedIn("POST", "/devices", gson.toJson(device), new RequestCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onResult(gson.fromJson(result, DeviceEntity.class));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    void syncAfterSignIn(SuccessStatusCallback callback) {
        // The answer's body is ignored; only success or failure is passed on.
        callSignedIn("POST", "/sync", null, new RequestCallback<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onFailure(errorCode, errorMessage);
            }
        });
    }

    /** Forgets the session's access token. */
    void reset() {
        // callSignedIn will then request a fresh token on its next call.
        accessToken = null;
    }
}
