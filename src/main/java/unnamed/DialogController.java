package unnamed;

/**
 * The dialog whose button ComposableLambda3 0 draws. No file of the first commit makes one or calls
 * a member of it (nothing makes that ComposableLambda3), so it holds nothing.
 */
public final class DialogController {
}
