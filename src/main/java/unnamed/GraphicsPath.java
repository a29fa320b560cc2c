package unnamed;

/** Compose's graphics Path under the code's name. */
public interface GraphicsPath extends androidx.compose.ui.graphics.Path {
}
