/*
 * Last link of the sharing-code sign-in. It climbs four owner links to the progress callback and
 * reports 100 percent there, where SmartService's wrapper may also report success to the host
 * device handler.
 */
package jalvelix;

import rogo.iot.module.rogocore.sdk.callback.SuccessStatusCallback;

class SyncDoneStatusCallback implements SuccessStatusCallback {
    final SharingInitCallback outer;

    SyncDoneStatusCallback(SharingInitCallback owner) {
        this.outer = owner;
    }

    @Override
    public void onSuccess() {
        // sync done;
        outer.outer.outer.outer.callback.onProgress(100, "Sign in completed");
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        outer.outer.outer.outer.callback.onFailure(errorCode, errorMessage);
    }
}
