package unnamed;

import kotlin.jvm.functions.Function1;

/** A function that takes a changed value (a switch's, a text field's): kotlin.jvm.functions.Function1 under another name. */
public interface ValueConsumer extends Function1 {
}
