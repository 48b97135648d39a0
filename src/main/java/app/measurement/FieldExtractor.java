/*
 * Maps each TimedItem to its name field; any other input fails the cast with ClassCastException.
 */
package app.measurement;

import java.util.function.Function;

public final class FieldExtractor implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object input) {
        TimedItem timedItem = (TimedItem) input;
        return timedItem.name;
    }
}
