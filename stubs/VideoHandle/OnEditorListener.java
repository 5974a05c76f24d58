// Stand-in for the video-processing library's OnEditorListener: the result of one EpEditor run.
package VideoHandle;

/**
 * Callbacks of one EpEditor run. All three are called on the run's background thread; a listener
 * that touches views must post to the main thread itself.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /**
     * @param progress 0 to 1, the share of the output already encoded
     */
    void onProgress(float progress);
}
