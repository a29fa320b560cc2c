/*
 * A Tag with no fields or methods of its own.
 */
package unnamed;

public final class EmptyTag implements Tag {}
