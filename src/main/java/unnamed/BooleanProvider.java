package unnamed;

/** A yes-or-no the holder reads when it needs it (ToolAdapter's kind 8 store, VoiceLevelMonitor's flag). */
public interface BooleanProvider {
    boolean get();
}
