package unnamed;

/** The FlowRow receiver under a short name (wallpaper presets' row, ComposeRenderer); see {@link ScopeRef}. */
public interface k91 {
}
