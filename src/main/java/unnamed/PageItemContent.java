/*
 * Draws one entry of a page list for a given index. It folds the changed mask into flags, passes R
 * a skip test, and otherwise looks up the CompanionEntity at that index, opens a node and builds a
 * clickable card with FeedItemContent inside. x7.a is then called with PageChipContent and is
 * marked selected when currentPage holds this page's id. The select, click and dismiss handlers
 * are cached in composer slots through O and j0, and are rebuilt only when the values they capture
 * change.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Renders one page entry of a lazy list as a clickable card.
 */
public final class PageItemContent implements ee1 {

    public final ArrayList pages;
    public final ArrayList pageKeys;
    public final yd1 onSelect;
    public final up2 currentPage;
    public final ChatPersona colors;
    public final g14 sizing;
    public final SharedPreferences preferences;
    public final up2 lastPage;
    public final up2 pageCount;
    public final up2 onClick;

    /**
     * Arguments are stored by position: items goes to preferences, baseUrl to lastPage,
     * updateRepository to pageCount and statePayload to onClick. Callers must therefore follow the
     * parameter order, not the names.
     */
    public PageItemContent(final ArrayList pages,
               final ArrayList pageKeys,
               final yd1 selectPage,
               final up2 currentPage,
               final ChatPersona colors,
               final g14 sizing,
               final SharedPreferences items,
               final up2 baseUrl,
               final up2 updateRepository,
               final up2 statePayload) {

        this.pages = pages;
        this.pageKeys = pageKeys;
        this.onSelect = selectPage;
        this.currentPage = currentPage;
        this.colors = colors;
        this.sizing = sizing;
        this.preferences = items;
        this.lastPage = baseUrl;
        this.pageCount = updateRepository;
        this.onClick = statePayload;
    }

    /**
     * index must be a valid position in pages, since pages.get throws IndexOutOfBoundsException
     * otherwise; all four arguments arrive as Object and are cast on entry.
     */
    @Override
    public final Object o(final Object item, final Object index, final Object composer, final Object changed) {
        final r22 itemScope = (r22) item;
        final int pageIndex = ((Number) index).intValue();
        final df1 composerInstance = (df1) composer;
        final int changedInt = ((Number) changed).intValue();

        int flags = changedInt;
        // When bits 6 of changed are clear, f on the item decides the bits: 4 when it reports a
        // change, 2 otherwise. Bits 48 are handled the same way for the index, with 32 and 16.
        if ((changedInt & 6) == 0) {
            flags |= composerInstance.f(itemScope) ? 4 : 2;
        }

        if ((changedInt & 48) == 0) {
            flags |= composerInstance.d(pageIndex)
                    ? 32
                    : 16;
        }

        // R's second argument is false only when flags & 147 equals 146, meaning bit 1 is clear
        // and bits 2, 16 and 128 are set. For example, changed 128 with f and d both false gives
        // 130, then 146, so the else branch calling U may run.
        if (composerInstance.R(flags & 1, (flags & 147) != 146)) {
            final CompanionEntity page = (CompanionEntity) this.pages.get(pageIndex);

            composerInstance.a0(-1854715763);

            final Long pageId = page.id;
            // indexOf returns -1 when pageKeys lacks this id, and that value goes to
            // PageChipContent unchanged.
            final int selectedIndex = this.pageKeys.indexOf(pageId);

            final yf2 key = po.c(n2.h, false);
            final int hash = Long.hashCode(composerInstance.T);
            final b33 composerLocalMap = composerInstance.l();
            final ck2 baseModifier = ck2.b;
            final fk2 modifier = mi4.H(composerInstance, baseModifier);
            ue0.c.getClass();

            // The S flag chooses between k with y02.X and m0, and fw1.J then writes the key, local
            // map, hash and modifier in that order.
            composerInstance.d0();
            if (composerInstance.S) {
                composerInstance.k(y02.X);
            } else {
                composerInstance.m0();
            }

            fw1.J(n2.G, composerInstance, key);
            fw1.J(n2.F, composerInstance, composerLocalMap);
            fw1.J(n2.H, composerInstance, Integer.valueOf(hash));
            fw1.I(composerInstance);
            fw1.J(n2.E, composerInstance, modifier);

            final fk2 clickSurface = lw3.c(baseModifier, 1.0F);

            // Remembered handlers are recreated only when their inputs change.
            final boolean pageChanged = composerInstance.h(page);
            Object remembered = composerInstance.O();
            final up2 currentPage = this.currentPage;
            final Object empty = af0.a;
            // The select handler is rebuilt when h reports the page changed or the slot still
            // holds the af0.a sentinel, so a new page gets a SelectPageLambda bound to it.
            if (pageChanged || remembered == empty) {
                remembered = new SelectPageLambda(6, page, currentPage);
                composerInstance.j0(remembered);
            }
            final nd1 it = (nd1) remembered;

            final yd1 onSelect = this.onSelect;
            // The bitwise | instead of || makes both f and h run on every pass, so neither check
            // is skipped when the first one reports a change.
            final boolean clickChanged = composerInstance.f(onSelect) | composerInstance.h(page);
            Object clickHandler = composerInstance.O();
            if (clickChanged || clickHandler == empty) {
                clickHandler = new PageItemClick(onSelect, page, 0);
                composerInstance.j0(clickHandler);
            }

            final fk2 clickable = au1.p(clickSurface, it, (nd1) clickHandler, 229);

            kg1.c(
                    clickable,
                    null,
                    null,
                    new bh1(18.0F),
                    new b03(16.0F, 13.0F, 16.0F, 13.0F),
                    au1.H(731834838, new FeedItemContent(page, this.colors, this.sizing, 2), composerInstance),
                    composerInstance,
                    221184,
                    6);

            // isSelected is true only when currentPage holds a non-null id equal to this page's.
            // For example, currentPage 7 with page.id 7 gives true, and a null currentPage gives
            // false.
            final Long iconColor = (Long) currentPage.getValue();
            final long pageIdValue = page.id;
            final boolean isSelected = iconColor != null && iconColor.longValue() == pageIdValue;

            // The dismiss handler checks only the af0.a sentinel, so it is created once and reused
            // on every later pass, always capturing the same currentPage state.
            Object dismissHandler = composerInstance.O();
            if (dismissHandler == empty) {
                dismissHandler = new MenuDismissLambda(currentPage, 1);
                composerInstance.j0(dismissHandler);
            }

            // PageChipContent receives selectedIndex, which may be -1, together with the shared
            // states and this page.
            x7.a(isSelected, (nd1) dismissHandler, null, 0L, null, null, null, 0L, 0.0F,
                    au1.H(474615435,
                            new PageChipContent(selectedIndex, this.preferences, this.lastPage, this.pageKeys,
                                    page, this.currentPage, this.pageCount, this.onClick, this.colors),
                            composerInstance),
                    composerInstance, 48);

            composerInstance.p(true);
            composerInstance.p(false);
        } else {
            // When R returns false, U runs instead of the body, and the method still returns
            // gk4.a.
            composerInstance.U();
        }

        return gk4.a;
    }
}
