/*
 * Draws one navigation destination's screen, chosen by a fixed case index, inside animated
 * navigation content. invoke receives the animation scope, the back-stack entry, the composer and
 * an int, and checks each for null. Where a screen needs them, it reads typed route arguments from
 * the entry. It then passes the screen its callbacks, each built around the shared navController.
 * Each callback is kept in the composition through rememberedValue and updateRememberedValue, so
 * it is rebuilt only when navController changes or the slot is new.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import kotlin.reflect.KFunction;

public final class BackNavigationAction implements ComposableLambda2 {
    /**
     * Selects the branch of invoke. Values 0 through 12 pick a specific destination, and any other
     * value falls to the default, which reads a DiaryRoute. The index is fixed at construction, so
     * one instance always draws the same screen.
     */
    public final int caseIndex;

    /**
     * Shared by every callback the cases build. Passing it to composer.changed lets a new
     * controller invalidate the remembered callbacks, so none stay bound to an old controller.
     */
    public final LifecycleObserver navController;

    /**
     * Stores both values as given; neither is checked for null here.
     */
    public BackNavigationAction(LifecycleObserver navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    /**
     * Arguments arrive untyped and every case casts them the same way: o to AnimatedContentScope,
     * o2 to NavBackStackEntry, o3 to Composer and o4 to Integer. A wrong type throws
     * ClassCastException, and the getClass calls throw NullPointerException on a null argument
     * before any screen is drawn. The int is not used otherwise.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that has never been written, and the
        // identity comparisons below use it to detect a first composition.
        Object empty = ComposerKt.EMPTY;
        // Each case is a navigation destination; callbacks are remembered per nav controller.
        switch (caseIndex) {
            // FileImage destination: the path comes from the route, and the only callback is the
            // back action.
            case 0: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                // toRoute decodes the entry's arguments as a FileImageRoute, and only its path
                // field is used.
                String path = ((FileImageRoute) ComposeFactory.toRoute(state, Reflection.getOrCreateKotlinClass(FileImageRoute.class))).path;
                LifecycleObserver navController = this.navController;
                // Each changed call and each rememberedValue call consumes the next slot of the
                // composition. The calls in every case must therefore keep the same order and
                // number on every pass, or values would be read from the wrong slots.
                boolean changed = composer.changed(navController);
                Object back = composer.rememberedValue();
                // A new controller or a never-written slot leads to a fresh callback. Otherwise
                // the stored object is reused, so the screen receives the same instance across
                // recompositions.
                if (changed || back == empty) {
                    // A function reference to back (NavController.popIfResumed) bound to
                    // navController. Each case passes its own final number, and the other
                    // arguments are the same in every case.
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 12);
                    // Writes the new callback into the slot just read, so the next pass finds it
                    // instead of the sentinel.
                    composer.updateRememberedValue(back);
                }
                PlayerUiUtils.FileImage(path, (ValueSupplier) (KFunction) back, composer, 0);
                return unit;
            }
            // LetterScreen destination with no route arguments. It needs a back callback and a
            // second, suspend-typed callback, and each is remembered in its own pair of slots.
            case 1: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                LifecycleObserver navController = this.navController;
                boolean changedBack = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changedBack || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 13);
                    composer.updateRememberedValue(back);
                }
                ValueSupplier onBack = (ValueSupplier) (KFunction) back;
                // This repeats the changed check instead of reusing changedBack, because each
                // check occupies its own slot. No other case uses ActionRunnerWithArg index 5.
                boolean changedAction = composer.changed(navController);
                Object action = composer.rememberedValue();
                if (changedAction || action == empty) {
                    action = new ActionRunnerWithArg(navController, 5);
                    composer.updateRememberedValue(action);
                }
                UiHelpers2.LetterScreen(onBack, (SuspendFunction1) action, composer, 0);
                return unit;
            }
            // Letter page for one letter: the id is read from LetterRoute and passed with the back
            // callback.
            case 2: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                long id = ((LetterRoute) ComposeFactory.toRoute(state, Reflection.getOrCreateKotlinClass(LetterRoute.class))).id;
                LifecycleObserver navController = this.navController;
                boolean changed = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changed || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 14);
                    composer.updateRememberedValue(back);
                }
                UiHelpers.showLetterPage(id, (ValueSupplier) (KFunction) back, composer, 0);
                return unit;
            }
            // CursorColumns screen, built like case 1: a back callback plus an
            // ActionRunnerWithArg, here with index 6, and no route arguments.
            case 3: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                LifecycleObserver navController = this.navController;
                boolean changedBack = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changedBack || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 15);
                    composer.updateRememberedValue(back);
                }
                ValueSupplier onBack = (ValueSupplier) (KFunction) back;
                boolean changedAction = composer.changed(navController);
                Object action = composer.rememberedValue();
                if (changedAction || action == empty) {
                    action = new ActionRunnerWithArg(navController, 6);
                    composer.updateRememberedValue(action);
                }
                CursorColumns.Screen(onBack, (SuspendFunction1) action, composer, 0);
                return unit;
            }
            // Memory screen for the id carried in MemoryRoute; only the back callback is supplied.
            case 4: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                long id = ((MemoryRoute) ComposeFactory.toRoute(state, Reflection.getOrCreateKotlinClass(MemoryRoute.class))).id;
                LifecycleObserver navController = this.navController;
                boolean changed = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changed || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 16);
                    composer.updateRememberedValue(back);
                }
                MemoryScreen.MemoryViewModelScreen(id, (ValueSupplier) (KFunction) back, composer, 0);
                return unit;
            }
            // Toggle option screen. The route carries the option's name as text, which is turned
            // back into a ToggleOption before five callbacks are remembered in turn.
            case 5: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                String optionName = ((ToggleRoute) ComposeFactory.toRoute(state, Reflection.getOrCreateKotlinClass(ToggleRoute.class))).optionName;
                ToggleOption.Companion.getClass();
                // First option whose name matches the route argument, or null.
                Iterator options = ToggleOption.entries.iterator();
                Object found;
                while (true) {
                    // If no entry matches, found is null. For example, an optionName that equals
                    // no entry's name() yields a null option, and the cast below passes that null
                    // on to ToggleRow.Screen.
                    if (!options.hasNext()) {
                        found = null;
                        break;
                    }
                    Object candidate = options.next();
                    // The first entry whose name() matches ends the loop, and later entries are
                    // not examined.
                    if (ComposeUtils.areEqual(((ToggleOption) candidate).name(), optionName)) {
                        found = candidate;
                        break;
                    }
                }
                ToggleOption option = (ToggleOption) found;
                LifecycleObserver navController = this.navController;
                boolean changedBack = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changedBack || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 17);
                    composer.updateRememberedValue(back);
                }
                ValueSupplier onBack = (ValueSupplier) (KFunction) back;
                // The four action callbacks follow the back callback in a fixed slot order:
                // ActionRunner2 with 0 and 1, then ActionRunnerWithArg with 0 and 1. They are
                // passed to ToggleRow.Screen in that same order, after option and onBack.
                boolean changedFirst = composer.changed(navController);
                Object first = composer.rememberedValue();
                if (changedFirst || first == empty) {
                    first = new ActionRunner2(navController, 0);
                    composer.updateRememberedValue(first);
                }
                ValueSupplier firstAction = (ValueSupplier) first;
                boolean changedSecond = composer.changed(navController);
                Object second = composer.rememberedValue();
                if (changedSecond || second == empty) {
                    second = new ActionRunner2(navController, 1);
                    composer.updateRememberedValue(second);
                }
                ValueSupplier secondAction = (ValueSupplier) second;
                boolean changedThird = composer.changed(navController);
                Object third = composer.rememberedValue();
                if (changedThird || third == empty) {
                    third = new ActionRunnerWithArg(navController, 0);
                    composer.updateRememberedValue(third);
                }
                SuspendFunction1 thirdAction = (SuspendFunction1) third;
                boolean changedFourth = composer.changed(navController);
                Object fourth = composer.rememberedValue();
                if (changedFourth || fourth == empty) {
                    fourth = new ActionRunnerWithArg(navController, 1);
                    composer.updateRememberedValue(fourth);
                }
                ToggleRow.Screen(option, onBack, firstAction, secondAction, thirdAction, (SuspendFunction1) fourth, composer, 0);
                return unit;
            }
            // Persona screen for the companionId held in PersonaRoute, with only the back
            // callback.
            case 6: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                long id = ((PersonaRoute) ComposeFactory.toRoute(state, Reflection.getOrCreateKotlinClass(PersonaRoute.class))).companionId;
                LifecycleObserver navController = this.navController;
                boolean changed = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changed || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 18);
                    composer.updateRememberedValue(back);
                }
                ComposeScreensKt.PersonaScreen(id, (ValueSupplier) (KFunction) back, composer, 0);
                return unit;
            }
            // NoOpLambda.Screen takes only the back callback, and nothing is read from the entry.
            case 7: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                LifecycleObserver navController = this.navController;
                boolean changed = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changed || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 19);
                    composer.updateRememberedValue(back);
                }
                NoOpLambda.Screen((ValueSupplier) (KFunction) back, composer, 0);
                return unit;
            }
            // Message editor section, again with only the back callback and no route arguments.
            case 8: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                LifecycleObserver navController = this.navController;
                boolean changed = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changed || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 20);
                    composer.updateRememberedValue(back);
                }
                BubbleLab.MessageEditorSection((ValueSupplier) (KFunction) back, composer, 0);
                return unit;
            }
            // Setter screen: the route's value string and the back callback are all it receives.
            case 9: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                String value = ((SetterRoute) ComposeFactory.toRoute(state, Reflection.getOrCreateKotlinClass(SetterRoute.class))).value;
                LifecycleObserver navController = this.navController;
                boolean changed = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changed || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 8);
                    composer.updateRememberedValue(back);
                }
                ComposerSetter.Screen(value, (ValueSupplier) (KFunction) back, composer, 0);
                return unit;
            }
            // Builds no back callback. It remembers seven callbacks for MainScreen.Content in this
            // order: ActionRunner2 2, ActionRunnerWithArg 2, ActionRunner2 3, SwitchLambda 7,
            // ActionRunnerWithArg 3, ActionRunner2 4 and ActionRunner2 5. Their types differ, so
            // swapping two would break the casts that follow.
            case 10: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                LifecycleObserver navController = this.navController;
                boolean changedFirst = composer.changed(navController);
                Object first = composer.rememberedValue();
                if (changedFirst || first == empty) {
                    first = new ActionRunner2(navController, 2);
                    composer.updateRememberedValue(first);
                }
                ValueSupplier firstAction = (ValueSupplier) first;
                boolean changedSecond = composer.changed(navController);
                Object second = composer.rememberedValue();
                if (changedSecond || second == empty) {
                    second = new ActionRunnerWithArg(navController, 2);
                    composer.updateRememberedValue(second);
                }
                SuspendFunction1 secondAction = (SuspendFunction1) second;
                boolean changedThird = composer.changed(navController);
                Object third = composer.rememberedValue();
                if (changedThird || third == empty) {
                    third = new ActionRunner2(navController, 3);
                    composer.updateRememberedValue(third);
                }
                ValueSupplier thirdAction = (ValueSupplier) third;
                boolean changedFourth = composer.changed(navController);
                Object fourth = composer.rememberedValue();
                if (changedFourth || fourth == empty) {
                    // SwitchLambda takes its index first and the controller second, the reverse of
                    // the ActionRunner2 and ActionRunnerWithArg constructors. It is cast to the
                    // two-argument BinaryFunction.
                    fourth = new SwitchLambda(7, navController);
                    composer.updateRememberedValue(fourth);
                }
                BinaryFunction fourthAction = (BinaryFunction) fourth;
                boolean changedFifth = composer.changed(navController);
                Object fifth = composer.rememberedValue();
                if (changedFifth || fifth == empty) {
                    fifth = new ActionRunnerWithArg(navController, 3);
                    composer.updateRememberedValue(fifth);
                }
                SuspendFunction1 fifthAction = (SuspendFunction1) fifth;
                boolean changedSixth = composer.changed(navController);
                Object sixth = composer.rememberedValue();
                if (changedSixth || sixth == empty) {
                    sixth = new ActionRunner2(navController, 4);
                    composer.updateRememberedValue(sixth);
                }
                ValueSupplier sixthAction = (ValueSupplier) sixth;
                boolean changedSeventh = composer.changed(navController);
                Object seventh = composer.rememberedValue();
                if (changedSeventh || seventh == empty) {
                    seventh = new ActionRunner2(navController, 5);
                    composer.updateRememberedValue(seventh);
                }
                // The seventh callback is cast inline, and all seven reach the screen in the order
                // they were remembered.
                MainScreen.Content(firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, (ValueSupplier) seventh, composer, 0);
                return unit;
            }
            // Padding screen: a back callback plus ActionRunner2 with index 7.
            case 11: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                LifecycleObserver navController = this.navController;
                boolean changedBack = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changedBack || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 9);
                    composer.updateRememberedValue(back);
                }
                ValueSupplier onBack = (ValueSupplier) (KFunction) back;
                boolean changedAction = composer.changed(navController);
                Object action = composer.rememberedValue();
                if (changedAction || action == empty) {
                    action = new ActionRunner2(navController, 7);
                    composer.updateRememberedValue(action);
                }
                PaddingUtils.Screen(onBack, (ValueSupplier) action, composer, 0);
                return unit;
            }
            // Conversation screen: a back callback plus ActionRunner2 with index 6.
            case 12: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                LifecycleObserver navController = this.navController;
                boolean changedBack = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changedBack || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 10);
                    composer.updateRememberedValue(back);
                }
                ValueSupplier onBack = (ValueSupplier) (KFunction) back;
                boolean changedAction = composer.changed(navController);
                Object action = composer.rememberedValue();
                if (changedAction || action == empty) {
                    action = new ActionRunner2(navController, 6);
                    composer.updateRememberedValue(action);
                }
                ConversationSearch.conversationScreen(onBack, (ValueSupplier) action, composer, 0);
                return unit;
            }
            // Reached for every caseIndex outside 0 to 12, including negative values. It draws the
            // diary screen with an id and a secret flag taken from DiaryRoute.
            default: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                // The route is decoded once, and both fields are read from that one object.
                DiaryRoute destinationRoute = (DiaryRoute) ComposeFactory.toRoute(state, Reflection.getOrCreateKotlinClass(DiaryRoute.class));
                long routeId = destinationRoute.routeId;
                boolean secret = destinationRoute.secret;
                LifecycleObserver navController = this.navController;
                boolean changedBack = composer.changed(navController);
                Object back = composer.rememberedValue();
                if (changedBack || back == empty) {
                    back = new ActionRunner(0, navController, NavController.class, "back", "back(Landroidx/navigation/NavHostController;)V", 1, 11);
                    composer.updateRememberedValue(back);
                }
                ValueSupplier onBack = (ValueSupplier) (KFunction) back;
                boolean changedAction = composer.changed(navController);
                Object action = composer.rememberedValue();
                if (changedAction || action == empty) {
                    action = new ActionRunnerWithArg(navController, 4);
                    composer.updateRememberedValue(action);
                }
                // routeId and secret go first, then the back callback and the ActionRunnerWithArg
                // 4 callback.
                AnimationSpecs.DiaryScreen(routeId, secret, onBack, (SuspendFunction1) action, composer, 0);
                return unit;
            }
        }
    }
}
