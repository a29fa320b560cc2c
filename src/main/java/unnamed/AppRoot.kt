package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * MainActivity's root content (SwitchLambda 25) once the settings are read: [Window] keeps the
 * window's bars readable on the chosen theme (ListUtils2.renderSettings), [Screen] gives the app
 * its palette and shows the NavHost (Range.renderScreen).
 */
object AppRoot {

    /** Status and navigation bar icons dark on a light theme, light on a dark one. */
    @JvmStatic
    @Composable
    fun Window(settings: ChatSettings, services: AppServices) {
        val view = LocalView.current
        val dark = ThemeMode.isDark(settings)
        SideEffect {
            val window = (view.context as? Activity)?.window ?: return@SideEffect
            val bars = WindowCompat.getInsetsController(window, view)
            bars.isAppearanceLightStatusBars = !dark
            bars.isAppearanceLightNavigationBars = !dark
        }
    }

    /** The palette of the settings' theme around the NavHost (AppNavHost.ContextProviderSection). */
    @JvmStatic
    @Composable
    fun Screen(services: AppServices, settings: ChatSettings) {
        CompositionLocalProvider(CallContext.LOCAL.real provides ThemeMode.palette(settings)) {
            AppNavHost.ContextProviderSection(0, Composer.wrap(currentComposer))
        }
    }
}
