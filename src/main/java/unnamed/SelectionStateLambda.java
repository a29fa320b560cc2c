/*
 * Holds one yd1 callback with three behaviors on a shared ap0 holder, chosen by switchIndex. Index
 * 0 stores a mode in holder.g and may move holder.e, index 1 stores a selected value in holder.f,
 * and any other index moves holder.e to a given month. Every write to holder.e first passes
 * holder.a.c, so a rejected target leaves holder.e unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionStateLambda implements yd1 {
    public final int switchIndex;
    public final ap0 holder;

    public SelectionStateLambda(ap0 holder, int switchIndex) {
        this.switchIndex = switchIndex;
        this.holder = holder;
    }

    @Override
    public final Object j(final Object argument) {
        final Unit unit = gk4.a;
        final ap0 holder = this.holder;

        switch (this.switchIndex) {
            case 0:
                {
                    final qv0 mode = (qv0) argument;
                    final int modeValue = mode.a;
                    final Number current = holder.b();
                    final at flow = holder.c;
                    if (current != null) {
                        // current goes through flow.b twice, with field e of the first result
                        // feeding the second. holder.e changes only when holder.a.c accepts
                        // navMonth.a.
                        final bt navMonth = flow.b(flow.b(current.longValue()).e);
                        if (holder.a.c(navMonth.a)) {
                            holder.e.setValue(navMonth);
                        }
                    }

                    // The mode is stored whether or not a current value existed and whether or not
                    // the month check passed.
                    holder.g.setValue(mode);
                    return unit;
                }
            case 1:
                {
                    final Long selected = (Long) argument;
                    final t03 state = holder.f;
                    if (selected != null) {
                        // Values outside the allowed range are stored as null.
                        final xs date = holder.c.a(selected);
                        state.setValue(holder.a.c(date.f) ? date : null);
                    } else {
                        state.setValue(null);
                    }
                    return unit;
                }
            default:
                {
                    // The argument is unboxed, so this branch needs a non-null Long; a null throws
                    // NullPointerException.
                    final long month = (Long) argument;
                    final bt navMonth = holder.c.b(month);
                    if (holder.a.c(navMonth.a)) {
                        holder.e.setValue(navMonth);
                    }
                    return unit;
                }
        }
    }
}
