/*
 * A click action with two modes chosen by kind. Kind 0 opens a map web link for the selected
 * location, or a keyword search when no location is set, and writes an error into errorMessage if
 * nothing can open the link. Any other kind refreshes three boolean states: whether this app is an
 * enabled notification listener, and whether each of two accessibility services is enabled. Both
 * modes return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.net.Uri;

import com.ixlavio.cleos.KugouMusicAccessibilityService;
import com.ixlavio.cleos.QqMusicAccessibilityService;

import java.util.HashSet;
import java.util.Set;

public final class MapLaunchAction implements ValueSupplier {
    public final int kind;
    public final Context context;
    public final MutableState coordinates;
    public final MutableState searchQuery;
    public final MutableState errorMessage;

    public MapLaunchAction(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.context = context;
        this.coordinates = mutableState;
        this.searchQuery = mutableState2;
        this.errorMessage = mutableState3;
    }

    @Override
    public final Object getValue2() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.errorMessage;
        MutableState mutableState2 = this.searchQuery;
        MutableState mutableState3 = this.coordinates;
        Context context = this.context;
        switch (i) {
            case 0:
                MapLocation mapCoord = (MapLocation) mutableState3.getValue();
                String coordinateQuery;
                // The marker link puts longitude before latitude, URL-encodes the place name and
                // declares the coordinates as WGS84.
                if (mapCoord != null) {
                    coordinateQuery = "https://uri.amap.com/marker?position=" + mapCoord.longitude + "," + mapCoord.latitude
                            + "&name=" + Uri.encode(mapCoord.name) + "&coordinate=wgs84&src=mapdemo&callnative=1";
                } else {
                    String query = (String) mutableState2.getValue();
                    // A blank query falls back to a fixed default keyword. The keyword then goes
                    // through StringExtensions.truncate with limit 100 and is URL-encoded.
                    coordinateQuery = "https://uri.amap.com/search?keyword="
                            + Uri.encode(StringExtensions.truncate(100, StringExtensions.isBlank(query) ? "附近" : query))
                            + "&view=map&src=mapdemo&callnative=1";
                }
                if (!MapPickerUtils.openUrlInBrowser(context, coordinateQuery)) {
                    mutableState.setValue("未找到能打开的地图应用；可继续用坐标或手动选点");
                }
                break;
            default:
                context.getClass();
                Set set = NotificationListenerHelper.getEnabledListenerPackages(context);
                String packageName = context.getPackageName();
                // In this mode the three states hold Booleans, not a location, query and message.
                // The cast requires the helper to return a HashSet.
                mutableState3.setValue(Boolean.valueOf(((HashSet) set).contains(packageName)));
                QqMusicAccessibilityService qqMusicService = QqMusicAccessibilityService.instance;
                mutableState2.setValue(Boolean.valueOf(UiHelpers.isQqMusicServiceEnabled(context)));
                Object kugouCompanion = KugouMusicAccessibilityService.Companion;
                mutableState.setValue(Boolean.valueOf(TextStyleDefault.isKugouMusicServiceEnabled(context)));
                break;
        }
        return unit;
    }
}
