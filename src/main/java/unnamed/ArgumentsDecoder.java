/*
 * Decodes a serializable object from an Android Bundle, using a map from argument name to a type
 * converter that reads that name's value out of the bundle. decodeElementIndex moves a cursor made
 * of currentIndex and currentName, and the value readers then look up the converter for
 * currentName and ask it for the value from the bundle. Because of this, a value read must follow
 * the call that sets the cursor. beginStructure returns this same decoder, so nested structures
 * share the cursor.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class ArgumentsDecoder extends ColorUtils {

    /**
     * Starts at -1 so that the first decodeElementIndex call examines element 0.
     */
    public int currentIndex = -1;
    public final TileNetworkHelper serializersModule;
    public String currentName;
    public final ToolAdapter arguments;

    public ArgumentsDecoder(Bundle bundle, LinkedHashMap map) {
        this.currentName = "";
        this.serializersModule = SerializersModules.DEFAULT;
        // The readers take the bundle from the adapter's owner and the converter map from its
        // store.
        this.arguments = new ToolAdapter(12, bundle, map);
    }

    @Override
    public final Object decodeValue() {
        return this.readCurrentValue();
    }

    @Override
    public final boolean decodeNotNullMark() {
        // Returns true only when the current name has a converter in the map and that converter
        // returns a non-null value for it from the bundle. A name with no converter counts as
        // null.
        String name = this.currentName;
        name.getClass();
        ToolAdapter adapter = this.arguments;
        LinkedHashMap types = (LinkedHashMap) adapter.store;
        Bundle bundle = (Bundle) adapter.owner;
        Object value = types.get(name);
        if (value != null) {
            NavArgumentType navTypeConverter = (NavArgumentType) value;
            value = navTypeConverter.get(name, bundle);
        }

        boolean b = value != null;
        return b;
    }

    @Override
    public final Object decodeSerializableValue(DeserializationStrategy strategy) {
        strategy.getClass();
        return this.readCurrentValue();
    }

    // Advances to the next descriptor element that has a value in the bundle.
    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        int i = this.currentIndex;

        int i2;
        String otherName;
        label31:
        do {
            // Each pass tries the next element. Once i reaches the element count, -1 ends
            // decoding. Elements whose names are not bundle keys are skipped, so with elements a,
            // b and c and only c in the bundle, the first call returns 2.
            while (true) {
                ++i;
                if (i >= descriptor.getElementsCount()) {
                    return -1;
                }

                otherName = descriptor.getElementName(i);
                otherName.getClass();
                Bundle bundle = (Bundle) this.arguments.owner;
                i2 = i;
                if (bundle.containsKey(otherName)) {
                    break label31;
                }
            }
        } while (true);

        // The cursor moves only when a present element is found, so a -1 result leaves the last
        // matched index and name in place.
        this.currentIndex = i2;
        this.currentName = otherName;
        return i2;
    }

    @Override
    public final TileNetworkHelper getSerializersModule() {
        return this.serializersModule;
    }

    @Override
    public final Decoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        // An inline descriptor has a single element, so the cursor is set straight to element 0
        // and its name. The next value read then uses that name without a decodeElementIndex call.
        if (MomentsActions.isInline(descriptor)) {
            String otherName = descriptor.getElementName(0);
            this.currentName = otherName;
            this.currentIndex = 0;
        }

        return this;
    }

    public final Object readCurrentValue() {
        String name = this.currentName;
        name.getClass();
        ToolAdapter adapter = this.arguments;
        LinkedHashMap types = (LinkedHashMap) adapter.store;
        Bundle bundle = (Bundle) adapter.owner;
        Object entry = types.get(name);
        Object value;
        if (entry != null) {
            NavArgumentType type = (NavArgumentType) entry;
            value = type.get(name, bundle);
        } else {
            value = null;
        }

        // A name with no converter and a converter that returns null both reach this failure, and
        // the message names the argument.
        if (value == null) {
            String missingName = this.currentName;
            SerializationErrors.fail(TextUtils2.concatStrings("Unexpected null value for non-nullable argument ", missingName));
        }

        return value;
    }
}
