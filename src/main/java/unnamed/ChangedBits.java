package unnamed;

/** The code's name for the R8-outlined helpers of string templates and data-class hashCode/toString (those members only). */
public final class ChangedBits {

    /** The end of a DrawScope transform (withTransform's finally): the canvas is restored, then the size read before it. */
    public static void restore(DrawContextRef context, long size) {
        context.restore(size);
    }

    public static String concat(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String join(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String joinThree(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String surround(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String formatText(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String joinFive(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    /** prefix + n + suffix */
    public static String wrapLong(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String wrap(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String joinLong(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String j(long n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** firstLabel + first + secondLabel + second */
    public static String formatPair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder startBuilder(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    public static StringBuilder q(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    public static String appendToString(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }


    /** Updater.set of a value (the composer given twice, as the code passes it). */
    public static void set(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    /** R8's name of setCompositeKeyHash (MessageItemContent's row). */
    public static void t(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) { setCompositeKeyHash(hash, composer, setter, applier); }

    public static void setKeyHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    public static void applyKeyHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    public static void updateKeyHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer same) { ComposerSetter.set(setter, composer, value); }

    /** The body of Updater.set once the caller's test has passed. */
    public static void updateKeyHash(Object value, androidx.compose.runtime.Composer composer, Object sameValue, Object setter) { ComposerSetter.apply(value, composer, setter); }

    public static void ensureKey(Object value, androidx.compose.runtime.Composer composer, Object sameValue, Object setter) { ComposerSetter.apply(value, composer, setter); }

    /** (acc + hash(v)) * mult */
    public static int hashCombineFloat(float v, int acc, int mult) {
        return (acc + Float.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int combine(int v, int acc, int mult) {
        return (acc + v) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int c(int v, int acc, int mult) {
        return (acc + v) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombine(int v, int acc, int mult) {
        return (acc + v) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int mixHash(int v, int acc, int mult) {
        return (acc + v) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashInt(int v, int acc, int mult) {
        return (acc + v) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashFloat(float v, int acc, int mult) {
        return (acc + Float.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashCombineInt(int v, int acc, int mult) {
        return (acc + v) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int hashStep(float v, int acc, int mult) {
        return (acc + Float.hashCode(v)) * mult;
    }

    /** (acc + hash(v)) * mult */
    public static int combineHash(float v, int acc, int mult) {
        return (acc + Float.hashCode(v)) * mult;
    }

    public static String concatThree(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String concatStrings(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String concat3(Object... parts) {
        return ChangedBits.builderOf(parts).toString();
    }

    public static String appendClosing(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String finishBuilder(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder appendParts(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder appendFloats(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder buildStart(Object... parts) {
        return ChangedBits.builderOf(parts);
    }

    /** builder + n + suffix */
    public static String appendLong(long n, String suffix, StringBuilder builder) {
        return builder.append(n).append(suffix).toString();
    }

    /** builder + n + suffix (a data class's toString ending) */
    public static String finish(long n, String suffix, StringBuilder builder) {
        return builder.append(n).append(suffix).toString();
    }

    /** builder + n + suffix, under another name. */
    public static String finishWithLong(long n, String suffix, StringBuilder builder) {
        return finish(n, suffix, builder);
    }

    /** Updater.set of a layout node's composite key hash (see {@link KeyHashUpdater}). */
    public static void setHashCode(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }

    public static void setCompositeHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }

    public static void setHash(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        KeyHashUpdater.update(hash, composer, setter, applier);
    }

    /** A vector path builder that starts with moveTo(x, y). */
    public static PathCommands startPath(float x, float y) {
        PathCommands path = new PathCommands();
        path.moveTo(x, y);
        return path;
    }

    /**
     * A composable lambda's boxed changed flags once its two parameters are checked for null (R8's
     * outlined parameter checks of the top bars' slot lambdas): the flags as given.
     */
    public static int updateChangedBits(Integer changed, Object receiver, Object parameter) {
        receiver.getClass();
        parameter.getClass();
        return changed.intValue();
    }

    /** ArityLambda 2 and 3's name for updateChangedBits. */
    public static int compute(Integer changed, Object receiver, Object parameter) {
        return updateChangedBits(changed, receiver, parameter);
    }

    /** A node's compound key hash set as hy2.t sets it (BubbleStyleContent 0's chip row). */
    public static void setInt(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer applier) {
        hy2.t(hash, composer, setter, applier);
    }

    /** updateChangedBits under the name the persona editor's bar (PersonalityEditor) calls. */
    public static int computeChanged(int changed, Object receiver, Object parameter) {
        return updateChangedBits(changed, receiver, parameter);
    }
}
