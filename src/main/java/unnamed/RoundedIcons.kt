/*
 * Builds two filled vector icons from explicit path commands in a 24-unit coordinate box, a
 * bookmark and a month calendar, and keeps each in a public field after its first build. Each
 * builder gets one black-filled path, and the finished icon is both stored and returned. The
 * expand-less getter hands back the Material rounded KeyboardArrowUp instead of drawing its own.
 */
package unnamed

import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The rounded bookmark and calendar icons, moved whole out of UiComposables.kt (which does not build
 * yet) for their callers (ActionLambda, ComposeContentLambda). Each is built on first call and cached.
 */
object RoundedIcons {
    /**
     * Null until roundedBookmarkIcon first runs; because it is a public var, setting it back to
     * null forces the next call to rebuild.
     */
    @JvmField
    var roundedBookmarkIconCache: ImageVector? = null

    @JvmField
    var roundedCalendarMonthIconCache: ImageVector? = null

    @JvmStatic
    fun roundedBookmarkIcon(): ImageVector {
        // Every call after the first returns this same instance, so path changes below need a
        // fresh process or a cleared cache to show.
        val cached = roundedBookmarkIconCache
        if (cached != null) {
            return cached
        }
        // The path coordinates below all stay within 0 to 24, matching the 24 values given here.
        val builder = ImageVectorBuilder("Rounded.Bookmark", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = VectorDefaults.defaultFillType
        val fill = SolidColor(ComposeColor.Black)
        val path = PathCommands(1)
        // Traced: start at (17,3), go left to (7,3), round the corner down to (5,5), drop 16 to
        // (5,21), rise diagonally to the notch point (12,18), fall to (19,21), go up to (19,5) and
        // round back to (17,3), giving a bookmark with a V-cut bottom.
        path.moveTo(17.0f, 3.0f)
        path.horizontalLineTo(7.0f)
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.verticalLineToRelative(16.0f)
        path.lineToRelative(7.0f, -3.0f)
        path.lineToRelative(7.0f, 3.0f)
        path.verticalLineTo(5.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.close()
        ImageVectorBuilder.addPathDefault(builder, path.nodes, 0, fill)
        val icon = builder.build()
        // Written only after build succeeds, so a failed build leaves the cache empty and the next
        // call tries again.
        roundedBookmarkIconCache = icon
        return icon
    }

    @JvmStatic
    fun roundedCalendarMonthIcon(): ImageVector {
        val cached = roundedCalendarMonthIconCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Rounded.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = VectorDefaults.defaultFillType
        val fill = SolidColor(ComposeColor.Black)
        // Same cache-then-build pattern as the bookmark; this first subpath outlines the calendar
        // body with its two binding tabs, whose tops sit at y 2.
        val path = PathCommands(1).apply { moveTo(17.0f, 2.0f) }
        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
        path.verticalLineToRelative(1.0f)
        path.horizontalLineTo(8.0f)
        path.verticalLineTo(3.0f)
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
        path.reflectiveCurveTo(6.0f, 2.45f, 6.0f, 3.0f)
        path.verticalLineToRelative(1.0f)
        path.horizontalLineTo(5.0f)
        // The body's sides run from y 4 down to y 22 between x 3 and 21, with corners of radius
        // about 2.
        path.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f)
        path.lineTo(3.0f, 20.0f)
        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(14.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.verticalLineTo(6.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.horizontalLineToRelative(-1.0f)
        path.verticalLineTo(3.0f)
        path.curveTo(18.0f, 2.45f, 17.55f, 2.0f, 17.0f, 2.0f)
        path.close()
        // A second subpath traces the rectangle x 5 to 19, y 10 to 20 inside the body, the area
        // the day dots sit in.
        path.moveTo(19.0f, 20.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineTo(10.0f)
        path.horizontalLineToRelative(14.0f)
        path.verticalLineTo(20.0f)
        path.close()
        // Each dot is a circle of radius 1: starting at (11,13) the curve passes (12,12), (13,13),
        // (12,14) and back, centred on (12,13); the six dots sit at x 8, 12, 16 on rows y 13 and
        // 17.
        path.moveTo(11.0f, 13.0f)
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        path.reflectiveCurveTo(11.0f, 13.55f, 11.0f, 13.0f)
        path.close()
        path.moveTo(7.0f, 13.0f)
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        path.reflectiveCurveTo(7.0f, 13.55f, 7.0f, 13.0f)
        path.close()
        path.moveTo(15.0f, 13.0f)
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        path.reflectiveCurveTo(15.0f, 13.55f, 15.0f, 13.0f)
        path.close()
        path.moveTo(11.0f, 17.0f)
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        path.reflectiveCurveTo(11.0f, 17.55f, 11.0f, 17.0f)
        path.close()
        path.moveTo(7.0f, 17.0f)
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        path.reflectiveCurveTo(7.0f, 17.55f, 7.0f, 17.0f)
        path.close()
        path.moveTo(15.0f, 17.0f)
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        path.reflectiveCurveTo(15.0f, 17.55f, 15.0f, 17.0f)
        path.close()
        // All subpaths go in as one path, so they share the single black fill.
        ImageVectorBuilder.addPathDefault(builder, path.nodes, 0, fill)
        val icon = builder.build()
        roundedCalendarMonthIconCache = icon
        return icon
    }

    /** The expand-less chevron (ToggleRowRenderer, a list opened): the core set's rounded KeyboardArrowUp. */
    @JvmStatic
    fun getRoundedExpandLess(): ImageVector = androidx.compose.material.icons.Icons.Rounded.KeyboardArrowUp
}
