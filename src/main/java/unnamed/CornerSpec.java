package unnamed;

/** Compose's Shape under the code's name for a rounded corner shape; see {@link RoundedShape}. */
public interface CornerSpec extends androidx.compose.ui.graphics.Shape {
}
