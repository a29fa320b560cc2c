package unnamed;

/** The empty Modifier under this name (`ModifierCompanion.INSTANCE`): the real Modifier companion, as ModifierRef.EMPTY. */
public interface ModifierCompanion extends Modifier2 {
    ModifierRef INSTANCE = ModifierRef.EMPTY;
}
