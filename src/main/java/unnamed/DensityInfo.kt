package unnamed

import androidx.compose.ui.unit.Density

// The Kotlin files' name for Compose's Density.
typealias DensityInfo = Density
