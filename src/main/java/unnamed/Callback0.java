package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument function under this name (ChatSettingsContent2's click and dismiss handlers). */
public interface Callback0 extends Function0 {
}
