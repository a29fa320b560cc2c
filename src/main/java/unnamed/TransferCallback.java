/*
 * Callbacks for a transfer's start, progress, pause, resume, cancel and completion.
 */
package unnamed;

public interface TransferCallback {
    void onComplete();
    void onPause();
    void onProgress(long progress, TransferState state);
    void onResume(long resumePosition);
    void onStart();
    void onCancel();
}
