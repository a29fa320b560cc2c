/*
 * Composable content for four chat settings sections, chosen by switchId. Id 0 builds the
 * font-size choices, 1 the avatar switches, and 2 the headphone voice switch. Any other value
 * builds the capability switches, plus a nested block when letters are on. Each branch reads
 * current values from the shared settings state and builds its change callbacks around the view
 * model. Each callback is cached in the composer's remembered slot and rebuilt only when the view
 * model changes, or, for font sizes, the size. Each branch can skip its whole body when the
 * composer's check says so.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Iterator;

public final class SettingsSectionLambda implements ComposableLambda {
    public final FeatureSettings $settingsState;
    public final ChatSettingsViewModel $viewModel;
    /**
     * Picks the section drawn by invoke; each value is handled in its own branch below.
     */
    public final int switchId;

    public SettingsSectionLambda(ChatSettingsViewModel chatDeleteTask, FeatureSettings featureSettings, int i) {
        this.switchId = i;
        this.$viewModel = chatDeleteTask;
        this.$settingsState = featureSettings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.switchId;
        if (i == 0) {
            OptionsScope scope = (OptionsScope) obj;
            Composer composer = (Composer) obj2;
            int intValue2 = (Integer) obj3;
            scope.getClass();
            // The composer's skip check gets two values from the change flags: bit 0, and whether
            // bits 0 and 4 differ from exactly 16. For example, flags 16 give (0, false) and flags
            // 17 give (1, true).
            if (composer.shouldExecute((intValue2 & 1) != 0 ? 1 : 0, (intValue2 & 17) != 16)) {
                // Adds one row per entry of FontSizes.values, in that order.
                Iterator iterator = FontSizes.values.iterator();
                while (iterator.hasNext()) {
                    int size = ((Number) iterator.next()).intValue();
                    String label;
                    // The labels are small for 14, standard for 15 and large for 16. Any other
                    // size, bigger or smaller, gets the extra-large label.
                    switch (size) {
                        case 14:
                            label = "小";
                            break;
                        case 15:
                            label = "标准";
                            break;
                        case 16:
                            label = "大";
                            break;
                        default:
                            label = "特大";
                            break;
                    }
                    // The title is the label, a space and the number. For example, size 16 gives
                    // the large label followed by " 16".
                    String title = new StringBuilder(label).append(" ").append(size).toString();
                    // A row is selected when its size equals the stored font size.
                    boolean selected = ((ChatSettings) this.$settingsState.getValue()).fontSize == size;
                    ChatSettingsViewModel chatDeleteTask = this.$viewModel;
                    // The non-short-circuit | runs both changed() calls on every pass.
                    boolean changed = composer.changed(chatDeleteTask) | composer.changed(size);
                    Object rememberedValue = composer.rememberedValue();
                    // The cached click callback is reused unless an input changed or the slot is
                    // still empty. A new RetryLambda captures the view model and this row's size.
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new RetryLambda(chatDeleteTask, size, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ToggleRow.show(title, selected, false, (ValueSupplier) rememberedValue, composer, 0, 4);
                }
                return unit;
            }
            // On a skipped pass, the composer moves to the end of this group, and Unit is returned
            // just as on the drawing path.
            composer.skipToGroupEnd();
            return unit;
        } else if (i == 1) {
            ComposeScope scope2 = (ComposeScope) obj;
            Composer composer2 = (Composer) obj2;
            int intValue3 = (Integer) obj3;
            scope2.getClass();
            if (composer2.shouldExecute((intValue3 & 1) != 0 ? 1 : 0, (intValue3 & 17) != 16)) {
                // The current showAvatars value drives the main switch. Its callback is
                // SwitchCallback with id 4.
                boolean z5 = ((ChatSettings) this.$settingsState.getValue()).showAvatars;
                boolean changed4 = composer2.changed(this.$viewModel);
                ChatSettingsViewModel chatDeleteTask4 = this.$viewModel;
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed4 || rememberedValue4 == ComposerCompanion.Empty) {
                    rememberedValue4 = new SwitchCallback(chatDeleteTask4, 4);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                ComposeHelpers.expandableSection("聊天里显示头像", "消息旁边放上各自的头像", null, z5, (Function1) rememberedValue4, composer2, 438);
                // The every-message switch and its divider appear only while avatars are shown.
                // Each outcome, the empty one included, runs inside its own replace group with a
                // distinct key.
                if (((ChatSettings) this.$settingsState.getValue()).showAvatars) {
                    composer2.startReplaceGroup(-1040902230);
                    ComposeHelpers.divider(0.0F, composer2, 6, 0);
                    // This row's switch state comes from avatarOnEveryMessage. Its callback is
                    // SwitchCallback with id 5, cached separately from the main switch.
                    boolean z6 = ((ChatSettings) this.$settingsState.getValue()).avatarOnEveryMessage;
                    boolean changed5 = composer2.changed(this.$viewModel);
                    ChatSettingsViewModel chatDeleteTask5 = this.$viewModel;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed5 || rememberedValue5 == ComposerCompanion.Empty) {
                        rememberedValue5 = new SwitchCallback(chatDeleteTask5, 5);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    ComposeHelpers.expandableSection("每条都显示", "像微信那样每条消息都带头像", "像微信那样每条消息都带头像；关着时，连着的几条只在最后一条旁边放一个。", z6, (Function1) rememberedValue5, composer2, 438);
                    composer2.endReplaceGroup(false);
                } else {
                    composer2.startReplaceGroup(-1040633150);
                    composer2.endReplaceGroup(false);
                }
                return unit;
            }
            composer2.skipToGroupEnd();
            return unit;
        } else if (i != 2) {
            ComposeScope scope3 = (ComposeScope) obj;
            Composer composer3 = (Composer) obj2;
            int intValue4 = (Integer) obj3;
            scope3.getClass();
            if (composer3.shouldExecute((intValue4 & 1) != 0 ? 1 : 0, (intValue4 & 17) != 16)) {
                // Each capability row reads its state through CapabilityKt.capability for one
                // ReminderKind and keeps its own cached callback. The callback is built with a
                // distinct integer beside the view model, so when rows are reordered each integer
                // must stay with its kind.
                boolean capability = CapabilityKt.capability(this.$settingsState, ReminderKind.Todos);
                boolean changed6 = composer3.changed(this.$viewModel);
                ChatSettingsViewModel chatDeleteTask6 = this.$viewModel;
                Object rememberedValue6 = composer3.rememberedValue();
                if (changed6 || rememberedValue6 == ComposerCompanion.Empty) {
                    rememberedValue6 = new SettingsUpdater(chatDeleteTask6, 4);
                    composer3.updateRememberedValue(rememberedValue6);
                }
                ComposeHelpers.expandableSection("待办", "帮你记下、查看、改日期、打勾", null, capability, (Function1) rememberedValue6, composer3, 438);
                // A divider separates consecutive rows. No divider follows the last, letters row.
                ComposeHelpers.divider(0.0F, composer3, 6, 0);
                boolean capability2 = CapabilityKt.capability(this.$settingsState, ReminderKind.Memory);
                boolean changed7 = composer3.changed(this.$viewModel);
                ChatSettingsViewModel chatDeleteTask7 = this.$viewModel;
                Object rememberedValue7 = composer3.rememberedValue();
                if (changed7 || rememberedValue7 == ComposerCompanion.Empty) {
                    rememberedValue7 = new SettingsUpdater(chatDeleteTask7, 5);
                    composer3.updateRememberedValue(rememberedValue7);
                }
                ComposeHelpers.expandableSection("记忆", "记下关于你和它自己的事，下次还知道", "TA 会自己记下关于你的事和它自己的事，下次还知道。在主页「记忆」里能看、能改、能钉住。", capability2, (Function1) rememberedValue7, composer3, 438);
                ComposeHelpers.divider(0.0F, composer3, 6, 0);
                boolean capability3 = CapabilityKt.capability(this.$settingsState, ReminderKind.AiDiary);
                boolean changed8 = composer3.changed(this.$viewModel);
                ChatSettingsViewModel chatDeleteTask8 = this.$viewModel;
                Object rememberedValue8 = composer3.rememberedValue();
                if (changed8 || rememberedValue8 == ComposerCompanion.Empty) {
                    rememberedValue8 = new SwitchCallback(chatDeleteTask8, 14);
                    composer3.updateRememberedValue(rememberedValue8);
                }
                ComposeHelpers.expandableSection("写日记", "在同一个本子里写自己的日记", "TA 有自己的日记，写在同一个本子里，标着是 TA 写的；你能看，改不了。", capability3, (Function1) rememberedValue8, composer3, 438);
                ComposeHelpers.divider(0.0F, composer3, 6, 0);
                boolean capability4 = CapabilityKt.capability(this.$settingsState, ReminderKind.Diary);
                boolean changed9 = composer3.changed(this.$viewModel);
                ChatSettingsViewModel chatDeleteTask9 = this.$viewModel;
                Object rememberedValue9 = composer3.rememberedValue();
                if (changed9 || rememberedValue9 == ComposerCompanion.Empty) {
                    rememberedValue9 = new SwitchCallback(chatDeleteTask9, 15);
                    composer3.updateRememberedValue(rememberedValue9);
                }
                ComposeHelpers.expandableSection("读你的日记", "你提到时去翻，小秘密除外", "你提到日记里写过的事时，TA 可以去翻（小秘密除外）。日记最私密，所以默认关着。", capability4, (Function1) rememberedValue9, composer3, 438);
                ComposeHelpers.divider(0.0F, composer3, 6, 0);
                boolean capability5 = CapabilityKt.capability(this.$settingsState, ReminderKind.Secrets);
                boolean changed10 = composer3.changed(this.$viewModel);
                ChatSettingsViewModel chatDeleteTask10 = this.$viewModel;
                Object rememberedValue10 = composer3.rememberedValue();
                if (changed10 || rememberedValue10 == ComposerCompanion.Empty) {
                    rememberedValue10 = new SwitchCallback(chatDeleteTask10, 16);
                    composer3.updateRememberedValue(rememberedValue10);
                }
                ComposeHelpers.expandableSection("小秘密", "知道你有，想看会先问你", "TA 知道你有小秘密，但看不到；想看会在聊天里问你，你点头才给看。", capability5, (Function1) rememberedValue10, composer3, 438);
                ComposeHelpers.divider(0.0F, composer3, 6, 0);
                boolean capability6 = CapabilityKt.capability(this.$settingsState, ReminderKind.Letters);
                boolean changed11 = composer3.changed(this.$viewModel);
                ChatSettingsViewModel chatDeleteTask11 = this.$viewModel;
                Object rememberedValue11 = composer3.rememberedValue();
                if (changed11 || rememberedValue11 == ComposerCompanion.Empty) {
                    rememberedValue11 = new SwitchCallback(chatDeleteTask11, 17);
                    composer3.updateRememberedValue(rememberedValue11);
                }
                ComposeHelpers.expandableSection("写信", "有话可写时主动给你写信", "TA 隔几天、有话可写时会主动给你写信；聊天里提到信，TA 也接得上。关掉后只回你寄去的信。", capability6, (Function1) rememberedValue11, composer3, 438);
                // The letters capability is read again here rather than reusing capability6. When
                // it is on, a nested content column from a remembered composable lambda follows
                // the row.
                if (CapabilityKt.capability(this.$settingsState, ReminderKind.Letters)) {
                    // Each outcome runs inside its own replace group with a distinct key, the
                    // empty one included.
                    composer3.startReplaceGroup(-1425540263);
                    CapabilityKt.ContentColumn(ObjectsUtil.rememberComposableLambda(205826967, new ComposeLambda4(9, this.$viewModel, this.$settingsState), composer3), composer3, 6);
                    composer3.endReplaceGroup(false);
                } else {
                    composer3.startReplaceGroup(-1425484525);
                    composer3.endReplaceGroup(false);
                }
                return unit;
            }
            composer3.skipToGroupEnd();
            return unit;
        } else {
            // For switchId 2: one switch bound to binauralVoice, with a SettingsUpdater id 3
            // callback cached like the others.
            ComposeScope scope4 = (ComposeScope) obj;
            Composer composer4 = (Composer) obj2;
            int intValue5 = (Integer) obj3;
            scope4.getClass();
            if (composer4.shouldExecute((intValue5 & 1) != 0 ? 1 : 0, (intValue5 & 17) != 16)) {
                boolean z7 = ((ChatSettings) this.$settingsState.getValue()).binauralVoice;
                boolean changed12 = composer4.changed(this.$viewModel);
                ChatSettingsViewModel chatDeleteTask12 = this.$viewModel;
                Object rememberedValue12 = composer4.rememberedValue();
                if (changed12 || rememberedValue12 == ComposerCompanion.Empty) {
                    rememberedValue12 = new SettingsUpdater(chatDeleteTask12, 3);
                    composer4.updateRememberedValue(rememberedValue12);
                }
                // The long extra text is passed as the third argument, as in the other rows that
                // have one.
                ComposeHelpers.expandableSection("戴耳机时在耳边说", "戴耳机听时，声音像贴在耳边", "戴着耳机听 TA 的语音条，声音像贴在耳边说话，还会一边说一边慢慢挪：从一只耳朵绕到脑后、到另一只耳朵，或者从面前靠过来。用的是假人头在耳边 25 厘米实测的数据。外放时照原样放。一条语音第一次放要先算一下，会晚一点点。", z7, (Function1) rememberedValue12, composer4, 54);
                return unit;
            }
            composer4.skipToGroupEnd();
            return unit;
        }
    }
}
