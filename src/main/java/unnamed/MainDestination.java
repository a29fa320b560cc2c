package unnamed;

import kotlin.Unit;

/**
 * The NavHost's StartRoute page, the main screen: BackNavigationAction's case 10, moved whole out of
 * BackNavigationAction (which does not build yet). Its callbacks open 设置, a TA's persona page, the
 * letters, a diary entry, a memory, 关于 and 帮助.
 */
public final class MainDestination implements ComposableLambda2 {
    public final int caseIndex;

    public final LifecycleObserver navController;

    public MainDestination(LifecycleObserver navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerKt.EMPTY;
        switch (this.caseIndex) {
            case 10: {
                androidx.compose.animation.AnimatedContentScope it = (androidx.compose.animation.AnimatedContentScope) o;
                androidx.navigation.NavBackStackEntry state = (androidx.navigation.NavBackStackEntry) o2;
                Composer composer = (Composer) o3;
                ((Integer) o4).getClass();
                it.getClass();
                state.getClass();
                // This destination gets no back callback. Its seven callbacks occupy seven slots
                // in the order shown, and that order must not change between compositions.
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
                    // A two-argument callback. Its constructor takes the number first and the
                    // controller second, the reverse of the other runners.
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
                // The seventh callback is cast inline. Its slot is still the last one read.
                MainScreen.Content(firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, (ValueSupplier) seventh, composer, 0);
                return unit;
            }
            default:
                return unit;
        }
    }
}
