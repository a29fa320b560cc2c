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
     * The kind 9 constructor: a list of extents, a counter, a target list and the flow layout
     * state.
     */
    public ComposeActionLambda2(ArrayList arrayList, IntHolder intHolder, List list, int i, FlowLayoutState flowLayoutState) {
        this.kind = 9;
        this.firstCapture = arrayList;
        this.secondCapture = intHolder;
        this.thirdCapture = list;
        this.fourthCapture = flowLayoutState;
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
            case 0:
                AnimatedValue animatable = (AnimatedValue) first;
                AnimationTarget animationTarget = (AnimationTarget) second;
                Callback1 callback = (Callback1) third;
                CallState callState = (CallState) fourth;
                AnimationState2 animationState2 = (AnimationState2) arg;
                // Syncs the animation state, then clamps its value. If clamping changed it, both
                // holders are written, the callback is notified, and only then is the animation
                // cancelled and the call state flagged.
                AnimationHelpers.syncState(animationState2, animatable.internalState);
                ObservableValue valueState = animationState2.valueState;
                Object clampedValue = animatable.clampValue(valueState.getValue());
                if (!ComposeUtils.areEqual(clampedValue, valueState.getValue())) {
                    animatable.internalState.valueHolder.setValue(clampedValue);
                    animationTarget.valueHolder.setValue(clampedValue);
                    if (callback != null) {
                        callback.invoke(animatable);
                    }
                    animationState2.cancel();
                    callState.value = true;
                } else if (callback != null) {
                    callback.invoke(animatable);
                }
                return unit;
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
                    List uris = ContextRunner.listFromUri(uri);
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
            case 4:
                TextInputState textInputState = (TextInputState) first;
                SlotHolder2 slotHolder2 = (SlotHolder2) second;
                EditorValue editorValue = (EditorValue) third;
                ImeConfig imeConfig = (ImeConfig) fourth;
                DisposableScope disposableScope = (DisposableScope) arg;
                // A session starts only while the input state is attached. A disposable handle is
                // returned either way.
                if (textInputState.isAttached()) {
                    InputAdapter fixedStartAdapter = textInputState.adapter;
                    EditCallback editCallback = textInputState.editCallback;
                    EditCallback actionCallback = textInputState.actionCallback;
                    ConfigSource configSource = new ConfigSource();
                    InputLambda inputLambda = new InputLambda(fixedStartAdapter, editCallback, configSource, 27);
                    InputListener inputListener = slotHolder2.input;
                    inputListener.onStart(editorValue, imeConfig, inputLambda, actionCallback);
                    ChangeNotifier changeNotifier = new ChangeNotifier(slotHolder2, inputListener);
                    slotHolder2.activeSession.set(changeNotifier);
                    // The notifier is put into the config source only after it is created, so the
                    // input lambda sees it through that holder.
                    configSource.value = changeNotifier;
                    textInputState.session = changeNotifier;
                }
                return new DisposeHandle(1);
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
                viewScope.addItems(itemCount, keyLambda, typeLambda, new ComposableLambda5(rowContent, true, 802480018));
                return unit;
            case 6:
                MutableValue mutableState7 = (MutableValue) first;
                MutableValue mutableState8 = (MutableValue) second;
                MutableValue mutableState9 = (MutableValue) third;
                AttemptCounter attemptCounter2 = (AttemptCounter) fourth;
                ActivityOutcome activityOutcome = (ActivityOutcome) arg;
                activityOutcome.getClass();
                PlayerUiUtils.setState(mutableState7, false);
                // -1 is Activity.RESULT_OK. Only then are the selection, the pending flow and the
                // selected set cleared, and the counter bumped.
                if (activityOutcome.resultCode == -1) {
                    mutableState8.setValue("已向系统提交移入回收站操作。可以在系统相册的回收站中查看和恢复。");
                    MutableStateFlow mutableStateFlowImpl = TrashSelection.selection;
                    mutableStateFlowImpl.getClass();
                    mutableStateFlowImpl.setValue(list);
                    TrashSelection.pending.emit(null);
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
                viewScope2.addItems(imageCount, keyLambda2, typeLambda2, new ComposableLambda5(listItemContentLambda, true, 802480018));
                return unit;
            case 8:
                StateHolder frameTimeState = (MutableValue) first;
                InfiniteAnimator infiniteAnimator = (InfiniteAnimator) second;
                FloatHolder floatHolder = (FloatHolder) third;
                CoroutineScope taskScope = (CoroutineScope) fourth;
                long frameTime = (Long) arg;
                StateHolder overrideState = (StateHolder) frameTimeState.getValue();
                long playTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                long startTime = infiniteAnimator.startTime;
                ItemVector animations = infiniteAnimator.animations;
                // Restarts timing when the animator has no start time yet (Long.MIN_VALUE) or the
                // system duration scale changed. Every animation is flagged so it picks up a new
                // offset.
                if (startTime == Long.MIN_VALUE || floatHolder.value != AnimationHelpers.durationScale(taskScope.context())) {
                    infiniteAnimator.startTime = frameTime;
                    Object[] resetItems = animations.items;
                    int resetCount = animations.size;
                    for (int index = 0; index < resetCount; index++) {
                        ((AnimatorState) resetItems[index]).needsReset = true;
                    }
                    floatHolder.value = AnimationHelpers.durationScale(taskScope.context());
                }
                float durationScale = floatHolder.value;
                // A duration scale of 0 disables animations: each value jumps to its target and is
                // flagged for reset.
                if (durationScale == 0.0f) {
                    Object[] snapItems = animations.items;
                    int snapCount = animations.size;
                    for (int index = 0; index < snapCount; index++) {
                        AnimatorState snapState = (AnimatorState) snapItems[index];
                        Object targetValue = snapState.animation.targetValue;
                        snapState.valueState.setValue(targetValue);
                        snapState.needsReset = true;
                    }
                } else {
                    // Elapsed time is divided by the scale; 1000 ms at scale 2 gives 500 ms of
                    // animation time. An override state, if set, replaces the frame time here but
                    // not when resetting the start.
                    long scaledPlayTime = (long) ((playTime - infiniteAnimator.startTime) / durationScale);
                    Object[] runItems = animations.items;
                    int runCount = animations.size;
                    boolean allFinished = true;
                    for (int index = 0; index < runCount; index++) {
                        AnimatorState animatorState = (AnimatorState) runItems[index];
                        boolean finished = animatorState.finished;
                        if (!finished) {
                            animatorState.transition.refreshNeeded.setValue(Boolean.FALSE);
                            if (animatorState.needsReset) {
                                animatorState.needsReset = false;
                                // An animation flagged for reset starts its own clock from the
                                // current scaled time.
                                animatorState.playTimeOffset = scaledPlayTime;
                            }
                            long elapsed = scaledPlayTime - animatorState.playTimeOffset;
                            Object currentValue = animatorState.animation.valueAt(elapsed);
                            animatorState.valueState.setValue(currentValue);
                            finished = animatorState.animation.isFinishedAt(elapsed);
                            animatorState.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // running turns false only once every animation has finished.
                    infiniteAnimator.running.setValue(Boolean.valueOf(!allFinished));
                }
                return unit;
            case 9:
                List list3 = (List) first;
                IntHolder intHolder = (IntHolder) second;
                List list4 = (List) third;
                FlowLayoutState flowLayoutState = (FlowLayoutState) fourth;
                PlacementResult placementResult = (PlacementResult) arg;
                Disposable2 measuredLayout = placementResult.layout;
                // Sums the item sizes along the main axis. Vertical uses the low 32 bits (height),
                // otherwise the high 32 bits (width). With no layout, the total is 0.
                int measuredCount = measuredLayout != null ? measuredLayout.count() : 0;
                int totalExtent = 0;
                for (int index = 0; index < measuredCount; index++) {
                    EdgeMode orientation = flowLayoutState.orientation;
                    Disposable2 currentLayout = placementResult.layout;
                    long packedSize = 0L;
                    long extent;
                    if (orientation == EdgeMode.Vertical) {
                        if (currentLayout != null) {
                            packedSize = currentLayout.sizeAt(index);
                        }
                        extent = 4294967295L & packedSize;
                    } else {
                        if (currentLayout != null) {
                            packedSize = currentLayout.sizeAt(index);
                        }
                        extent = packedSize >> 32;
                    }
                    totalExtent += (int) extent;
                }
                if (list3 != null) {
                    list3.add(Integer.valueOf(totalExtent));
                }
                // The counter advances by one per call until it equals the size of the target
                // list.
                if (intHolder.value != list4.size()) {
                    intHolder.value++;
                }
                return unit;
            case 10:
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) first;
                CachedLookup cachedLookup = (CachedLookup) second;
                ItemMeasurer itemMeasurer = (ItemMeasurer) third;
                PrefetchTarget prefetchTarget = (PrefetchTarget) fourth;
                DisposableScope disposableScope2 = (DisposableScope) arg;
                // Replaces any earlier request; the returned handle is tied to the same scheduler.
                prefetchScheduler.pendingRequest = new PrefetchRequest(cachedLookup, itemMeasurer, prefetchTarget);
                return new HandleLambda(10, prefetchScheduler);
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
            case 12:
                FloatHolder floatHolder2 = (FloatHolder) first;
                ScrollHandler scrollHandler = (ScrollHandler) second;
                ScrollContext scrollContext = (ScrollContext) third;
                ScrollStopCheck scrollStopCheck = (ScrollStopCheck) fourth;
                AnimationState2 animationState22 = (AnimationState2) arg;
                // delta is the part of the animated value not yet applied to the scroll.
                float delta = ((Number) animationState22.valueState.getValue()).floatValue() - floatHolder2.value;
                if (!ColorOps.nearlyZero(delta)) {
                    // If the scroller consumed noticeably less than delta, scrolling hit a limit,
                    // so the animation stops without recording the delta.
                    if (!ColorOps.nearlyZero(delta - scrollHandler.scrollBy(scrollContext, delta))) {
                        animationState22.cancel();
                        return unit;
                    }
                    floatHolder2.value += delta;
                }
                // The stop check sees the accumulated amount after this frame's delta.
                if ((Boolean) scrollStopCheck.invoke(floatHolder2.value)) {
                    animationState22.cancel();
                }
                return unit;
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
