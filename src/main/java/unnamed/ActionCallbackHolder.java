/*
 * Holds a KClassRef paired with a Function1 callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionCallbackHolder {

    public final KClassRef type;

    public final Function1 callback;

    public ActionCallbackHolder(KClassRef a, Function1 callback) {
        // A null callback throws NullPointerException here; the type may be null.
        callback.getClass();
        this.type = a;
        this.callback = callback;
    }
}
