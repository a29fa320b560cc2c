package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import kotlin.reflect.KClass;

/** The Compose runtime's and navigation's helpers under the code's names. */
public class ComposeFactory {
    public ComposeFactory() {
    }

    /** Compose's updateChangedFlags: the flags a restarted composable is called with. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedBit(int flags) {
        return updateChangedFlags(flags);
    }

    public static int bitsFor(int flags) {
        return updateChangedFlags(flags);
    }

    /** Navigation's toRoute: the typed route of a back-stack entry. */
    public static Object toRoute(Object entry, KClass<?> route) {
        return NavBackStackEntryKt.toRoute((NavBackStackEntry) entry, route);
    }

    /** kotlinx.serialization's Json { } builder: a Json configured by the block (a JsonBuilder lambda). */
    public static TimedSelector a(kotlin.jvm.functions.Function1 configure) {
        kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, configure);
        return new TimedSelector(new JsonConfig(json.getConfiguration()), new TileNetworkHelper(json.getSerializersModule()));
    }
    /**
     * kotlinx.serialization's Json { } builder: the block sets flags on a ComposerState, which are
     * handed to the real JsonBuilder (finished = ignoreUnknownKeys, pinned = prettyPrint).
     */
    public static TimedSelector create(kotlin.jvm.functions.Function1 configure) {
        ComposerState state = new ComposerState();
        configure.invoke(state);
        kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(state.finished);
            builder.setPrettyPrint(state.pinned);
            return kotlin.Unit.INSTANCE;
        });
        return new TimedSelector(new JsonConfig(json.getConfiguration()), new TileNetworkHelper(json.getSerializersModule()));
    }

    /** The same Json { } builder (MessageJsonUtils' name for it). */
    public static TimedSelector lazy(kotlin.jvm.functions.Function1 configure) {
        return create(configure);
    }
}
