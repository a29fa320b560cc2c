package unnamed;

/** 星币 amounts as the send form shows them (RedPacketComposable's 我的余额): cents as "987.50". */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static String format(long cents) {
        return TransferService.Companion.formatCoins(cents);
    }
}
