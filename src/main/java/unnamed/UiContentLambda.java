package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

// Composable content shared by several screens; switchId selects which body runs.
public final class UiContentLambda implements ce1 {
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public UiContentLambda(ChatCallbacks first, jc2 second, up2 third, AttemptCounter fifth, up2 fourth) {
        switchId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    private final Object stickerEditContent(Object composerArg, Object changedArg) {
        String error = (String) this.first;
        up2 nameState = (up2) this.third;
        ce1 onSave = (ce1) this.second;
        up2 descriptionState = (up2) this.fourth;
        File file = (File) this.fifth;
        df1 composer = (df1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            fb0 columnPolicy = eb0.a(new tg(10.0F, true, new m31(3)), n2.t, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            b33 locals = composer.l();
            ck2 modifier = ck2.b;
            fk2 materialized = mi4.H(composer, modifier);
            ue0.c.getClass();
            composer.d0();
            boolean inserting = composer.S;
            bg1 nodeFactory = y02.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ContentLambda policyKey = n2.G;
            fw1.J(policyKey, composer, columnPolicy);
            ContentLambda localsKey = n2.F;
            fw1.J(localsKey, composer, locals);
            Integer hash = hashCode;
            ContentLambda hashKey = n2.H;
            fw1.J(hashKey, composer, hash);
            fw1.I(composer);
            ContentLambda modifierKey = n2.E;
            fw1.J(modifierKey, composer, materialized);
            VerticalBiasAlignment centerVertically = n2.r;
            gj3 rowPolicy = fj3.a(new tg(12.0F, true, new m31(3)), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            b33 rowLocals = composer.l();
            fk2 rowMaterialized = mi4.H(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            fw1.J(policyKey, composer, rowPolicy);
            fw1.J(localsKey, composer, rowLocals);
            hy2.t(rowHash, composer, hashKey, composer);
            fw1.J(modifierKey, composer, rowMaterialized);
            st1.a(file, null, lw3.m(modifier, 64.0F), ai0.b, composer, 1573296, 1976);
            ya4.b("支持看图的模型会收到这张表情图片。名字方便选用；也可以补一句说明，供不能看图的模型理解。",
                    null, 0L, ts1.v(13), null, null, 0L, null, null, ts1.v(19), 0, false, 0, 0, null, composer, 24582,
                    48, 260078);
            composer.p(true);
            String name = (String) nameState.getValue();
            boolean hasError = error != null;
            ky1 nameKeyboard = new ky1(0, 6, 119);
            fk2 nameModifier = lw3.c(modifier, 1.0F);
            boolean nameChanged = composer.f(nameState);
            Object onNameChange = composer.O();
            Object empty = af0.a;
            if (nameChanged || onNameChange == empty) {
                onNameChange = new StateSetter(nameState, 1);
                composer.j0(onNameChange);
            }
            av1.f(name, (yd1) onNameChange, nameModifier, false, null, ComposableSingletons5.z, null, null, null,
                    hasError, null, nameKeyboard, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8216504);
            String description = (String) descriptionState.getValue();
            ky1 descriptionKeyboard = new ky1(0, 7, 119);
            boolean saveChanged = composer.f(onSave) | composer.f(nameState) | composer.f(descriptionState);
            Object onDone = composer.O();
            if (saveChanged || onDone == empty) {
                onDone = new ChangeHandler(onSave, nameState, descriptionState, 25);
                composer.j0(onDone);
            }
            yd1 doneAction = (yd1) onDone;
            jy1 descriptionActions = new jy1(doneAction, 62);
            fk2 descriptionModifier = lw3.c(modifier, 1.0F);
            boolean descriptionChanged = composer.f(descriptionState);
            Object onDescriptionChange = composer.O();
            if (descriptionChanged || onDescriptionChange == empty) {
                onDescriptionChange = new StateSetter(descriptionState, 2);
                composer.j0(onDescriptionChange);
            }
            av1.f(description, (yd1) onDescriptionChange, descriptionModifier, false, null, ComposableSingletons5.A,
                    ComposableSingletons5.B, null, null, false, null, descriptionKeyboard, descriptionActions, true, 0,
                    0, null, null, composer, 14156160, 12779520, 8159032);
            if (error != null) {
                composer.a0(193782895);
                ya4.b(error, null, ((va0) composer.j(xa0.a)).w, ts1.v(13), null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 24576, 0, 262122);
            } else {
                composer.a0(1712371643);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return gk4.a;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int caseId = switchId;
        ck2 modifier = ck2.b;
        bg1 nodeFactory = y02.X;
        Object empty = af0.a;
        Unit unit = gk4.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    ChatCallbacks chatCallbacks = (ChatCallbacks) first;
                    jc2 launcher = (jc2) second;
                    up2 stickersState = (up2) third;
                    AttemptCounter attemptCounter = (AttemptCounter) fifth;
                    up2 callbackState = (up2) fourth;
                    df1 composer = (df1) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        List stickers = (List) stickersState.getValue();
                        boolean callbacksChanged = composer.h(chatCallbacks);
                        Object stickerCallback = composer.O();
                        if (callbacksChanged || stickerCallback == empty) {
                            stickerCallback = new SuspendContinuationLambda(19, chatCallbacks, attemptCounter);
                            composer.j0(stickerCallback);
                        }
                        yd1 stickerAction = (yd1) stickerCallback;
                        boolean launcherChanged = composer.h(launcher);
                        Object pickCallback = composer.O();
                        if (launcherChanged || pickCallback == empty) {
                            pickCallback = new ImageLoaderAction(launcher, 0);
                            composer.j0(pickCallback);
                        }
                        nd1 pickAction = (nd1) pickCallback;
                        boolean renameChanged = composer.h(chatCallbacks);
                        Object renameCallback = composer.O();
                        if (renameChanged || renameCallback == empty) {
                            DispatchingFunctionReference reference = new DispatchingFunctionReference(1, chatCallbacks,
                                    ChatCallbacks.class, "renameSticker",
                                    "renameSticker(Lcom/ixlavio/cleos/data/db/StickerEntity;)V", 0, 6);
                            composer.j0(reference);
                            renameCallback = reference;
                        }
                        yd1 renameAction = (yd1) (ne1) renameCallback;
                        Object stateCallback = composer.O();
                        if (stateCallback == empty) {
                            stateCallback = new ToggleHandler(callbackState, 19);
                            composer.j0(stateCallback);
                        }
                        StickerPickerUi.StickerPanel(stickers, stickerAction, pickAction, renameAction,
                                (yd1) stateCallback, composer, 24576);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    ChatState chatState = (ChatState) first;
                    ChatRef chatRef = (ChatRef) second;
                    ResourceScope resourceScope = (ResourceScope) third;
                    gz3 changeTarget = (gz3) fourth;
                    PhotoSource photoSource = (PhotoSource) fifth;
                    df1 composer = (df1) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        boolean stateChanged = composer.h(chatState) | composer.h(chatRef);
                        Object onChange = composer.O();
                        if (stateChanged || onChange == empty) {
                            onChange = new ChangeHandler(changeTarget, chatState, chatRef, 9);
                            composer.j0(onChange);
                        }
                        MapPickerUtils.changeEffect(chatState, (yd1) onChange, composer);
                        ResultUtils.resultContainer(chatState, resourceScope,
                                au1.H(-497631156, new PhotoPreviewRecomposeCallback(19, photoSource, chatState),
                                        composer),
                                composer, 384);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    ContentLambda modifierKey = n2.E;
                    ContentLambda hashKey = n2.H;
                    ContentLambda localsKey = n2.F;
                    ContentLambda policyKey = n2.G;
                    CallContext colors = (CallContext) first;
                    g14 companionsState = (g14) second;
                    up2 momentsState = (up2) third;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    AppComponent appComponent = (AppComponent) fifth;
                    df1 composer = (df1) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalBiasAlignment start = n2.t;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        fk2 columnModifier = pc3.J(lw3.g(modifier, 0.0F, 520.0F, 1), pc3.I(composer), true);
                        fb0 columnPolicy = eb0.a(new tg(12.0F, true, new m31(3)), start, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        b33 locals = composer.l();
                        fk2 materialized = mi4.H(composer, columnModifier);
                        ue0.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(policyKey, composer, columnPolicy);
                        fw1.J(localsKey, composer, locals);
                        hy2.t(hashCode, composer, hashKey, composer);
                        fw1.J(modifierKey, composer, materialized);
                        ya4.b("AI 默认可以自主浏览、点赞、评论和发布动态。没有夜间禁用、六小时冷却或每日发帖次数上限。后台由 Android 系统定期唤醒，频繁调用会消耗 API 额度；需要暂停某位 AI 时可手动关掉对应选项。",
                                null, colors.hintColor, ts1.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262122);
                        composer.a0(-248554422);
                        for (CompanionEntity companion : (List<CompanionEntity>) companionsState.getValue()) {
                            Iterator iterator = ((MomentsSnapshot) momentsState.getValue()).ai.iterator();
                            Object candidate;
                            Object match;
                            // Finds the moment settings that belong to this companion, if any.
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = candidate = iterator.next();
                            } while (((MomentAiSettings) candidate).companionId != companion.id);
                            MomentAiSettings settings = (MomentAiSettings) match;
                            fb0 itemPolicy = eb0.a(vg.c, start, composer, 0);
                            int itemHash = Long.hashCode(composer.T);
                            b33 itemLocals = composer.l();
                            fk2 itemMaterialized = mi4.H(composer, modifier);
                            ue0.c.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            fw1.J(policyKey, composer, itemPolicy);
                            fw1.J(localsKey, composer, itemLocals);
                            hy2.t(itemHash, composer, hashKey, composer);
                            fw1.J(modifierKey, composer, itemMaterialized);
                            ya4.b(companion.name, null, colors.textColor, 0L, zb1.i, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 1572864, 0, 262074);
                            fk2 browseRowModifier = lw3.c(modifier, 1.0F);
                            VerticalBiasAlignment centerVertically = n2.r;
                            androidx.compose.foundation.layout.Arrangement.Horizontal spaceBetween = vg.a;
                            gj3 browseRowPolicy = fj3.a(spaceBetween, centerVertically, composer, 48);
                            int browseHash = Long.hashCode(composer.T);
                            b33 browseLocals = composer.l();
                            fk2 browseMaterialized = mi4.H(composer, browseRowModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            fw1.J(policyKey, composer, browseRowPolicy);
                            fw1.J(localsKey, composer, browseLocals);
                            hy2.t(browseHash, composer, hashKey, composer);
                            fw1.J(modifierKey, composer, browseMaterialized);
                            ya4.b("主动逛朋友圈", hj3.a(), colors.textColor, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
                            boolean browseChecked = !(settings != null && !settings.browsing);
                            boolean browseChanged = composer.h(scope) | composer.h(appComponent)
                                    | composer.h(companion) | composer.h(settings);
                            Object onBrowseToggle = composer.O();
                            if (browseChanged || onBrowseToggle == empty) {
                                onBrowseToggle = new MomentSettingToggle(scope, appComponent, companion, settings, 0);
                                composer.j0(onBrowseToggle);
                            }
                            z54.a(browseChecked, (yd1) onBrowseToggle, null, false, null, composer, 0, 124);
                            composer.p(true);
                            fk2 likeRowModifier = lw3.c(modifier, 1.0F);
                            gj3 likeRowPolicy = fj3.a(spaceBetween, centerVertically, composer, 48);
                            int likeHash = Long.hashCode(composer.T);
                            b33 likeLocals = composer.l();
                            fk2 likeMaterialized = mi4.H(composer, likeRowModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            fw1.J(policyKey, composer, likeRowPolicy);
                            fw1.J(localsKey, composer, likeLocals);
                            hy2.t(likeHash, composer, hashKey, composer);
                            fw1.J(modifierKey, composer, likeMaterialized);
                            ya4.b("允许自动点赞", hj3.a(), colors.textColor, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
                            boolean likeChecked = !(settings != null && !settings.allowLikes);
                            boolean likeChanged = composer.h(scope) | composer.h(appComponent)
                                    | composer.h(companion) | composer.h(settings);
                            Object onLikeToggle = composer.O();
                            if (likeChanged || onLikeToggle == empty) {
                                onLikeToggle = new MomentSettingToggle(scope, appComponent, companion, settings, 1);
                                composer.j0(onLikeToggle);
                            }
                            z54.a(likeChecked, (yd1) onLikeToggle, null, false, null, composer, 0, 124);
                            composer.p(true);
                            fk2 commentRowModifier = lw3.c(modifier, 1.0F);
                            gj3 commentRowPolicy = fj3.a(spaceBetween, centerVertically, composer, 48);
                            int commentHash = Long.hashCode(composer.T);
                            b33 commentLocals = composer.l();
                            fk2 commentMaterialized = mi4.H(composer, commentRowModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            fw1.J(policyKey, composer, commentRowPolicy);
                            fw1.J(localsKey, composer, commentLocals);
                            hy2.t(commentHash, composer, hashKey, composer);
                            fw1.J(modifierKey, composer, commentMaterialized);
                            ya4.b("允许自动评论", hj3.a(), colors.textColor, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
                            boolean commentChecked = !(settings != null && !settings.allowComments);
                            boolean commentChanged = composer.h(scope) | composer.h(appComponent)
                                    | composer.h(companion) | composer.h(settings);
                            Object onCommentToggle = composer.O();
                            if (commentChanged || onCommentToggle == empty) {
                                onCommentToggle = new MomentSettingToggle(scope, appComponent, companion, settings, 2);
                                composer.j0(onCommentToggle);
                            }
                            z54.a(commentChecked, (yd1) onCommentToggle, null, false, null, composer, 0, 124);
                            composer.p(true);
                            fk2 postRowModifier = lw3.c(modifier, 1.0F);
                            gj3 postRowPolicy = fj3.a(spaceBetween, centerVertically, composer, 48);
                            int postHash = Long.hashCode(composer.T);
                            b33 postLocals = composer.l();
                            fk2 postMaterialized = mi4.H(composer, postRowModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            fw1.J(policyKey, composer, postRowPolicy);
                            fw1.J(localsKey, composer, postLocals);
                            hy2.t(postHash, composer, hashKey, composer);
                            fw1.J(modifierKey, composer, postMaterialized);
                            ya4.b("主动发自己的动态", hj3.a(), colors.textColor, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
                            boolean postChecked = !(settings != null && !settings.posting);
                            boolean postChanged = composer.h(scope) | composer.h(appComponent)
                                    | composer.h(companion) | composer.h(settings);
                            Object onPostToggle = composer.O();
                            if (postChanged || onPostToggle == empty) {
                                onPostToggle = new MomentSettingToggle(scope, appComponent, companion, settings, 3);
                                composer.j0(onPostToggle);
                            }
                            z54.a(postChecked, (yd1) onPostToggle, null, false, null, composer, 0, 124);
                            composer.p(true);
                            composer.p(true);
                            oi3.d(null, 0.0F, 0L, composer, 0, 7);
                        }
                        composer.p(false);
                        if (((List) companionsState.getValue()).isEmpty()) {
                            composer.a0(-248489053);
                            ya4.b("请先在通讯录中创建 AI 角色。", null, colors.hintColor, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                            composer.p(false);
                        } else {
                            composer.a0(886846987);
                            composer.p(false);
                        }
                        ya4.b("需要网络和有效 API Key。此功能会消耗模型额度；系统省电策略可能延迟执行。",
                                null, colors.hintColor, ts1.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    Context context = (Context) first;
                    yd1 callback = (yd1) second;
                    SongPlayerInfo songPlayerInfo = (SongPlayerInfo) fifth;
                    up2 firstState = (up2) third;
                    up2 secondState = (up2) fourth;
                    df1 composer = (df1) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        boolean inputsChanged = composer.h(context) | composer.f(callback)
                                | composer.h(songPlayerInfo);
                        Object onClick = composer.O();
                        if (inputsChanged || onClick == empty) {
                            SongRequestAction action = new SongRequestAction(songPlayerInfo, context, callback,
                                    firstState, secondState, 0);
                            composer.j0(action);
                            onClick = action;
                        }
                        zt1.j((nd1) onClick, null, false, null, null, null, PlayerUiUtils.l, composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    ContentLambda modifierKey = n2.E;
                    ContentLambda hashKey = n2.H;
                    ContentLambda localsKey = n2.F;
                    ContentLambda policyKey = n2.G;
                    CallContext colors = (CallContext) first;
                    String name = (String) second;
                    up2 verbState = (up2) third;
                    up2 suffixState = (up2) fourth;
                    up2 vibrateState = (up2) fifth;
                    df1 composer = (df1) composerArg;
                    int changed = (Integer) changedArg;
                    VerticalBiasAlignment rowAlignment = n2.q;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        fb0 columnPolicy = eb0.a(new tg(10.0F, true, new m31(3)), n2.t, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        b33 locals = composer.l();
                        fk2 materialized = mi4.H(composer, modifier);
                        ue0.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(policyKey, composer, columnPolicy);
                        fw1.J(localsKey, composer, locals);
                        hy2.t(hashCode, composer, hashKey, composer);
                        fw1.J(modifierKey, composer, materialized);
                        ya4.b("双击 TA 头像拍一下，停手后 TA 会直接回应；连续拍几下会合并成一轮再回复。",
                                null, colors.hintColor, ts1.v(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262122);
                        gj3 verbRowPolicy = fj3.a(new tg(6.0F, true, new m31(3)), rowAlignment, composer, 6);
                        int verbRowHash = Long.hashCode(composer.T);
                        b33 verbRowLocals = composer.l();
                        fk2 verbRowMaterialized = mi4.H(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(policyKey, composer, verbRowPolicy);
                        fw1.J(localsKey, composer, verbRowLocals);
                        hy2.t(verbRowHash, composer, hashKey, composer);
                        fw1.J(modifierKey, composer, verbRowMaterialized);
                        composer.a0(-1128671440);
                        for (String verb : (List<String>) PatTextFormatter.patVerbs) {
                            boolean selected = au1.h((String) verbState.getValue(), verb);
                            boolean verbChanged = composer.f(verb);
                            Object onSelect = composer.O();
                            if (verbChanged || onSelect == empty) {
                                onSelect = new ChipSelectAction(verb, verbState, 4);
                                composer.j0(onSelect);
                            }
                            mt3.a(verb, selected, false, (nd1) onSelect, composer, 0, 4);
                        }
                        composer.p(false);
                        composer.p(true);
                        String suffix = (String) suffixState.getValue();
                        Object onSuffixChange = composer.O();
                        if (onSuffixChange == empty) {
                            onSuffixChange = new StateUpdateLambda(suffixState, 23);
                            composer.j0(onSuffixChange);
                        }
                        av1.f(suffix, (yd1) onSuffixChange, null, false, null, pc3.m, pc3.n, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 14155824, 12582912, 8257340);
                        gj3 suffixRowPolicy = fj3.a(new tg(6.0F, true, new m31(3)), rowAlignment, composer, 6);
                        int suffixRowHash = Long.hashCode(composer.T);
                        b33 suffixRowLocals = composer.l();
                        fk2 suffixRowMaterialized = mi4.H(composer, modifier);
                        ue0.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(policyKey, composer, suffixRowPolicy);
                        fw1.J(localsKey, composer, suffixRowLocals);
                        hy2.t(suffixRowHash, composer, hashKey, composer);
                        fw1.J(modifierKey, composer, suffixRowMaterialized);
                        composer.a0(570428315);
                        for (String suffixOption : (List<String>) la0.C(new String[]{"的小脑袋", "的脸蛋", "的肩膀"})) {
                            boolean selected = au1.h((String) suffixState.getValue(), suffixOption);
                            boolean optionChanged = composer.f(suffixOption);
                            Object onSelect = composer.O();
                            if (optionChanged || onSelect == empty) {
                                onSelect = new ChipSelectAction(suffixOption, suffixState, 5);
                                composer.j0(onSelect);
                            }
                            mt3.a(suffixOption, selected, false, (nd1) onSelect, composer, 0, 4);
                        }
                        composer.p(false);
                        composer.p(true);
                        fk2 fillWidth = lw3.c(modifier, 1.0F);
                        Object onVibrateClick = composer.O();
                        if (onVibrateClick == empty) {
                            onVibrateClick = new StateToggleAction(vibrateState, 2);
                            composer.j0(onVibrateClick);
                        }
                        fk2 clickableRow = au1.n(fillWidth, false, null, null, (nd1) onVibrateClick, 15);
                        gj3 vibrateRowPolicy = fj3.a(vg.g, n2.r, composer, 54);
                        int vibrateRowHash = Long.hashCode(composer.T);
                        b33 vibrateRowLocals = composer.l();
                        fk2 vibrateRowMaterialized = mi4.H(composer, clickableRow);
                        ue0.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(policyKey, composer, vibrateRowPolicy);
                        fw1.J(localsKey, composer, vibrateRowLocals);
                        hy2.t(vibrateRowHash, composer, hashKey, composer);
                        fw1.J(modifierKey, composer, vibrateRowMaterialized);
                        ya4.b("拍的时候震一下", null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        boolean vibrate = (Boolean) vibrateState.getValue();
                        Object onVibrateChange = composer.O();
                        if (onVibrateChange == empty) {
                            onVibrateChange = new StateUpdateLambda(vibrateState, 24);
                            composer.j0(onVibrateChange);
                        }
                        z54.a(vibrate, (yd1) onVibrateChange, null, false, null, composer, 48, 124);
                        composer.p(true);
                        List verbs = PatTextFormatter.patVerbs;
                        ya4.b("会显示成："
                                .concat(PatTextFormatter.buildQuoteText(new PatMessage("ai", 1,
                                        PatTextFormatter.firstCharacter((String) verbState.getValue()),
                                        PatTextFormatter.truncatePreview((String) suffixState.getValue()), null, null), name)),
                                null, colors.hintColor, ts1.v(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    fk2 baseModifier = (fk2) first;
                    up2 sizeState = (up2) third;
                    LocalDataProvider localDataProvider = (LocalDataProvider) second;
                    SuspendDelegateTask suspendDelegateTask = (SuspendDelegateTask) fourth;
                    nd1 action = (nd1) fifth;
                    df1 composer = (df1) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        Object onSizeChange = composer.O();
                        if (onSizeChange == empty) {
                            onSizeChange = new StateUpdateLambda(sizeState, 25);
                            composer.j0(onSizeChange);
                        }
                        fk2 measuredModifier = fp0.L(baseModifier, (yd1) onSizeChange);
                        yf2 boxPolicy = po.c(n2.h, true);
                        int hashCode = Long.hashCode(composer.T);
                        b33 locals = composer.l();
                        fk2 materialized = mi4.H(composer, measuredModifier);
                        ue0.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(n2.G, composer, boxPolicy);
                        fw1.J(n2.F, composer, locals);
                        Integer hash = hashCode;
                        fw1.J(n2.H, composer, hash);
                        fw1.I(composer);
                        fw1.J(n2.E, composer, materialized);
                        localDataProvider.render(composer, 0);
                        suspendDelegateTask.render(action, composer, 6);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    CardModel cardModel = (CardModel) first;
                    String text1 = (String) second;
                    String text2 = (String) third;
                    String text3 = (String) fourth;
                    nd1 action = (nd1) fifth;
                    df1 composer = (df1) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = iw1.I(1);
                    mi4.j(cardModel, text1, text2, text3, action, composer, flags);
                    return unit;
                }
            case 7:
                {
                    CallContext colors = (CallContext) first;
                    up2 playbackGranted = (up2) third;
                    up2 songRequestGranted = (up2) fourth;
                    Context context = (Context) second;
                    up2 extraState = (up2) fifth;
                    df1 composer = (df1) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ya4.b(sa2.l("播放状态权限：",
                                ((Boolean) playbackGranted.getValue()).booleanValue() ? "已开启" : "未开启",
                                " · QQ 音乐点歌权限：",
                                ((Boolean) songRequestGranted.getValue()).booleanValue() ? "已开启" : "未开启"),
                                null,
                                ((Boolean) playbackGranted.getValue()).booleanValue()
                                        && ((Boolean) songRequestGranted.getValue()).booleanValue()
                                        ? colors.hintColor : colors.warningColor,
                                ts1.v(12), null, null, 0L, null, null, ts1.v(18), 0, false, 0, 0, null,
                                composer, 24576, 48, 260074);
                        la0.c(null, new tg(8.0F, true, new m31(3)), new tg(8.0F, true, new m31(3)), null, 0, 0,
                                au1.H(-1067518196, new ComposeContentLambda(context, playbackGranted,
                                        songRequestGranted, extraState, 13), composer),
                                composer, 1573296, 57);
                        ya4.b("在系统无障碍页开启「怀民亦未寐 · QQ 音乐点歌」。开关灰色时，先从「应用信息」右上角 ⋮ 允许受限制的设置。只在你点歌时操作 QQ 音乐，不自动登录、付款或开会员。",
                                null, colors.hintColor, ts1.v(12), null, null, 0L, null, null, ts1.v(18), 0, false, 0, 0,
                                null, composer, 24582, 48, 260074);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                {
                    List stickers = (List) first;
                    yd1 stickerAction = (yd1) second;
                    nd1 pickAction = (nd1) third;
                    yd1 renameAction = (yd1) fourth;
                    yd1 stateAction = (yd1) fifth;
                    df1 composer = (df1) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = iw1.I(24577);
                    StickerPickerUi.StickerPanel(stickers, stickerAction, pickAction, renameAction, stateAction,
                            composer, flags);
                    return unit;
                }
            case 9:
                return stickerEditContent(composerArg, changedArg);
            case 10:
                {
                    ContentLambda modifierKey = n2.E;
                    ContentLambda hashKey = n2.H;
                    ContentLambda localsKey = n2.F;
                    ContentLambda policyKey = n2.G;
                    ArrayList users = (ArrayList) first;
                    String text1 = (String) second;
                    String text2 = (String) third;
                    String text3 = (String) fourth;
                    Map map = (Map) fifth;
                    df1 composer = (df1) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        fk2 listModifier = pc3.J(lw3.g(modifier, 0.0F, 240.0F, 1), pc3.I(composer), true);
                        fb0 columnPolicy = eb0.a(new tg(8.0F, true, new m31(3)), n2.t, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        b33 locals = composer.l();
                        fk2 materialized = mi4.H(composer, listModifier);
                        ue0.c.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        fw1.J(policyKey, composer, columnPolicy);
                        fw1.J(localsKey, composer, locals);
                        fw1.J(hashKey, composer, hashCode);
                        fw1.I(composer);
                        fw1.J(modifierKey, composer, materialized);
                        composer.a0(1878020227);
                        int size = users.size();
                        int index = 0;
                        while (index < size) {
                            Object user = users.get(index);
                            index++;
                            ReactionPerson person = StickerPickerUi.resolveSender(text2, text3, text1, map,
                                    ((ReactionEntry) user).senderKey);
                            VerticalBiasAlignment centerVertically = n2.r;
                            gj3 rowPolicy = fj3.a(new tg(8.0F, true, new m31(3)), centerVertically, composer, 54);
                            int rowHash = Long.hashCode(composer.T);
                            b33 rowLocals = composer.l();
                            fk2 rowMaterialized = mi4.H(composer, modifier);
                            ue0.c.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            fw1.J(policyKey, composer, rowPolicy);
                            fw1.J(localsKey, composer, rowLocals);
                            fw1.J(hashKey, composer, rowHash);
                            fw1.I(composer);
                            fw1.J(modifierKey, composer, rowMaterialized);
                            la0.a(person.avatar, person.letter, 28.0F, null, composer, 384, 8);
                            ya4.b(person.name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composer, 0, 0, 262142);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 11:
                {
                    yd1 onSave = (yd1) first;
                    ChatMessage message = (ChatMessage) second;
                    up2 textState = (up2) third;
                    up2 firstState = (up2) fourth;
                    up2 secondState = (up2) fifth;
                    df1 composer = (df1) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        boolean enabled = !z34.X((String) textState.getValue());
                        boolean inputsChanged = composer.f(onSave) | composer.h(message);
                        Object onClick = composer.O();
                        if (inputsChanged || onClick == empty) {
                            SaveEditAction action = new SaveEditAction(onSave, message, textState, firstState,
                                    secondState, 7);
                            composer.j0(action);
                            onClick = action;
                        }
                        zt1.j((nd1) onClick, null, enabled, null, null, null, ColorSpec.s, composer, 805306368, 506);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    ChatMessage chatMessage2 = (ChatMessage) first;
                    nd1 firstAction = (nd1) second;
                    nd1 secondAction = (nd1) third;
                    nd1 thirdAction = (nd1) fourth;
                    fk2 itemModifier = (fk2) fifth;
                    df1 composer = (df1) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = iw1.I(1);
                    av1.i(chatMessage2, firstAction, secondAction, thirdAction, itemModifier, composer, flags);
                    return unit;
                }
        }
    }

    public UiContentLambda(yd1 second, up2 third, up2 fourth, SongPlayerInfo fifth, Context first) {
        switchId = 3;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    public UiContentLambda(CallContext first, up2 third, up2 fourth, Context second, up2 fifth) {
        switchId = 7;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    public UiContentLambda(Object first, up2 third, ce1 second, Object fourth, Object fifth, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public UiContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public UiContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int extra,
            int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
