/*
 * Draws a full-width column holding a text editor whose starting text comes from the view model,
 * followed by at most one notice about length. invoke does the work, and d only casts its three
 * arguments for it. Which notice appears depends on excessChars first and sizeLimit second.
 */
package unnamed;

public final class ContextLimitNotice implements de1 {
    /**
     * Any positive value forces the excess notice in the error color, whatever sizeLimit is.
     */
    public final int excessChars;
    /**
     * Consulted only when excessChars is zero or negative.
     */
    public final int sizeLimit;
    public final CallContext styles;
    public final SearchQueryViewModel viewModel;

    public ContextLimitNotice(SearchQueryViewModel viewModel, int excessChars, int sizeLimit, CallContext styles) {
        this.viewModel = viewModel;
        this.excessChars = excessChars;
        this.sizeLimit = sizeLimit;
        this.styles = styles;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        invoke((to) scope, (df1) composer, ((Integer) changed).intValue());
        return gk4.a;
    }

    public final void invoke(to columnScope, df1 composer, int i) {
        fb0 measurePolicy;
        u61 fillWidth;
        String outputText;
        String str = null;
        // This mask check uses 17 and 16 rather than 3 and 2: changed 16 gives false, while 17 or
        // 0 give true.
        if (composer.R(i & 1, (i & 17) != 16)) {
            fillWidth = lw3.c;
            measurePolicy = eb0.a(new tg(10.0f, true, new ColorTransferFunction(3)), n2.t, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            b33 localMap = composer.l();
            fk2 modifier = mi4.H(composer, fillWidth);
            ue0.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(y02.X);
            } else {
                composer.m0();
            }
            fw1.J(n2.G, composer, measurePolicy);
            fw1.J(n2.F, composer, localMap);
            Integer newValue = hashCode;
            fw1.J(n2.H, composer, newValue);
            fw1.I(composer);
            fw1.J(n2.E, composer, modifier);
            Object local = composer.O();
            SearchQueryViewModel searchQueryViewModel = this.viewModel;
            Object empty = af0.a;
            // The text is read from the view model only while the slot is still empty. Later
            // changes to inputText do not replace what the editor started with.
            if (local == empty) {
                local = (String) searchQueryViewModel.inputText.getValue();
                composer.j0(local);
            }
            outputText = (String) local;
            // The change callback, DispatchLambda mode 27 over the view model, is rebuilt when h
            // reports the view model changed.
            boolean h = composer.h(searchQueryViewModel);
            Object local2 = composer.O();
            if (h || local2 == empty) {
                local2 = new DispatchLambda(27, searchQueryViewModel);
                composer.j0(local2);
            }
            DialogHelper.textEditor(outputText, (yd1) local2, lw3.c(ck2.b, 1.0f).d(new o12(1.0f, true)), composer, 6);
            int i2 = this.excessChars;
            // Excess 5 shows the count message. Excess 0 with sizeLimit 12000 shows the token
            // hint. Excess 0 with sizeLimit exactly 10000 shows nothing, since the test is
            // strictly greater.
            if (i2 > 0) {
                str = TextUtils2.concat(i2, "超了 ", " 字，只会存前 30000 字。");
            } else {
                int i3 = this.sizeLimit;
                if (i3 > 10000) {
                    str = "每条消息都会带着它：写得越长，每次花的 token 越多。";
                }
            }
            if (str == null) {
                composer.a0(-728756888);
                composer.p(false);
            } else {
                composer.a0(-728756887);
                CallContext styles = this.styles;
                DialogHelper2Color:
                {
                }
                // i2 still holds excessChars, so the color matches the message chosen above.
                ya4.b(str, null, i2 > 0 ? styles.errorColor : styles.secondaryColor, ts1.v(12), null, null, 0L, null, null, ts1.v(17), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
    }
}
