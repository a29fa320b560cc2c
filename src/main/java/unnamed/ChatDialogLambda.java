/*
 * Draws one of several chat and call screen pieces when f is called with a composer and a change
 * mask, choosing the branch by kind. The seven Object fields hold captured values whose meaning
 * differs per kind. Each constructor fixes which field gets which value, so the casts in f only
 * succeed when the object came from the constructor matching its kind. Kind 0 lists a call's
 * messages and kind 2 forwards everything to ComposeUtils.content. Kinds 1, 3, 4 and default hand
 * CameraCaptureTask, SwitchTask or small lambdas to zt1.j. Every branch returns the same gk4.a
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChatDialogLambda implements ce1 {
    /**
     * Selects the branch of f: 0 through 4 have their own cases, and any other value, negatives
     * included, runs the default case.
     */
    public final int kind;
    /**
     * Holds a different thing per kind: the AI name in kind 0, the text in kind 1, an nd1 in kind
     * 2, an ImageLoader in kind 4 and a ScopeHolder in kinds 3 and default. The other six fields
     * vary the same way.
     */
    public final Object label;
    public final Object input;
    public final Object state;
    public final Object extra;
    public final Object extra2;
    public final Object extra3;
    public final Object extra4;

    /**
     * Kind 3 constructor: state is the busy flag that f negates to compute the enabled flag, and
     * all seven values also go into SwitchTask.
     */
    public ChatDialogLambda(ScopeHolder label, AppComponent input, up2 state, up2 extra, up2 extra2, up2 extra3, up2 extra4) {
        kind = 3;
        this.label = label;
        this.input = input;
        this.state = state;
        this.extra = extra;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
    }

    /**
     * o is always cast to the df1 composer. o2 is the change mask Integer in every case except 2,
     * which ignores it and passes iw1.I(1) on instead.
     */
    @Override
    public final Object f(Object o, Object o2) {
        int kind = this.kind;
        // These four values are shared by the cases: nodeFactory is used when composer.S is true,
        // padding is the base modifier, emptyMarker2 is compared with what O returns, and unit2 is
        // the result.
        bg1 nodeFactory = y02.X;
        ck2 padding = ck2.b;
        Object emptyMarker2 = af0.a;
        Unit unit2 = gk4.a;
        Object extra4 = this.extra4;
        Object extra3 = this.extra3;
        Object extra2 = this.extra2;
        Object state = this.state;
        Object extra = this.extra;
        Object input = this.input;
        Object label = this.label;
        switch (kind) {
            case 0: {
                String aiName = (String) label;
                g14 confirming = (up2) state;
                ChatMessage call = (ChatMessage) extra;
                Number hangupMs = (Long) extra2;
                CallContext styles = (CallContext) extra3;
                ArrayList messages = (ArrayList) extra4;
                String userName = (String) input;
                df1 composer = (df1) o;
                int changed = (Integer) o2;
                // When R refuses, only U runs. Its second argument is false only when the low two
                // bits of changed are 2: changed 2 gives false, while 0, 1 or 3 give true.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // A true confirming flag replaces the whole message list with one fixed notice
                    // that embeds aiName.
                    if ((Boolean) confirming.getValue()) {
                        composer.a0(-705455917);
                        ya4.b("电话里说的话会一起删掉，" + aiName + "也就不记得这通电话了。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.p(false);
                    } else {
                        composer.a0(-705327639);
                        fk2 scrollModifier = pc3.J(lw3.g(padding, 0.0f, 440.0f, 1), pc3.I(composer), true);
                        fb0 measurePolicy = eb0.a(vg.c, n2.t, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        b33 localMap = composer.l();
                        fk2 modifier = mi4.H(composer, scrollModifier);
                        ue0.c.getClass();
                        // d0 opens a node that p(true) closes near the end of this branch. k with
                        // nodeFactory runs when S is true and m0 otherwise, and the fw1.J calls
                        // then set policy, local map, hash and modifier in that order.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(n2.G, composer, measurePolicy);
                        fw1.J(n2.F, composer, localMap);
                        Integer hash = hashCode;
                        fw1.J(n2.H, composer, hash);
                        fw1.I(composer);
                        fw1.J(n2.E, composer, modifier);
                        DateTimeFormatter callTime = TimeFormat.formatter;
                        // Header text is the formatted call time. It is followed by a separator
                        // and the formatted duration only when hangupMs is non-null; with null the
                        // header is just the time.
                        String dialogTitle = TimeFormat.format(call.time);
                        String durationText;
                        if (hangupMs != null) {
                            durationText = " · 通话 ".concat(MomentData.format(hangupMs.longValue()));
                        } else {
                            durationText = "";
                        }
                        String str = dialogTitle.concat(durationText);
                        ya4.b(str, null, styles.secondaryColor, ts1.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        fu1.i(composer, lw3.e(padding, 12.0f));
                        composer.a0(676379250);
                        // hasSpoken stays false unless some user or assistant message is drawn,
                        // and it decides whether the empty-call notice appears after the loop.
                        Iterator it2 = messages.iterator();
                        boolean hasSpoken = false;
                        while (it2.hasNext()) {
                            ChatMessage next = (ChatMessage) it2.next();
                            String toolName = next.toolName;
                            String role = next.role;
                            // A message is drawn as speech only if its role is user or assistant
                            // and z34.X returns false for its content. Any other message falls to
                            // the tool or empty branch.
                            if ((au1.h(role, "user") || au1.h(role, "assistant")) && !z34.X(next.content)) {
                                composer.a0(-506904051);
                                // The speaker line uses userName for the user role and aiName for
                                // the assistant role, in the primary color at size 12, above the
                                // content at size 15.
                                ya4.b(au1.h(role, "user") ? userName : aiName, null, styles.primaryColor, ts1.v(12), zb1.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                                ya4.b(next.content, null, 0L, ts1.v(15), null, null, 0L, null, null, ts1.v(22), 0, false, 0, 0, null, composer, 24576, 48, 260078);
                                fu1.i(composer, lw3.e(padding, 10.0f));
                                composer.p(false);
                                hasSpoken = true;
                            } else if (au1.h(role, "tool") && toolName != null && !z34.X(toolName)) {
                                composer.a0(-506282625);
                                ya4.b("（" + toolName + "）", null, styles.secondaryColor, ts1.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                fu1.i(composer, lw3.e(padding, 10.0f));
                                composer.p(false);
                            } else {
                                // Other roles still open and close an empty group, so each message
                                // passes through exactly one a0 and p pair.
                                composer.a0(-506070399);
                                composer.p(false);
                            }
                        }
                        // Closes the group opened before the loop. The following a0 opens the
                        // group for the empty-call notice or its empty alternative, and that group
                        // is closed right after.
                        composer.p(false);
                        if (!hasSpoken) {
                            composer.a0(676413523);
                            ya4.b("这通电话里没说上话。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.a0(-505999967);
                        }
                        composer.p(false);
                        // p(true) ends the node opened by d0, and the last p(false) ends the group
                        // opened when confirming was false.
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit2;
            }
            case 1: {
                String text = (String) label;
                ScopeHolder scope = (ScopeHolder) input;
                AppComponent appComponent = (AppComponent) extra;
                up2 firstState = (up2) state;
                up2 secondState = (up2) extra2;
                up2 thirdState = (up2) extra3;
                up2 fourthState = (up2) extra4;
                df1 composer = (df1) o;
                int changed = (Integer) o2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The task is rebuilt when text, scope or appComponent reports a change, or
                    // when O returns the empty marker. The four states are not checked, so a new
                    // state object alone keeps the old task.
                    boolean anyChanged = composer.f(text) | composer.h(scope) | composer.h(appComponent);
                    Object rememberedValue = composer.O();
                    if (anyChanged || rememberedValue == emptyMarker2) {
                        // Mode 1 takes the four states first and then text, scope and
                        // appComponent, unlike the mode 2 order in the default case.
                        rememberedValue = new CameraCaptureTask(1, firstState, secondState, thirdState, fourthState, text, scope, appComponent);
                        composer.j0(rememberedValue);
                    }
                    // The third argument to zt1.j is fixed false here, while kinds 3, 4 and
                    // default pass a value computed from busy.
                    zt1.j((nd1) rememberedValue, null, false, null, null, null, pc3.d, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return unit2;
            }
            case 2: {
                nd1 first = (nd1) label;
                yd1 second = (yd1) input;
                nd1 third = (nd1) state;
                ce1 fourth = (ce1) extra;
                yd1 fifth = (yd1) extra2;
                nd1 sixth = (nd1) extra3;
                nd1 seventh = (nd1) extra4;
                df1 composer = (df1) o;
                // Kind 2 makes no R check. The seven captured values keep the order the kind 2
                // constructor took them in.
                ComposeUtils.content(first, second, third, fourth, fifth, sixth, seventh, composer, iw1.I(1));
                return unit2;
            }
            case 3: {
                ScopeHolder speech = (ScopeHolder) label;
                AppComponent appComponent2 = (AppComponent) input;
                up2 busy = (up2) state;
                up2 firstState = (up2) extra;
                up2 secondState = (up2) extra2;
                up2 thirdState = (up2) extra3;
                up2 fourthState = (up2) extra4;
                df1 composer = (df1) o;
                int changed = (Integer) o2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // enabled is the negation of busy as read on this call; SwitchTask gets the
                    // same busy state.
                    boolean enabled = !(Boolean) busy.getValue();
                    // Only speech and appComponent2 trigger a rebuild; the five states do not.
                    boolean anyChanged = composer.h(speech) | composer.h(appComponent2);
                    Object rememberedValue = composer.O();
                    if (anyChanged || rememberedValue == emptyMarker2) {
                        rememberedValue = new SwitchTask(speech, appComponent2, busy, firstState, secondState, thirdState, fourthState);
                        composer.j0(rememberedValue);
                    }
                    zt1.j((nd1) rememberedValue, null, enabled, null, null, null, au1.d, composer, 805306368, 506);
                } else {
                    composer.U();
                }
                return unit2;
            }
            case 4: {
                ImageLoader imageLoader = (ImageLoader) label;
                CallContext styles = (CallContext) extra3;
                up2 busy = (up2) state;
                up2 toggleState = (up2) input;
                up2 buttonLabel = (up2) extra;
                up2 noteState = (up2) extra2;
                up2 selectedImages = (up2) extra4;
                df1 composer = (df1) o;
                int changed = (Integer) o2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    fb0 measurePolicy = eb0.a(new tg(12.0f, true, new ColorTransferFunction(3)), n2.t, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    b33 localMap = composer.l();
                    fk2 modifier = mi4.H(composer, padding);
                    ue0.c.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    fw1.J(n2.G, composer, measurePolicy);
                    fw1.J(n2.F, composer, localMap);
                    Integer hash = hashCode;
                    fw1.J(n2.H, composer, hash);
                    fw1.I(composer);
                    fw1.J(n2.E, composer, modifier);
                    // Both zt1.j calls depend on busy: the first through ColorMath.isTrue and the
                    // second through getValue.
                    boolean shouldShow = !ColorMath.isTrue(busy);
                    Object rememberedValue = composer.O();
                    // StateClickLambda and StateChangeLambda are built only when O returns the
                    // empty marker, each capturing one state. The ImageLoaderLambda below also
                    // rebuilds when imageLoader changes.
                    if (rememberedValue == emptyMarker2) {
                        rememberedValue = new StateClickLambda(toggleState, 27);
                        composer.j0(rememberedValue);
                    }
                    // The content passed to zt1.j is DispatchLambda2 over buttonLabel, wrapped by
                    // au1.H with a fixed key.
                    zt1.j((nd1) rememberedValue, null, shouldShow, null, null, null, au1.H(1032899207, new DispatchLambda2(buttonLabel, 4), composer), composer, 805306374, 506);
                    String note = (String) noteState.getValue();
                    fk2 fillWidth = lw3.c(padding, 1.0f);
                    Object rememberedValue2 = composer.O();
                    if (rememberedValue2 == emptyMarker2) {
                        rememberedValue2 = new StateChangeLambda(noteState, 22);
                        composer.j0(rememberedValue2);
                    }
                    av1.f(note, (yd1) rememberedValue2, fillWidth, false, null, rb2.m, null, null, null, false, null, null, null, false, 7, 3, null, null, composer, 1573296, 905969664, 7602104);
                    boolean shouldShow2 = !(Boolean) busy.getValue();
                    boolean loaderChanged = composer.h(imageLoader);
                    Object rememberedValue3 = composer.O();
                    if (loaderChanged || rememberedValue3 == emptyMarker2) {
                        rememberedValue3 = new ImageLoaderLambda(imageLoader, 5);
                        composer.j0(rememberedValue3);
                    }
                    zt1.j((nd1) rememberedValue3, null, shouldShow2, null, null, null, au1.H(2141561662, new DispatchLambda2(selectedImages, 5), composer), composer, 805306368, 506);
                    // The count line appears only when the selected list is non-empty. With 3
                    // images, TextUtils2.concat puts 3 between the fixed prefix and suffix.
                    if (!((List) selectedImages.getValue()).isEmpty()) {
                        composer.a0(1869393131);
                        String text2 = TextUtils2.concat(((List) selectedImages.getValue()).size(), "已选择 ", " 张图片；发布后会复制到 App 私有存储");
                        long fontSize = ts1.v(12);
                        ya4.b(text2, null, styles.secondaryColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.a0(1869497880);
                        composer.p(false);
                    }
                    // Ends the node opened by d0 at the top of this case.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit2;
            }
            default: {
                ScopeHolder scope = (ScopeHolder) label;
                AppComponent appComponent3 = (AppComponent) input;
                ReplyPlan plan = (ReplyPlan) extra;
                up2 busy = (up2) state;
                up2 textState = (up2) extra2;
                up2 firstState = (up2) extra3;
                up2 secondState = (up2) extra4;
                df1 composer = (df1) o;
                int changed = (Integer) o2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // shouldShow3 is true only when busy is false and z34.X returns false for the
                    // current text.
                    boolean shouldShow3 = !ColorMath.isTrue(busy) && !z34.X((String) textState.getValue());
                    // Rebuilds when scope, appComponent3 or plan changes, or on the empty marker;
                    // textState and the other states are not checked.
                    boolean anyChanged = composer.h(scope) | composer.h(appComponent3) | composer.h(plan);
                    Object rememberedValue = composer.O();
                    if (anyChanged || rememberedValue == emptyMarker2) {
                        // Mode 2 order is textState, firstState, busy, secondState, then
                        // appComponent3, plan and scope.
                        rememberedValue = new CameraCaptureTask(2, textState, firstState, busy, secondState, appComponent3, plan, scope);
                        composer.j0(rememberedValue);
                    }
                    zt1.j((nd1) rememberedValue, null, shouldShow3, null, null, null, rb2.n, composer, 805306368, 506);
                } else {
                    composer.U();
                }
                return unit2;
            }
        }
    }

    /**
     * General constructor and the only way to get kind 1 or the default case; the other
     * constructors set kind themselves. The argument order differs from the field order, so
     * callers must follow it.
     */
    public ChatDialogLambda(int kind, up2 state, up2 extra2, up2 extra3, up2 extra4, Object label, Object input, Object extra) {
        this.kind = kind;
        this.label = label;
        this.input = input;
        this.extra = extra;
        this.state = state;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
    }

    /**
     * Kind 2 constructor; the seven arguments reach ComposeUtils.content in this order.
     */
    public ChatDialogLambda(nd1 label, yd1 input, nd1 state, ce1 extra, yd1 extra2, nd1 extra3, nd1 extra4, int flags) {
        kind = 2;
        this.label = label;
        this.input = input;
        this.state = state;
        this.extra = extra;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
    }

    /**
     * Kind 4 constructor: extra3 supplies secondaryColor, input is the state handed to
     * StateClickLambda, extra the button label, extra2 the note text and extra4 the selected image
     * list.
     */
    public ChatDialogLambda(ImageLoader label, CallContext extra3, up2 state, up2 input, up2 extra, up2 extra2, up2 extra4) {
        kind = 4;
        this.label = label;
        this.extra3 = extra3;
        this.state = state;
        this.input = input;
        this.extra = extra;
        this.extra2 = extra2;
        this.extra4 = extra4;
    }

    /**
     * Kind 0 constructor: input is the user's display name, state the confirming flag, extra the
     * call message whose time builds the header, extra2 the duration or null, and extra4 the
     * messages to list.
     */
    public ChatDialogLambda(String label, up2 state, ChatMessage extra, Long extra2, CallContext extra3, ArrayList extra4, String input) {
        kind = 0;
        this.label = label;
        this.state = state;
        this.extra = extra;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.input = input;
    }
}
