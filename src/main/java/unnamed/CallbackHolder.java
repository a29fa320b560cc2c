package unnamed;

import androidx.compose.runtime.RememberObserver;

/** Compose's RememberObserver under the name AnimatedImagePainter gives it. */
public interface CallbackHolder extends RememberObserver {
}
