package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker

/**
 * The location picker (发送位置): its host, with the state and effects around the first commit's
 * body (MapPickerContent, which holds none of them): the search over the geocoding service the app
 * names (Open-Meteo's), the phone's position when 定位 is asked (LocationManager, at most about 8 s),
 * and onSend with the picked place.
 */
object MapPicker {
    /** Where the map opens before a place is known (手动选点模式 · 初始视角上海). */
    @JvmField val SHANGHAI = MapLocation(31.2304, 121.4737, "上海")

    @Composable
    @JvmStatic
    fun Picker(services: AppServices, onDismiss: ValueSupplier, onSend: SuspendFunction1, attempts: AttemptCounter) {
        val context = LocalContext.current
        val selected = remember { StateRef.of<MapLocation?>(null) }
        val manualPick = remember { StateRef.of(false) }
        val picked = remember { StateRef.of<MapLocation?>(null) }
        val query = remember { StateRef.of("") }
        val status = remember { StateRef.of("") }
        val locating = remember { StateRef.of(false) }
        val searching = remember { StateRef.of(false) }
        val results = remember { StateRef.of<List<MapLocation>>(emptyList()) }
        val granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = manager.isLocationEnabled
        // 定位: at the start and on each tap of the locate button (MapCameraHandler).
        LaunchedEffect(attempts.count) {
            if (!granted || !enabled) {
                status.value = if (granted) "定位服务没开" else "没有定位权限"
                return@LaunchedEffect
            }
            locating.value = true
            val found = withTimeoutOrNull(8_000L) {
                var fix: android.location.Location? = null
                while (fix == null) {
                    fix = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                    if (fix == null) delay(500L)
                }
                fix
            }
            locating.value = false
            if (found != null) {
                picked.value = null
                selected.value = MapLocation(found.latitude, found.longitude, "当前位置")
                status.value = "已定位：%.5f, %.5f".format(found.latitude, found.longitude)
            } else {
                status.value = "没拿到当前位置，可以搜索地点或手动选点"
            }
        }
        // The search, half a second after the typing stops.
        LaunchedEffect(query.value) {
            val text = query.value.trim()
            if (text.isEmpty()) {
                results.value = emptyList()
                return@LaunchedEffect
            }
            delay(500L)
            searching.value = true
            val found = try {
                places(ToolAdapter(services.httpClient).fetchJson(ToolAdapter.buildGeocodeUrl(text)))
            } catch (e: CancellationException) {
                searching.value = false
                throw e
            } catch (e: Exception) {
                status.value = "搜索失败：${e.message}"
                null
            }
            searching.value = false
            if (found != null) {
                results.value = found
                status.value = if (found.isEmpty()) "没找到「$text」" else "找到 ${found.size} 个地点"
            }
        }
        Dialog({ onDismiss.invoke() }, DialogProperties(usePlatformDefaultWidth = false)) {
            MapPickerContent(context, granted, enabled, onDismiss, onSend, selected, SHANGHAI, manualPick, picked, query, status,
                locating, attempts, searching, results, 0).invoke(Composer.wrap(currentComposer), 0)
        }
    }

    /** The places of a geocoding answer (`results`: name, latitude, longitude, admin1, country). */
    @JvmStatic
    fun places(json: JsonObject): List<MapLocation> {
        val list = json["results"] as? JsonArray ?: return emptyList()
        return list.mapNotNull { item ->
            val o = item as? JsonObject ?: return@mapNotNull null
            fun text(key: String) = (o[key] as? JsonPrimitive)?.contentOrNull
            val lat = (o["latitude"] as? JsonPrimitive)?.doubleOrNull ?: return@mapNotNull null
            val lon = (o["longitude"] as? JsonPrimitive)?.doubleOrNull ?: return@mapNotNull null
            MapLocation(lat, lon, text("name") ?: return@mapNotNull null, listOfNotNull(text("country"), text("admin1")).joinToString(" "))
        }
    }

    /**
     * MapPickerUtils.MapViewContainer: osmdroid's map at [initial] (16 when a place is shown), with a
     * marker at [location]; a tap hands its latitude and longitude to [onTap].
     */
    @Composable
    @JvmStatic
    fun MapViewContainer(location: MapLocation?, modifier: Modifier?, onTap: BinaryFunction?, initial: MapLocation, noMarker: Boolean) {
        AndroidView(
            factory = { context ->
                Configuration.getInstance().userAgentValue = context.packageName
                MapView(context).apply {
                    setTileSource(TileSourceFactory.MAPNIK)
                    setMultiTouchControls(true)
                    controller.setZoom(12.0)
                    controller.setCenter(GeoPoint(initial.latitude, initial.longitude))
                }
            },
            modifier = modifier ?: Modifier,
            update = { map ->
                map.overlays.clear()
                if (onTap != null) {
                    map.overlays.add(MapEventsOverlay(object : MapEventsReceiver {
                        override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                            onTap.apply(p.latitude, p.longitude)
                            return true
                        }

                        override fun longPressHelper(p: GeoPoint): Boolean = false
                    }))
                }
                if (location != null) {
                    if (map.zoomLevelDouble < 13.0) map.controller.zoomTo(16.0)
                    map.controller.setCenter(GeoPoint(location.latitude, location.longitude))
                    if (!noMarker) {
                        map.overlays.add(Marker(map).apply {
                            position = GeoPoint(location.latitude, location.longitude)
                            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                            title = location.name
                        })
                    }
                }
                map.invalidate()
            },
        )
    }

    /** A button's text (ComposableSingletons1). */
    @JvmStatic
    fun label(text: String): @Composable RowScope.() -> Unit = { Text(text) }

    /** A field's placeholder (ComposableSingletons1). */
    @JvmStatic
    fun hint(text: String): @Composable () -> Unit = { Text(text) }

    /** MapPickerUtils.MapLocationButton: a button showing [content] (the picker's 定位). */
    @Composable
    @JvmStatic
    fun MapLocationButton(onClick: ValueSupplier, modifier: Modifier?, enabled: Boolean, content: Any) {
        TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = rowContent(content))
    }
}

/** A tap on the map: that point is the place (no name from a search), under its coordinates. */
class MapPickerCallback(private val picked: MutableState<Any?>, private val selected: MutableState<Any?>,
    private val query: MutableState<Any?>, private val status: MutableState<Any?>, private val kind: Int) : BinaryFunction {
    override fun apply(first: Any?, second: Any?): Any? {
        val lat = first as Double
        val lon = second as Double
        picked.value = null
        selected.value = MapLocation(lat, lon, "%.5f, %.5f".format(lat, lon))
        status.value = "已选地图上的点"
        return Unit
    }
}

/** The search results under the field: a tap picks that place. */
class SearchResultsHandler(private val results: MutableState<Any?>, private val picked: MutableState<Any?>,
    private val manualPick: MutableState<Any?>, private val selected: MutableState<Any?>, private val status: MutableState<Any?>) : SuspendFunction1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        scope.items(results.value as List<MapLocation>) { place ->
            Column(Modifier.fillMaxWidth().clickable {
                picked.value = place
                selected.value = place
                manualPick.value = true
                status.value = "已选：${place.name}"
            }.padding(horizontal = 18.dp, vertical = 8.dp)) {
                Text(place.name)
                if (place.address.isNotEmpty()) Text(place.address)
            }
        }
        return Unit
    }
}

/**
 * The search field's text (kind 16 of the code's setters); kinds 8-12 are the bubble lab's sliders
 * (ComposeContentLambda kind 1): the edited bubble with 圆角, 左右内边距, 上下内边距, 描边宽度 or 阴影浓度 set;
 * kind 17 the microphone's answer for hold to talk (VoiceInputAction): allowed, the next hold records;
 * refused, the chat's notice says why it can't.
 */
class ToggleHandler(private val state: MutableState<Any?>, private val kind: Int) : SuspendFunction1, BinaryFunction {
    /** The chat screen's casts of kinds 17, 20 and 21 (a result callback, a notice): the first argument. */
    override fun invoke(first: Any?, second: Any?): Any? = invoke(first)

    override fun invoke(p1: Any?): Any? {
        if (kind == 17) {
            if (p1 != true) state.value = "按住说话要用到话筒，请在系统设置里允许 Cleos 使用麦克风。"
            return Unit
        }
        if (kind !in 8..12) {
            state.value = p1
            return Unit
        }
        val p = state.value as MemberProfile
        val v = p1 as Float
        state.value = when (kind) {
            8 -> p.copy(cornerRadius = v)
            9 -> p.copy(horizontalPadding = v)
            10 -> p.copy(verticalPadding = v)
            11 -> p.copy(borderWidth = v)
            else -> p.copy(shadowAlpha = v)
        }
        return Unit
    }
}

/** The settings the picker needs: the app's permissions when location is not allowed, else location services. */
class ShowSettingsLambda(private val context: Context, private val kind: Int) : ValueSupplier {
    override fun getValue2(): Any? {
        val allowed = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val intent = if (allowed) Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/**
 * Kind 0: the picker's settings button text (whether location is allowed); kinds 2, 3 and 4: the
 * tool permission dialog's 允许, 以后都允许 and 不允许 (PermissionChoiceAction), handing its ChatRepository.Answer to onChoice.
 */
class PermissionLambda(private val arg: Any?, private val kind: Int) : ValueSupplier, ComposableLambda {
    override fun getValue2(): Any? = (arg as Function1<Any?, Any?>).invoke(com.ixlavio.cleos.ai.ChatRepository.Answer.entries.first { it.kind == kind })

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(if (arg == true) "打开定位服务" else "允许定位") }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        return Unit
    }
}

/** 定位: one more attempt (the host locates again). */
class MapCameraHandler(private val kind: Int, private val attempts: AttemptCounter) : ValueSupplier {
    override fun getValue2(): Any? {
        attempts.count = attempts.count + 1
        return Unit
    }
}

/** 在地图上选点: the map shows without a position. */
class LoadingToggle(private val state: MutableState<Any?>, private val kind: Int) : ValueSupplier {
    override fun getValue2(): Any? {
        state.value = true
        return Unit
    }
}

/** The chat's location messages: LUMEN_LOCATION_V1 and a JSON object (lat, lon, name, address), as LocationSendAction writes them. */
object MapMessageType {
    const val PREFIX = "LUMEN_LOCATION_V1:"

    /** The place a message's text carries, or null when it is not a location message (or a broken one). */
    @JvmStatic
    fun resolveLocation(text: String?): MapLocation? {
        if (text == null || !text.startsWith(PREFIX)) return null
        val o = runCatching { kotlinx.serialization.json.Json.parseToJsonElement(text.substring(PREFIX.length)) as? JsonObject }.getOrNull() ?: return null
        fun text(key: String) = (o[key] as? JsonPrimitive)?.contentOrNull
        val lat = (o["lat"] as? JsonPrimitive)?.doubleOrNull ?: return null
        val lon = (o["lon"] as? JsonPrimitive)?.doubleOrNull ?: return null
        return MapLocation(lat, lon, text("name").orEmpty(), text("address").orEmpty())
    }
}
