package unnamed

import java.io.File

/** The imported display fonts: their folder and the names the app gives them. */
object FileNames {
    /** An imported font's file name: letters, digits, '-' and '_', then .ttf or .otf. */
    @JvmField val pattern = Regex("[A-Za-z0-9_-]{1,64}\\.(ttf|otf)")

    @JvmStatic fun fontsDir(app: AppComponent): File = File(app.repository.dir.parentFile, "fonts")
}
