/*
 * Extends MeasureScope with loadEvents, which takes a BinaryFunction and an input and returns a
 * raw List.
 */
package unnamed;

import java.util.List;

public interface CalendarEventLoader extends MeasureScope {
    List loadEvents(BinaryFunction block, Object input);
}
