package unnamed

import androidx.compose.material3.LocalTextStyle

/** The text-style local under its R8 name: `ov0.a` is material3's LocalTextStyle. */
object ov0 {
    @JvmField val a = ProvidableLocal(LocalTextStyle)
}
