package unnamed

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The NavHost's graph builder (AppNavHost hands it to NavHost). Kind 7 is the app's route table:
 * StartRoute is the main screen (MainDestination); the other routes are BackNavigationAction's
 * pages (FileImageRoute 0, HistoryRoute 1, LetterRoute 2, SettingsRoute 3, MemoryRoute 4,
 * ToggleRoute 5, PersonaRoute 6, AboutRoute 7, ProfileRoute 8, SetterRoute 9, HelpRoute 11,
 * LogRoute 12, DiaryRoute 13).
 */
class NavigationLambda(@JvmField val controller: NavController, @JvmField val kind: Int) : (NavGraphBuilder) -> Unit {

    private fun page(case: Int) = BackNavigationAction(controller as LifecycleObserver, case)

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<StartRoute> {
            MainDestination(controller as LifecycleObserver, 10).invoke(this, it, Composer.wrap(currentComposer), 0)
        }
        builder.composable<FileImageRoute> { page(0).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<HistoryRoute> { page(1).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<LetterRoute> { page(2).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<SettingsRoute> { page(3).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<MemoryRoute> { page(4).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<ToggleRoute> { page(5).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<PersonaRoute> { page(6).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<AboutRoute> { page(7).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<ProfileRoute> { page(8).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<SetterRoute> { page(9).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<HelpRoute> { page(11).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<LogRoute> { page(12).invoke(this, it, Composer.wrap(currentComposer), 0) }
        builder.composable<DiaryRoute> { page(13).invoke(this, it, Composer.wrap(currentComposer), 0) }
    }
}
