package unnamed;

/** CompanionEntity's serializable companion object; nothing of the app reads a member of it. */
public final class CompanionEntityCompanion {
}
