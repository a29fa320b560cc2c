/*
 * Body of a content lambda that takes a df1 and a changed mask and returns gk4.a. When composer.R
 * accepts the mask, it reuses or rebuilds an ItemClickAction stored in the composer and passes it,
 * the visible flag and a slot wrapping onClick to zt1.j; otherwise it calls composer.U. The stored
 * action is rebuilt only when state, items, id or enabled changed, or when nothing has been stored
 * yet.
 */
package unnamed;

import java.util.ArrayList;

public final class ListItemContent implements ce1 {
    public final ee1 state;
    public final ArrayList items;
    public final Long id;
    public final boolean enabled;
    public final boolean visible;
    public final up2 loading;
    public final up2 error;
    public final ClickHandler onClick;

    public ListItemContent(ee1 state, ArrayList onBack, Long toggleFullscreen, boolean selectedId, boolean selectedProviderKey, up2 drawerStance, up2 playbackState, ClickHandler onGalleryClick) {
        this.state = state;
        this.items = onBack;
        this.id = toggleFullscreen;
        this.enabled = selectedId;
        this.visible = selectedProviderKey;
        this.loading = drawerStance;
        this.error = playbackState;
        this.onClick = onGalleryClick;
    }

    @Override
    public final Object f(Object v, Object v2) {
        df1 composer = (df1) v;
        int changed = (Integer) v2;
        // R gets the low bit of changed and whether the low two bits differ from 2: changed = 2
        // gives R(0, false), changed = 3 gives R(1, true).
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ee1 trigger = this.state;
            boolean stateChanged = composer.f(trigger);
            ArrayList items = this.items;
            // Non-short-circuit | makes every composer check run, even after one has already
            // reported a change.
            boolean anyChanged = stateChanged | composer.h(items);
            Long id = this.id;
            boolean anyChanged1 = anyChanged | composer.f(id);
            boolean enabled = this.enabled;
            boolean anyChanged2 = anyChanged1 | composer.g(enabled);
            Object remembered = composer.O();
            // loading and error are not checked, so a change to only those keeps the stored action
            // with its old holders.
            if (anyChanged2 || remembered == af0.a) {
                ItemClickAction action = new ItemClickAction(trigger, items, id, enabled, this.loading, this.error);
                // The new action is handed to j0 and also used directly in this pass.
                composer.j0(action);
                remembered = action;
            }
            nd1 onItemClick = (nd1) remembered;
            ld0 content = au1.H(1890513947, new SlotContent(2, this.onClick), composer);
            zt1.j(onItemClick, null, this.visible, null, null, null, content, composer, 805306368, 506);
        } else {
            composer.U();
        }
        return gk4.a;
    }
}
