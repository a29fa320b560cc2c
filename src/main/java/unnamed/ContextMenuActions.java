/*
 * Composes the top bar for one of five screens, chosen by kind: a group-chat list, a service
 * editor, a moments feed, a chat-history search or a chat settings page. Each instance holds a
 * state object whose type depends on kind, plus a scope supplier and a mutable flag. These feed
 * the titles and the bar's action lambdas. Every branch follows the same order: fold in the
 * caller's changed bits, compare the permission with the last composition if its bits are unset,
 * then either call SharedUtils.TopBarSection or skip the group.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ContextMenuActions implements QuadFunction {
    /**
     * Selects the branch in invoke: 0 to 3 as handled there, and any other value gives the chat
     * settings bar.
     */
    public final int kind;
    /**
     * Cast in invoke to FeatureSettings, SettingsViewModel, MutableState, String or
     * ChatSettingsViewModel according to kind, so it must match the kind the instance was built
     * with.
     */
    public final Object state;
    public final ValueSupplier scope;
    public final MutableState flag;

    /**
     * Fixes kind at 2, the moments bar, where state goes to the click lambda while flag picks the
     * title.
     */
    public ContextMenuActions(MutableState flag, ValueSupplier scope, MutableState state) {
        this.kind = 2;
        this.flag = flag;
        this.scope = scope;
        this.state = state;
    }

    /**
     * Differs from the next constructor only in argument order; both leave kind to the caller.
     */
    public ContextMenuActions(Object state, ValueSupplier scope, MutableState flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.flag = flag;
    }

    public ContextMenuActions(Object state, MutableState flag, ValueSupplier scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object innerScope0, Object permission0, Object composer0, Object changed0) {
        final int kind = this.kind;
        final ValueSupplier scope = this.scope;
        final MutableState flag = this.flag;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                FeatureSettings settings = (FeatureSettings) this.state;
                Composer2 $this$SharedTopBarSection = (Composer2) innerScope0;
                ChatPermission permission = (ChatPermission) permission0;
                Composer composer0$ = (Composer) composer0;
                int bits = ChangedBits.updateChangedBits((Integer) changed0, $this$SharedTopBarSection, permission);
                // When the permission's two change bits are still clear, the composer compares it
                // with the previous value: 32 marks it changed, 16 unchanged.
                if ((bits & 48) == 0) {
                    bits |= composer0$.changed(permission) ? 32 : 16;
                }
                // The body runs unless the bits report nothing changed and the composer allows
                // skipping; otherwise the group is skipped and the previous output kept.
                if (composer0$.shouldExecute(bits & 1, (bits & 145) != 144)) {
                    // The subtitle is the size of the list in settings joined to a count suffix,
                    // so 3 groups give "3 个群聊".
                    SharedUtils.TopBarSection(
                            "群聊",
                            permission,
                            null,
                            TextUtils2.concatIntString(((List) settings.getValue()).size(), " 个群聊"),
                            ComposeUtils.composableLambda(1785393658, new MenuActionLambda(scope, permission, 6), composer0$),
                            ComposeUtils.composableLambda(2088281049, new MenuClickLambda(permission, flag, 0), composer0$),
                            null,
                            null,
                            composer0$,
                            (bits & 112) | 221190,
                            196
                    );
                } else {
                    composer0$.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                SettingsViewModel viewModel = (SettingsViewModel) this.state;
                Composer2 $this$SharedTopBarSection = (Composer2) innerScope0;
                ChatPermission permission = (ChatPermission) permission0;
                Composer composer0$ = (Composer) composer0;
                int bits = ChangedBits.updateChangedBits((Integer) changed0, $this$SharedTopBarSection, permission);
                if ((bits & 48) == 0) {
                    bits |= composer0$.changed(permission) ? 32 : 16;
                }
                if (composer0$.shouldExecute(bits & 1, (bits & 145) != 144)) {
                    String title;
                    // A new service gets a fixed add title; an existing one shows its name, or a
                    // generic label when the name is blank.
                    if (viewModel.isNew) {
                        title = "添加一个服务";
                    } else {
                        title = (String) viewModel.name.getValue();
                        if (StringUtils.isBlank(title)) {
                            title = "外部服务";
                        }
                    }
                    // The subtitle says when saving happens: for a new service only once an
                    // address exists, and for an existing one automatically on leaving.
                    SharedUtils.TopBarSection(
                            title,
                            permission,
                            null,
                            viewModel.isNew ? "有地址才会存" : "离开时自动存",
                            ComposeUtils.composableLambda(-1483900561, new MenuActionLambda(scope, permission, 10), composer0$),
                            ComposeUtils.composableLambda(987879472, new AppScreenContent(viewModel, permission, flag, 6), composer0$),
                            null,
                            null,
                            composer0$,
                            (bits & 112) | 221184,
                            196
                    );
                } else {
                    composer0$.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                // Here state and flag are separate MutableStates: flag chooses between the
                // own-moments and general moments title and also goes to the section lambda, while
                // state goes only to the click lambda.
                MutableState enabledState = (MutableState) this.state;
                Composer2 $this$SharedTopBarSection = (Composer2) innerScope0;
                ChatPermission permission = (ChatPermission) permission0;
                Composer composer0$ = (Composer) composer0;
                int bits = ChangedBits.updateChangedBits((Integer) changed0, $this$SharedTopBarSection, permission);
                if ((bits & 48) == 0) {
                    bits |= composer0$.changed(permission) ? 32 : 16;
                }
                if (composer0$.shouldExecute(bits & 1, (bits & 145) != 144)) {
                    SharedUtils.TopBarSection(
                            ((Boolean) flag.getValue()) ? "我的朋友圈" : "朋友圈",
                            permission,
                            null,
                            "生活点滴与 AI 朋友的动态",
                            ComposeUtils.composableLambda(-846703656, new MenuSectionLambda(scope, permission, flag), composer0$),
                            ComposeUtils.composableLambda(-1808328871, new MenuClickLambda(permission, enabledState, 1), composer0$),
                            null,
                            null,
                            composer0$,
                            (bits & 112) | 224256,
                            196
                    );
                } else {
                    composer0$.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                String query = (String) this.state;
                Composer2 $this$SharedTopBarSection = (Composer2) innerScope0;
                ChatPermission permission = (ChatPermission) permission0;
                Composer composer0$ = (Composer) composer0;
                int bits = ChangedBits.updateChangedBits((Integer) changed0, $this$SharedTopBarSection, permission);
                if ((bits & 48) == 0) {
                    bits |= composer0$.changed(permission) ? 32 : 16;
                }
                if (composer0$.shouldExecute(bits & 1, (bits & 145) != 144)) {
                    // The subtitle is built from the query between two fixed fragments, and no
                    // second action lambda is passed, unlike the branches above.
                    SharedUtils.TopBarSection(
                            ((Boolean) flag.getValue()) ? "按日期查找" : "查找聊天记录",
                            permission,
                            null,
                            ChangedBits.concatStrings("和", query, "的全部对话"),
                            ComposeUtils.composableLambda(1462705611, new MenuSectionLambda(flag, scope, permission), composer0$),
                            null,
                            null,
                            null,
                            composer0$,
                            (bits & 112) | 24576,
                            228
                    );
                } else {
                    composer0$.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                ChatSettingsViewModel viewModel = (ChatSettingsViewModel) this.state;
                Composer2 $this$SharedTopBarSection = (Composer2) innerScope0;
                ChatPermission permission = (ChatPermission) permission0;
                Composer composer0$ = (Composer) composer0;
                int bits = ChangedBits.updateChangedBits((Integer) changed0, $this$SharedTopBarSection, permission);
                if ((bits & 48) == 0) {
                    bits |= composer0$.changed(permission) ? 32 : 16;
                }
                if (composer0$.shouldExecute(bits & 1, (bits & 145) != 144)) {
                    MutableState flag2 = this.flag;
                    // A null option gives the generic settings title and no tag; otherwise the
                    // option's label becomes the title.
                    ToggleOption value = (ToggleOption) flag2.getValue();
                    String title = value != null ? value.label : "设置";
                    ToggleOption value2 = (ToggleOption) flag2.getValue();
                    String tag = null;
                    if (value2 != null) {
                        // The trimmed view-model name becomes the tag, with "TA" used when
                        // trimming leaves it empty.
                        String name = StringUtils.trim(viewModel.getName()).toString();
                        if (name.length() == 0) {
                            name = "TA";
                        }
                        // Ordinals 0 to 2 tag the bar with that name, 3 to 5 with a fixed
                        // shared-by-all label, and any higher ordinal leaves the tag null; for
                        // example, ordinal 4 gives "所有 TA 共用".
                        int ordinal = value2.ordinal();
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            if (ordinal == 3 || ordinal == 4 || ordinal == 5) {
                                tag = "所有 TA 共用";
                            }
                        } else {
                            tag = name;
                        }
                    }

                    // The first action lambda captures the view model, the option state, the scope
                    // and the permission; the slot after it is left null.
                    SharedUtils.TopBarSection(
                            title,
                            permission,
                            null,
                            tag,
                            ComposeUtils.composableLambda(1670062182, new ComposeContentLambda(viewModel, flag2, this.scope, permission, 11), composer0$),
                            null,
                            null,
                            null,
                            composer0$,
                            (bits & 112) | 24576,
                            228
                    );
                } else {
                    composer0$.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
