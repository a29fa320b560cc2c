/*
 * LinkedHashMap that can be frozen: clear, put, putAll and remove call checkMutable and throw
 * UnsupportedOperationException while isMutable is false, as for the shared NULL instance. put and
 * putAll reject null keys and values through getClass. equals compares byte array values by
 * content, and hashCode hashes byte array keys and values by content. toMutable returns an
 * editable copy and leaves this map untouched.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap extends LinkedHashMap {

    /**
     * Shared empty instance, frozen by the static block below after its constructor has set
     * isMutable to true.
     */
    public static final ImmutableMap NULL = new ImmutableMap();
    public boolean isMutable;

    static {
        NULL.isMutable = false;
    }

    public ImmutableMap() {
        this.isMutable = true;
    }

    public final void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Always returns a new map, even when this one is already mutable, so edits to the result
     * never reach this map.
     */
    public final ImmutableMap toMutable() {
        if (isEmpty()) {
            return new ImmutableMap();
        }
        ImmutableMap immutablemap = new ImmutableMap(this);
        immutablemap.isMutable = true;
        return immutablemap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // Empty maps hand out Collections.emptySet, which cannot be modified, instead of the live
        // entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    // Byte array values are compared by content
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            // The same instance skips the loop and counts as equal.
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                Iterator iterator = entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object other = map.get(entry.getKey());
                    // Falls back to equals unless both sides are byte arrays; for example, two
                    // distinct arrays holding {1,2} count as equal here although their own equals
                    // compares identity.
                    if (!(value instanceof byte[]) || !(other instanceof byte[])) {
                        if (!value.equals(other)) {
                            return false;
                        }
                    } else if (!Arrays.equals((byte[]) value, (byte[]) other)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    // Byte array keys and values are hashed by content, with 0 mapped to 1
    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int valueHash = 1;
            int keyHash;
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                int length = bytes.length;
                Charset charset = Internal.UTF_8;
                // Worked case for key {1,2}: start at length 2, then 2*31+1 = 63, then 63*31+2 =
                // 1955.
                keyHash = length;
                for (int j = 0; j < length; j++) {
                    keyHash = keyHash * 31 + bytes[j];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                Charset charset = Internal.UTF_8;
                int hash = length;
                for (int j = 0; j < length; j++) {
                    hash = hash * 31 + bytes[j];
                }
                if (hash != 0) {
                    valueHash = hash;
                }
            } else {
                valueHash = value.hashCode();
            }
            // Sums key hash XOR value hash over the entries, so the result does not depend on
            // iteration order.
            i += keyHash ^ valueHash;
        }
        return i;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = Internal.UTF_8;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll runs, so a null anywhere leaves the map
        // unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = Internal.UTF_8;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * Copies made here start frozen, because isMutable keeps its default false; toMutable sets it
     * to true afterwards.
     */
    public ImmutableMap(Map map) {
        super(map);
    }
}
