/*
 * Builds a Bundle snapshot for one of three owners, chosen by the mode given at construction. Mode
 * 0 treats the target as a ComponentActivity and writes its activity result registry. Mode 1
 * treats it as a SaveableRegistry and writes each saved list under its key. Any other mode treats
 * it as a MusicHost: it pushes each flow value and nested provider bundle through host.set, then
 * turns host.regular into the returned Bundle. The target is cast without checks, so a mode paired
 * with the wrong target type fails with ClassCastException when saveState runs.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleSaver implements BundleProvider {
    public final int mode;
    public final Object target;

    public BundleSaver(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ComponentActivity componentActivity = (ComponentActivity) obj;
                Bundle outRegistryState = new Bundle();
                ResultRegistry registry = componentActivity.activityResultRegistry;
                registry.getClass();
                // Request codes and keys go in as two separate lists taken from the same keyToRc
                // map, so they are read back side by side.
                outRegistryState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.keyToRc.values()));
                outRegistryState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.keyToRc.keySet()));
                outRegistryState.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                // new Bundle(Bundle) copies the pending results' mappings, so later changes to the
                // registry's bundle don't change the saved one.
                outRegistryState.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return outRegistryState;
            }
            case 1: {
                Map annotations = ((SaveableRegistry) obj).performSave();
                Bundle outState = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) annotations.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // A list that is already an ArrayList is stored as is; any other List is
                    // copied first, because putParcelableArrayList takes only an ArrayList.
                    outState.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
                }
                return outState;
            }
            default: {
                MusicHost host = (MusicHost) obj;
                // Flow values and provider bundles are handed to host.set before host.regular is
                // turned into pairs at the end.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapUtils.toMap((LinkedHashMap) host.flows).entrySet()) {
                    String key = (String) entry2.getKey();
                    host.set(((MutableStateFlow) entry2.getValue()).getValue(), key);
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) MapUtils.toMap((LinkedHashMap) host.providers).entrySet()) {
                    String key = (String) entry3.getKey();
                    // A provider can itself be a BundleSaver, which gives nested bundles stored
                    // under the provider's key.
                    host.set(((BundleProvider) entry3.getValue()).saveState(), key);
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) host.regular;
                Pair[] pairArr;
                // An empty map gives a zero-length array, so no list is allocated.
                if (linkedHashMap.isEmpty()) {
                    pairArr = new Pair[0];
                } else {
                    ArrayList list = new ArrayList<>(linkedHashMap.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String key = (String) entry4.getKey();
                        Object value = entry4.getValue();
                        list.add(new Pair(key, value));
                    }
                    // Pairs follow the LinkedHashMap's insertion order; for example, keys a then b
                    // become [(a, va), (b, vb)].
                    pairArr = (Pair[]) list.toArray(new Pair[0]);
                }
                return MapPickerUtils.createBundleFromPairs(Arrays.copyOf(pairArr, pairArr.length));
            }
        }
    }
}
