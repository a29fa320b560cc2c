/*
 * Renders one of eight small composable bodies, picked by variant, from a single MutableState and
 * a CallContext that supplies text colours; in the last case the CallContext is also used as a
 * ChatPersona. invoke receives a scope, the Composer and an int of change flags. Each branch first
 * asks composer.R whether to emit anything and calls composer.U when it should not. The branches
 * draw a support note, a licence note, a chat input hint, a title and subtitle column, a font
 * preview, a delete button label, an empty-list hint and a clickable card.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContentRenderer implements ComposableLambda {
    public final int variant;
    public final MutableState mutableState;
    public final CallContext callContext;

    /**
     * This two-argument form fixes variant 7, which falls to the default branch in invoke, the
     * clickable card.
     */
    public ContentRenderer(MutableState mutableState, CallContext callContext) {
        this.variant = 7;
        this.mutableState = mutableState;
        this.callContext = callContext;
    }

    /** PlaybackPanel's empty-chat hint (kind 2): the chat's state as the code's StateHolder. */
    public ContentRenderer(CallContext callContext, StateHolder state, int i) {
        this(callContext, (MutableState) state, i);
    }

    /**
     * Variants 0 to 6 select their own cases in invoke; any other value selects the default
     * branch.
     */
    public ContentRenderer(CallContext callContext, MutableState mutableState, int i) {
        this.variant = i;
        this.callContext = callContext;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.variant;
        MutableState mutableState = this.mutableState;
        CallContext callContext = this.callContext;
        NodeFactory builder = ActiveNode.X;
        // This is compared with the value from composer.O(). On a match a new click action is
        // built and stored with j0; otherwise the stored action is reused.
        Object composerKey = ComposerState.a;
        Modifier2 modifier2 = Modifier2.b;
        // z never changes, so every ternary below reduces to the test (flags & 17) != 16.
        boolean z = false;
        switch (i2) {
            case 0:
                gb0 columnScope = (gb0) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) i).intValue();
                columnScope.getClass();
                // R gets the low change bit and whether (flags & 17) differs from 16. For example,
                // flags 16 gives false as the second argument and flags 17 gives true. When R
                // returns false, U is called and nothing is drawn.
                if (composer.R(iIntValue & 1, (iIntValue & 17) != 16 ? true : z)) {
                    // A support note in the secondary colour, sized by Lexer.v(12) and
                    // Lexer.v(18), followed by a link button.
                    DialogHelper.b("怀民亦未寐基于 Cleos 开发，并在此基础上进行了适配、功能扩展与持续维护，目前一直免费提供使用。如果你觉得好用，愿意支持后续开发，可以用微信扫一下，请开发者喝杯奶茶 ☕。", null, callContext.textSecondary, Lexer.v(12), null, null, 0L, null, null, Lexer.v(18), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    Object objD = composer.O();
                    // The click action is built only once. Later recompositions reuse it because O
                    // then returns it instead of composerKey.
                    if (objD == composerKey) {
                        objD = new StateClickAction(mutableState, 2);
                        composer.j0(objD);
                    }
                    LinkButtons.linkButton("看赞赏码", false, false, (Function0) objD, composer, 3126, 4);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                gb0 columnScope2 = (gb0) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) i).intValue();
                columnScope2.getClass();
                if (composer2.R(iIntValue2 & 1, (iIntValue2 & 17) != 16 ? true : z)) {
                    // An attribution note laid out like case 0; its button gets a StateClickAction
                    // of kind 6 instead of kind 2.
                    DialogHelper.b("语音条「在耳边」用的是 R. Holt、S. Varga、T. Lindqvist 发布的 Neumann KU100 近场 HRIR 数据（Zenodo，doi:10.5281/zenodo.4297951，CC BY 4.0；怀民亦未寐只留了三档距离、换了存法），做法移植自 binaural-voice（github.com/sample-dev/binaural-voice，MIT）。", null, callContext.textSecondary, Lexer.v(12), null, null, 0L, null, null, Lexer.v(18), 0, false, 0, 0, null, composer2, 24576, 48, 260074);
                    Object objD2 = composer2.O();
                    if (objD2 == composerKey) {
                        objD2 = new StateClickAction(mutableState, 6);
                        composer2.j0(objD2);
                    }
                    LinkButtons.linkButton("看许可全文", false, false, (Function0) objD2, composer2, 3126, 4);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                to textFieldScope = (to) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) i).intValue();
                textFieldScope.getClass();
                if (composer3.R(iIntValue3 & 1, (iIntValue3 & 17) != 16 ? true : z)) {
                    // Group chats get one fixed hint. Otherwise TextUtils3.X on the AI name
                    // chooses between a generic hint and a text that HashUtils.m builds with the
                    // name placed between two fixed pieces.
                    DialogHelper.b(((ChatUiState) mutableState.getValue()).isGroup ? "和大家说点什么吧" : TextUtils3.X(((ChatUiState) mutableState.getValue()).aiName) ? "说点什么吧" : HashUtils.m("和", ((ChatUiState) mutableState.getValue()).aiName, "说点什么吧"), null, callContext.textSecondary, Lexer.v(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                to rowScope = (to) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) i).intValue();
                rowScope.getClass();
                if (composer4.R(iIntValue4 & 1, (iIntValue4 & 17) != 16 ? true : z)) {
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = ComposeConstants.u;
                    // Builds a column node by hand. The measure policy and composite hash are
                    // taken first, then the node is created with builder when composer4.S is set,
                    // or m0 is called otherwise. The J calls then pass the policy, local map, hash
                    // and modifier before the children, and p(true) ends the node.
                    fb0 measurePolicy = ColumnPolicies.columnMeasurePolicy(BoxAlignment.c, horizontalAlignment, composer4, 48);
                    int hashCode = Long.hashCode(composer4.T);
                    ComposerLocalMap composerLocalMapL = composer4.l();
                    Modifier3 modifier3H = ComposeKeys.materialize(composer4, modifier2);
                    ComposeDefaults.c.getClass();
                    composer4.d0();
                    if (composer4.S) {
                        composer4.k(builder);
                    } else {
                        composer4.m0();
                    }
                    ComposeSlots.J(ComposeConstants.G, composer4, measurePolicy);
                    ComposeSlots.J(ComposeConstants.F, composer4, composerLocalMapL);
                    Integer numValueOf = hashCode;
                    ComposeSlots.J(ComposeConstants.H, composer4, numValueOf);
                    ComposeSlots.I(composer4);
                    ComposeSlots.J(ComposeConstants.E, composer4, modifier3H);
                    // Title and subtitle come from the state value cast to ComposerState, with a
                    // spacer of 6 between them.
                    DialogHelper.b(((ComposerState) mutableState.getValue()).title, null, callContext.textPrimary, Lexer.v(17), zb1.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 1597440, 0, 262058);
                    IconCache.spacer(composer4, SizeModifiers.m(modifier2, 6.0f));
                    DialogHelper.b(((ComposerState) mutableState.getValue()).subtitle, null, callContext.textSecondary, Lexer.v(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 24576, 0, 262122);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return unit;
            case 4:
                to flowRow = (to) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Integer) i).intValue();
                flowRow.getClass();
                if (composer5.R(iIntValue5 & 1, (iIntValue5 & 17) != 16 ? true : z)) {
                    // Uses the same manual node setup as case 3, with its own arrangement and
                    // horizontal alignment.
                    fb0 measurePolicy2 = ColumnPolicies.columnMeasurePolicy(new tg(6.0f, true, new AlignmentLambda(3)), ComposeConstants.t, composer5, 6);
                    int hashCode2 = Long.hashCode(composer5.T);
                    ComposerLocalMap composerLocalMapL2 = composer5.l();
                    Modifier3 modifier3H2 = ComposeKeys.materialize(composer5, modifier2);
                    ComposeDefaults.c.getClass();
                    composer5.d0();
                    if (composer5.S) {
                        composer5.k(builder);
                    } else {
                        composer5.m0();
                    }
                    ComposeSlots.J(ComposeConstants.G, composer5, measurePolicy2);
                    ComposeSlots.J(ComposeConstants.F, composer5, composerLocalMapL2);
                    Integer numValueOf2 = hashCode2;
                    ComposeSlots.J(ComposeConstants.H, composer5, numValueOf2);
                    ComposeSlots.I(composer5);
                    ComposeSlots.J(ComposeConstants.E, composer5, modifier3H2);
                    DialogHelper.b("怀民亦未寐 · 字体预览", null, callContext.textPrimary, Lexer.v(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24582, 0, 262122);
                    // The sample sentence is styled by a ChatTheme built from the settings'
                    // displayFont and the composer's value for ov0.a, so it previews the chosen
                    // font.
                    DialogHelper.b("今天也辛苦啦。晚饭吃了吗？我想陪你再聊一会儿。", null, callContext.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, new ChatTheme(((ChatSettings) mutableState.getValue()).displayFont, composer5.j(ov0.a)).textStyle, composer5, 6, 0, 131066);
                    DialogHelper.b("ABC abc 0123456789，。！？", null, callContext.textPrimary, Lexer.v(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24582, 0, 262122);
                    composer5.p(true);
                } else {
                    composer5.U();
                }
                return unit;
            case 5:
                hj3 buttonScope = (hj3) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Integer) i).intValue();
                buttonScope.getClass();
                if (composer6.R(iIntValue6 & 1, (iIntValue6 & 17) != 16 ? true : z)) {
                    // While the Boolean state is true, the label shows the in-progress text
                    // instead of the confirm text, in the danger colour.
                    DialogHelper.b(((Boolean) mutableState.getValue()).booleanValue() ? "正在删除…" : "确认删除", null, callContext.danger, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                } else {
                    composer6.U();
                }
                return unit;
            case 6:
                r22 lazyItemScope = (r22) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Integer) i).intValue();
                lazyItemScope.getClass();
                if (composer7.R(iIntValue7 & 1, (iIntValue7 & 17) != 16 ? true : z)) {
                    // TextUtils3.X on the state string chooses between a no-match text and a
                    // none-created text.
                    String strX = !TextUtils3.X((String) mutableState.getValue()) ? "没有找到匹配角色" : "还没有创建 AI 角色";
                    long j = callContext.textSecondary;
                    DialogHelper.b(strX, PaddingModifiers.paddingAll(modifier2, 16.0f), j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 48, 0, 262136);
                } else {
                    composer7.U();
                }
                return unit;
            default:
                r22 lazyItemScope2 = (r22) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Integer) i).intValue();
                lazyItemScope2.getClass();
                if (composer8.R(iIntValue8 & 1, (iIntValue8 & 17) != 16 ? true : z)) {
                    Modifier3 modifier3C = SizeModifiers.c(modifier2, 1.0f);
                    // Unlike cases 0 and 1, the action is rebuilt whenever f reports a change for
                    // mutableState, so the stored action follows the current state object.
                    boolean zF = composer8.f(mutableState);
                    Object objD3 = composer8.O();
                    if (zF || objD3 == composerKey) {
                        objD3 = new StateClickAction(mutableState, 6);
                        composer8.j0(objD3);
                    }
                    // The full-width modifier is wrapped by ObjectsUtil.m together with the click
                    // action.
                    Modifier3 modifier3M = ObjectsUtil.m(modifier3C, null, null, false, null, null, (Function0) objD3, 28);
                    SizeHolder sizeHolder = new SizeHolder(22.0f);
                    b03 paddingValues = new b03(18.0f, 16.0f, 18.0f, 16.0f);
                    // A card with size 22 and paddings 18, 16, 18, 16. Its body is an ActionLambda
                    // of kind 14 over callContext cast to ChatPersona, registered under a fixed
                    // key.
                    CardComposables.card(modifier3M, null, null, sizeHolder, paddingValues, ObjectsUtil.H(-709608677, new ActionLambda((ChatPersona) callContext, 14), composer8), composer8, 221184, 6);
                } else {
                    composer8.U();
                }
                return unit;
        }
    }
}
