/*
 * Describes a selection over exactly one selectable. b, f, h and m all return the same info, c
 * returns 1, and d returns info only when its id matches. j returns false only when another layout
 * has the same offsets, handle flag and info fields a, c and d. k builds a one-entry map from the
 * info id to an anchor whose crossed flag agrees with its offsets. n derives the crossed state
 * from offset and otherOffset.
 */
package unnamed;

public final class SingleSelectionLayout implements op3 {

    public final boolean isStartHandle;
    public final int offset;
    public final int otherOffset;
    public final to3 anchor;
    public final mo3 info;

    public SingleSelectionLayout(boolean isStartHandle, int offset, int otherOffset, to3 anchor, mo3 info) {
        this.isStartHandle = isStartHandle;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.anchor = anchor;
        this.info = info;
    }

    @Override
    public boolean a() {
        return this.isStartHandle;
    }

    @Override
    public mo3 b() {
        return this.info;
    }

    @Override
    public int c() {
        return 1;
    }

    @Override
    public mo3 d(long offset) {
        mo3 info = this.info;
        long id = info.a;
        if (offset == id) {
            return info;
        }
        return null;
    }

    @Override
    public to3 e() {
        return this.anchor;
    }

    @Override
    public mo3 f() {
        return this.info;
    }

    @Override
    public void g(bx0 drawScope) {
        // Nothing to visit.
    }

    @Override
    public mo3 h() {
        return this.info;
    }

    @Override
    public int i() {
        return this.offset;
    }

    @Override
    public boolean j(op3 other) {
        // A null anchor, a null other, or another layout type all give true without comparing
        // fields.
        if (this.anchor == null || other == null)
            return true;

        if (!(other instanceof SingleSelectionLayout)) {
            return true;
        }
        SingleSelectionLayout singleSelectionLayout = (SingleSelectionLayout) other;

        if (this.offset == singleSelectionLayout.offset &&
                this.otherOffset == singleSelectionLayout.otherOffset &&
                this.isStartHandle == singleSelectionLayout.isStartHandle) {

            mo3 thisInfo = this.info;
            mo3 otherInfo = singleSelectionLayout.info;

            // Only fields a, c and d of the two infos are compared. Any other info field may
            // differ and still give false.
            if (thisInfo.a == otherInfo.a && thisInfo.c == otherInfo.c && thisInfo.d == otherInfo.d) {
                return false;
            }
        }
        return true;
    }

    @Override
    public xo2 k(to3 newAnchor) {
        boolean handlesCrossed = newAnchor.c;
        so3 end = newAnchor.b;
        so3 start = newAnchor.a;
        to3 fakeSelection = newAnchor;

        // Flip the crossed flag when it disagrees with the anchor offsets.
        boolean shouldEnqueue = !handlesCrossed && start.b > end.b
                || handlesCrossed && start.b <= end.b;

        // For example, a not-crossed anchor with start 10 and end 4 is flipped to crossed. A
        // crossed anchor with start 3 and end 5 is flipped back. Equal offsets end up not crossed.
        if (shouldEnqueue) {
            fakeSelection = to3.a(newAnchor, null, null, !handlesCrossed, 3);
        }

        long j = this.info.a;
        xo2 selectableStates = new xo2();
        selectableStates.i(j, fakeSelection);

        return selectableStates;
    }

    @Override
    public int l() {
        return this.otherOffset;
    }

    @Override
    public mo3 m() {
        return this.info;
    }

    @Override
    public jl0 n() {
        int offset = this.offset;
        int otherOffset = this.otherOffset;
        // If offset is below otherOffset the result is NOT_CROSSED, and if it is above the result
        // is CROSSED. Only equal offsets defer to info.b(). For example, 5 and 2 give CROSSED.
        if (offset < otherOffset) {
            return jl0.NOT_CROSSED;
        }
        if (offset > otherOffset) {
            return jl0.CROSSED;
        }
        return this.info.b();
    }

    public String toString() {
        jl0 crossedState = n();

        // toString calls n, so it shows the derived crossed state rather than a stored one.
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + crossedState + ", info=\n\t" + this.info + ')';
    }
}
