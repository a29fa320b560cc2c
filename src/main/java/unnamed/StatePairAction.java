package unnamed;

/**
 * The chat bar's actions on a pair of states (ChatScreenContent; R8 merged them, kind picks one):
 * 0 a tap on the title opens or closes the top bar's menu, not while choosing (first: 多选, second:
 * the menu); 1 转发 and 2 删除 open their dialog (second; first: the chosen ids).
 */
public final class StatePairAction implements ValueSupplier {
    private final MutableState first;
    private final MutableState second;
    private final int kind;

    public StatePairAction(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            if (!Boolean.TRUE.equals(first.getValue())) {
                second.setValue(!Boolean.TRUE.equals(second.getValue()));
            }
        } else {
            second.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
