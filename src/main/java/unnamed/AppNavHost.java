/*
 * Builds the navigation host inside a Compose restart group. It sets up a saveable controller, two
 * launched effects that react to app state, and a NavHost with 700 ms fades and StartRoute as its
 * start. RouteEffect is keyed on the pending-route value collected from AppServices.workJob.
 * BackStackEffect is keyed on whether an active account exists and on the current back-stack
 * entry. Each remembered value is rebuilt only when the inputs checked just before it change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import java.util.Arrays;

/**
 * The app's NavHost (the root content's Range.renderScreen shows it): SharedUtils'
 * ContextProviderSection, moved whole out of SharedUtils, which does not build yet. Its controller
 * survives recreation, a pending letter opens over the main screen (RouteEffect), and the route
 * table is NavigationLambda kind 7.
 */
public final class AppNavHost {
    private AppNavHost() {
    }

    public static final void ContextProviderSection(int changed, Composer composer) {
        // The group key must stay the same on every composition; a different key makes Compose
        // treat the section as new and drop its remembered state.
        composer.startRestartGroup(547136588);
        // Starts true and is cleared only when the collected active account is null.
        boolean hasAccount = true;
        // When shouldExecute returns false, the body is skipped and skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object[] keys = new Object[0];
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // An empty input array, so rememberSaveable has no keys that could reset the saved
            // controller.
            Object[] inputs = Arrays.copyOf(keys, 0);
            // Navigation's own controller saver: the back stack as a Bundle, restored into a new
            // controller of this context.
            Function2 saveLambda = (scope, saved) -> ((androidx.navigation.NavController) saved).saveState();
            Function1 restoreLambda = state -> {
                LifecycleObserver restored = new LifecycleObserver(context);
                restored.restoreState((android.os.Bundle) state);
                return restored;
            };
            androidx.compose.runtime.saveable.Saver saver = androidx.compose.runtime.saveable.SaverKt.Saver(saveLambda, restoreLambda);
            boolean contextChanged = composer.changedInstance(context);
            // Remembered slots are read in the same order on every composition; the EMPTY sentinel
            // marks a first run.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerState.EMPTY;
            if (contextChanged || remembered == empty) {
                // Only the factory is remembered; rememberSaveable calls it when there is no saved
                // controller to restore.
                remembered = (Function0) () -> new LifecycleObserver(context);
                composer.updateRememberedValue(remembered);
            }
            // The controller survives recreation through rememberSaveable and is rebuilt when the
            // context instance changes.
            NavController controller = (NavController) Saveables.rememberSaveable(inputs, saver, (Function0) remembered, composer, 0);
            AppComponent appComponent = AppComponents.appComponent(composer);
            // The pending route is AppServices.workJob: a letter to open (SuspendTaskLambda3 3).
            MutableState pendingRoute = FlowUtils.collectAsComposeState(((AppServices) appComponent).workJob, composer);
            LetterState route = (LetterState) pendingRoute.getValue();
            // Bitwise | rather than || so every changed call runs and records its input, keeping
            // the composer's slot reads in step.
            boolean routeChanged = composer.changed(pendingRoute) | composer.changedInstance(controller) | composer.changedInstance(appComponent);
            Object remembered1 = composer.rememberedValue();
            if (routeChanged || remembered1 == empty) {
                RouteEffect routeEffect = new RouteEffect(controller, appComponent, pendingRoute, null, 3);
                composer.updateRememberedValue(routeEffect);
                remembered1 = routeEffect;
            }
            // Keyed on the route value, so the effect restarts whenever a new pending route
            // arrives.
            Effects.launchedEffect((Function2) remembered1, composer, route);
            // A null active account means signed out, and that feeds the back-stack effect below.
            if ((Account) FlowUtils.collectAsComposeState(((AppServices) appComponent).session.activeAccount, composer).getValue() == null) {
                hasAccount = false;
            }
            kotlinx.coroutines.flow.Flow entryFlow = controller.getCurrentBackStackEntryFlow();
            // Holds null until the controller's back-stack flow emits its first entry.
            MutableState entryState = EventCompose.rememberCollectedState(entryFlow, null, composer, 48, 2);
            Boolean hasAccountValue = hasAccount;
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryState.getValue();
            boolean entryChanged = composer.changed(entryState) | composer.changed(hasAccount) | composer.changedInstance(controller);
            Object remembered2 = composer.rememberedValue();
            if (entryChanged || remembered2 == empty) {
                // hasAccount is captured by value when the effect is built; a later change is
                // caught by the changed(hasAccount) check above, which rebuilds it.
                remembered2 = new BackStackEffect(hasAccount, controller, entryState, null);
                composer.updateRememberedValue(remembered2);
            }
            // Restarts when the account presence or the current back-stack entry changes.
            Effects.launchedEffectPair(hasAccountValue, entry, (Function2) remembered2, composer);
            StartRoute startRoute = StartRoute.INSTANCE;
            Object remembered3 = composer.rememberedValue();
            // The four transition lambdas capture nothing, so each is remembered once with no keys
            // and reused afterwards.
            if (remembered3 == empty) {
                // Enter and pop-enter fade in from alpha 0, and exit and pop-exit fade out to 0,
                // all over 700 ms with no delay and FastOutSlowIn easing.
                remembered3 = (Function1) scope -> androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F);
                composer.updateRememberedValue(remembered3);
            }
            Function1 enterTransition = (Function1) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = (Function1) scope -> androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F);
                composer.updateRememberedValue(remembered4);
            }
            Function1 exitTransition = (Function1) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = (Function1) scope -> androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F);
                composer.updateRememberedValue(remembered5);
            }
            Function1 popEnterTransition = (Function1) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = (Function1) scope -> androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.tween(700, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F);
                composer.updateRememberedValue(remembered6);
            }
            Function1 popExitTransition = (Function1) remembered6;
            boolean controllerChanged = composer.changedInstance(controller);
            Object remembered7 = composer.rememberedValue();
            if (controllerChanged || remembered7 == empty) {
                // NavigationLambda holds the controller, so it is rebuilt only when a different
                // controller instance arrives.
                remembered7 = new NavigationLambda(controller, 7);
                composer.updateRememberedValue(remembered7);
            }
            EventCompose.navHost(controller, startRoute, null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, null, (Function1) remembered7, composer, 920125488);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group read state, and then there is no
        // scope to re-arm.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The first commit's IndexedRestartLambda(changed, 16): the section again.
            restartScope.updateBlock = new ViewPropertyFunction(changed, 16);
        }
    }
}
