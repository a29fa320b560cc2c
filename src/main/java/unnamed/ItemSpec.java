package unnamed;

/** What a ComposableItem draws (ItemHandlerSetup.d): its content, given the list's value and action callbacks. */
public interface ItemSpec {
    void content(yd1 onValue, ce1 onAction, androidx.compose.runtime.Composer composer, int changed);
}
