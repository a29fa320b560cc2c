/*
 * Callbacks for a text input session: its start with value, IME options and session handles,
 * old-to-new value swaps, draw updates carrying layout data and two rectangles, an error
 * rectangle, and plain pause, resume, stop and release signals.
 */
package unnamed;

public interface Listener {
    public abstract void onDraw(TextFieldValue textFieldValue, PixelConverter pixelConverter, LayoutInputs layoutInputs, MultiActionHandler actionHandler, Rect2 firstRect, Rect2 secondRect);

    public abstract void onError(Rect2 rect);

    public abstract void onPause();

    public abstract void onRelease();

    public abstract void onResume();

    public abstract void onStart(TextFieldValue textFieldValue, ImeOptions imeOptions, InputSession inputSession, InputCallbacks inputCallbacks);

    public abstract void onStop();

    public abstract void onSwap(TextFieldValue oldValue, TextFieldValue newValue);
}
