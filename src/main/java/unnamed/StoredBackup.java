/*
 * Serializable record for a stored backup entry: id, name, secret, an enabled flag, a priority, a
 * model scope, a health label and a cooldown timestamp. The seen-mask constructor fills absent
 * optional fields with defaults. The plain constructor sets every field directly, and copy$default
 * builds a modified copy through it. Equality, hashing and toString cover all eight fields.
 */
package unnamed;

@Serializable2
public final class StoredBackup {
    public final long cooldownUntil;
    public final boolean enabled;
    public final String health;
    public final String id;
    public final String modelScope;
    public final String name;
    public final int priority;
    public final String secret;
    public static final StoredBackupCompanion Companion = new StoredBackupCompanion();

    // Deserialization constructor; seenMask marks which fields were present.
    public StoredBackup(int seenMask, String id, String name, String secret, boolean enabled, int priority, String modelScope, String health, long cooldownUntil) {
        // Bits 1, 2 and 4 (mask 7) stand for id, name and secret, and all three must be set. For
        // example, seenMask 5 lacks name, so the missing-field exception path runs.
        if (7 != (seenMask & 7)) {
            ComposeSlots.throwMissingFieldException(seenMask, 7, StoredBackupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.secret = secret;
        // The optional bits 8 through 128 default enabled to true, priority to 10, modelScope to
        // the empty string, health to UNKNOWN and cooldownUntil to 0. A seenMask of 7 yields all
        // five defaults.
        this.enabled = (seenMask & 8) == 0 ? true : enabled;
        this.priority = (seenMask & 16) == 0 ? 10 : priority;
        this.modelScope = (seenMask & 32) == 0 ? "" : modelScope;
        this.health = (seenMask & 64) == 0 ? "UNKNOWN" : health;
        this.cooldownUntil = (seenMask & 128) == 0 ? 0L : cooldownUntil;
    }

    /**
     * The parameter order differs from the field order: priority and cooldownUntil come first and
     * enabled comes last. A null secret or modelScope throws NullPointerException.
     */
    public StoredBackup(int priority, long cooldownUntil, String id, String name, String secret, String modelScope, String health, boolean enabled) {
        secret.getClass();
        modelScope.getClass();
        this.id = id;
        this.name = name;
        this.secret = secret;
        this.enabled = enabled;
        this.priority = priority;
        this.modelScope = modelScope;
        this.health = health;
        this.cooldownUntil = cooldownUntil;
    }

    /**
     * Here a set mask bit keeps the existing value and a clear bit takes the argument. Bits 8, 16,
     * 64 and 128 cover enabled, priority, health and cooldownUntil; id, name, secret and
     * modelScope are carried over unchanged. For example, mask 8 | 16 | 128 = 152 replaces only
     * health. Each carried string is null-checked before the new instance is built.
     */
    public static StoredBackup copy$default(StoredBackup storedBackup, boolean enabled, int priority, String health, long cooldownUntil, int mask) {
        String id = storedBackup.id;
        String name = storedBackup.name;
        String secret = storedBackup.secret;
        boolean newEnabled = (mask & 8) != 0 ? storedBackup.enabled : enabled;
        int newPriority = (mask & 16) != 0 ? storedBackup.priority : priority;
        String modelScope = storedBackup.modelScope;
        String newHealth = (mask & 64) != 0 ? storedBackup.health : health;
        long newCooldownUntil = (mask & 128) != 0 ? storedBackup.cooldownUntil : cooldownUntil;
        storedBackup.getClass();
        id.getClass();
        name.getClass();
        secret.getClass();
        modelScope.getClass();
        newHealth.getClass();
        return new StoredBackup(newPriority, newCooldownUntil, id, name, secret, modelScope, newHealth, newEnabled);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredBackup)) {
            return false;
        }
        StoredBackup storedBackup = (StoredBackup) other;
        if (!ObjectsUtil.equal(this.id, storedBackup.id) || !ObjectsUtil.equal(this.name, storedBackup.name) || !ObjectsUtil.equal(this.secret, storedBackup.secret) || this.enabled != storedBackup.enabled || this.priority != storedBackup.priority || !ObjectsUtil.equal(this.modelScope, storedBackup.modelScope) || !ObjectsUtil.equal(this.health, storedBackup.health) || this.cooldownUntil != storedBackup.cooldownUntil) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, name, secret, enabled, priority, modelScope and health in that order with
        // multiplier 31, then adds the hash of cooldownUntil.
        return HashUtil.hashCombineString(HashUtil.hashCombineString(HashUtils.combineInt(this.priority, HashUtil.hashCombineBoolean(HashUtil.hashCombineString(HashUtil.hashCombineString(this.id.hashCode() * 31, 31, this.name), 31, this.secret), 31, this.enabled), 31), 31, this.modelScope), 31, this.health) + Long.hashCode(this.cooldownUntil);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StoredBackup(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", modelScope=");
        sb.append(this.modelScope);
        sb.append(", health=");
        sb.append(this.health);
        sb.append(", cooldownUntil=");
        sb.append(this.cooldownUntil);
        sb.append(")");
        return sb.toString();
    }
}
