/*
 * Value object for one credential choice, with priority, health, cooldown, model scope and enabled
 * flag. Equality, hashing and text form all cover the same eight fields.
 */
package unnamed;

public final class KeyCandidate {
    public final long cooldownUntil;
    public final boolean enabled;
    public final String health;
    public final String id;
    public final String modelScope;
    public final String alias;
    public final int priority;
    public final String value;

    public KeyCandidate(int priority, long cooldownUntil, String id, String alias, String value, String health, String modelScope, boolean enabled) {
        // The five strings are checked in order and must be non-null. A null one makes the
        // constructor throw before any field is set.
        id.getClass();
        alias.getClass();
        value.getClass();
        health.getClass();
        modelScope.getClass();
        this.id = id;
        this.alias = alias;
        this.value = value;
        this.priority = priority;
        this.health = health;
        this.enabled = enabled;
        this.modelScope = modelScope;
        this.cooldownUntil = cooldownUntil;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyCandidate)) {
            return false;
        }
        KeyCandidate keyCandidate = (KeyCandidate) other;
        // All eight fields must match. String fields are compared through au1.h, and the int,
        // boolean and long fields use ==.
        return au1.h(this.id, keyCandidate.id) && au1.h(this.alias, keyCandidate.alias) && au1.h(this.value, keyCandidate.value) && this.priority == keyCandidate.priority && au1.h(this.health, keyCandidate.health) && this.enabled == keyCandidate.enabled && au1.h(this.modelScope, keyCandidate.modelScope) && this.cooldownUntil == keyCandidate.cooldownUntil;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in the same order as equals: id, then alias, then value.
        int hash = TextUtils2.hashCombineString(TextUtils2.hashCombineString(this.id.hashCode() * 31, 31, this.alias), 31, this.value);
        // priority and health are folded next, each with the factor 31.
        int hash2 = TextUtils2.hashCombineString(ChangedBits.c(this.priority, hash, 31), 31, this.health);
        // enabled and modelScope are folded last, and the hash of cooldownUntil is added at the
        // end. Any field added to equals must be folded in here too, so that equal objects keep
        // equal hashes.
        return Long.hashCode(this.cooldownUntil) + TextUtils2.hashCombineString(TextUtils2.hashCombineBoolean(hash2, 31, this.enabled), 31, this.modelScope);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String alias = this.alias;
        String value = this.value;
        int priority = this.priority;
        String health = this.health;
        boolean enabled = this.enabled;
        String modelScope = this.modelScope;
        long cooldownUntil = this.cooldownUntil;
        // Every field is printed by name in declaration order, as in a data class.
        StringBuilder sb = ChangedBits.q("KeyCandidate(id=", id, ", alias=", alias, ", value=");
        sb.append(value);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", health=");
        sb.append(health);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", modelScope=");
        sb.append(modelScope);
        sb.append(", cooldownUntil=");
        sb.append(cooldownUntil);
        sb.append(")");
        return sb.toString();
    }
}
