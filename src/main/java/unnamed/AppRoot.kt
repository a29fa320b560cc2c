package unnamed

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import java.io.File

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

    /**
     * The palette of the settings' theme around the NavHost (AppNavHost.ContextProviderSection), over the
     * wallpaper (外观's preset or picture; 月下庭园 while none is chosen, as 外观 marks it), dimmed on the dark
     * palette; material3's parts and plain text take the palette's side and text colour, and the picked font.
     */
    @JvmStatic
    @Composable
    fun Screen(services: AppServices, settings: ChatSettings) {
        val palette = ThemeMode.palette(settings)
        val context = LocalContext.current
        val wallpaper = remember(settings.wallpaper) {
            settings.wallpaper?.let { BitmapFactory.decodeFile(File(WallpaperAction.wallpapersDir(context), it).path) }
                ?: BitmapFactory.decodeResource(context.resources, WallpaperAction.PRESETS[3])
        }
        // 外观's 我的字体 → 用这个: the picked font file, for every text that names no font of its own.
        val font = remember(settings.displayFont) {
            settings.displayFont?.let { runCatching { FontFamily(Typeface.createFromFile(File(FileNames.fontsDir(services), it))) }.getOrNull() }
        }
        MaterialTheme(if (palette.dark) darkColorScheme() else lightColorScheme()) {
            CompositionLocalProvider(CallContext.LOCAL.real provides palette, LocalContentColor provides Color(palette.text.toULong()),
                LocalTextStyle provides LocalTextStyle.current.merge(TextStyle(fontFamily = font))) {
                Box(Modifier.fillMaxSize().background(Color(palette.background.toULong()))) {
                    wallpaper?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxSize().alpha(if (palette.dark) 0.3f else 1f), contentScale = ContentScale.Crop) }
                    AppNavHost.ContextProviderSection(0, Composer.wrap(currentComposer))
                }
            }
        }
    }
}
