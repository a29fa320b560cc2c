/*
 * An immutable value over six key display fields, with equality, hashing and a readable string
 * built from all of them.
 */
package unnamed;

public final class KeyDisplay {
    public final String id;
    public final String alias;
    public final int priority;
    public final boolean enabled;
    public final String health;
    public final String modelScope;

    public KeyDisplay(String id, String alias, int priority, boolean enabled, String health, String modelScope) {
        // id, alias, health and modelScope must be non-null. getClass throws NullPointerException
        // before any field is set, which lets hashCode call hashCode on them directly.
        id.getClass();
        alias.getClass();
        health.getClass();
        modelScope.getClass();
        this.id = id;
        this.alias = alias;
        this.priority = priority;
        this.enabled = enabled;
        this.health = health;
        this.modelScope = modelScope;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyDisplay)) return false;
        KeyDisplay that = (KeyDisplay) other;
        // String fields are compared with au1.h, while priority and enabled use plain ==, so the
        // order of checks only affects which mismatch returns first.
        if (!au1.h(this.id, that.id)) return false;
        if (!au1.h(this.alias, that.alias)) return false;
        if (this.priority != that.priority) return false;
        if (this.enabled != that.enabled) return false;
        if (!au1.h(this.health, that.health)) return false;
        return au1.h(this.modelScope, that.modelScope);
    }

    public int hashCode() {
        // The hash folds the fields with the factor 31 in declaration order. For example, with
        // priority 2 the running value r becomes 31*r+2 at that step, so swapping two fields
        // changes the hash.
        int result = this.id.hashCode();
        result = 31 * result + this.alias.hashCode();
        result = 31 * result + this.priority;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(this.enabled);
        result = 31 * result + this.health.hashCode();
        result = 31 * result + this.modelScope.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text like KeyDisplay(id=a, alias=b, priority=1, enabled=true, health=c,
        // modelScope=d).
        builder.append("KeyDisplay(id=").append(this.id).append(", alias=").append(this.alias).append(", priority=").append(this.priority).append(", enabled=").append(this.enabled).append(", health=").append(this.health).append(", modelScope=").append(this.modelScope).append(")");
        return builder.toString();
    }
}
