package jalvelix;

import rogo.iot.module.platform.callback.RequestCallback;

/**
 * Fifth link; after initAfterSignIn the shared location becomes the service's, and the host
 * device, if any, is registered there.
 */
class SharingInitCallback implements RequestCallback<Boolean> {
    final AppInfoSyncCallback outer;

    SharingInitCallback(AppInfoSyncCallback owner) {
        this.outer = owner;
    }

    @Override
    public void onSuccess(Boolean result) {
        // outer.outer.outer is the sign-in callback that holds the shared location id and the
        // caller's callback.
        SharingSignInAuthCallback signIn = outer.outer.outer;
        // The location is set before registering, so it is the service's location whatever
        // registration answers.
        signIn.owner.owner.setAppLocation(signIn.locationId);
        signIn.owner.owner.registerHostDevice(null, null, null, signIn.locationId, new SyncDoneStatusCallback(this));
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        // A failure here goes straight to the sign-in's caller.
        outer.outer.outer.callback.onFailure(errorCode, errorMessage);
    }
}
