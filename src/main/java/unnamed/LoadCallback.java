package unnamed;

/**
 * Receives the start, success and error of loading the given image.
 */
public interface LoadCallback {
    void onError(Image image);

    void onStart(Image image);

    void onSuccess(Image image);
}
