package unnamed;

import androidx.compose.ui.unit.Density;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** The memory page (MemoryRoute): UtilsKt's MemoryViewModelScreen, moved here whole so that it builds before UtilsKt. */
public final class MemoryScreen {
    private MemoryScreen() {
    }

    /**
     * Shows the memory screen for memoryId and, while showDialog is true, an alert dialog. The
     * ViewModel key "memory-<id>" gives each memoryId its own MemoryViewModel within the store
     * owner.
     */
    public static final void MemoryViewModelScreen(long memoryId, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1249649263);
        // Bit 4 or 2 records whether memoryId changed, and bit 32 or 16 whether onBack did. The
        // body runs unless both are reported unchanged and skipping is allowed.
        int dirty = changed | (composer.changedLong(memoryId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String viewModelKey = StringConcat.withPrefix(memoryId, "memory-");
            AppServices container = AppLocals.appContainer(composer);
            androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder factoryBuilder = new androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder();
            MemoryViewModelInitializer initializer = new MemoryViewModelInitializer(container, memoryId, 1);
            factoryBuilder.addInitializer(Reflection.classOf(MemoryViewModel.class), initializer);
            androidx.lifecycle.ViewModelProvider.Factory factory = factoryBuilder.build();
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
            if (owner == null) {
                Errors2.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            MemoryViewModel viewModel = (MemoryViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.classOf(MemoryViewModel.class), owner, viewModelKey, factory, extras, composer, 0, 0);
            AppServices appContainer = AppLocals.appContainer(composer);
            CallContext colors = (CallContext) composer.consume(ThemeLocals.COLORS.real);
            Density density = (Density) composer.consume(UiLocals.localDensity);
            Object personasFlow = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The persona flow is remembered in this slot, so collectAsState keeps the same flow
            // across recompositions.
            if (personasFlow == empty) {
                personasFlow = AppLocals.personas(appContainer);
                composer.updateRememberedValue(personasFlow);
            }
            Iterator iterator = ((List) FlowStates.collectAsState((Flow) personasFlow, kotlin.collections.CollectionsKt.emptyList(), composer, 48).getValue()).iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (((CompanionEntity) match).id != viewModel.personaId.getAsLong());
            CompanionEntity persona = (CompanionEntity) match;
            String displayName;
            // A missing persona, a null name, or a name that is empty after trimming all fall back
            // to "TA".
            if (persona != null) {
                String name = persona.name;
                if (name != null) {
                    displayName = StringExtensions.trim(name).toString();
                    if (displayName != null) {
                        if (displayName.length() == 0) {
                            displayName = null;
                        }
                        if (displayName == null) {
                            displayName = "TA";
                        }
                    } else {
                        displayName = "TA";
                    }
                } else {
                    displayName = "TA";
                }
            } else {
                displayName = "TA";
            }
            Object dialogState = composer.rememberedValue();
            if (dialogState == empty) {
                dialogState = ComposeFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogState);
            }
            MutableState showDialog = (MutableState) dialogState;
            float topPadding = AppLocals.statusBarsTop(composer, 0);
            float bottomPadding = AppLocals.navigationBarsBottom(composer, 0);
            // The IME inset is read inside its own replace group, which is opened and closed
            // around the read.
            composer.startReplaceGroup(1677923370);
            float imeBottom = Dp.toDp(density, AppLocals.imeBottom(composer, 0));
            composer.end(false);
            // The bottom padding is the larger of the keyboard height and the navigation bar
            // padding, so while the keyboard is open its height wins.
            float contentBottom = Float.compare(imeBottom, bottomPadding) > 0 ? imeBottom : bottomPadding;
            String dialogName = displayName;
            AppLocals.screenScaffold(null, ComposeUtils.rememberLambda(-1501730509, new MemoryTopBar(memoryId, viewModel, onBack, showDialog), composer),
                    ComposeUtils.rememberLambda(1240176426, new MemoryContent(viewModel, topPadding, contentBottom, dialogName, colors), composer), composer, 432);
            if ((Boolean) showDialog.getValue()) {
                // Both branches open and close a replace group with their own key, so toggling the
                // dialog does not shift the slots of anything that follows.
                composer.startReplaceGroup(481555132);
                Object dismissHandler = composer.rememberedValue();
                if (dismissHandler == empty) {
                    dismissHandler = new DismissHandler(showDialog, 12);
                    composer.updateRememberedValue(dismissHandler);
                }
                MaterialComponents.alertDialog((Function0) dismissHandler, ComposeUtils.rememberLambda(-684012578, new ConfirmButton(viewModel, onBack, showDialog, colors, 12), composer), null,
                        ComposeUtils.rememberLambda(177821024, new DismissButton(showDialog, 7), composer), AppLocals.DELETE_DIALOG_ICON, ComposeUtils.rememberLambda(1470571427, new DialogTitle(12, dialogName), composer), null, 0L,
                        0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.end(false);
            } else {
                composer.startReplaceGroup(482036593);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // On recomposition this scope calls the function again with the same arguments.
            scopeUpdateScope.updateBlock = new DeleteMemoryDialogRestarter(memoryId, onBack, changed, 1);
        }
    }

    /** Calls MemoryViewModelScreen again with the captured arguments when its scope recomposes. */
    static final class DeleteMemoryDialogRestarter implements BinaryFunction {
        final long memoryId;
        final Function0 onBack;
        final int changed;

        DeleteMemoryDialogRestarter(long memoryId, Function0 onBack, int changed, int kind) {
            this.memoryId = memoryId;
            this.onBack = onBack;
            this.changed = changed;
        }

        @Override
        public Object apply(Object obj, Object obj2) {
            MemoryViewModelScreen(this.memoryId, this.onBack, (Composer) obj, ComposeFactory.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

}
