/*
 * Answers a sync check: whether cloud data needs syncing, or failure.
 */
package jalvelix;

interface SyncChecker {
    interface Callback {
        void onCheckSyncCompleted(boolean needSyncDataFromCloud);

        void onCheckSyncFailed(int errorCode, String errorMsg);
    }
}
