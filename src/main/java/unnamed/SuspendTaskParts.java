package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;
import unnamed.SwitchLambdaParts.TextLayoutState;
import unnamed.SwitchLambdaParts.TransferCallback;

/**
 * Types that only SuspendTask's variants name. Variant 2 is foundation's text-field pointer input
 * (its drag observer and its tap loop, launched side by side): its one creator, SuspendingPointerHandler
 * kind 0, is a merged library handler that nothing constructs, so its two blocks are never made and run
 * nothing of their own; the gesture loops are the served foundation's. Variant 3's send status and
 * variant 4's font checks are the app's. SuspendTask imports them one by one.
 */
final class SuspendTaskParts {
    private SuspendTaskParts() {
    }

    /** Variant 2: the drag observer's gesture loop over the pointer scope. */
    static final class PointerScopeBlock implements Function2<Object, Object, Object> {
        final PointerInputScope scope;
        final TransferCallback observer;

        PointerScopeBlock(PointerInputScope scope, TransferCallback observer, Continuation<?> completion, int kind) {
            this.scope = scope;
            this.observer = observer;
        }

        @Override
        public Object invoke(Object coroutineScope, Object continuation) {
            return Unit.INSTANCE;
        }
    }

    /** Variant 2: the tap loop over the text field's selection state (R8's launched block, kind 24). */
    static final class LaunchedBlock implements Function2<Object, Object, Object> {
        final PointerInputScope scope;
        final TextLayoutState state;

        LaunchedBlock(PointerInputScope scope, TextLayoutState state, Continuation<?> completion, int kind) {
            this.scope = scope;
            this.state = state;
        }

        @Override
        public Object invoke(Object coroutineScope, Object continuation) {
            return Unit.INSTANCE;
        }
    }

    /** Variant 3: the chat input's send status once the message went out. */
    static final class SendSucceeded {
    }

    /** Variant 4: what a copied font file is, by its first four bytes, and whether Android can load it. */
    static final class FontStore {
        static final FontStore INSTANCE = new FontStore();

        /** "ttf" for TrueType (00 01 00 00, "true"), "otf" for OpenType CFF ("OTTO"), "ttc" for a collection ("ttcf"). */
        static String detectExtension(File file) throws IOException, FontException {
            byte[] head = new byte[4];
            try (FileInputStream input = new FileInputStream(file)) {
                if (input.read(head) != 4) {
                    throw new FontException("\u8fd9\u4e2a\u5b57\u4f53\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u5bfc\u5165");
                }
            }
            String tag = new String(head, java.nio.charset.StandardCharsets.ISO_8859_1);
            if (tag.equals("\u0000\u0001\u0000\u0000") || tag.equals("true")) {
                return "ttf";
            }
            if (tag.equals("OTTO")) {
                return "otf";
            }
            if (tag.equals("ttcf")) {
                return "ttc";
            }
            throw new FontException("\u8fd9\u4e2a\u5b57\u4f53\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u5bfc\u5165");
        }

        /** Refuses a file that Android can't make a typeface of (as ChatSettingsViewModel's import does). */
        static void verifyFontFile(File file) throws FontException {
            try {
                android.graphics.Typeface.createFromFile(file);
            } catch (RuntimeException e) {
                throw new FontException("\u8fd9\u4e2a\u5b57\u4f53\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u5bfc\u5165");
            }
        }
    }
}
