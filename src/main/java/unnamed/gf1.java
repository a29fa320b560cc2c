/*
 * Builds a value on demand from what it captured. Kind 0 groups the entries of an hf1's list by
 * key into an np2 and wraps the result in eo2; any other kind returns a new ph0 array as long as
 * the captured v71 array.
 */
package unnamed;

import java.util.ArrayList;

public final class gf1 implements nd1 {
    public final int f;
    public final Object g;

    public gf1(int kind, Object captured) {
        f = kind;
        g = captured;
    }

    @Override
    public final Object a() {
        int kind = this.f;
        Object captured = this.g;
        switch (kind) {
            case 0:
                {
                    ArrayList keyInfos = ((hf1) captured).a;
                    int size = keyInfos.size();
                    np2 map = new np2(size);
                    int count = keyInfos.size();
                    for (int index = 0; index < count; index++) {
                        cy1 info = (cy1) keyInfos.get(index);
                        Object entry = info;
                        Object objectKey = info.b;
                        int key = info.a;
                        Object mapKey;
                        // The key is the int a alone when b is null, and otherwise an hv1 built
                        // from a and b.
                        if (objectKey != null) {
                            mapKey = new hv1(key, info.b);
                        } else {
                            mapKey = key;
                        }
                        // f returns a negative number when the key is absent, and ~slot then gives
                        // the insert position; for example, -3 becomes 2.
                        int slot = map.f(mapKey);
                        boolean absent = slot < 0;
                        Object existing = absent ? null : map.c[slot];
                        // several infos under one key are collected into a list
                        if (existing != null) {
                            // The first duplicate wraps the stored info and the new one in a new
                            // fp2 of capacity 2, and later duplicates are appended to that fp2 in
                            // place. For example, keys 5, 5, 7, 5 leave 5 mapped to an fp2 of
                            // three infos and 7 to its single info.
                            if (existing instanceof fp2) {
                                fp2 list = (fp2) existing;
                                list.a(entry);
                                entry = list;
                            } else {
                                Object[] emptyArray = xu2.a;
                                fp2 list = new fp2(2);
                                list.a(existing);
                                list.a(entry);
                                entry = list;
                            }
                        }
                        if (absent) {
                            int insertAt = ~slot;
                            map.b[insertAt] = mapKey;
                            map.c[insertAt] = entry;
                        } else {
                            map.c[slot] = entry;
                        }
                    }
                    return new eo2(map);
                }
            default:
                return new ph0[((v71[]) captured).length];
        }
    }
}
