package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

/**
 * A list of texts with one selection across them, as ValueMapper(3) restores it from its saved
 * list: {@code items} (AnnotatedText) and {@code selection} (Compose's Selection, or null).
 */
public final class SelectableTextState {
    public final MutableState items = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState selection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
