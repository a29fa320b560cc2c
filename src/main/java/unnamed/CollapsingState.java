package unnamed;

/**
 * The backdrop a collapsing screen records for its glass bars (SharedUtils.CollapsingLayout remembers
 * one and hands it to its top bar, which callers read as {@link ChatPermission}).
 */
public abstract class CollapsingState {
}
