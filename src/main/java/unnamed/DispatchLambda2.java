/*
 * Chooses one of several composable bodies by an integer variant, and each body reads a single
 * MutableState. Every body casts its first two arguments to a MenuItemState and a Composer. It
 * then passes the low bit of the changed mask, and a test on bits 0 and 4, to composer.R. When
 * that call returns true, the body emits text built from the state's current value, and variant 5
 * also emits an icon and a spacer. When it returns false, composer.U is called instead. Each body
 * returns Unit; the only exception is an unknown enum ordinal in variant 4.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Set;

public final class DispatchLambda2 implements ComposableLambda {
    /**
     * Fixed when the object is built and chosen by the switch in invoke on every call; it also
     * decides which type the shared state value is cast to.
     */
    public final int variant;
    public final MutableState state;

    public DispatchLambda2(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The changed mask from the caller; the only bits read are 0 and 4.
        int intValue = ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            // Variants 1 (a GalleryEntry over StateCallbacks and Nullable.i), 3 (a text field over StateWriters and
            // ColorUtils' slots), 7 (StateReaders, NodeListUtils.f) and 8 (DateLabels) are made by no file and name
            // classes in none (README "Still listed"): dropped.
            case 2: {
                MenuItemState scope = (MenuItemState) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                // The second argument is false only when bits 0 and 4 are exactly 16. For example,
                // a mask of 16 gives (16 & 17) == 16, so false, while 17 or 0 gives true.
                if (composer.R(1 & intValue, (intValue & 17) != 16)) {
                    // Here the state must hold a Set, and its size is placed between the two fixed
                    // strings by TextUtils2.g.
                    TextComponents.b(TextUtils2.g(((Set) mutableState.getValue()).size(), "\u5c06\u5df2\u52fe\u9009\u7684 ", " \u5f20\u79fb\u5165\u7cfb\u7edf\u56de\u6536\u7ad9\uff08\u7cfb\u7edf\u518d\u6b21\u786e\u8ba4\uff09"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                MenuItemState scope = (MenuItemState) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                if (composer.R(1 & intValue, (intValue & 17) != 16)) {
                    // The state holds a Visibility, and the call below throws if it is null,
                    // before the switch runs.
                    Visibility visibility = (Visibility) mutableState.getValue();
                    visibility.getClass();
                    String str = "\u4e0d\u7ed9\u8c01\u770b";
                    // Ordinals 0 to 2 replace the initial string, ordinal 3 keeps it, and any
                    // higher ordinal goes to ColorTransferFunction.throwUnsupportedOperation,
                    // after which this method returns null instead of Unit.
                    switch (visibility.ordinal()) {
                        case 0:
                            str = "\u516c\u5f00 \u00b7 \u6240\u6709 AI \u53ef\u89c1";
                            break;
                        case 1:
                            str = "\u79c1\u5bc6 \u00b7 \u4ec5\u4f5c\u8005\u548c\u6211\u53ef\u89c1";
                            break;
                        case 2:
                            str = "\u90e8\u5206\u53ef\u89c1";
                            break;
                        case 3:
                            break;
                        default:
                            ColorTransferFunction.throwUnsupportedOperation();
                            return null;
                    }
                    // The chosen label is appended to a fixed prefix and drawn as a single text
                    // element.
                    TextComponents.b("\u8c01\u53ef\u4ee5\u770b\uff1a".concat(str), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                MenuItemState scope = (MenuItemState) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                if (composer.R(1 & intValue, (intValue & 17) != 16)) {
                    // Build the rounded image icon once and cache it.
                    ImageVector icon = ImageIconCache.X;
                    if (icon == null) {
                        // The icon uses a 24 by 24 size and a 24 by 24 viewport.
                        VectorBuilder builder = new VectorBuilder("Rounded.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.a;
                        SolidBrush fill = new SolidBrush(qa0.b);
                        PathCommands path = new PathCommands(1);
                        // The path is built as two runs of commands, and each run ends with a call
                        // to b.
                        path.i(21.0f, 19.0f);
                        path.n(5.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.e(5.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.o(14.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(14.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.b();
                        path.i(8.9f, 13.98f);
                        path.h(2.1f, 2.53f);
                        path.h(3.1f, -3.99f);
                        path.d(0.2f, -0.26f, 0.6f, -0.26f, 0.8f, 0.01f);
                        path.h(3.51f, 4.68f);
                        path.d(0.25f, 0.33f, 0.01f, 0.8f, -0.4f, 0.8f);
                        path.e(6.02f);
                        path.d(-0.42f, 0.0f, -0.65f, -0.48f, -0.39f, -0.81f);
                        path.g(8.12f, 14.0f);
                        path.d(0.19f, -0.26f, 0.57f, -0.27f, 0.78f, -0.02f);
                        path.b();
                        // Only this one path is added to the builder, and it is filled with the
                        // SolidBrush made above.
                        VectorBuilder.a(builder, path.a, 0, fill);
                        icon = builder.b();
                        // Later invocations on any instance find the field set, so the path is
                        // built at most once per non-null result.
                        ImageIconCache.X = icon;
                    }
                    IconButtonHelper.a(icon, null, null, 0L, composer, 48, 12);
                    MessageAttachments.i(composer, Colors.q(Padding.b, 6.0f));
                    // Here the state must hold a List, and its size is placed between the two
                    // fixed strings.
                    TextComponents.b(TextUtils2.g(((List) mutableState.getValue()).size(), "\u6dfb\u52a0\u7167\u7247\uff08", "/9\uff09"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                MenuItemState scope = (MenuItemState) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                if (composer.R(1 & intValue, (intValue & 17) != 16)) {
                    // The state must hold a non-null Boolean, because unboxing a null here throws.
                    TextComponents.b((Boolean) mutableState.getValue() ? "\u53d1\u5e03\u4e2d\u2026" : "\u53d1\u5e03", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 9: {
                MenuItemState scope = (MenuItemState) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                if (composer.R(1 & intValue, (intValue & 17) != 16)) {
                    // A non-null downloadedUpdate takes priority, and the downloading flag is
                    // consulted only when it is null. This gives three labels: one for an update
                    // ready to install, one while downloading, and one otherwise.
                    TextComponents.b(((UpdateState) mutableState.getValue()).downloadedUpdate != null ? "\u5b89\u88c5\u65b0\u7248" : ((UpdateState) mutableState.getValue()).downloading ? "\u4e0b\u8f7d\u4e2d" : "\u4e0b\u8f7d\u5e76\u5b89\u88c5", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Any variant not matched above, 0 included, reads the state as a Set and shows its
            // size between two fixed strings.
            default: {
                MenuItemState scope = (MenuItemState) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                if (composer.R(1 & intValue, (intValue & 17) != 16)) {
                    TextComponents.b(TextUtils2.g(((Set) mutableState.getValue()).size(), "\u53d1\u7ea2\u5305\uff08", " \u4eba\uff09"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
