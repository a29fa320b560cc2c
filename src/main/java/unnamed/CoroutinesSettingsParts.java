package unnamed;

import android.net.Uri;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The names that the settings sections R8 merged into Coroutines use (AboutSection, CharacterSection,
 * BackupSection, AppearanceSection, TranscriptionSection, TipDialog) and its three chat helpers
 * (joinRecentMemoryRefs, joinMessageContents, recentUserMessages). No file calls those members: the
 * settings pages are built as SettingsPages (关于 is SettingsPages.AboutScreen), and the members the
 * sections read on their view model (ChatSettingsViewModel, by the listed files below), their card,
 * their content lambdas and the chat helpers' message row are in none of the files that build. So nothing here is made at run time, and each type holds just the members
 * those lines use; a content lambda composes nothing (some bodies stand in listed files under other
 * names: SettingsPageContent, ComposeScreenContent, ThemeAndBubbleContent; the 奶茶 and credits rows are ContentRenderer 0/1), while what
 * its callers tell (a restart block, a dismiss, a picked file, a method reference, a file read) is
 * done. They are nested, and Coroutines imports them one by one, so that the code's names
 * (SettingsViewModel, Action, DismissAction, MethodReference, ChatMessage2...) stay free for the
 * classes other files mean by them.
 */
final class CoroutinesSettingsParts {
    private CoroutinesSettingsParts() {
    }

    /** The sections' callbacks (a Function0: the callers cast remembered actions and references to it). */
    interface Action extends Function0 {
    }

    /** The sections' view model (ChatSettingsViewModel there): its appearance and transcription flows, the import's state and its cancel. */
    abstract static class SettingsViewModel {
        StateFlow appearance;
        StateFlow transcriptionService;
        androidx.compose.runtime.State importProgress;
        androidx.compose.runtime.State importMessage;

        abstract void cancelImport();
    }

    static final class AppearanceState {
        int glassLevel;
    }

    static final class ImportProgress {
    }

    static final class GlassConfig {
        boolean supported;
    }

    abstract static class GlassSupport {
        static GlassConfig defaults;

        static GlassConfig check(int level) {
            return defaults;
        }
    }

    abstract static class WallpaperEffects {
        static void bind(SettingsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    /** The section card and row (each shows a title over its content). */
    abstract static class SettingsCards {
        static List credits = ApiKeyProvider.EMPTY;

        static void section(String title, ComposableLambda5 content, androidx.compose.runtime.Composer composer, int changed) {
        }
    }

    abstract static class SettingsRows {
        static void row(String title, ComposableLambda5 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        }
    }

    /** The chat helpers' message row. */
    abstract static class ChatMessage2 {
        String role;
        String content;
        String error;
        String model;
        Object attachment;
        String memoryRefs;
        long createdAt;
    }

    /** readText (kotlin.io) of a file, as UTF-8. */
    abstract static class FileText {
        static String readText(File file) {
            return kotlin.io.FilesKt.readText(file, Charsets.UTF_8);
        }
    }

    /** A content lambda of a section or dialog: its body is not in the first commit. */
    abstract static class SectionContent extends StateFactory {
        SectionContent() {
            super(0);
        }
    }

    static final class SectionRowLambda extends SectionContent {
        SectionRowLambda(Object first, Object second, Object third, int kind) {
        }
    }

    static final class SectionContentLambda extends SectionContent {
        SectionContentLambda(Object first, Object second, Object third, Object fourth, Object fifth) {
        }
    }

    static final class SectionTripleLambda extends SectionContent {
        SectionTripleLambda(Object first, Object second, Object third) {
        }

        SectionTripleLambda(Object first, Object second, Object third, int kind) {
        }
    }

    static final class NavigationRowLambda extends SectionContent {
        NavigationRowLambda(Action onOpen, AppPalette palette, int kind) {
        }
    }

    static final class NameFieldLambda extends SectionContent {
        NameFieldLambda(SettingsViewModel viewModel, int kind) {
        }
    }

    static final class MemoryRowLambda extends SectionContent {
        MemoryRowLambda(SettingsViewModel viewModel, AppPalette palette) {
        }
    }

    static final class AvatarRowLambda extends SectionContent {
        AvatarRowLambda(SettingsViewModel viewModel, MutableStateHolder appearance, int kind) {
        }
    }

    static final class MessageRowLambda extends SectionContent {
        MessageRowLambda(String message, AppPalette palette, int kind) {
        }
    }

    static final class GlassRowLambda extends SectionContent {
        GlassRowLambda(Action onOpen, SettingsViewModel viewModel, MutableStateHolder appearance, AppPalette palette) {
        }
    }

    static final class GlassNoticeLambda extends SectionContent {
        GlassNoticeLambda(SettingsViewModel viewModel, MutableStateHolder appearance, int kind) {
        }
    }

    static final class DialogTextLambda extends SectionContent {
        DialogTextLambda(MutableStateHolder state, int kind) {
        }
    }

    static final class DialogBodyLambda extends SectionContent {
        DialogBodyLambda(SettingsViewModel viewModel, MutableStateHolder state, int kind) {
        }
    }

    static final class ConfirmButtonLambda extends SectionContent {
        ConfirmButtonLambda(Object first, Object second, MutableStateHolder state, int kind) {
        }
    }

    static final class TextBlockLambda extends SectionContent {
        TextBlockLambda(int kind, String text) {
        }
    }

    static final class ImportProgressLambda extends SectionContent {
        ImportProgressLambda(int kind, ImportProgress progress, MutableStateHolder input) {
        }
    }

    /**
     * A dialog's title or text among the ComposableSingletons (SharedUtils' importTitle...): the case of
     * ViewPropertyFunction (22, 24-28, its default) that shows its words, handed the wrapped composer.
     */
    static final class DialogWords extends SectionContent {
        private final ViewPropertyFunction words;

        DialogWords(int kind) {
            this.words = new ViewPropertyFunction(kind);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return words.apply(Composer.wrap(composer), changed);
        }
    }

    /** The restart blocks: each composes its section again with the composer the scope hands it. */
    static final class AboutRestart implements Function2 {
        private final Action onOpenAgreement;
        private final Action onOpenPrivacy;
        private final int changed;

        AboutRestart(Action onOpenAgreement, Action onOpenPrivacy, int changed, int kind) {
            this.onOpenAgreement = onOpenAgreement;
            this.onOpenPrivacy = onOpenPrivacy;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            Coroutines.AboutSection(onOpenAgreement, onOpenPrivacy, (ComposerHandle) composer, ComposeFactory.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class CharacterRestart implements Function2 {
        private final SettingsViewModel viewModel;
        private final Action onOpenInteractions;
        private final int changed;

        CharacterRestart(SettingsViewModel viewModel, Action onOpenInteractions, int changed, int kind) {
            this.viewModel = viewModel;
            this.onOpenInteractions = onOpenInteractions;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            Coroutines.CharacterSection(viewModel, onOpenInteractions, (ComposerHandle) composer, ComposeFactory.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class AppearanceRestart implements Function2 {
        private final SettingsViewModel viewModel;
        private final Action onOpenGlass;
        private final Action onOpenBubbleLab;
        private final int changed;

        AppearanceRestart(SettingsViewModel viewModel, Action onOpenGlass, Action onOpenBubbleLab, int changed, int kind) {
            this.viewModel = viewModel;
            this.onOpenGlass = onOpenGlass;
            this.onOpenBubbleLab = onOpenBubbleLab;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            Coroutines.AppearanceSection(viewModel, onOpenGlass, onOpenBubbleLab, (ComposerHandle) composer, ComposeFactory.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** Kind 0 restarts BackupSection, kind 2 TranscriptionSection; kind 1 is the import dialog's button. */
    static final class DialogButtonLambda extends SectionContent {
        private final SettingsViewModel viewModel;
        private final int changed;
        private final int kind;

        DialogButtonLambda(SettingsViewModel viewModel, int kind) {
            this(viewModel, 0, kind);
        }

        DialogButtonLambda(SettingsViewModel viewModel, int changed, int kind) {
            this.viewModel = viewModel;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            if (kind == 0) {
                Coroutines.BackupSection(viewModel, (ComposerHandle) composer, ComposeFactory.updateChangedFlags(changed | 1));
            } else if (kind == 2) {
                Coroutines.TranscriptionSection(viewModel, (ComposerHandle) composer, ComposeFactory.updateChangedFlags(changed | 1));
            }
            return Unit.INSTANCE;
        }
    }

    /** Kind 1 restarts TipDialog; kind 0 is its dismiss button. */
    static final class DismissButtonLambda extends SectionContent {
        private final int changed;
        private final int kind;
        private final Action onDismiss;

        DismissButtonLambda(int kind, Action onDismiss) {
            this(0, kind, onDismiss);
        }

        DismissButtonLambda(int changed, int kind, Action onDismiss) {
            this.changed = changed;
            this.kind = kind;
            this.onDismiss = onDismiss;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            if (kind == 1) {
                Coroutines.TipDialog(onDismiss, (ComposerHandle) composer, ComposeFactory.updateChangedFlags(changed | 1));
            }
            return Unit.INSTANCE;
        }
    }

    /** Closes a dialog: kind 10 clears the picked backup file, 9, 11 and 12 hide their dialog. */
    static final class DismissAction implements Action {
        private final MutableStateHolder state;
        private final int kind;

        DismissAction(MutableStateHolder state, int kind) {
            this.state = state;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            state.setValue(kind == 10 ? null : Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }

    /** The file pickers' contracts: 0 creates a document (export), 1 opens one, 2 picks an image. */
    static final class ActivityContract {
        ActivityContract(int kind) {
        }
    }

    /** A picked file for the view model (7 export, 9 import, 10 wallpaper); the view model's calls are not in the first commit. */
    static final class LauncherCallback implements UnaryFunction {
        LauncherCallback(SettingsViewModel viewModel, int kind) {
        }

        @Override
        public Object invoke(Object uri) {
            return Unit.INSTANCE;
        }
    }

    /** The picked backup file, kept in the section's state for the restore dialog. */
    static final class UriCallback implements UnaryFunction {
        private final MutableStateHolder state;

        UriCallback(MutableStateHolder state, int kind) {
            this.state = state;
        }

        @Override
        public Object invoke(Object uri) {
            state.setValue((Uri) uri);
            return Unit.INSTANCE;
        }
    }

    /** A bound method reference to the view model's cancelImport. */
    static final class MethodReference extends FunctionReferenceImpl implements Action {
        MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
            super(arity, receiver, owner, name, signature, flags);
        }

        @Override
        public Object invoke() {
            ((SettingsViewModel) getBoundReceiver()).cancelImport();
            return Unit.INSTANCE;
        }
    }

    static final class CreditFormatter implements Function1 {
        CreditFormatter(android.content.Context context, int kind) {
        }

        @Override
        public Object invoke(Object credit) {
            return String.valueOf(credit);
        }
    }
}
