package unnamed;

/** Compose runtime helpers under this name (other members of the name belong to other parts). */
public class FlowUtils {
    public static StateRef collectAsState(Object flow, androidx.compose.runtime.Composer composer) { return StateRef.collect(flow, composer); }

    public static StateRef collectAsComposeState(Object flow, androidx.compose.runtime.Composer composer) { return StateRef.collect(flow, composer); }

    public static StateRef collectAsStateWithDefault(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed) { return StateRef.collect(flow, initial, composer); }

    public static StateRef rememberCollectedState(Object flow, Object initial, androidx.compose.runtime.Composer composer, int changed) { return StateRef.collect(flow, initial, composer); }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) { return BuildersKt.launch(scope, context, start, block, mask); }

    /** kotlinx's emitAll(flow) as a compiled frame calls it (LookupContinuation). */
    public static Object emitAll(kotlinx.coroutines.flow.FlowCollector collector, kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation) { return kotlinx.coroutines.flow.FlowKt.emitAll(collector, flow, continuation); }

    /** A day ("M月d日") and a month ("yyyy年M月"), as the written timelines show them (ComposeRenderer 5). */
    public static final java.time.format.DateTimeFormatter defaultFormatter = java.time.format.DateTimeFormatter.ofPattern("M月d日");
    public static final java.time.format.DateTimeFormatter monthFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyy年M月");
}
