/*
 * Supplies the body of many small composable slots through one class: the variant chosen at
 * construction decides which fixed text label or icon apply emits. Every branch follows one
 * pattern. It reads the Composer and the changed flags, asks the composer whether the slot must
 * run, and either skips to the end of the group or emits content through ActionButton.show or
 * IconButtonHelper.show. Variants 17 and 18, and any value outside 0 to 28, emit nothing. The only
 * shared state is the static icon cache used by variant 9.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
public final class DialogActionHandler implements BinaryFunction {
    /**
     * Set once by the constructor and read on every apply call, so an instance always renders the
     * same slot content.
     */
    public final int variant;

    /**
     * Any int is accepted. A value with no matching case, such as 40 or -1, falls through to the
     * default branch, which only makes the skip decision.
     */
    public DialogActionHandler(int i) {
        this.variant = i;
    }

    /**
     * p1 must be a Composer and p2 a boxed Integer. Another type throws ClassCastException at the
     * cast, and a null p2 throws NullPointerException when unboxed. Every path returns
     * Unit.INSTANCE, so the result carries no data.
     */
    @Override
    public final Object apply(Object p1, Object p2) {
        // Cases 0 to 28 read the same two arguments and differ only in what they emit. A new slot
        // is added as another case with the same skip check.
        switch (this.variant) {
            case 0: {
                // The same two casts open every case, so these preconditions hold for each
                // variant.
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                // The second argument is false only when the low two bits of changed equal 2.
                // changed = 2 gives 2 & 3 = 2, so false, while 0, 1 or 3 give true. The first
                // argument is the lowest bit alone, so changed = 3 passes 1 and true.
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Skipping to the group end leaves what this slot emitted in the previous
                    // composition in place instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                else {
                    // Only the label differs between the text cases; the other arguments are
                    // zeros, nulls, false, then 6, 0 and 0x3FFFE. A change to this shared call
                    // must therefore be repeated in every text case.
                    ActionButton.show("选择头像", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                // Returned the same way whether the slot ran or was skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("我", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("所有 AI 默认", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("纯色玻璃", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("渐变玻璃", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("主颜色", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("渐变末端", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("给主题取个名字", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("挂断电话？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                // On a skip the cached icon is neither read nor built.
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Build the location icon once and cache it for later compositions.
                    ImageVector icon = JsonFields.cachedIcon;
                    // The cache is a static field shared by all instances. The first variant-9
                    // render that finds it null builds the vector, and later renders find it set
                    // and go straight to the button call.
                    if(icon == null) {
                        // All four dimension arguments are 24, so the path coordinates below lie
                        // within a 24-unit square.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.MyLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        // One solid brush from BlackColor.BLACK fills the whole path.
                        SolidColor brush = new SolidColor(BlackColor.BLACK);
                        // startPath begins the first subpath at the point 12, 8.
                        Headers path = Headers.startPath(12.0f, 8.0f);
                        path.curveTo(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        path.relativeCurveTo(1.79f, 4.0f, 4.0f, 4.0f);
                        path.relativeCurveTo(4.0f, -1.79f, 4.0f, -4.0f);
                        path.relativeCurveTo(-1.79f, -4.0f, -4.0f, -4.0f);
                        // Three subpaths are drawn, each started by startPath or moveTo and ended
                        // by close. Every command continues from the point the previous one left,
                        // so the calls must stay in this order.
                        path.close();
                        path.moveTo(20.94f, 11.0f);
                        path.curveTo(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                        path.lineTo(13.0f, 2.0f);
                        path.curveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.relativeCurveTo(-1.0f, 0.45f, -1.0f, 1.0f);
                        path.horizontalLineTo(1.06f);
                        path.arcTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                        path.lineTo(2.0f, 11.0f);
                        path.curveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.relativeCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
                        path.relativeHorizontalLineTo(1.06f);
                        path.curveTo(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                        path.lineTo(11.0f, 22.0f);
                        path.curveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.relativeCurveTo(1.0f, -0.45f, 1.0f, -1.0f);
                        path.horizontalLineTo(-1.06f);
                        path.curveTo(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                        path.lineTo(22.0f, 13.0f);
                        path.curveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.relativeCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.relativeHorizontalLineTo(-1.06f);
                        path.close();
                        // The third subpath starts at 12, 19 and is closed at the end like the
                        // other two.
                        path.moveTo(12.0f, 19.0f);
                        path.curveTo(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                        path.relativeCurveTo(3.13f, -7.0f, 7.0f, -7.0f);
                        path.relativeCurveTo(7.0f, 3.13f, 7.0f, 7.0f);
                        path.relativeCurveTo(-3.13f, 7.0f, -7.0f, 7.0f);
                        path.close();
                        // All nodes go into the builder as one path, so the three subpaths share
                        // the single brush.
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, brush);
                        icon = builder.build();
                        // Assigned only after build returns, so a build that throws leaves the
                        // cache null and the next render tries again.
                        JsonFields.cachedIcon = icon;
                    }
                    // The icon is passed together with a content description string; variants 23,
                    // 24 and 26 pass null in that position instead.
                    IconButtonHelper.show(icon, "重新获取手机当前位置", null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Variant 10 only draws this label text; nothing in this branch reads or
                    // parses input.
                    ActionButton.show("搜索地点、道路、建筑或输入纬度,经度", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Variant 11 fetches its icon from ComposeLayout.getCloseIcon on each render
                    // rather than from the static cache.
                    IconButtonHelper.show(ComposeLayout.getCloseIcon(), "关闭", null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("前情提要", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("合并转发聊天记录", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("创建群聊", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Variant 22 shows this same label, so the two variants render identical
                    // content.
                    ActionButton.show("管理群成员", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Variant 16 uses whatever NoOpLambda.get returns as the icon and keeps a
                    // description string.
                    IconButtonHelper.show(NoOpLambda.get(), "正在聊", null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                // Variants 17 and 18 emit nothing even when the slot runs; only the skip decision
                // is made.
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // This long sentence label goes through the same call as the short ones; this
                    // code does no wrapping or truncation.
                    ActionButton.show("仅删除当前会话的选中消息，删除后无法恢复。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("群聊设置与声音", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("让他们继续聊", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Same label as variant 15.
                    ActionButton.show("管理群成员", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Variants 23 and 24 are identical: the icon from ComposeUtils.getIcon with a
                    // null content description.
                    IconButtonHelper.show(ComposeUtils.getIcon(), null, null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    IconButtonHelper.show(ComposeUtils.getIcon(), null, null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("添加一个 TA", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The icon comes from CursorColumns.getColumns, again with a null content
                    // description.
                    IconButtonHelper.show(CursorColumns.getColumns(), null, null, 0L, composer, 0x30, 12);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    ActionButton.show("先接一个转文字的服务", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                else {
                    // The label states a range in its own text, but this code only draws it and
                    // checks no amount.
                    ActionButton.show("金额（0.01–1000.00）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                }
                return Unit.INSTANCE;
            }
            // Reached for every unlisted variant, including negatives, and like 17 and 18 it emits
            // nothing.
            default: {
                Composer composer = (Composer)p1;
                int changed = (int)(((Integer)p2));
                if(!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
