/*
 * Suspending two-argument lambda over a ChatSettingsViewModel and a font name that does one of two
 * jobs, picked by caseIndex. apply builds a fresh copy through create, bound to the given
 * continuation, and runs its invokeSuspend once with Unit. Case 0 writes the font name as the
 * status message and turns streaming off. Any other index resolves the name to a file and returns
 * a Typeface loaded from it, throwing FontException when resolution gives null. Anything thrown
 * leaves invokeSuspend as the same object through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Font coroutine whose work is chosen by the case index.
 *
 * <ul>
 *   <li><b>Case 0</b> — simple state assignment (setStatusMessage + setStreaming).</li>
 *   <li><b>Other cases</b> — resolve the font file and load it, throwing when it cannot be resolved.</li>
 * </ul>
 *
 * @see ChatSettingsViewModel#resolveFile(String)
 * @see android.graphics.Typeface#createFromFile(java.io.File)
 */
public final class ImportFontCoroutine extends IndexedLambda
        implements BinaryFunction {

    public final ChatSettingsViewModel fontRepository;
    public final String fontName;
    /** Case 0: state assignment; other cases: resolve and load the font file. */
    public final int caseIndex;

    public ImportFontCoroutine(ChatSettingsViewModel fontRepository, String fontName,
                               Continuation completion, int caseIndex) {
        super(2, completion);
        this.fontRepository = fontRepository;
        this.fontName = fontName;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        // Case 0 discards what invokeSuspend returns and yields Unit; other cases hand back its
        // value, which is the loaded Typeface.
        return switch (caseIndex) {
            case 0 -> {
                ((ImportFontCoroutine) create((Continuation) completion, (CoroutineScope) scope))
                        .invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> ((ImportFontCoroutine) create((Continuation) completion, (CoroutineScope) scope))
                    .invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // Any nonzero index maps to 1, so the copy keeps the load-file job. The scope argument is
        // not stored in the copy.
        return switch (caseIndex) {
            case 0 -> new ImportFontCoroutine(fontRepository, fontName, completion, 0);
            default -> new ImportFontCoroutine(fontRepository, fontName, completion, 1);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return switch (caseIndex) {
                case 0 -> {
                    UiHelpers2.throwIfFailed(result);
                    fontRepository.setStatusMessage(fontName);
                    fontRepository.setStreaming(false);
                    yield Unit.INSTANCE;
                }
                default -> {
                    UiHelpers2.throwIfFailed(result);
                    File file = fontRepository.resolveFile(fontName);
                    // A null file means the name did not resolve; the FontException raised here
                    // goes through the catch below and leaves as is.
                    if (file == null) {
                        throw new FontException("这个字体无效，请重新导入");
                    }
                    yield android.graphics.Typeface.createFromFile(file);
                }
            };
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so the outer throw is never reached; checked
            // exceptions propagate without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
