package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Chat UI pieces (text, voice and image bubbles, the recording overlay, a dialog, banners) and the
 * helpers that end a voice recording. Each UI function follows one pattern: compare the inputs,
 * skip the body when nothing changed, and register a restart with the same arguments.
 */
public abstract class ChatMentionContent {

    public static final nz0 titleStyle;
    public static final nz0 bodyStyle;
    public static final float MinBubbleWidth;
    public static final float LargeGap;
    public static final float ImageSize;

    public static final void TextBubble(String text, boolean isMine, boolean isSent, nd1 bubbleInteraction, df1 composer, int i) {
        composer.b0(-1666284190);
        int i2;
        // Each parameter has a slot in i2: 4 or 32 or 256 (and so on) means "changed", 2 or 16 or
        // 128 means "same". A slot already filled by the caller in i is kept as passed.
        if ((i & 6) == 0) {
            i2 = (composer.f(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = ((i & 0x180) == 0 ? i2 | (composer.g(isSent) ? 256 : 128) : i2) | (composer.h(bubbleInteraction) ? 2048 : 1024);
        // The body runs unless every checked slot holds the "same" code. 0x493 masks bit 0 plus
        // the low bit of each checked slot, and 1170 (0x492) is all of those set with bit 0 clear.
        if (composer.R(i3 & 1, (i3 & 0x493) != 1170)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            float alpha = isSent ? 1.0F : 0.5F;
            fk2 modifier = rb2.B(au1.m(av4.Q(wb0.i(ck2.b, alpha), isMine ? colors.accent : qa0.b(0.08F, colors.text), vi3.a), null, null, isSent, null,
                    null, bubbleInteraction, 24), 16.0F, 8.0F);
            yf2 measurePolicy = po.c(n2.h, false);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, modifier);
            // On the first pass a node is created from the factory; later passes reuse the
            // existing one. Policy, locals, hash and modifier are then written in this fixed
            // order.
            composer.d0();
            if (composer.S) {
                composer.k(y02.X);
            } else {
                composer.m0();
            }
            fw1.J(n2.G, composer, measurePolicy);
            fw1.J(n2.F, composer, locals);
            Integer integer = hashCode;
            fw1.J(n2.H, composer, integer);
            fw1.I(composer);
            fw1.J(n2.E, composer, materialized);
            // 0xe & i3 forwards only text's change bits, as the first argument of the text call.
            ya4.b(text, null, isMine ? qa0.d : colors.text, ts1.v(14), zb1.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0xe & i3 | 0x186000, 0, 262058);
            // Closes the node opened by d0 above. Every open needs exactly one matching close, or
            // the group structure goes out of step.
            composer.p(true);
        } else {
            composer.U();
        }
        // The restart is only registered when a scope exists. It reruns this function alone, with
        // the same arguments and the same i.
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new TextBubbleUpdate(text, isMine, isSent, bubbleInteraction, i);
        }
    }

    public static final void VoiceBubble(fk2 modifier, boolean isMine, nd1 bubbleInteraction, yd1 onPlay, yd1 onPress, df1 composer, int i) {
        composer.b0(-993921566);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.g(isMine) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.h(bubbleInteraction) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.h(onPlay) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.h(onPress) ? 16384 : 8192;
        }
        if (composer.R(i2 & 1, (i2 & 0x2493) != 9362)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            up2 interactionState = ts1.H(bubbleInteraction, composer);
            up2 playState = ts1.H(onPlay, composer);
            up2 pressState = ts1.H(onPress, composer);
            fk2 background = av4.Q(modifier, isMine ? colors.accent : qa0.b(0.1F, colors.text), zt1.q);
            // Created once, the first time the slot is empty, and reused on every later pass.
            Object cached = composer.O();
            Object empty = af0.a;
            if (cached == empty) {
                cached = new ActionDispatcher(16);
                composer.j0(cached);
            }
            fk2 touch = lq3.a(background, false, (yd1) cached);
            // The pointer handler is rebuilt only when one of the three state holders changes.
            // Otherwise the stored handler keeps running.
            boolean changed = composer.f(interactionState) | composer.f(playState) | composer.f(pressState);
            Object cachedHandler = composer.O();
            if (changed || cachedHandler == empty) {
                cachedHandler = new PointerStateHandler(interactionState, playState, pressState);
                composer.j0(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            fk2 pointer = s54.a(touch, gk4.a, handler);
            yf2 measurePolicy = po.c(n2.l, false);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, pointer);
            composer.d0();
            if (composer.S) {
                composer.k(y02.X);
            } else {
                composer.m0();
            }
            fw1.J(n2.G, composer, measurePolicy);
            fw1.J(n2.F, composer, locals);
            Integer integer = hashCode;
            fw1.J(n2.H, composer, integer);
            fw1.I(composer);
            fw1.J(n2.E, composer, materialized);
            ImageVector icon = qu1.q();
            long tint = isMine ? qa0.d : colors.text;
            co1.a(icon, null, lw3.m(ck2.b, 22.0F), tint, composer, 432, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new VoiceBubbleUpdate(modifier, isMine, bubbleInteraction, onPlay, onPress, i);
        }
    }

    public static final void ImageGrid(List images, yd1 onImageClick, nd1 bubbleInteraction, df1 composer, int i) {
        ContentLambda setModifier = n2.E;
        ContentLambda setHash = n2.H;
        ContentLambda setLocals = n2.F;
        ContentLambda setPolicy = n2.G;
        composer.b0(534030248);
        int i2;
        if ((i & 6) == 0) {
            // Bit 8 of i picks how the list is compared: with f when it is clear, with h when it
            // is set.
            i2 = (((i & 8) == 0 ? composer.f(images) : composer.h(images)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.h(onImageClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.h(bubbleInteraction) ? 256 : 128;
        }
        int minHeight = 1;
        if (composer.R(i2 & 1, (i2 & 0x93) != 146)) {
            AppRepository repository = AppProvider.current(composer).repository;
            float maxWidth = bubbleMaxWidth(composer);
            uw0 width = (uw0) fp0.K(new uw0(maxWidth), new uw0(240.0F));
            float widthValue = width.f;
            int size = images.size();
            ck2 base = ck2.b;
            hs4 contentScale = ai0.a;
            // Exactly one image gets a single sized tile. Any other count, including zero, goes to
            // the grid, and an empty list produces a column with no rows.
            if (size == 1) {
                composer.a0(736642619);
                MessageImage image = (MessageImage) images.get(0);
                int imageWidth = image.width;
                String path = image.file;
                int imageHeight = image.height;
                // A height below 1 is replaced by 1, so an image of height 0 never divides by
                // zero. For example, 400x0 becomes a ratio of 400, which is then passed with the
                // bounds 0.6 and 1.8.
                float ratio = pu1.o((float) imageWidth / (imageHeight >= 1 ? imageHeight : minHeight), 0.6F, 1.8F);
                File file = repository.resolveFile(path);
                float scaledSize = ChatMentionContent.ImageSize * ratio;
                st1.a(file, "\u56fe\u7247",
                        au1.p(rb2.m(oi3.n(lw3.q(base, ((uw0) fp0.K(width, new uw0(scaledSize))).f), ratio), vi3.a(18.0F)), bubbleInteraction,
                        new ImageClickLambda(24, onImageClick, path), 239), contentScale, composer, 1572912, 1976);
                composer.p(false);
            } else {
                composer.a0(737190699);
                fb0 columnPolicy = eb0.a(new tg(4.0F, true, new m31(3)), n2.t, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                b33 locals = composer.l();
                fk2 materialized = mi4.H(composer, base);
                composer.d0();
                // Two cells plus the 4 spacing used by the row arrangement fill the width. At 240,
                // each cell is (240 - 4) / 2 = 118.
                float cellSize = (widthValue - 4.0F) / 2.0F;
                boolean inserting = composer.S;
                bg1 factory = y02.X;
                if (inserting) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                fw1.J(setPolicy, composer, columnPolicy);
                fw1.J(setLocals, composer, locals);
                fw1.J(setHash, composer, hashCode);
                fw1.I(composer);
                fw1.J(setModifier, composer, materialized);
                composer.a0(229039615);
                // Two images per row
                ArrayList rows = ka0.c0(images, 2);
                int rowCount = rows.size();
                int index = 0;
                while (index < rowCount) {
                    Object row = rows.get(index);
                    index++;
                    Iterable rowImages = (List) row;
                    gj3 rowPolicy = fj3.a(new tg(4.0F, true, new m31(3)), n2.q, composer, 6);
                    int rowHashCode = Long.hashCode(composer.T);
                    b33 rowLocals = composer.l();
                    fk2 rowMaterialized = mi4.H(composer, base);
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    fw1.J(setPolicy, composer, rowPolicy);
                    fw1.J(setLocals, composer, rowLocals);
                    fw1.J(setHash, composer, rowHashCode);
                    fw1.I(composer);
                    fw1.J(setModifier, composer, rowMaterialized);
                    composer.a0(-404526317);
                    for (MessageImage image : (Iterable<MessageImage>) rowImages) {
                        File file = repository.resolveFile(image.file);
                        fk2 cell = lw3.m(base, cellSize);
                        String path = image.file;
                        st1.a(file, "\u56fe\u7247", au1.p(rb2.m(cell, vi3.a(18.0F)), bubbleInteraction, new ImageClickLambda(24, onImageClick, path), 239),
                                contentScale, composer, 1572912, 1976);
                    }
                    // Closes the per-row group, then the row node.
                    composer.p(false);
                    composer.p(true);
                }
                // The closes run in reverse order of opening: the rows group (229039615), the
                // column node, then the grid branch group (737190699).
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambda3(images, onImageClick, bubbleInteraction, i, 4);
        }
    }

    public static final void RecordingOverlay(ChatPermission chatPermission, boolean recording, long elapsedMs, float amplitude, boolean cancelling,
            String committedText, boolean transcribing, fk2 modifier, df1 composer, int i) {
        composer.b0(-328728424);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(chatPermission) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.g(recording) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.e(elapsedMs) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.c(amplitude) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.g(cancelling) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i2 |= composer.f(committedText) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i2 |= composer.g(transcribing) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            i2 |= composer.f(modifier) ? 8388608 : 4194304;
        }
        if (composer.R(i2 & 1, (0x492493 & i2) != 4793490)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            dh1 background = colors.backgroundBrush();
            long dangerColor = colors.danger;
            fk2 container = rb2.B(au1.D(modifier, chatPermission, background, ah1.a, null), 16.0F, 10.0F);
            VerticalBiasAlignment verticalAlignment = n2.r;
            gj3 rowPolicy = fj3.a(vg.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, container);
            composer.d0();
            boolean inserting = composer.S;
            bg1 factory = y02.X;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ContentLambda setPolicy = n2.G;
            fw1.J(setPolicy, composer, rowPolicy);
            ContentLambda setLocals = n2.F;
            fw1.J(setLocals, composer, locals);
            Integer integer = hashCode;
            ContentLambda setHash = n2.H;
            fw1.J(setHash, composer, integer);
            fw1.I(composer);
            ContentLambda setModifier = n2.E;
            fw1.J(setModifier, composer, materialized);
            composer.a0(582807065);
            // When not recording, only the committed text is shown, and null becomes an empty
            // string.
            if (!recording) {
                composer.a0(582800864);
                ya4.b(committedText == null ? "" : committedText, null, colors.text, ts1.v(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122);
                composer.p(false);
                // The second close ends the outer group 582807065 opened before the branch.
                composer.p(false);
            } else {
                composer.a0(582906574);
                // This group is opened and closed at once so both branches open the same number of
                // groups.
                composer.p(false);
                long dotColor = cancelling ? dangerColor : colors.accent;
                ck2 base = ck2.b;
                fk2 dotBox = lw3.m(base, 22.0F);
                yf2 boxPolicy = po.c(n2.l, false);
                int boxHashCode = Long.hashCode(composer.T);
                b33 boxLocals = composer.l();
                fk2 boxMaterialized = mi4.H(composer, dotBox);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                fw1.J(setPolicy, composer, boxPolicy);
                fw1.J(setLocals, composer, boxLocals);
                hy2.t(boxHashCode, composer, setHash, composer);
                fw1.J(setModifier, composer, boxMaterialized);
                // Dot grows with the input amplitude
                po.a(av4.Q(lw3.m(base, 12.0F * amplitude + 10.0F), dotColor, vi3.a), composer, 0);
                composer.p(true);
                fu1.i(composer, lw3.q(base, 8.0F));
                Object[] args = new Object[1];
                // Minutes are written straight into the format string, and only seconds are
                // zero-padded. For example, 125000 ms gives "2:%02d" with 5, which prints "2:05".
                // There is no hour field, so 3725000 ms prints "62:05".
                long seconds = elapsedMs / 1000L;
                String format = seconds / 60L + ":%02d";
                args[0] = seconds % 60L;
                ya4.b(String.format(format, Arrays.copyOf(args, 1)), null, colors.text, ts1.v(15), zb1.i, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 1597440, 0, 262058);
                fu1.i(composer, lw3.q(base, 12.0F));
                ya4.b(transcribing ? "\u518d\u70b9\u300c\u7ed3\u675f\u5f55\u97f3\u300d\u5b8c\u6210\u8f6c\u6587\u5b57"
                        : cancelling ? "\u677e\u5f00\u53d6\u6d88" : "\u677e\u5f00\u53d1\u9001\uff0c\u4e0a\u6ed1\u53d6\u6d88",
                        null, cancelling ? dangerColor : colors.textSecondary, ts1.v(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24576, 0, 262122);
                // Closes the outer group 582807065 for the recording branch.
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new RecordingOverlayUpdate(chatPermission, recording, elapsedMs, amplitude, cancelling, committedText, transcribing, modifier, i);
        }
    }

    public static final void RecordIconButton(nd1 callback, fk2 modifier, df1 composer, int i) {
        composer.b0(-2126064731);
        // Both slots are always filled from the composer here, and any bits the caller set in i
        // are ORed in as well.
        int i2 = (composer.h(callback) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16);
        if (composer.R(i2 & 1, (i2 & 0x13) != 18)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            kg1.c(modifier, null, null, new bh1(28.0F), new b03(24.0F, 24.0F, 24.0F, 24.0F),
                    au1.H(644248607, new ClickHandler(colors, callback, 2), composer), composer, i2 >> 3 & 0xe | 0x36000, 6);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchFunction2(i, 9, callback, modifier);
        }
    }

    public static final void ShowInputDialog(int i, nd1 onDismiss, yd1 onConfirm, df1 composer, String title, String hint) {
        composer.b0(-1043172670);
        int i2 = i | (composer.f(title) ? 4 : 2) | (composer.f(hint) ? 32 : 16) | (composer.h(onConfirm) ? 256 : 128);
        if (composer.R(i2 & 1, (i2 & 0x493) != 1170)) {
            // The draft is taken from hint only the first time. Later changes to hint do not reset
            // text the user has typed. A null hint starts as an empty string.
            Object cached = composer.O();
            if (cached == af0.a) {
                cached = ts1.D(hint == null ? "" : hint);
                composer.j0(cached);
            }
            up2 draft = (up2) cached;
            // When z34.X returns true for the title, the fixed label "TA" is used instead.
            String message = z34.X(title) ? "TA" : title;
            av4.F(onDismiss, au1.H(-1144857846, new InputDialogLambda(onConfirm, draft, 1), composer), null,
                    au1.H(1867937164, new DialogSlotLambda(5, onDismiss), composer), fo.A,
                    au1.H(-55321265, new DispatchFunction2(7, message, draft), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new ShowInputDialogUpdate(title, hint, onConfirm, onDismiss, i);
        }
    }

    public static final void NoticeBanner(String text, nd1 onDismiss, df1 composer, int i) {
        composer.b0(-523452016);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.h(onDismiss) ? 32 : 16;
        }
        if (composer.R(i2 & 1, (i2 & 0x13) != 18)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            kg1.c(au1.m(lw3.s(ck2.b, bubbleMaxWidth(composer), 1), null, null, false, null, null, onDismiss, 28), null, colors.surface,
                    new bh1(10.0F), new b03(10.0F, 5.0F, 10.0F, 5.0F), au1.H(-1073511594, new LabelLambda(text, colors, 3), composer),
                    composer, 221184, 2);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new NoticeBannerUpdate(text, onDismiss, i, 1);
        }
    }

    public static final void SmallLabel(String text, nd1 onDismiss, df1 composer, int i) {
        composer.b0(-1832500239);
        int i2 = (composer.f(text) ? 4 : 2) | i;
        if (composer.R(i2 & 1, (i2 & 0x13) != 18)) {
            CallContext colors = (CallContext) composer.j(LocalContext.colors);
            ck2 base = ck2.b;
            fk2 rowModifier = rb2.C(lw3.c(base, 1.0F), 0.0F, 6.0F, 1);
            yf2 measurePolicy = po.c(n2.l, false);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            fk2 materialized = mi4.H(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(y02.X);
            } else {
                composer.m0();
            }
            fw1.J(n2.G, composer, measurePolicy);
            fw1.J(n2.F, composer, locals);
            Integer integer = hashCode;
            fw1.J(n2.H, composer, integer);
            fw1.I(composer);
            fw1.J(n2.E, composer, materialized);
            kg1.c(au1.m(base, null, null, false, null, null, onDismiss, 28), null, colors.labelBackground, ah1.a,
                    new b03(12.0F, 4.0F, 12.0F, 4.0F), au1.H(-806782863, new LabelLambda(text, colors, 2), composer), composer, 224256, 2);
            composer.p(true);
        } else {
            composer.U();
        }
        te3 scope = composer.t();
        if (scope != null) {
            scope.d = new SmallLabelUpdate(text, onDismiss, i, 0);
        }
    }

    public static final boolean isFlagSet(up2 flag) {
        // Unboxing throws a NullPointerException if the holder contains null.
        return (Boolean) flag.getValue();
    }

    public static final void setFlag(up2 flag, boolean value) {
        flag.setValue(value);
    }

    public static final void clearFlag(up2 flag) {
        flag.setValue(Boolean.FALSE);
    }

    public static final TransferMode getPlayerState(up2 state) {
        return (TransferMode) state.getValue();
    }

    public static final Sticker getPanelState(up2 state) {
        return (Sticker) state.getValue();
    }

    public static final ChatUiState getVoiceState(g14 state) {
        return (ChatUiState) state.getValue();
    }

    public static final String getStatusText(up2 state) {
        return (String) state.getValue();
    }

    public static final int getRetryCount(q03 counter) {
        return counter.g();
    }

    public static final int getRecordCount(q03 counter) {
        return counter.g();
    }

    public static final void launchRecordingUpload(VoiceRecorder recorder, CoroutineScope scope, up2 recordingActive, up2 errorText, up2 uiState,
            up2 busy, AppComponent appComponent, boolean pollTurnRef, ChatCallbacks callbacks, androidx.compose.ui.focus.FocusRequester clipboard,
            Lifecycler messagesRef, up2 pollAttempts, up2 retryCount, boolean cancelled) {
        // Does nothing unless a recording is active, so a repeated call is a no-op.
        if (!(Boolean) recordingActive.getValue()) {
            return;
        }
        // The flag is cleared before the recorder is stopped or cancelled, so the flag is already
        // off whichever path follows.
        recordingActive.setValue(Boolean.FALSE);
        if (cancelled) {
            // A cancel only discards the recording. No error is shown and busy is left unchanged.
            recorder.cancel();
            return;
        }
        MessageContent recording = recorder.stop();
        // A null result from stop() means there is nothing to send. An error is shown, and busy is
        // not set.
        if (recording == null) {
            errorText.setValue("\u8bf4\u8bdd\u65f6\u95f4\u592a\u77ed\u4e86\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21");
            return;
        }
        // conversationId may be null here, and is passed on unchanged to the transcription task.
        Long conversationId = ((ChatUiState) uiState.getValue()).conversationId;
        // busy is set before the task starts, so it is already true while the task runs.
        setExpanded(busy, true);
        cg0.E(scope, null, null, new SpeechTranscriptionLambda(appComponent, pollTurnRef, callbacks, conversationId, clipboard, messagesRef,
                errorText, recording, pollAttempts, retryCount, busy, null), 3);
    }

    public static final void finishRecording(VoiceRecorder recorder, ChatCallbacks callbacks, up2 recordingActive, up2 sending,
            up2 errorText, q03 sentCount, boolean cancelled) {
        if (!(Boolean) recordingActive.getValue()) {
            return;
        }
        Boolean off = Boolean.FALSE;
        // Both flags are turned off before any other step, so they end up off on every path below,
        // including cancel and error.
        recordingActive.setValue(off);
        sending.setValue(off);
        if (cancelled) {
            recorder.cancel();
            return;
        }
        MessageContent recording = recorder.stop();
        if (recording == null) {
            errorText.setValue("\u8bf4\u8bdd\u65f6\u95f4\u592a\u77ed\u4e86");
            return;
        }
        Long conversationId = ((ChatUiState) callbacks.store.uiState.getValue()).conversationId;
        AppComponent appComponent = callbacks.app;
        // With no conversation, the recording's path is queued in pendingUploads and an error is
        // shown. Nothing is sent.
        if (conversationId == null) {
            appComponent.pendingUploads.j(la0.B(recording.path));
            errorText.setValue("\u6ca1\u53d1\u51fa\u53bb\uff0c\u518d\u8bd5\u4e00\u6b21");
            return;
        }
        ChatRepository repository = appComponent.chatRepository;
        long id = conversationId;
        // The quote is read before it is cleared below, so the sent message keeps it.
        QuoteInfo quote = (QuoteInfo) callbacks.quote.getValue();
        long localId = repository.nextLocalId();
        cg0.E(repository.scope, null, null, new SendVoiceMessageTask(repository, id, localId, recording, quote, null), 3);
        // The quote is cleared, and the count increased, as soon as the send task is launched, not
        // when it finishes.
        callbacks.setQuote(null);
        sentCount.h(sentCount.g() + 1);
    }
}
