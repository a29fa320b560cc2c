package unnamed;

import kotlin.reflect.KProperty;

/** A property reference: kotlin.reflect.KProperty under another name. */
public interface PropertyRef extends KProperty {
}
