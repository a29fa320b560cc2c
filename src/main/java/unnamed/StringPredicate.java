package unnamed;

/** A test on a name (ConfigurationBackup.filterForRestore: is there a media file by that name). */
public interface StringPredicate extends kotlin.jvm.functions.Function1<String, Boolean> {
}
