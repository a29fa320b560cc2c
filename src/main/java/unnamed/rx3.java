package unnamed;

import androidx.compose.material3.SnackbarDuration;

/** material3's SnackbarDuration under its short name: the real enum values. */
public final class rx3 {
    public static final SnackbarDuration Short = SnackbarDuration.Short;
}
