package unnamed

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The NavHost's graph builder (AppNavHost hands it to NavHost). Kind 7 is the app's route table:
 * StartRoute is the main screen (MainDestination); the other routes are BackNavigationAction's
 * pages (FileImageRoute 0, HistoryRoute 1, LetterRoute 2, SettingsRoute 3, MemoryRoute 4,
 * ToggleRoute 5, PersonaRoute 6, AboutRoute 7, ProfileRoute 8, SetterRoute 9, HelpRoute 11,
 * LogRoute 12, DiaryRoute 13), registered here once BackNavigationAction is in the build.
 */
class NavigationLambda(@JvmField val controller: NavController, @JvmField val kind: Int) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<StartRoute> {
            MainDestination(controller as LifecycleObserver, 10).invoke(this, it, Composer.wrap(currentComposer), 0)
        }
    }
}
