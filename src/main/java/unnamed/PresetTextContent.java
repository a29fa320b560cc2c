/*
 * Renders one fixed piece of composable content, chosen by the variant given at construction.
 * invoke takes a Composer and an Integer change mask. Every branch casts them, asks shouldExecute,
 * and either draws or skips to the group end, then returns Unit. Variants 0 to 21, 23 to 28 and
 * the default each show one preset Chinese label through ActionButton.showText$default. Variant 22
 * instead builds a scrollable box node and lists ChatActions.items as numbered lines.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
public final class PresetTextContent implements BinaryFunction {

    /**
     * Selects the branch of invoke. Any value outside 0 to 28, negatives included, falls to the
     * default branch and shows the name label.
     */
    public final int variant;

    public PresetTextContent(int i) {
        this.variant = i;
    }

    /**
     * Called with (Composer, Integer mask). The mask is unboxed, so a null or non-Integer second
     * argument throws at the cast before anything is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is returned from every branch, whether content was drawn or skipped.
        Object obj3 = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute receives the low bit and whether the low two bits differ from 2.
                // Mask 2 gives 0 and false; mask 3 gives 1 and true. When it returns false,
                // skipToGroupEnd runs and this branch emits nothing new.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Shows the profile introduction label. Every other argument is null, zero or
                    // false, and the trailing 6, 0 and 262142 are the same in each single-label
                    // branch, so only the text differs between them.
                    ActionButton.showText$default("个人简介", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return obj3;
            // Variant 1 shows the heading for how the AI acts in the moments feed.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ActionButton.showText$default("AI 的朋友圈行为", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return obj3;
            // Variant 2 shows the action for changing who can see a post.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ActionButton.showText$default("修改可见范围", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return obj3;
            // Variant 3 shows the publish-post action label.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ActionButton.showText$default("发布朋友圈", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return obj3;
            // Variant 4 shows the "share this moment…" prompt text.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ActionButton.showText$default("分享这一刻……", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return obj3;
            // Variant 5 shows the post-comment action label.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ActionButton.showText$default("发表评论", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return obj3;
            // Variant 6 shows the "say something" prompt text.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ActionButton.showText$default("说点什么", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return obj3;
            // Variant 7 shows the label inviting the other person to take a look.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ActionButton.showText$default("邀请 TA 来看看", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return obj3;
            // Variant 8 asks whether to delete this post.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ActionButton.showText$default("删除这条朋友圈？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return obj3;
            // Variant 9 warns that the post, its comments and its photos will be deleted and
            // cannot be recovered.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ActionButton.showText$default("这条动态和它的评论、照片将被删除，无法恢复。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return obj3;
            // Variant 10 reports that the operation did not finish; variant 11 is the delete-post
            // action label.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ActionButton.showText$default("操作未完成", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return obj3;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ActionButton.showText$default("删除动态", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return obj3;
            // Variant 12 says no music player was found. Variant 13 gives the full message listing
            // the supported players and asking the user to install one.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    ActionButton.showText$default("找不到音乐播放器", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return obj3;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ActionButton.showText$default("没有发现已安装的 QQ 音乐、酷狗、网易云、酷我或咪咕音乐。请先安装其中一款。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return obj3;
            // Variant 14 warns that the media volume is currently high; variant 15 titles the
            // music player picker.
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ActionButton.showText$default("当前媒体音量较高", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return obj3;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ActionButton.showText$default("选择音乐播放器", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return obj3;
            // Variant 16 shows the pat action label.
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    ActionButton.showText$default("拍一拍", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return obj3;
            // Variant 17 labels the words shown after a name. Variant 18 is its hint and says the
            // field may be left empty.
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    ActionButton.showText$default("名字后面的话", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return obj3;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ActionButton.showText$default("比如 的小脑袋，可以留空", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return obj3;
            // Variant 19 labels automatic switching across service providers.
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ActionButton.showText$default("跨服务商自动切换", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return obj3;
            // Variant 20 asks for the full recall notice text. Variant 21 states a limit of 80
            // characters shown on one line; that limit is only displayed here, and nothing in this
            // branch enforces it.
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    ActionButton.showText$default("输入完整的撤回提示文字", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return obj3;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    ActionButton.showText$default("最多 80 字；只显示一行。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return obj3;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // Builds the box modifier: Colors.sizeOf applied to Padding.DEFAULT with 0 and
                    // 420, then made scrollable with the state from rememberScroll.
                    Modifier modifier = ScrollModifiers.withScroll(Colors.sizeOf(Padding.DEFAULT, 0.0f, 420.0f, 1), ScrollModifiers.rememberScroll(composer23), true);
                    BoxMeasurePolicy policy = BoxLayouts.createBoxPolicy$default(BoxAlignment.CENTER, DisplayHelper.HORIZONTAL_START, composer23, 0);
                    // Long.hashCode folds the 64-bit compositeKeyHash to an int as high 32 bits
                    // XOR low 32 bits. For example, (1L << 32) | 5 becomes 1 ^ 5 = 4.
                    int i = Long.hashCode(composer23.compositeKeyHash);
                    PersistentCompositionLocalMap currentLocalMap = composer23.currentLocalMap();
                    Modifier materialized = UiComposables.applyModifierScoped(composer23, modifier);
                    composer23.startDefaults();
                    // A node is created from the factory only while the composer is inserting. On
                    // other passes the current group is skipped, so this branch never creates a
                    // second node.
                    if (composer23.inserting) {
                        composer23.createNode(ComposeSafeView.NODE_FACTORY);
                    } else {
                        composer23.skipCurrentGroup();
                    }
                    // The node receives its measure policy, local map, key hash and modifier in
                    // that order, with the updater call between the hash and the modifier.
                    ComposerSetter.set(DisplayHelper.SET_MEASURE_POLICY, composer23, policy);
                    ComposerSetter.set(DisplayHelper.SET_LOCAL_MAP, composer23, currentLocalMap);
                    ComposerSetter.set(DisplayHelper.SET_COMPOSITE_KEY_HASH, composer23, Integer.valueOf(i));
                    ComposerSetter.updater(composer23);
                    ComposerSetter.set(DisplayHelper.SET_MODIFIER, composer23, materialized);
                    composer23.startReplaceableGroup(1350312784);
                    int i2 = 0;
                    // i3 is the one-based position, so the first item renders as "1. " plus its
                    // text and the second as "2. ".
                    for (Object obj4 : ChatActions.items) {
                        int i3 = i2 + 1;
                        // i2 becomes negative only if the count wraps past Integer.MAX_VALUE. In
                        // that case throwIndexOverflow runs and the following throw ends the
                        // branch.
                        if (i2 >= 0) {
                            // Unlike the single labels, each line passes 14 and 21 through
                            // ColorOps.toSp and uses the trailing masks 24576, 48 and 260078.
                            ActionButton.showText$default(i3 + ". " + ((String) obj4), null, 0L, ColorOps.toSp(14), null, null, 0L, null, null, ColorOps.toSp(21), 0, false, 0, 0, null, composer23, 24576, 48, 260078);
                            i2 = i3;
                        } else {
                            ContextRunner.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // Closes the replaceable group opened before the loop, then the node group
                    // begun with startDefaults. Both must close before the branch returns, so the
                    // composer's groups stay nested.
                    composer23.endGroup(false);
                    composer23.endGroup(true);
                } else {
                    composer23.skipToGroupEnd();
                }
                return obj3;
            // Variant 23 shows the switch-to-another-person action.
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    ActionButton.showText$default("换一个 TA", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return obj3;
            // Variant 24 labels the user's city field. Variant 25 is its hint and says that if it
            // is left blank, the other side will ask.
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    ActionButton.showText$default("你在的城市", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return obj3;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    ActionButton.showText$default("比如 杭州；不填的话 TA 会问你", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return obj3;
            // Variant 26 is a name search hint with example words.
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2)) {
                    ActionButton.showText$default("搜名字，比如 温柔、少女、男", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return obj3;
            // Variant 27 labels renaming and editing the description; variant 28 is the plain
            // delete label.
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
                    ActionButton.showText$default("改名字和说明", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return obj3;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 3) != 2)) {
                    ActionButton.showText$default("删除", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return obj3;
            // Variant 29, and every value not matched above, lands here and shows the name label.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 3) != 2)) {
                    ActionButton.showText$default("名字", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return obj3;
        }
    }
}
