/*
 * Holds pending and done lists plus a loaded flag. Equality and hashing are both built from all
 * three fields, so states that compare equal also hash alike.
 */
package unnamed;

import java.util.List;

public final class TodoState {
    public final List pending;
    public final List done;
    public final boolean loaded;

    public TodoState(List pending, List done, boolean loaded) {
        this.pending = pending;
        this.done = done;
        this.loaded = loaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TodoState) && ComposeUtils.equal(this.pending, ((TodoState) obj).pending) && ComposeUtils.equal(this.done, ((TodoState) obj).done) && this.loaded == ((TodoState) obj).loaded) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so two equal states always produce the same hash.
        return Boolean.hashCode(this.loaded) + TextUtils2.hashCombineList(this.done, this.pending.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TodoState(pending=" + this.pending + ", done=" + this.done + ", loaded=" + this.loaded + ")";
    }
}
