/*
 * Turns the current selection into the ids that still match a favorite. When at least one id
 * remains, it raises the syncing flag and launches a TrashRequestCoroutine on the given scope with
 * those ids, the context, the query, the image loader, the syncing state and the progress state.
 * When no id remains, it returns Unit and leaves every state and the scope untouched.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class FavoriteSyncAction implements ValueSupplier {
    public final Context context;
    public final MediaImageQuery query;
    public final PhotoLoader imageLoader;
    public final MutableState progressState;
    public final MutableState selectedIdsState;
    public final MutableState favoritesState;
    public final MutableState syncingState;
    public final CoroutineScope scope;

    /**
     * The parameters map to fields out of declared order: the first three states are selection,
     * favorites and syncing, and the last one is progress.
     */
    public FavoriteSyncAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, MediaImageQuery mediaImageQuery, PhotoLoader imageLoader, MutableState mutableState4) {
        this.scope = coroutineScope;
        this.selectedIdsState = mutableState;
        this.favoritesState = mutableState2;
        this.syncingState = mutableState3;
        this.context = context;
        this.query = mediaImageQuery;
        this.imageLoader = imageLoader;
        this.progressState = mutableState4;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue2() {
        Iterable iterable = (Iterable) this.selectedIdsState.getValue();
        MutableState mutableState = this.favoritesState;
        Iterable iterable2 = iterable;
        // Collects the boxed ids in selection order, so an id selected twice that matches a
        // favorite is added twice. Example: selection [3, 7] and favorite ids [7, 9] give [7].
        ArrayList arrayList = new ArrayList();
        // Keeps only the selected ids that are still among the favorites
        for (Object selected : iterable2) {
            long selectedId = ((Number) selected).longValue();
            List list = (List) mutableState.getValue();
            // An empty favorites list keeps no id.
            boolean noFavorites = list != null && list.isEmpty();
            if (!noFavorites) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (((MediaImage) it.next()).id == selectedId) {
                        arrayList.add(selected);
                        break;
                    }
                }
            }
        }
        Unit unit = Unit.INSTANCE;
        if (arrayList.isEmpty()) {
            return unit;
        }
        MutableState mutableState2 = this.syncingState;
        // The flag is set before the launch, so it already reads true when the coroutine starts.
        PlayerUiUtils.setState(mutableState2, true);
        BuildersKt.launch$default(this.scope, null, null, new TrashRequestCoroutine(this.context, arrayList, this.query, this.imageLoader, mutableState2, this.progressState, null, 0), 3);
        return unit;
    }
}
