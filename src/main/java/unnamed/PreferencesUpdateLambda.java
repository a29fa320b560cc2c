/*
 * A suspend-style block that edits a MutablePreferences in one of two modes picked by switchIndex.
 * f builds a fresh instance through q, which binds the preferences as scope and copies entries and
 * the mode, and then runs s at once with gk4.a. Mode 0 leaves unrelated keys in place and overlays
 * the map's String values. Mode 1 clears everything and rebuilds the preferences from StoredValue
 * entries, converting each JsonElement to the type named by its type string.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class PreferencesUpdateLambda extends q54 implements ce1 {
    /**
     * Holds the MutablePreferences bound by q and read by s. On an instance whose scope is still
     * null, s fails with NullPointerException in either mode.
     */
    public Object scope;
    public final int switchIndex;
    public final Map entries;

    /**
     * switchIndex 0 selects the overlay write, and any other value selects the full rebuild.
     */
    public PreferencesUpdateLambda(Map entries, Continuation completion, int switchIndex) {
        super(2, completion);
        this.switchIndex = switchIndex;
        this.entries = entries;
    }

    /**
     * first must be a MutablePreferences and second a Continuation. Both branches run the new
     * instance's s synchronously and return gk4.a, never a suspension marker.
     */
    @Override
    public final Object f(final Object first, final Object second) {
        final Unit unit = gk4.a;
        final MutablePreferences preferences = (MutablePreferences) first;
        final Continuation completion = (Continuation) second;

        switch (this.switchIndex) {
            case 0:
                ((PreferencesUpdateLambda) this.q(completion, preferences)).s(unit);
                return unit;
            default:
                ((PreferencesUpdateLambda) this.q(completion, preferences)).s(unit);
                return unit;
        }
    }

    /**
     * Each call returns a new instance, so the scope set here is never shared with the receiver or
     * with other calls.
     */
    @Override
    public final Continuation q(final Continuation completion, final Object scope) {
        switch (this.switchIndex) {
            case 0:
                {
                    final PreferencesUpdateLambda lambda = new PreferencesUpdateLambda(this.entries, completion, 0);
                    lambda.scope = scope;
                    return lambda;
                }
            default:
                {
                    final PreferencesUpdateLambda lambda = new PreferencesUpdateLambda(this.entries, completion, 1);
                    lambda.scope = scope;
                    return lambda;
                }
        }
    }

    @Override
    public final Object s(final Object outcome) {
        final Unit unit = gk4.a;
        final Map entries = this.entries;
        final MutablePreferences preferences = (MutablePreferences) this.scope;

        switch (this.switchIndex) {
            case 0:
                {
                    // st1.G runs on the incoming outcome before any preference is touched.
                    st1.G(outcome);
                    // Removes stored API keys and secrets before the new entries are written.
                    final Iterable storedKeys = (Iterable) preferences.asMap().keySet();
                    // Matching keys are gathered first and removed in a second loop, so no removal
                    // happens while the key set is being iterated.
                    final ArrayList destination = new ArrayList<>();

                    final Iterator iterator = storedKeys.iterator();
                    while (iterator.hasNext()) {
                        final Object element = iterator.next();
                        final String name = ((Preferences.Key) element).getName();

                        // The length tests stop a name no longer than the text given to g44.K from
                        // matching that branch. "api_key:" has 8 characters and is kept, while
                        // "api_key:x" (9) and "secret:a" (8) pass the length test; "api_key"
                        // itself matches by equality.
                        if (name.equals("api_key")
                                || (g44.K(name, "api_key:", false) && name.length() > 8)
                                || (g44.K(name, "secret:", false) && name.length() > 7)) {
                            destination.add(element);
                        }
                    }

                    for (final Object element : destination) {
                        final String name = ((Preferences.Key) element).getName();
                        preferences.remove(new Preferences.Key(name));
                    }

                    // Each map entry is written as a String under its name, replacing any value
                    // already stored for that name.
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        final String name = (String) entry.getKey();
                        final String text = (String) entry.getValue();
                        preferences.set(new Preferences.Key(name), text);
                    }

                    return unit;
                }
            default:
                {
                    st1.G(outcome);
                    // getClass on each argument makes a null map or a null scope throw
                    // NullPointerException before clear runs, so nothing is erased in that case.
                    entries.getClass();
                    preferences.getClass();
                    // Because everything is cleared first, any stored key that is absent from the
                    // map, or whose entry has an unknown type, is gone afterwards.
                    preferences.clear();

                    // Rebuilds all preferences from the decoded entries, typed by each entry's kind.
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        final String name = (String) entry.getKey();
                        final StoredValue setting = (StoredValue) entry.getValue();
                        final JsonElement element = setting.element;
                        final JsonPrimitive primitive;
                        // primitive stays null for arrays and objects. Only the string-set case
                        // reads the element as a JsonArray; every other typed case reads
                        // primitive.
                        if (element instanceof JsonPrimitive) {
                            primitive = (JsonPrimitive) element;
                        } else {
                            primitive = null;
                        }

                        // An exception thrown in any case leaves this MutablePreferences with the
                        // clear and every earlier set already applied.
                        switch (setting.type) {
                            case "string-set":
                                {
                                    final Preferences.Key key = new Preferences.Key(name);
                                    final JsonArray array = (JsonArray) setting.element;
                                    // la0.o(array, 10) sizes the list. Each item must be a
                                    // JsonPrimitive, since getJsonPrimitive throws otherwise, and
                                    // the result of ka0.O0 on the collected strings is stored.
                                    final ArrayList values = new ArrayList<>(la0.o(array, 10));

                                    for (final JsonElement item : (List<JsonElement>) array) {
                                        values.add(JsonElementKt.getJsonPrimitive(item).getContent());
                                    }

                                    preferences.set(key, ka0.O0(values));
                                    continue;
                                }
                            case "double":
                                {
                                    final Preferences.Key key = new Preferences.Key(name);
                                    final kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                                    // Double.parseDouble throws NumberFormatException when the
                                    // content is not a decimal number.
                                    preferences.set(key, Double.parseDouble(primitive.getContent()));
                                    continue;
                                }
                            case "string":
                                {
                                    final Preferences.Key key = new Preferences.Key(name);
                                    preferences.set(key, primitive.getContent());
                                    continue;
                                }
                            case "int":
                                {
                                    final Preferences.Key key = new Preferences.Key(name);
                                    final long parsed;
                                    // A SerializationException from getLong is rethrown as
                                    // NumberFormatException carrying its message, so bad numbers
                                    // raise one exception type in both the int and long cases.
                                    try {
                                        parsed = JsonElementKt.getLong(primitive);
                                    } catch (kotlinx.serialization.SerializationException error) {
                                        throw new NumberFormatException(error.getMessage());
                                    }

                                    // Values outside the 32-bit range are refused. Content
                                    // 3000000000 parses as a long but fails here with "3000000000
                                    // is not an Int", while 2147483647 is stored as an int.
                                    if (-2147483648L > parsed || parsed > 2147483647L) {
                                        throw new NumberFormatException(primitive.getContent() + " is not an Int");
                                    }
                                    preferences.set(key, (int) parsed);
                                    continue;
                                }
                            case "long":
                                {
                                    final Preferences.Key key = new Preferences.Key(name);
                                    final long parsed;
                                    try {
                                        parsed = JsonElementKt.getLong(primitive);
                                    } catch (kotlinx.serialization.SerializationException error) {
                                        throw new NumberFormatException(error.getMessage());
                                    }

                                    preferences.set(key, parsed);
                                    continue;
                                }
                            case "boolean":
                                {
                                    final Preferences.Key key = new Preferences.Key(name);
                                    final kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                                    // getBooleanOrNull yields null for content that is not a
                                    // boolean literal, and that null becomes an
                                    // IllegalStateException naming the primitive.
                                    final Boolean parsed = JsonElementKt.getBooleanOrNull(primitive);
                                    if (parsed == null) {
                                        throw new IllegalStateException(primitive + " does not represent a Boolean");
                                    }
                                    preferences.set(key, parsed);
                                    continue;
                                }
                            case "float":
                                {
                                    final Preferences.Key key = new Preferences.Key(name);
                                    final kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
                                    // Float.parseFloat reads the same content text; a magnitude
                                    // too large for a float becomes infinity rather than an error.
                                    preferences.set(key, Float.parseFloat(primitive.getContent()));
                                    continue;
                                }
                            // Unrecognized type strings are skipped, so after the earlier clear
                            // their keys are missing from the preferences.
                            default:
                                continue;
                        }
                    }

                    return unit;
                }
        }
    }
}
