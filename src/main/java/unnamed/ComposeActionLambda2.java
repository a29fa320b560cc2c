package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A single callback that dispatches on kind. What each capture holds depends on the kind, and each
 * case casts them itself.
 */
public final class ComposeActionLambda2 implements Callback1 {
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final int kind;

    public ComposeActionLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
        this.fourthCapture = obj4;
    }

    /**
     * The kind 13 constructor. The call state goes into the fourth slot, not the first.
     */
    public ComposeActionLambda2(CallState callState, RouteNavigator routeNavigator, RouteTarget routeTarget, Bundle bundle) {
        this.kind = 13;
        this.fourthCapture = callState;
        this.firstCapture = routeNavigator;
        this.secondCapture = routeTarget;
        this.thirdCapture = bundle;
    }

    @Override
    public final Object invoke(Object arg) {
        int currentKind = this.kind;
        // Shared empty list, used by kind 5 when no list is given and passed on by kinds 6 and 13.
        List list = ApiKeyProvider.emptyList;
        Unit unit = UnitResult.INSTANCE;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (currentKind) {
            // Kinds 0, 4, 8, 9, 10 and 12 (and the kind 9 constructor) were library code (dropped;
            // README "Left out").
            case 1:
                BackupSettings backupSettings = (BackupSettings) first;
                MomentsBackupManager momentsBackupManager = (MomentsBackupManager) second;
                String str = (String) third;
                Map map = (Map) fourth;
                ChatSettings chatSettings = (ChatSettings) arg;
                String userName = backupSettings.userName;
                int historySize = backupSettings.historySize;
                String wallpaper = backupSettings.wallpaper;
                // The wallpaper is kept only if its file still exists among the media files;
                // otherwise it is cleared.
                String existingWallpaper = wallpaper != null && momentsBackupManager.mediaFiles.resolve(wallpaper).exists() ? wallpaper : null;
                Object glassValue;
                try {
                    glassValue = GlassMode.valueOf(backupSettings.glassMode);
                } catch (Throwable e) {
                    glassValue = new Failure(e);
                }
                // An unknown or missing glass mode name falls back to Auto instead of failing the
                // restore.
                GlassMode glassMode = (GlassMode) (glassValue instanceof Failure ? GlassMode.Auto : glassValue);
                Boolean wallpaperDark = backupSettings.wallpaperDark;
                Float wallpaperHue = backupSettings.wallpaperHue;
                Float wallpaperChroma = backupSettings.wallpaperChroma;
                Float wallpaperTrough = backupSettings.wallpaperTrough;
                Float wallpaperPeak = backupSettings.wallpaperPeak;
                Map mapDecodeTabStates = TabSettings.decodeTabStates(backupSettings.glassTuning);
                String tools = backupSettings.tools;
                // With no saved tools, all twelve kinds are enabled.
                Set setParseEnabledTabs = tools != null ? TabSettings.parseEnabledTabs(tools) : CollectionBuilders.setFromArray(new ReminderKind[]{ReminderKind.Messages, ReminderKind.Todos, ReminderKind.AiDiary, ReminderKind.Secrets, ReminderKind.Avatar, ReminderKind.Weather, ReminderKind.Letters, ReminderKind.Memory, ReminderKind.Alarm, ReminderKind.Stickers, ReminderKind.Pat, ReminderKind.Apps});
                String weatherCity = backupSettings.weatherCity;
                String strResolveMediaName = MomentsBackupManager.resolveMediaName(momentsBackupManager, backupSettings.userAvatar);
                boolean chatAvatars = backupSettings.chatAvatars;
                boolean avatarEachMessage = backupSettings.avatarEachMessage;
                Integer myBubble = backupSettings.myBubble;
                String letterReply = backupSettings.letterReply;
                ReplyMode.Companion.getClass();
                return ChatSettings.copy(chatSettings, userName, historySize, existingWallpaper, glassMode, wallpaperDark, wallpaperHue, wallpaperChroma, wallpaperTrough, wallpaperPeak, mapDecodeTabStates, setParseEnabledTabs, weatherCity, strResolveMediaName, chatAvatars, avatarEachMessage, 0, null, null, null, null, null, false, myBubble, null, TileNetworkHelper.parseInterval(letterReply), backupSettings.letterEveryDays, backupSettings.voiceBaseUrl, backupSettings.voiceModel, str, map, backupSettings.minimaxGlobal, backupSettings.speechBaseUrl, backupSettings.speechModel, backupSettings.speechVoice, backupSettings.elevenVoice, backupSettings.elevenModel, backupSettings.earVoice, 29327360, 0);
            case 3:
                ChatCallbacks chatCallbacks2 = (ChatCallbacks) first;
                MutableValue mutableState3 = (MutableValue) second;
                MutableValue mutableState4 = (MutableValue) third;
                MutableValue mutableState5 = (MutableValue) fourth;
                // Only an accepted choice with a parsable uri starts the job. Any other answer
                // deletes the temp file. All three states are cleared in either case.
                boolean accepted = (Boolean) arg;
                String uriText = (String) mutableState3.getValue();
                Uri uri = uriText != null ? Uri.parse(uriText) : null;
                if (accepted && uri != null) {
                    List uris = ContextRunner.listOf(uri);
                    if (!uris.isEmpty()) {
                        Coroutines.startJob(CoroutineScopes.scopeOf(chatCallbacks2), null, null, new SuspendBlock2(chatCallbacks2, uris, null, 8), 3);
                    }
                } else {
                    String tempPath = (String) mutableState4.getValue();
                    if (tempPath != null) {
                        new File(tempPath).delete();
                    }
                }
                mutableState3.setValue(null);
                mutableState4.setValue(null);
                mutableState5.setValue(Boolean.FALSE);
                return unit;
            case 5:
                List list2 = (List) first;
                MutableValue mutableState6 = (MutableValue) second;
                BinaryFunction binaryFunction = (BinaryFunction) third;
                StateHolder stateHolder = (StateHolder) fourth;
                ViewScope viewScope = (ViewScope) arg;
                viewScope.getClass();
                DispatchLambda2 dispatchLambda2 = new DispatchLambda2(mutableState6, 1);
                // The filter header is added before the rows; a null list gives no rows.
                ViewScope.addItem(viewScope, "filter", new ComposableLambda5(dispatchLambda2, true, 886529732), 2);
                if (list2 != null) {
                    list = list2;
                }
                StoreQuery storeQuery = new StoreQuery(27);
                int itemCount = list.size();
                KeyLambda keyLambda = new KeyLambda(8, storeQuery, list);
                TypeLambda typeLambda = new TypeLambda(5, list);
                RowContent rowContent = new RowContent(list, binaryFunction, stateHolder, 0);
                viewScope.items(itemCount, keyLambda, typeLambda, new ComposableLambda5(rowContent, true, 802480018));
                return unit;
            case 6:
                MutableValue mutableState7 = (MutableValue) first;
                MutableValue mutableState8 = (MutableValue) second;
                MutableValue mutableState9 = (MutableValue) third;
                AttemptCounter attemptCounter2 = (AttemptCounter) fourth;
                androidx.activity.result.ActivityResult activityOutcome = (androidx.activity.result.ActivityResult) arg;
                activityOutcome.getClass();
                PlayerUiUtils.setState(mutableState7, false);
                // -1 is Activity.RESULT_OK. Only then are the selection, the pending flow and the
                // selected set cleared, and the counter bumped.
                if (activityOutcome.getResultCode() == -1) {
                    mutableState8.setValue("已向系统提交移入回收站操作。可以在系统相册的回收站中查看和恢复。");
                    MutableStateFlow mutableStateFlowImpl = GalleryReview.INSTANCE.getStaged();
                    mutableStateFlowImpl.getClass();
                    mutableStateFlowImpl.setValue(list);
                    GalleryReview.INSTANCE.getRequestId().setValue(null);
                    mutableState9.setValue(EmptySetHolder.INSTANCE);
                    attemptCounter2.setCount(attemptCounter2.getCount() + 1);
                } else {
                    mutableState8.setValue("已取消，没有移入回收站。");
                }
                return unit;
            case 7:
                StateHolder imagesState = (MutableValue) first;
                MutableValue mutableState10 = (MutableValue) second;
                MutableValue mutableState11 = (MutableValue) third;
                MediaImageQuery mediaImageQuery = (MediaImageQuery) fourth;
                ViewScope viewScope2 = (ViewScope) arg;
                viewScope2.getClass();
                // Images are re-sorted on every call with the comparator built from the sort
                // state.
                List sortedImages = CollectionUtilsKt.sortWith((List) imagesState.getValue(), new MultiComparator(5, mutableState10));
                ElementTransform elementTransform = new ElementTransform(13);
                int imageCount = sortedImages.size();
                KeyLambda keyLambda2 = new KeyLambda(11, elementTransform, sortedImages);
                TypeLambda typeLambda2 = new TypeLambda(7, sortedImages);
                ListItemContentLambda listItemContentLambda = new ListItemContentLambda(sortedImages, mutableState11, mediaImageQuery, mutableState10, 1);
                viewScope2.items(imageCount, keyLambda2, typeLambda2, new ComposableLambda5(listItemContentLambda, true, 802480018));
                return unit;
            case 11:
                McpClient mcpClient = (McpClient) first;
                McpServer mcpServer = (McpServer) second;
                String toolName = (String) third;
                JsonObject arguments = (JsonObject) fourth;
                McpSession mcpSession = (McpSession) arg;
                mcpSession.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                JsonPrimitive nameValue = JsonPrimitives.string(toolName);
                nameValue.getClass();
                linkedHashMap.put("name", nameValue);
                arguments.getClass();
                linkedHashMap.put("arguments", arguments);
                JsonObject params = new JsonObject(linkedHashMap);
                // getAndIncrement gives each request its own id, and the same id is passed to
                // sendRequest with the built request.
                int andIncrement = mcpClient.requestIds.getAndIncrement();
                // Sends a JSON-RPC "tools/call" with the tool name and its arguments, and returns
                // the parsed result.
                return McpJsonRpc.unwrapResult((JsonObject) mcpClient.sendRequest(mcpServer, mcpSession, McpJsonRpc.buildRequest(andIncrement, params, "tools/call"), andIncrement).payload);
            case 13:
                CallState callState2 = (CallState) fourth;
                RouteNavigator routeNavigator = (RouteNavigator) first;
                RouteTarget routeTarget = (RouteTarget) second;
                Bundle bundle = (Bundle) third;
                androidx.navigation.NavBackStackEntry chatState = (androidx.navigation.NavBackStackEntry) arg;
                chatState.getClass();
                // The call state is flagged before navigating, so it is already set during
                // navigation.
                callState2.value = true;
                routeNavigator.navigateTo(routeTarget, bundle, chatState, list);
                return unit;
            default:
                AvatarChoice avatarChoice = (AvatarChoice) first;
                AvatarPicker avatarPicker = (AvatarPicker) second;
                AssetManager manager = (AssetManager) third;
                MutableValue mutableState12 = (MutableValue) fourth;
                AvatarPreset avatarPreset = (AvatarPreset) arg;
                avatarPreset.getClass();
                // The picker is closed before any copy starts.
                mutableState12.setValue(Boolean.FALSE);
                String currentFileName = avatarChoice != null ? avatarChoice.fileName : null;
                // only copy the preset when it is not already the current avatar
                if (currentFileName == null || !TextMatch.startsWith(currentFileName, "avatar-preset-" + StringUtils.stripSuffix(avatarPreset.fileName, ".png") + "-", false)) {
                    manager.getClass();
                    avatarPicker.getClass();
                    // Asset "sun.png" gives the prefix "avatar-preset-sun-". No current avatar
                    // always copies.
                    avatarPicker.launchTask(new PresetCopyTask(avatarPreset, avatarPicker, manager, null, 4));
                }
                return unit;
        }
    }
}
