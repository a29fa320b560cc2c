/*
 * Implements a two-argument callback that draws one fixed piece of UI, chosen by an integer
 * variant given at construction. Most variants draw a single text label, such as a field name,
 * hint, placeholder or confirmation prompt. Variant 5 draws three sections, and variants 25 and 27
 * draw an icon with a caption. Each call casts its arguments to a RenderContext and an Integer
 * flag word, asks the context whether to draw, and otherwise tells it to skip the remaining
 * content. The return value is the same Unit instance in every case, so callers use the callback
 * only for its drawing.
 */
package unnamed;

import kotlin.Unit;

public final class PromptActionHandler implements TwoArgCallback {
    /**
     * The variant is fixed at construction, so one instance always draws the same piece. Values 0
     * to 28 have their own cases, and any other value, including a negative one, falls to the
     * default case.
     */
    public final int variant;

    public PromptActionHandler(int i) {
        this.variant = i;
    }

    // Each variant renders a fixed piece of UI; when no render is needed the rest of the group is skipped.
    @Override // unnamed.TwoArgCallback
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this object, so the return value tells the caller nothing about
        // whether anything was drawn.
        Unit unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                // These casts, and the unboxing of obj2, throw ClassCastException or
                // NullPointerException unless the caller passes a RenderContext and a non-null
                // Integer. Every case repeats them.
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                // Two values are derived from flags: the low bit, and whether the low two bits
                // differ from binary 10. For flags 0 they are 0 and true, for flags 2 they are 0
                // and false, and for flags 3 they are 1 and true. Only when shouldRender returns
                // true is anything drawn.
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Between text cases only the string changes. The nulls, zeros, false and the
                    // trailing 6, 0 and 262142 are identical in every text call, so restyling one
                    // label means editing just that call.
                    TextLabel.render("搜索 AI 联系人", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    // On the no-draw path the case calls skipRemaining and nothing else, then
                    // returns the same Unit as the drawing path.
                    context.skipRemaining();
                }
                return unit;
            }
            case 1: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This is the same "delete this letter?" prompt as variant 3, so changing the
                    // text here leaves variant 3 unchanged.
                    TextLabel.render("删除这封信？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 2: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This is the same "cannot be recovered once deleted" warning as variant 4,
                    // and each copy has to be edited on its own.
                    TextLabel.render("删了找不回来。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 3: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("删除这封信？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 4: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("删了找不回来。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 5: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                // This line writes the mask as 1 & flags, which is the same value as flags & 1 in
                // the other cases.
                if (context.shouldRender(1 & flags, (flags & 3) != 2)) {
                    // Unlike the other cases, this variant draws three sections in a fixed order
                    // (header, body, footer). Each section gets 0 and the same context, so
                    // reordering these calls changes their on-screen order.
                    HeaderSection.render(0, context);
                    BodySection.render(0, context);
                    FooterSection.render(0, context);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 6: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("名字", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 7: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This hint shows the "name: value" form expected in the field and says it can
                    // usually be left blank.
                    TextLabel.render("名字: 值；一般不用填", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 8: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This confirmation prompt asks whether to delete a service. Variant 9 holds
                    // its follow-up line saying the tools will no longer be usable.
                    TextLabel.render("删掉这个服务？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 9: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("TA 就不能再用它的工具了。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 10: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This is an example placeholder text, not a default value. It is only drawn
                    // as a label.
                    TextLabel.render("比如：瑞幸", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 11: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("地址", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 12: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // The URL here is a literal placeholder with an ellipsis. It is drawn as text
                    // and never opened or parsed here.
                    TextLabel.render("https://…/mcp", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 13: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This hint tells the user to paste the whole address when the key is carried
                    // in the query string.
                    TextLabel.render("key 写在地址里（?key=…）的服务，就填整条。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 14: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This label text is left untranslated, unlike its neighbours. Variant 15
                    // holds the matching hint that a full "Bearer …" string is also accepted.
                    TextLabel.render("Token", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 15: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("有的服务要；粘整串「Bearer …」也行", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 16: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This label is for an additional request header field. Variants 6 and 7 hold
                    // the name label and the name-and-value hint.
                    TextLabel.render("另一个请求头", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 17: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("话题", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 18: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This example placeholder belongs with the topic label of variant 17. Variant
                    // 19 is the one-sentence label that follows it.
                    TextLabel.render("比如：怎么称呼", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 19: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("一句话", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 20: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This confirmation prompt asks whether to delete a memory entry. Nothing here
                    // deletes anything, since only the label is drawn.
                    TextLabel.render("删掉这条记忆？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 21: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("编辑消息", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 22: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This label is for the message content field. It pairs with the edit-message
                    // title of variant 21.
                    TextLabel.render("消息内容", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 23: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("转发聊天记录", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 24: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This label asks who can see a post. Like the other labels, it only draws
                    // text and holds no state.
                    TextLabel.render("谁可以看", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 25: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // Instead of a text label, this case draws an icon from CoverIcons with a
                    // caption string and the default tint. The trailing 3120 and 4 are the same as
                    // in variant 27.
                    IconImage.draw(CoverIcons.coverIcon(), "更换朋友圈封面", null, TintColors.DEFAULT, context, 3120, 4);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 26: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This is a generic failure message. Whoever chooses this variant decides when
                    // it is shown.
                    TextLabel.render("操作失败", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 27: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    // This case matches variant 25 in shape, with only the icon source and caption
                    // changed, so the two can be edited side by side.
                    IconImage.draw(PermissionIcons.permissionIcon(), "AI 朋友圈权限", null, TintColors.DEFAULT, context, 3120, 4);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            case 28: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("编辑我的朋友圈主页", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
            // Any variant not matched above reaches this case and draws the nickname label. A new
            // piece of UI therefore needs its own case number, or it will silently show this
            // label.
            default: {
                RenderContext context = (RenderContext) obj;
                int flags = (Integer) obj2;
                if (context.shouldRender(flags & 1, (flags & 3) != 2)) {
                    TextLabel.render("昵称", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, context, 6, 0, 262142);
                } else {
                    context.skipRemaining();
                }
                return unit;
            }
        }
    }
}
