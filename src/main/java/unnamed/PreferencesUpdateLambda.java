package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Mode 0 removes stored key entries, then writes plain string entries. Any other mode replaces
 * every preference with typed entries.
 */
public final class PreferencesUpdateLambda extends q54 implements ce1 {
    public Object scope;
    public final int switchIndex;
    public final Map entries;

    public PreferencesUpdateLambda(Map entries, Continuation completion, int switchIndex) {
        super(2, completion);
        this.switchIndex = switchIndex;
        this.entries = entries;
    }

    @Override
    public final Object f(final Object first, final Object second) {
        final Unit unit = gk4.a;
        final jp2 preferences = (jp2) first;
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
        final jp2 preferences = (jp2) this.scope;

        switch (this.switchIndex) {
            case 0:
                {
                    st1.G(outcome);
                    // Removes stored API keys and secrets before the new entries are written.
                    final Iterable storedKeys = (Iterable) preferences.a().keySet();
                    // Matching keys are collected first and removed afterwards. The key set is
                    // never modified while it is being iterated.
                    final ArrayList destination = new ArrayList<>();

                    final Iterator iterator = storedKeys.iterator();
                    while (iterator.hasNext()) {
                        final Object element = iterator.next();
                        final String name = ((i83) element).a;

                        // "api_key:" is 8 characters and "secret:" is 7. A prefixed name is
                        // removed only with at least one character after the prefix. For example,
                        // "api_key:" alone stays and "api_key:x" (9 characters) goes.
                        if (name.equals("api_key")
                                || (g44.K(name, "api_key:", false) && name.length() > 8)
                                || (g44.K(name, "secret:", false) && name.length() > 7)) {
                            destination.add(element);
                        }
                    }

                    for (final Object element : destination) {
                        final String name = ((i83) element).a;
                        preferences.d(new i83(name));
                    }

                    // Writes happen after removal, so an incoming entry with a matching name is
                    // kept.
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        final String name = (String) entry.getKey();
                        final String text = (String) entry.getValue();
                        preferences.f(new i83(name), text);
                    }

                    return unit;
                }
            default:
                {
                    st1.G(outcome);
                    ki2.w(entries, m11.f);
                    preferences.b();
                    // Everything is cleared before rebuilding. An entry that throws below leaves
                    // only the entries written before it.
                    preferences.a.clear();

                    // Rebuilds all preferences from the decoded entries, typed by each entry's kind.
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        final String name = (String) entry.getKey();
                        final SettingEntry setting = (SettingEntry) entry.getValue();
                        final wv1 element = setting.typed;
                        final ww1 primitive;
                        // primitive is null when typed is not a ww1. The double, string, int,
                        // long, boolean and float kinds then throw NullPointerException.
                        if (element instanceof ww1) {
                            primitive = (ww1) element;
                        } else {
                            primitive = null;
                        }

                        switch (setting.kind) {
                            case "string-set":
                                {
                                    final i83 key = new i83(name);
                                    final lv1 array = (lv1) setting.typed;
                                    final ArrayList values = new ArrayList<>(la0.o(array, 10));

                                    for (final wv1 item : (List<wv1>) array.f) {
                                        values.add(yv1.g(item).a());
                                    }

                                    preferences.f(key, ka0.O0(values));
                                    continue;
                                }
                            case "double":
                                {
                                    final i83 key = new i83(name);
                                    final zq1 json = yv1.a;
                                    preferences.f(key, Double.parseDouble(primitive.a()));
                                    continue;
                                }
                            case "string":
                                {
                                    final i83 key = new i83(name);
                                    preferences.f(key, primitive.a());
                                    continue;
                                }
                            case "int":
                                {
                                    final i83 key = new i83(name);
                                    final long parsed;
                                    try {
                                        parsed = yv1.i(primitive);
                                    } catch (uv1 error) {
                                        throw new NumberFormatException(error.f);
                                    }

                                    // Range check before the (int) cast, so a value like
                                    // 2147483648 is rejected instead of wrapping.
                                    if (-2147483648L > parsed || parsed > 2147483647L) {
                                        throw new NumberFormatException(primitive.a() + " is not an Int");
                                    }
                                    preferences.f(key, (int) parsed);
                                    continue;
                                }
                            case "long":
                                {
                                    final i83 key = new i83(name);
                                    final long parsed;
                                    try {
                                        parsed = yv1.i(primitive);
                                    } catch (uv1 error) {
                                        throw new NumberFormatException(error.f);
                                    }

                                    preferences.f(key, parsed);
                                    continue;
                                }
                            case "boolean":
                                {
                                    final i83 key = new i83(name);
                                    final zq1 json = yv1.a;
                                    final Boolean parsed = x34.b(primitive.a());
                                    // Text that x34.b cannot read as a boolean yields null and
                                    // aborts the rebuild.
                                    if (parsed == null) {
                                        throw new IllegalStateException(primitive + " does not represent a Boolean");
                                    }
                                    preferences.f(key, parsed);
                                    continue;
                                }
                            case "float":
                                {
                                    final i83 key = new i83(name);
                                    final zq1 json = yv1.a;
                                    preferences.f(key, Float.parseFloat(primitive.a()));
                                    continue;
                                }
                            // Unknown kinds are skipped without error.
                            default:
                                continue;
                        }
                    }

                    return unit;
                }
        }
    }
}
