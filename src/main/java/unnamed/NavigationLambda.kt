package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The NavHost's graph builder (AppNavHost hands it to NavHost). Kind 7 is the app's route table:
 * each route is BackNavigationAction's page for it (StartRoute 10, the main screen; FileImageRoute 0,
 * HistoryRoute 1, LetterRoute 2, SettingsRoute 3, MemoryRoute 4, ToggleRoute 5, PersonaRoute 6,
 * AboutRoute 7, ProfileRoute 8, SetterRoute 9, HelpRoute 11, LogRoute 12, DiaryRoute 13), and CallRoute, the
 * call's page (ArityLambda 0). The pages read the controller as CallRoutes.controller.
 */
class NavigationLambda(@JvmField val controller: NavController, @JvmField val kind: Int) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<StartRoute> { page(10, it) }
        builder.composable<FileImageRoute> { page(0, it) }
        builder.composable<HistoryRoute> { page(1, it) }
        builder.composable<LetterRoute> { page(2, it) }
        builder.composable<SettingsRoute> { page(3, it) }
        builder.composable<MemoryRoute> { page(4, it) }
        builder.composable<ToggleRoute> { page(5, it) }
        builder.composable<PersonaRoute> { page(6, it) }
        builder.composable<AboutRoute> { page(7, it) }
        builder.composable<ProfileRoute> { page(8, it) }
        builder.composable<SetterRoute> { page(9, it) }
        builder.composable<HelpRoute> { page(11, it) }
        builder.composable<LogRoute> { page(12, it) }
        builder.composable<DiaryRoute> { page(13, it) }
        builder.composable<CallRoute> { ArityLambda(0).invoke(this, it, Composer.wrap(currentComposer), 0) }
    }

    /** A route's page: BackNavigationAction's case for it. */
    @Composable
    private fun AnimatedContentScope.page(case: Int, entry: NavBackStackEntry) {
        CompositionLocalProvider(CallRoutes.controller provides controller) {
            BackNavigationAction(controller as LifecycleObserver, case).invoke(this, entry, Composer.wrap(currentComposer), 0)
        }
    }
}
