/*
 * Wraps a real Compose composer and implements Composer itself, so one object can be passed both
 * to the code's composables and to library composables. Every interface member forwards to the
 * real composer; those that start, end or skip groups, nodes or providers then run sync(), which
 * copies the inserting flag, the skipping flag and the composite key hash into public fields that
 * callers read directly. Below the overrides sit many alias names that reach the same members,
 * some with arguments reordered or ignored. wrap() is the entry point: it reuses an object that is
 * already a df1 and wraps anything else.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The code's name for the Compose composer (also df1, UiComposer, ComposerHandle, SlotComposer:
 * one chain of classes, df1 at its bottom, so one object passes every cast). It wraps the real
 * composer where real code hands it to ours ({@link #wrap}) and is itself a real Composer, so it
 * can be handed back to real composables. Every member hands on to the real composer; the fields
 * that callers read are refreshed after each call.
 */
public class Composer implements androidx.compose.runtime.Composer {
    /**
     * The composer that every member delegates to; it is final, so a wrapper always talks to the
     * same real composer.
     */
    public final androidx.compose.runtime.Composer real;
    /**
     * Mirrors of the real composer's state, refreshed by sync(): inserting, S and changedImpl all
     * hold getInserting(), and skipping holds getSkipping(). Members that do not call sync(), such
     * as rememberedValue or changed, leave them at the values from the last group call.
     */
    public boolean inserting;
    public boolean S;
    public boolean changedImpl;
    public boolean skipping;
    /**
     * All seven longs hold the same value, the real getCompositeKeyHashCode() at the last sync(),
     * under the different names callers read.
     */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKeyHashCode;
    public long compositionKey;
    public long T;
    public long version;
    public long compositionId;

    /**
     * Package-private, so wrappers come from wrap() or subclasses; sync() runs at once so the
     * mirror fields are valid before the first forwarded call.
     */
    Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The code's composer for a real one (the same object when it already is one). */
    public static df1 wrap(Object composer) {
        // An object that is already a df1 is returned as it is, so wrapping never nests a second
        // layer: wrap(wrap(c)) gives the same object as wrap(c).
        if (composer instanceof df1) {
            return (df1) composer;
        }
        // Any other argument must be a Compose Composer, or the cast throws ClassCastException.
        return new df1((androidx.compose.runtime.Composer) composer);
    }

    /**
     * Reads the two flags and the key hash once each and fans them out to every public field; it
     * runs after each member that starts, ends or skips a group, node or provider, since those are
     * the calls that move the composer's position.
     */
    private void sync() {
        boolean ins = real.getInserting();
        inserting = ins;
        S = ins;
        changedImpl = ins;
        skipping = real.getSkipping();
        long hash = real.getCompositeKeyHashCode();
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compoundKeyHashCode = hash;
        compositionKey = hash;
        T = hash;
        version = hash;
        compositionId = hash;
    }

    /** Calls a Kotlin function object with the given arguments. */
    @SuppressWarnings("unchecked")
    public static Object call(Object fn, Object... a) {
        // The argument count picks the Kotlin function type: call(f, x, y) casts f to Function2
        // and returns f.invoke(x, y). fn must implement the interface for that count, or the cast
        // throws ClassCastException.
        switch (a.length) {
            case 0: return ((Function0<Object>) fn).invoke();
            case 1: return ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(a[0]);
            case 2: return ((Function2<Object, Object, Object>) fn).invoke(a[0], a[1]);
            case 3: return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) fn).invoke(a[0], a[1], a[2]);
            case 4: return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) fn).invoke(a[0], a[1], a[2], a[3]);
            case 5: return ((kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>) fn).invoke(a[0], a[1], a[2], a[3], a[4]);
            // Six arguments, and any count above six, take this branch; only a[0] to a[5] are
            // passed.
            default: return ((kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
        }
    }

    // The real composer's members.
    @Override public Applier<?> getApplier() { return real.getApplier(); }
    /**
     * Reads go straight to the real composer and never run sync(), so they return the live value
     * even when the mirror fields are stale.
     */
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    /**
     * Group calls forward first and then sync(), so the mirror fields show the state inside the
     * new group, or after the closed one.
     */
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    /**
     * Returns this object cast to df1, so chained calls stay on the wrapper; the cast holds for
     * the objects wrap() builds.
     */
    @Override public df1 startRestartGroup(int key) { real.startRestartGroup(key); sync(); return (df1) this; }

    /** The real scope's block calls whichever block the code set on our scope. */
    @Override public te3 endRestartGroup() {
        // Compose returns null when the closed group needs no restart scope, and then no te3 is
        // made.
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        te3 ours = new te3(scope);
        // Registering ours::recompose as the scope's update block means that when Compose restarts
        // this group, it goes through the te3 the caller received; without it, the real scope
        // would have no block to rerun.
        scope.updateScope(ours::recompose);
        return ours;
    }

    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    /**
     * Source-information markers only annotate tooling data and do not move the composer, so no
     * sync() follows them; the same is true of the reuse toggles below.
     */
    @Override public void sourceInformation(String info) { real.sourceInformation(info); }
    @Override public void sourceInformationMarkerStart(int key, String info) { real.sourceInformationMarkerStart(key, info); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    /**
     * Each changed call compares its value with the composer's next slot and stores it there, so
     * these calls must come in the same order on every composition; the many aliases further down
     * all reach these overloads.
     */
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope scope) { real.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> effect) { real.recordSideEffect(effect); }
    /**
     * Wraps the map in a new LocalMapRef on every call, so two calls never return the same object.
     */
    @Override public LocalMapRef getCurrentCompositionLocalMap() { return new LocalMapRef(real.getCurrentCompositionLocalMap()); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<kotlin.Unit> action) { return real.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }

    // The code's other names for the same members.
    public boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldRecompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldCompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldRun(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldUpdate(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean R(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /** Closes the current group: a node's when isNode, else a plain group's. */
    public void end(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    /**
     * endGroup, p and the boolean forms of endNode, endReplaceGroup and endReplaceableGroup all
     * route through end, so the flag, not the name, decides what closes:
     * endReplaceableGroup(false), for instance, calls endReplaceGroup().
     */
    public void endGroup(boolean isNode) { end(isNode); }
    public void p(boolean isNode) { end(isNode); }
    public void endNode(boolean isNode) { end(isNode); }
    public void endReplaceGroup(boolean isNode) { end(isNode); }
    public void endReplaceableGroup(boolean isNode) { end(isNode); }
    /**
     * Only key is used; objectKey, kind and data are ignored, and a replace group is started.
     */
    public void start(int key, int objectKey, Object kind, Object data) { startReplaceGroup(key); }
    public void a0(int key) { startReplaceGroup(key); }
    public void startGroup(int key) { startReplaceGroup(key); }
    /**
     * s closes a replace group and r closes a node.
     */
    public void s() { endReplaceGroup(); }
    public void r() { endNode(); }
    /**
     * b0 opens a restart group, and t closes one and returns its scope.
     */
    public df1 b0(int key) { return startRestartGroup(key); }
    public te3 t() { return endRestartGroup(); }
    /**
     * endGroup(), currentRecomposeScope() and getCurrentRecomposeScope() also end the current
     * restart group, so each call closes a group as well as returning its scope, and must be
     * paired with a start just as endRestartGroup is.
     */
    public te3 endGroup() { return endRestartGroup(); }
    public te3 currentRecomposeScope() { return endRestartGroup(); }
    public te3 getCurrentRecomposeScope() { return endRestartGroup(); }
    /**
     * U, skipGroup, skipToEnd and removeListener all skip to the end of the current group and then
     * sync().
     */
    public void U() { skipToGroupEnd(); }
    public void skipGroup() { skipToGroupEnd(); }
    public void skipToEnd() { skipToGroupEnd(); }
    public void removeListener() { skipToGroupEnd(); }
    /**
     * O, nextSlot and storedValue read the next remembered slot; j0 and the four names after it
     * write that slot.
     */
    public Object O() { return rememberedValue(); }
    public Object nextSlot() { return rememberedValue(); }
    public Object storedValue() { return rememberedValue(); }
    public void j0(Object value) { updateRememberedValue(value); }
    public void updateValue(Object value) { updateRememberedValue(value); }
    public void updateRemembered(Object value) { updateRememberedValue(value); }
    public void storeValue(Object value) { updateRememberedValue(value); }
    public void recordValue(Object value) { updateRememberedValue(value); }
    /**
     * The no-argument startGroup() and startRestartGroup() here open a reusable node, not a group;
     * only the forms that take an int start groups.
     */
    public void d0() { startReusableNode(); }
    public void startGroup() { startReusableNode(); }
    public void startNodeCreation() { startReusableNode(); }
    public void startRestartGroup() { startReusableNode(); }
    public void m0() { useNode(); }
    public void reuseNode() { useNode(); }
    /**
     * Each factory form passes its argument through node(), whose Function0 type makes Java choose
     * the generic createNode(Function0) overload; createNode(Object) would otherwise call itself
     * without end. A factory that is not a Function0 makes node() throw ClassCastException.
     */
    public void k(Object factory) { createNode(node(factory)); }
    public void startNode(Object factory) { createNode(node(factory)); }
    public void insertNode(Object factory) { createNode(node(factory)); }
    public void createNode(Object factory) { createNode(node(factory)); }
    /**
     * C reports whether the composer is inserting new content, read live rather than from the
     * mirror field.
     */
    public boolean C() { return getInserting(); }
    /**
     * Every name from l to getScope, including currentNode and getCurrentNode, returns a fresh
     * LocalMapRef around the current composition-local map.
     */
    public LocalMapRef l() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef y() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef currentCompositionLocalScope() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef currentLocals() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef currentScope() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef getCurrentScope() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef currentNode() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef getCurrentNode() { return getCurrentCompositionLocalMap(); }
    public LocalMapRef getScope() { return getCurrentCompositionLocalMap(); }
    public void beginDefaults() { startDefaults(); }
    public boolean defaultsInvalid() { return getDefaultsInvalid(); }
    /**
     * j and readLocal go through consume(Object), which accepts both kinds of local.
     */
    public Object j(Object local) { return consume(local); }
    public Object readLocal(Object local) { return consume(local); }
    /**
     * A ProvidableLocal reads its own value with this composer; anything else is cast to
     * CompositionLocal, which selects the typed consume overload instead of recursing here, and
     * throws ClassCastException if it is neither.
     */
    public Object consume(Object local) {
        return local instanceof ProvidableLocal ? ((ProvidableLocal) local).read(this) : consume((CompositionLocal<?>) local);
    }

    /**
     * Only a cast, giving the call sites above an argument typed as Function0.
     */
    @SuppressWarnings("unchecked")
    private static Function0<Object> node(Object factory) {
        return (Function0<Object>) factory;
    }

    // changed(...) under the code's names, for each kind of value.
    public boolean changedObject(Object v) { return changed(v); }
    public boolean changedValue(Object v) { return changed(v); }
    public boolean changedBoolean(boolean v) { return changed(v); }
    public boolean changedFlag(boolean v) { return changed(v); }
    public boolean changedInt(int v) { return changed(v); }
    public boolean changedLong(long v) { return changed(v); }
    public boolean changedFloat(float v) { return changed(v); }
    /**
     * c, d, e, f, g and h are identical sets of changed aliases; the letter a caller uses makes no
     * difference to the result, only the order of the calls does.
     */
    public boolean c(Object v) { return changed(v); }
    public boolean c(boolean v) { return changed(v); }
    public boolean c(int v) { return changed(v); }
    public boolean c(long v) { return changed(v); }
    public boolean c(float v) { return changed(v); }
    public boolean d(Object v) { return changed(v); }
    public boolean d(boolean v) { return changed(v); }
    public boolean d(int v) { return changed(v); }
    public boolean d(long v) { return changed(v); }
    public boolean d(float v) { return changed(v); }
    public boolean e(Object v) { return changed(v); }
    public boolean e(boolean v) { return changed(v); }
    public boolean e(int v) { return changed(v); }
    public boolean e(long v) { return changed(v); }
    public boolean e(float v) { return changed(v); }
    public boolean f(Object v) { return changed(v); }
    public boolean f(boolean v) { return changed(v); }
    public boolean f(int v) { return changed(v); }
    public boolean f(long v) { return changed(v); }
    public boolean f(float v) { return changed(v); }
    public boolean g(Object v) { return changed(v); }
    public boolean g(boolean v) { return changed(v); }
    public boolean g(int v) { return changed(v); }
    public boolean g(long v) { return changed(v); }
    public boolean g(float v) { return changed(v); }
    public boolean h(Object v) { return changed(v); }
    public boolean h(boolean v) { return changed(v); }
    public boolean h(int v) { return changed(v); }
    public boolean h(long v) { return changed(v); }
    public boolean h(float v) { return changed(v); }

}
