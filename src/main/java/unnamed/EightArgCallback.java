package unnamed;

/** A callback of eight arguments: kotlin.jvm.functions.Function8 under another name (SyncTrigger). */
public interface EightArgCallback extends kotlin.jvm.functions.Function8 {
}
