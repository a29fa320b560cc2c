/*
 * Holds one untyped value whose kind is chosen by the constructor mode, and offers helpers that
 * each cast it to the kind they need. The source-path search uses an ArrayList of recorded frames,
 * the item measurer uses an index-keyed cache, and the reflection probe uses an Unsafe handle.
 * Calling a helper on a holder built for another kind throws a ClassCastException. Subclasses
 * supply the abstract lifecycle and memory-access operations.
 */
package unnamed;

import android.graphics.RenderEffect;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sun.misc.Unsafe;

public abstract class BaseNodeHolder {
    /**
     * Its runtime type depends on how the holder was built. The field is public, so it may also be
     * assigned after construction.
     */
    public Object value;

    /**
     * Mode 1 gives the cache that getMappedItems reads, 3 gives a plain Object, and 4 gives a
     * state holding false. Any other mode, such as 0 or 2, gives the list that addChildSource
     * appends to.
     */
    public BaseNodeHolder(int i) {
        switch (i) {
            case 1:
                {
                    IntersectionMod emptyMap = ComposeNodeLifecycleCallback.EMPTY;
                    this.value = new IntersectionMod();
                    return;
                }
            case 3:
                this.value = new Object();
                return;
            case 4:
                this.value = ColorOps.stateOf(Boolean.FALSE);
                return;
            default:
                this.value = new ArrayList<>();
                return;
        }
    }

    // Searches the source tree for obj and records each node on the path to it
    public boolean findSourcePath(int i, NodeFilter nodeFilter, Object obj) {
        ArrayList arrayList = nodeFilter.children;
        // A node with no children list counts as a match. It records i and returns true, so every
        // ancestor on the way back records 0 as well.
        if (arrayList == null) {
            addChildSource(i, nodeFilter, null);
            return true;
        }
        int size = arrayList.size();
        // Entries are appended while the recursion unwinds, so the list runs from the innermost
        // match outward. Example: root holds filter F and F holds Location2 L; searching for L
        // adds 0 for F, then 0 for root.
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            if (obj2 instanceof Location2) {
                // Location2 children match by identity, not by equals.
                if (obj2 == obj) {
                    addChildSource(0, nodeFilter, obj2);
                    return true;
                }
            } else if (obj2 instanceof NodeFilter) {
                if (findSourcePath(i, (NodeFilter) obj2, obj)) {
                    addChildSource(0, nodeFilter, obj2);
                    return true;
                }
            } else {
                // A child that is neither a Location2 nor a NodeFilter is reported and ends the
                // whole search with false.
                ColorTransferFunction.reportUnexpected(obj2, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    public void addChildSource(int i, NodeFilter nodeFilter, Object obj) {
        // Each entry keeps only i. The value must be the ArrayList from a default-mode
        // constructor.
        StackTraceFrameKey se = new StackTraceFrameKey(i, null, null);
        ArrayList arrayList = (ArrayList) this.value;
        arrayList.add(se);
    }

    // Returns the measured items for an index, composing and caching them on first use
    public List getMappedItems(DelegatingDensity density, int i, long l) {
        // Results are keyed by index alone, so a later call with a different l for the same index
        // gets the first measurement back.
        IntersectionMod cached = (IntersectionMod) this.value;
        List list = (List) cached.get(i);
        if (list != null) {
            return list;
        }
        ItemProvider itemProvider = density.itemProvider;
        IntersectionMod measurablesCache = density.measurablesCache;
        // Measurables have a second cache on density, so an index whose measured list is absent is
        // measured again without composing its content anew.
        List list1 = (List) measurablesCache.get(i);
        if (list1 == null) {
            Object key = itemProvider.getKey(i);
            Object contentType = itemProvider.getContentType(i);
            BinaryFunction content = density.contentFactory.getContent(i, key, contentType);
            list1 = density.subcomposeScope.subcompose(content, key);
            measurablesCache.set(i, list1);
        }
        int size = list1.size();
        ArrayList list2 = new ArrayList<>(size);
        // Each measurable is measured with the same l, and the results keep the measurables'
        // order.
        for (int i2 = 0; i2 < size; i2++) {
            list2.add(((MeasurableItem) list1.get(i2)).measure(l));
        }
        cached.set(i, list2);
        return list2;
    }

    public void recordIfEmpty(int i, Object obj, NodeFilter nodeFilter, Object obj1) {
        // Nothing is recorded unless obj equals ComposerConstants.EMPTY; i is the only argument
        // that reaches the list.
        if (!ComposeUtils.areEqual(obj, ComposerConstants.EMPTY)) {
            return;
        }
        addChildSource(i, nodeFilter, null);
    }

    public boolean supportsUnsafeAccess() {
        // A null value, as left by the no-arg constructor, returns false without probing.
        Unsafe unsafe = (Unsafe) this.value;
        if (unsafe == null) {
            return false;
        }
        try {
            // Probes by reflection for nine offset, int, long and object accessors; Long.TYPE is
            // the primitive long used for offsets. If any method is absent, getMethod throws, and
            // the error is reported and turned into false.
            Class<?> cls = unsafe.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            Class cls2 = Long.TYPE;
            cls.getMethod("getInt", Object.class, cls2);
            cls.getMethod("putInt", Object.class, cls2, Integer.TYPE);
            cls.getMethod("getLong", Object.class, cls2);
            cls.getMethod("putLong", Object.class, cls2, cls2);
            cls.getMethod("getObject", Object.class, cls2);
            cls.getMethod("putObject", Object.class, cls2, Object.class);
            return true;
        } catch (Throwable th) {
            ErrorHandling.report(th);
            return false;
        }
    }

    public abstract void bind(NodeDescriptor descriptor);

    public abstract void start();

    public abstract RenderEffect createRenderEffect();

    public abstract void finish();

    public abstract Placement obtain(int i, int i2, int i3, long l);

    /**
     * The read methods take the offset before the target object, while the put methods take the
     * target first.
     */
    public abstract boolean getBoolean(long offset, Object target);

    public abstract Object getCurrent();

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract Object createValue();

    public abstract void putBoolean(Object target, long offset, boolean z);

    public abstract void putByte(Object target, long offset, byte b);

    public abstract void putDouble(Object target, long offset, double d);

    public abstract void putFloat(Object target, long offset, float f);

    public abstract ValueConsumer createCallback(NodeDescriptor descriptor);

    public abstract void handle(DrawTarget drawTarget);

    public abstract void release(Object obj);

    public abstract boolean isActive();

    public abstract void update(StateUpdate stateUpdate);

    public abstract void clear();

    /**
     * Leaves value null.
     */
    public BaseNodeHolder() {}
}
