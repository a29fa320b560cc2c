/*
 * Renders one fixed piece of dialog or button content chosen by the kind set at construction:
 * either a text label through ActionButton.text or a vector icon through IconButtonHelper.icon.
 * apply receives the Composer and an Integer of flags. Each case first asks the composer whether
 * to emit, passing the lowest flag bit and whether the low two bits differ from 2; if the answer
 * is no, it calls removeListener and draws nothing. Kinds 21, 23 and 25 build their vectors lazily
 * and cache them in static fields of other classes, so every instance shares them. Every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
// Composable label or icon content for dialogs and buttons, selected by kind.
public final class ConfirmDialogAction implements BinaryFunction {
    /**
     * Fixed at construction. Values 0 to 28 select their own case; any other value, including a
     * negative one, falls to the default label.
     */
    public final int kind;

    public ConfirmDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Worked flags: 2 gives shouldRecompose(0, false), 3 gives (1, true) and 0 gives
                // (0, true). Only the composer's answer decides between drawing the label and
                // calling removeListener. Every case below uses this same test.
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "rename conversation". Across the text cases only the string
                    // changes: the other slots get null, 0L, 0 or false, and the trailing 6, 0 and
                    // 262142 are the same in every case.
                    ActionButton.text("重命名会话", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // This is the branch taken when the composer declines; nothing is drawn on
                    // this call.
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "conversation name".
                    ActionButton.text("会话名称", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text asks "delete this conversation?". It is the heading only; no
                    // deletion happens in this class.
                    ActionButton.text("删除这段对话？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "manage conversations".
                    ActionButton.text("管理会话", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text asks "delete this diary entry?".
                    ActionButton.text("删除这篇日记？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // Warns that the entry's text and images are deleted together and cannot be
                    // recovered.
                    ActionButton.text("里面的文字和图片会一起删掉，删了找不回来。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text asks "delete font?".
                    ActionButton.text("删除字体？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text asks "remove from favorites?".
                    ActionButton.text("取消收藏？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // Explains that only the favorite's separate copy is deleted and that the
                    // original chat message is not affected.
                    ActionButton.text("这条收藏的独立副本将删除，原聊天消息不受影响。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "operation not completed".
                    ActionButton.text("操作未完成", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "search file names".
                    ActionButton.text("搜索文件名", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "filter by album name (may be left empty)".
                    ActionButton.text("按相册名称筛选（可留空）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                // Kind 12 is the only case that draws nothing even when the composer agrees to
                // emit. Its only action is removeListener on the declining branch, so it works as
                // empty content.
                if (!composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "group chat settings".
                    ActionButton.text("群聊设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "maximum AI replies per round (1–6)". This is only the label;
                    // nothing here enforces the range.
                    ActionButton.text("每轮最多 AI 回复人数（1–6）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "group announcement".
                    ActionButton.text("群公告", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "change to another one".
                    ActionButton.text("换一张", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "use the default again".
                    ActionButton.text("用回默认", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "can be left blank".
                    ActionButton.text("可以不写", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // Draws the icon returned by ResourceHelper.icon(), with null and 0L in the
                    // middle slots and the trailing 48 and 12 that every icon case in this class
                    // passes.
                    IconButtonHelper.icon(ResourceHelper.icon(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "move up one place". Kind 22 is the matching move-down text.
                    ActionButton.text("上移一位", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The vector is cached in the static field LazyItemSource.firstIcon. The first
                    // call that finds it null builds the path below, and later calls from any
                    // instance reuse the stored vector.
                    ImageVector imageVector = LazyItemSource.firstIcon;
                    if (imageVector == null) {
                        // Uses a 24 by 24 size and viewport, and the builder is named as the
                        // rounded keyboard-up arrow.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultColor = DefaultColor.value;
                        SolidColor fill = new SolidColor(BlackColor.color);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
                        // Traces an upward chevron. It goes from (8.12, 14.71) to the apex (12,
                        // 10.83), then 3.88 right and 3.88 down to (15.88, 14.71), and small
                        // curves round off each end before closing.
                        pathBuilder.moveTo(8.12f, 14.71f);
                        pathBuilder.lineTo(12.0f, 10.83f);
                        pathBuilder.relativeLineTo(3.88f, 3.88f);
                        pathBuilder.relativeCurveTo(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.relativeCurveTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.lineTo(12.7f, 8.71f);
                        pathBuilder.relativeCurveTo(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        pathBuilder.lineTo(6.7f, 13.3f);
                        pathBuilder.relativeCurveTo(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder.relativeCurveTo(0.39f, 0.38f, 1.03f, 0.39f, 1.42f, 0.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
                        imageVector = builder.build();
                        // The vector is stored only after a complete build, so later calls skip
                        // construction entirely.
                        LazyItemSource.firstIcon = imageVector;
                    }
                    IconButtonHelper.icon(imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "move down one place".
                    ActionButton.text("下移一位", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // Uses the same lazy build-once pattern as kind 21, but the vector is cached
                    // in MessageAttachments.arrowDownIcon.
                    ImageVector imageVector2 = MessageAttachments.arrowDownIcon;
                    if (imageVector2 == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Rounded.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultColor = DefaultColor.value;
                        SolidColor fill = new SolidColor(BlackColor.color);
                        VectorPathBuilder pathBuilder2 = new VectorPathBuilder(1);
                        // Mirrors the up chevron. It goes from (8.12, 9.29) down to the point (12,
                        // 13.17), then 3.88 right and 3.88 up to (15.88, 9.29), with rounded ends.
                        pathBuilder2.moveTo(8.12f, 9.29f);
                        pathBuilder2.lineTo(12.0f, 13.17f);
                        pathBuilder2.relativeLineTo(3.88f, -3.88f);
                        pathBuilder2.relativeCurveTo(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                        pathBuilder2.relativeCurveTo(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                        pathBuilder2.relativeLineTo(-4.59f, 4.59f);
                        pathBuilder2.relativeCurveTo(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                        pathBuilder2.lineTo(6.7f, 10.7f);
                        pathBuilder2.relativeCurveTo(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder2.relativeCurveTo(0.39f, -0.38f, 1.03f, -0.39f, 1.42f, 0.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, 0, fill);
                        imageVector2 = builder2.build();
                        MessageAttachments.arrowDownIcon = imageVector2;
                    }
                    IconButtonHelper.icon(imageVector2, null, null, 0L, composer, 48, 12);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "pin to top".
                    ActionButton.text("置顶", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // Uses the same lazy pattern again, cached in MessageAttachments.alignTopIcon,
                    // and builds the rounded align-top vector.
                    ImageVector imageVector3 = MessageAttachments.alignTopIcon;
                    if (imageVector3 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Rounded.VerticalAlignTop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultColor = DefaultColor.value;
                        SolidColor fill = new SolidColor(BlackColor.color);
                        VectorPathBuilder pathBuilder3 = new VectorPathBuilder(1);
                        // The path has two closed subpaths: the first starts at (9.21, 11) and the
                        // second at (4, 4). Both are filled with the same solid black brush.
                        pathBuilder3.moveTo(9.21f, 11.0f);
                        pathBuilder3.horizontalLineTo(11.0f);
                        pathBuilder3.relativeHorizontalLineTo(9.0f);
                        pathBuilder3.relativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder3.relativeSmoothCurveTo(1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder3.relativeHorizontalLineTo(-9.0f);
                        pathBuilder3.relativeVerticalLineTo(1.79f);
                        pathBuilder3.relativeCurveTo(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f);
                        pathBuilder3.relativeLineTo(-2.79f, -2.79f);
                        pathBuilder3.relativeCurveTo(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f);
                        pathBuilder3.relativeLineTo(-2.79f, 2.79f);
                        pathBuilder3.relativeCurveTo(-0.31f, 0.31f, -0.09f, 0.85f, 0.36f, 0.85f);
                        pathBuilder3.close();
                        pathBuilder3.moveTo(4.0f, 4.0f);
                        pathBuilder3.relativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder3.relativeVerticalLineTo(14.0f);
                        pathBuilder3.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder3.relativeSmoothCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder3.horizontalLineTo(5.0f);
                        pathBuilder3.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, 0, fill);
                        imageVector3 = builder3.build();
                        MessageAttachments.alignTopIcon = imageVector3;
                    }
                    IconButtonHelper.icon(imageVector3, null, null, 0L, composer, 48, 12);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "delete AI persona".
                    ActionButton.text("删除 AI 人设", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // Warns that deleting the persona permanently removes its own chats, diary,
                    // letters, memories, avatar and related content, that this cannot be undone,
                    // that other AI personas are kept, and advises a backup first. It is text
                    // only.
                    ActionButton.text("这会永久删除该 AI 人设及其专属聊天记录、日记、信件、记忆与头像等关联内容，无法撤销。不会删除其他 AI 的人设。建议先备份数据。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // The text reads "deletion not completed".
                    ActionButton.text("删除未完成", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
                    // Reached for kind 29 and for any value outside 0 to 28, for example -1. The
                    // text reads "create AI group chat".
                    ActionButton.text("创建 AI 群聊", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.removeListener();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
