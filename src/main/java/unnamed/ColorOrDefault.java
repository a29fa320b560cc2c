package unnamed;

/**
 * Resolves a color: the node's own color, then the local color, then the local content color.
 * 16 marks an unspecified color.
 */
public final class ColorOrDefault implements ContextRunner {
    public final Object node;

    public ColorOrDefault(Object node) {
        this.node = node;
    }

    public long getColor() {
        PlayerSession a = (PlayerSession) node;
        long c = ((FlagBits) a.styleSource.current).color;
        // Any specified color wins at once. A missing or unspecified local color falls through to
        // the content color.
        if (c != 16L) return c;
        ColorTransfer zh = (ColorTransfer) ColumnCompat.currentValue(a, ColorLocals.localColor);
        if (zh != null) {
            long color = zh.color;
            if (color != 16L) return color;
        }
        return BlackColor.valueOf(ColumnCompat.currentValue(a, ThemeDefaults.localContentColor));
    }
}
