package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

/*
 * The chat screen's references to its view model's dialog members (R8 kept them as function
 * references): the message dialog's text edit, 保存 (kind 5) and close (6), the report's close (7)
 * and its submit.
 */

/** ChatCallbacks::setDialogText, as the message dialog's field edit (the message, the text). */
final class MessageEditAction extends FunctionReferenceImpl implements BinaryFunction {
    MessageEditAction(ChatCallbacks viewModel) {
        super(2, viewModel, ChatCallbacks.class, "setDialogText", "setDialogText(Lunnamed/ChatMessage;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object message, Object text) {
        ((ChatCallbacks) this.receiver).setDialogText((ChatMessage) message, (String) text);
        return kotlin.Unit.INSTANCE;
    }
}

/** ChatCallbacks::saveDialog (5), ::closeDialog (6), ::closeReport (7). */
final class MessageDialogAction extends FunctionReferenceImpl implements ValueSupplier {
    private final int kind;

    MessageDialogAction(ChatCallbacks viewModel, int kind) {
        super(0, viewModel, ChatCallbacks.class, kind == 5 ? "saveDialog" : kind == 6 ? "closeDialog" : "closeReport",
                kind == 5 ? "saveDialog()V" : kind == 6 ? "closeDialog()V" : "closeReport()V", 0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ChatCallbacks viewModel = (ChatCallbacks) this.receiver;
        if (kind == 5) {
            viewModel.saveDialog();
        } else if (kind == 6) {
            viewModel.closeDialog();
        } else {
            viewModel.closeReport();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/** ChatCallbacks::submitReport, a suspend function of the reason. */
final class ReportSubmit extends FunctionReferenceImpl implements EffectBlock {
    ReportSubmit(ChatCallbacks viewModel) {
        super(2, viewModel, ChatCallbacks.class, "submitReport", "submitReport(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object reason, Object continuation) {
        return ((ChatCallbacks) this.receiver).submitReport((String) reason, (Continuation) continuation);
    }
}
