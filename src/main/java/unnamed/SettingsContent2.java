/*
 * Renders one fragment of a settings screen bound to a ChatSettingsViewModel, chosen by caseId.
 * The fragments include option button rows, a text input, toggle sections with long explanations,
 * changing action labels and delegated sections. invoke receives a slot scope, the Composer and a
 * changed-flags int. Every case runs its body only when composer.shouldExecute allows it, and
 * otherwise calls skipToGroupEnd. Click and change handlers are cached in the composer's
 * remembered slots and rebuilt only when settings or the row's key changes. Case 6 nests a new
 * instance with caseId 11, which falls through to the default case of reply-delay options.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class SettingsContent2 implements ComposableLambda {
    /**
     * Any value other than 0 to 10 selects the default, delay-choice fragment.
     */
    public final int caseId;
    public final ChatSettingsViewModel settings;

    public SettingsContent2(ChatSettingsViewModel settings, int caseId) {
        this.caseId = caseId;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int caseId = this.caseId;
        Object p1Value = p1;
        Object p2Value = p2;
        Object p3Value = p3;

        // ComposerKt.empty is what rememberedValue returns for a slot that was never filled, so
        // comparing against it detects the first composition.
        Object empty = ComposerKt.empty;
        Unit unit = Unit.INSTANCE;
        ChatSettingsViewModel settings = this.settings;
        switch (caseId) {
            case 0: {
                // In every case p1 is the slot scope, p2 the Composer and p3 the changed flags.
                // getClass() on the scope throws NullPointerException if it is null.
                Scope hBox = (Scope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                hBox.getClass();
                int mask = i & 1;
                // When shouldExecute declines, skipToGroupEnd leaves this group's slots untouched.
                // Every case repeats this pair.
                if (composer.shouldExecute(mask, (i & 17) != 16)) {
                    // Each item reads its own remembered slot in iteration order, so the list
                    // order decides which cached handler each row gets.
                    for (TranscriptionProvider item : (List<TranscriptionProvider>) TranscriptionProviders.ALL) {
                        String label = item.name;
                        String activeKey = item.url;
                        // Only the settings side is normalized. A locale of " host/v1// " becomes
                        // "host/v1" and matches an item url of exactly host/v1, while an item url
                        // that itself ends in a slash cannot match.
                        String currentLocale = settings.getLocale();
                        // The address (locale) is compared with the service's, trailing slashes
                        // aside.
                        boolean checked = ComposeUtils.areEqual(currentLocale.trim().replaceAll("/+$", ""), activeKey);
                        // The non-short-circuit | makes both changedInstance calls run, so both
                        // inputs are recorded on every pass.
                        boolean changed = composer.changedInstance(settings) | composer.changedInstance(item);
                        Object handler = composer.rememberedValue();
                        // A new SelectCallback is stored when settings or the item changed, or
                        // when the slot is still empty; otherwise the cached one is reused.
                        if (changed || handler == empty) {
                            SelectCallback callback = new SelectCallback(4, settings, item);
                            composer.updateRememberedValue(callback);
                            handler = callback;
                        }
                        ToggleRow.actionButton(label, checked, false, (ValueSupplier) handler, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope column = (ColumnScope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                column.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // The field shows settings.description, and edits go to the remembered
                    // SwitchCallback. The label reads "your name".
                    String label = (String) settings.description.getValue();
                    boolean changed = composer.changedInstance(settings);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == empty) {
                        SwitchCallback callback = new SwitchCallback(settings, 8);
                        composer.updateRememberedValue(callback);
                        handler = callback;
                    }
                    ToggleRow.inputRow("你的名字", label, (Function1) handler, 0, false, composer, 6, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MenuItemState item = (MenuItemState) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                item.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // While settings.isStreaming() is true, the button reads "处理中…" (processing)
                    // instead of "导入字体" (import font).
                    String label = settings.isStreaming() ? "处理中…" : "导入字体";
                    ActionButton.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Scope hBox = (Scope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                hBox.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    for (ModeOption option : (List<ModeOption>) ModeOptions.all) {
                        String label = option.label;
                        int optionValue = option.value;
                        // An option is checked when modeIndex equals its value exactly, so every
                        // option sharing that value shows as checked.
                        int currentValue = ((Number) settings.modeIndex.getValue()).intValue();
                        boolean checked = currentValue == optionValue;
                        boolean changed = composer.changedInstance(settings) | composer.changedInstance(option);
                        Object handler = composer.rememberedValue();
                        if (changed || handler == empty) {
                            LambdaAdapter callback = new LambdaAdapter(10, settings, option);
                            composer.updateRememberedValue(callback);
                            handler = callback;
                        }
                        ToggleRow.actionButton(label, checked, false, (ValueSupplier) handler, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Scope hBox = (Scope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                hBox.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Iterates every ApiProvider constant. The row text is the constant's name(),
                    // and the check compares identity with settings.getProvider().
                    for (ApiProvider provider : (Iterable<ApiProvider>) ApiProvider.getEntries()) {
                        String label = provider.name();
                        ApiProvider currentProvider = settings.getProvider();
                        boolean checked = currentProvider == provider;
                        int ordinal = provider.ordinal();
                        // The provider is keyed by its ordinal through changed(int) instead of
                        // changedInstance.
                        boolean changed = composer.changedInstance(settings) | composer.changed(ordinal);
                        Object handler = composer.rememberedValue();
                        if (changed || handler == empty) {
                            OptionCallback callback = new OptionCallback(10, settings, provider);
                            composer.updateRememberedValue(callback);
                            handler = callback;
                        }
                        ToggleRow.actionButton(label, checked, false, (ValueSupplier) handler, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ColumnScope column = (ColumnScope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                column.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Two sections share this case, separated by a divider: a deep-thinking toggle
                    // backed by isPublic and a proactive-contact toggle backed by notificationsOn.
                    boolean checked = ((Boolean) settings.isPublic.getValue()).booleanValue();
                    boolean changed = composer.changedInstance(settings);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == empty) {
                        SettingsUpdater callback = new SettingsUpdater(settings, 9);
                        composer.updateRememberedValue(callback);
                        handler = callback;
                    }
                    String title = "深度思考";
                    String subtitle = "回答前先想一想，更连贯，但更慢更费 token";
                    String description = "回答前先想一想：前后更连贯，推理也更好；每次要多等几秒，也多花一点 token。DeepSeek、智谱这类模型认这个开关，不认的会自动照常回复。智谱 GLM-5.3 起的模型关不掉思考，关着时让它少想一点。";
                    // Passing the cached handler keeps the section's callback instance stable
                    // across recompositions while settings is unchanged.
                    ComposeHelpers.expandableSection(title, subtitle, description, checked, (Function1) handler, composer, 54);
                    ComposeHelpers.divider(0.0f, composer, 6, 0);
                    boolean checked2 = ((Boolean) settings.notificationsOn.getValue()).booleanValue();
                    boolean changed2 = composer.changedInstance(settings);
                    // The second handler takes the next remembered slot, so the two sections must
                    // keep this order to reuse their cached callbacks.
                    Object handler2 = composer.rememberedValue();
                    if (changed2 || handler2 == empty) {
                        SettingsUpdater callback2 = new SettingsUpdater(settings, 10);
                        composer.updateRememberedValue(callback2);
                        handler2 = callback2;
                    }
                    String title2 = "主动找你";
                    String subtitle2 = "想起什么会自己来找你，早晚也会打个招呼";
                    String description2 = "聊天时，TA 会给自己记下想过一阵再说的事（比如你去做饭了，过一会儿问问做得怎么样），到时候看看这之间聊了什么，自己决定要不要找你；早上你醒了、晚上睡前，也可能来打个招呼。不会因为你没回、好久没聊来催你。";
                    ComposeHelpers.expandableSection(title2, subtitle2, description2, checked2, (Function1) handler2, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ColumnScope column = (ColumnScope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                column.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // The "say a bit more after the reply" toggle is backed by hasAvatar, which is
                    // read again below to decide whether its options appear.
                    boolean checked = ((Boolean) settings.hasAvatar.getValue()).booleanValue();
                    boolean changed = composer.changedInstance(settings);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == empty) {
                        SettingsUpdater callback = new SettingsUpdater(settings, 12);
                        composer.updateRememberedValue(callback);
                        handler = callback;
                    }
                    String title = "聊完再说一点";
                    String subtitle = "正常回复结束后，再给 TA 一次自己决定是否补充的机会";
                    String description = "默认关闭。每轮正常回复最多一次；你开始输入或发送新消息就取消，补充不会继续触发补充。";
                    ComposeHelpers.expandableSection(title, subtitle, description, checked, (Function1) handler, composer, 438);
                    boolean enabled = ((Boolean) settings.hasAvatar.getValue()).booleanValue();
                    if (enabled) {
                        // Each branch opens a replace group with its own key and closes it, even
                        // the empty one, so the composer can tell which branch ran and keep later
                        // slots aligned.
                        composer.startReplaceGroup(888012068);
                        // The flow row's content is a nested SettingsContent2 with caseId 11,
                        // which the switch sends to the default case, the reply-delay choices.
                        AppContextProvider.flowRow(null, new CardStyle(8.0f, true, new ColorTransferFunction(3)), null, null, 0, 0,
                                ComposeUtils.composableLambda(-143365659, new SettingsContent2(settings, 11), composer), composer, 1572912, 61);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(888405117);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ColumnScope column = (ColumnScope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                column.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    ModelSections.section(settings, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ColumnScope column = (ColumnScope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                column.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // The action row stays disabled while settings.isLoading() is true.
                    boolean enabled = !settings.isLoading();
                    ModelSections.actionRow(settings.primaryEditor, enabled, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ColumnScope column = (ColumnScope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                column.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Backed by isAutoPlayEnabled. The text describes using a second model for
                    // calls and voice replies.
                    boolean checked = settings.isAutoPlayEnabled();
                    boolean changed = composer.changedInstance(settings);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == empty) {
                        SettingsUpdater callback = new SettingsUpdater(settings, 7);
                        composer.updateRememberedValue(callback);
                        handler = callback;
                    }
                    String title = "打电话、发语音时换个模型";
                    String subtitle = "电话里和回你语音时，用另一个模型";
                    String description = "打开后，打电话时 TA 说的话，和你发语音过去后 TA 回的那一条，由下面这个模型来写，比如想让 Claude 来说。平时打字、主动找你、写信、前情提要还是用上面那个。TA 自己想发的语音条，话在打字时就写好了，所以也还是上面那个。";
                    ComposeHelpers.expandableSection(title, subtitle, description, checked, (Function1) handler, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                MenuItemState item = (MenuItemState) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                item.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    boolean dirty = ((Boolean) settings.dirty.getValue()).booleanValue();
                    // The label is "正在整理性格…" (organizing personality) while dirty is true, and
                    // "立即总结一次" (summarize once now) otherwise.
                    String label = dirty ? "正在整理性格…" : "立即总结一次";
                    ActionButton.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Scope hBox = (Scope) p1Value;
                Composer composer = (Composer) p2Value;
                int i = ((Integer) p3Value).intValue();
                hBox.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // Iterates ReplyDelayConfig.allowedDelays, whose values are seconds, and
                    // builds one button per delay.
                    Iterator iterator = ReplyDelayConfig.allowedDelays.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Number delaySeconds = (Number) iterator.next();
                        int delaySec = delaySeconds.intValue();
                        String label;
                        // Exactly 30 gets its own label. Other values are shown in whole minutes
                        // by integer division, so 120 gives "2 分钟" and 90 gives "1 分钟".
                        if (delaySec == 30) {
                            label = "30 秒";
                        } else {
                            int minutes = delaySec / 60;
                            label = TextUtils2.concatIntString(minutes, " 分钟");
                        }
                        // A button is checked when settings.sampleRate holds exactly this delay,
                        // and changed(delaySec) keys the cached handler by the delay value.
                        int currentDelay = ((Number) settings.sampleRate.getValue()).intValue();
                        boolean checked = currentDelay == delaySec;
                        boolean changed = composer.changedInstance(settings) | composer.changed(delaySec);
                        Object handler = composer.rememberedValue();
                        if (changed || handler == empty) {
                            // RetryLambda captures settings and this row's delaySec. A new one is
                            // built when either changes or when the slot is empty.
                            RetryLambda callback = new RetryLambda(settings, delaySec, 1);
                            composer.updateRememberedValue(callback);
                            handler = callback;
                        }
                        ToggleRow.actionButton(label, checked, false, (ValueSupplier) handler, composer, 0, 4);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
