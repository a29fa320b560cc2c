package unnamed;

/** The Row receiver under a short name, with R8's static weight(1f) (a); see {@link ScopeRef}. */
public interface hj3 {
    static ModifierRef a() {
        return ModifierRef.of(ScopeRef.weight(1.0f, true));
    }
}
