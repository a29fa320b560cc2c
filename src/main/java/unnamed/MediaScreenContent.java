/*
 * Content lambda for a media playback screen. When recomposition is needed, it builds seven
 * callbacks, each cached in the composer's remembered slots and rebuilt only when one of its
 * checked inputs changed or its slot is still empty. It then renders them through
 * AnimationSpecs.render, together with the current buffer flag and the loading state read from
 * speedState. Otherwise it skips the whole group. Remembered slots are read by position, so the
 * seven rememberedValue calls must keep their order and must never become conditional.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.media.MediaPlayer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class MediaScreenContent implements BinaryFunction {
    /**
     * Some captured values, such as titleState, positionState, durationState or themeResolver, go
     * into callbacks without any change check. A new instance of one of these alone therefore does
     * not rebuild the cached callback that holds it.
     */
    public final MediaPlayer[] players;
    public final Job[] sounds;
    public final CoroutineScope analytics;
    public final boolean isPlaying;
    public final androidx.compose.ui.focus.FocusRequester themeResolver;
    public final ImageLoader onSeek;
    public final TextFormatter layoutConfig;
    public final TextLabel overlayConfig;
    public final Lifecycler lyricsState;
    public final AppServices preferences;
    public final ImageLoader onTrackChanged;
    public final ActionHandler2 colorScheme;
    public final MutableState repeatState;
    public final Context context;
    public final MutableState durationState;
    public final SuspendFunction1 progressDrawer;
    public final MutableState bufferState;
    public final MutableState speedState;
    public final MutableState trackState;
    public final MutableState titleState;
    public final FocusRequester settings;
    public final MutableState positionState;
    public final ImageLoader onError;
    public final ImageLoader onShuffle;
    public final MutableState queueState;
    public final MutableState sleepTimerState;
    public final MutableState navigationState;
    public final ChatCallbacks audioFocus;
    public final MutableState subtitleState;
    public final MutableState volumeState;
    public final MutableState playbackState;
    public final MutableState selectionState;
    public final MutableState artworkState;
    public final ImageLoader onPlayPressed;

    /**
     * The constructor only stores the captured values. Its parameter order differs from the field
     * order, so call sites must follow this list.
     */
    public MediaScreenContent(MutableState playbackState, ImageLoader onPlayPressed, Context context,
            MutableState trackState, MutableState queueState, ImageLoader onTrackChanged, MutableState volumeState,
            SuspendFunction1 progressDrawer, ImageLoader onSeek, Job[] sounds, MediaPlayer[] players,
            ChatCallbacks audioFocus, MutableState repeatState, ImageLoader onShuffle, FocusRequester settings,
            CoroutineScope analytics, AppServices preferences, boolean isPlaying, MutableState sleepTimerState,
            Lifecycler lyricsState, ImageLoader onError, ActionHandler2 colorScheme, MutableState titleState,
            MutableState subtitleState, MutableState artworkState, MutableState durationState,
            MutableState positionState, MutableState bufferState, MutableState speedState,
            androidx.compose.ui.focus.FocusRequester themeResolver, MutableState navigationState, MutableState selectionState,
            TextFormatter layoutConfig, TextLabel overlayConfig) {
        this.playbackState = playbackState;
        this.onPlayPressed = onPlayPressed;
        this.context = context;
        this.trackState = trackState;
        this.queueState = queueState;
        this.onTrackChanged = onTrackChanged;
        this.volumeState = volumeState;
        this.progressDrawer = progressDrawer;
        this.onSeek = onSeek;
        this.sounds = sounds;
        this.players = players;
        this.audioFocus = audioFocus;
        this.repeatState = repeatState;
        this.onShuffle = onShuffle;
        this.settings = settings;
        this.analytics = analytics;
        this.preferences = preferences;
        this.isPlaying = isPlaying;
        this.sleepTimerState = sleepTimerState;
        this.lyricsState = lyricsState;
        this.onError = onError;
        this.colorScheme = colorScheme;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.artworkState = artworkState;
        this.durationState = durationState;
        this.positionState = positionState;
        this.bufferState = bufferState;
        this.speedState = speedState;
        this.themeResolver = themeResolver;
        this.navigationState = navigationState;
        this.selectionState = selectionState;
        this.layoutConfig = layoutConfig;
        this.overlayConfig = overlayConfig;
    }

    /**
     * Takes the composer and the caller's change flags and returns Unit. The flags only decide
     * whether the body runs and are not read again inside it.
     */
    @Override
    public final Object apply(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changedFlags = (Integer) object2;
        // The low bit, and whether the low two bits differ from 2, are passed to shouldRecompose.
        // A false result leads to skipToGroupEnd below.
        if (composer.shouldRecompose(changedFlags & 1, (changedFlags & 3) != 2)) {
            MutableState playbackState = this.playbackState;
            // Checks are joined with | rather than ||, so every changed and changedInstance call
            // runs on each pass. Compose stores each compared value in its own slot, so
            // short-circuiting would skip slots and misalign later reads.
            boolean playbackChanged = composer.changed(playbackState);
            ImageLoader onPlayPressed = this.onPlayPressed;
            boolean playInvalid = playbackChanged | composer.changedInstance(onPlayPressed);
            Object playRemembered = composer.rememberedValue();
            // EMPTY marks a slot that has never been written, which makes the first composition
            // build every callback.
            ComposerKey empty = ComposerCompanion.EMPTY;
            if (playInvalid || playRemembered == empty) {
                // The play callback depends only on playbackState and onPlayPressed, and the
                // trailing 0 is passed to LoaderCallback as is.
                playRemembered = new LoaderCallback(onPlayPressed, playbackState, 0);
                composer.updateRemembered(playRemembered);
            }
            ValueSupplier playAction = (ValueSupplier) playRemembered;
            boolean trackPlaybackChanged = composer.changed(playbackState);
            Context context = this.context;
            boolean trackInvalid = trackPlaybackChanged | composer.changedInstance(context);
            MutableState trackState = this.trackState;
            trackInvalid = trackInvalid | composer.changed(trackState);
            MutableState queueState = this.queueState;
            trackInvalid = trackInvalid | composer.changed(queueState);
            ImageLoader onTrackChanged = this.onTrackChanged;
            trackInvalid = trackInvalid | composer.changedInstance(onTrackChanged);
            Object trackRemembered = composer.rememberedValue();
            MutableState subtitleState = this.subtitleState;
            // The track callback is rebuilt when playbackState, context, trackState, queueState or
            // onTrackChanged change. titleState and subtitleState are handed in without being
            // checked.
            if (trackInvalid || trackRemembered == empty) {
                ContextCallback trackCallback = new ContextCallback(context, onTrackChanged, playbackState, trackState,
                        queueState, titleState, subtitleState);
                composer.updateRemembered(trackCallback);
                trackRemembered = trackCallback;
            }
            ValueSupplier trackAction = (ValueSupplier) trackRemembered;
            boolean seekPlaybackChanged = composer.changed(playbackState);
            MutableState volumeState = this.volumeState;
            boolean seekInvalid = seekPlaybackChanged | composer.changed(volumeState);
            SuspendFunction1 progressDrawer = this.progressDrawer;
            // progressDrawer is compared with changed, while context and the arrays and handlers
            // that follow use changedInstance.
            seekInvalid = seekInvalid | composer.changed(progressDrawer) | composer.changedInstance(context);
            ImageLoader onSeek = this.onSeek;
            seekInvalid = seekInvalid | composer.changedInstance(onSeek);
            Job[] sounds = this.sounds;
            seekInvalid = seekInvalid | composer.changedInstance(sounds);
            MediaPlayer[] players = this.players;
            seekInvalid = seekInvalid | composer.changedInstance(players);
            ChatCallbacks audioFocus = this.audioFocus;
            seekInvalid = seekInvalid | composer.changedInstance(audioFocus);
            Object seekRemembered = composer.rememberedValue();
            MutableState durationState = this.durationState;
            // The seek callback also receives artworkState and durationState, which are not part
            // of its check.
            if (seekInvalid || seekRemembered == empty) {
                seekRemembered = new SelectionHandler(playbackState, progressDrawer, context, onSeek, audioFocus,
                        volumeState, artworkState, sounds, players, durationState);
                composer.updateRemembered(seekRemembered);
            }
            ValueSupplier seekAction = (ValueSupplier) seekRemembered;
            // The two position callbacks differ only in the index passed to IndexedCallback, 3 and
            // 4. Each has its own slot, and both are rebuilt only when playbackState changes.
            boolean firstPositionInvalid = composer.changed(playbackState);
            Object firstPositionRemembered = composer.rememberedValue();
            MutableState positionState = this.positionState;
            if (firstPositionInvalid || firstPositionRemembered == empty) {
                firstPositionRemembered = new IndexedCallback(playbackState, positionState, 3);
                composer.updateRemembered(firstPositionRemembered);
            }
            ValueSupplier firstPositionAction = (ValueSupplier) firstPositionRemembered;
            boolean secondPositionInvalid = composer.changed(playbackState);
            Object secondPositionRemembered = composer.rememberedValue();
            if (secondPositionInvalid || secondPositionRemembered == empty) {
                secondPositionRemembered = new IndexedCallback(playbackState, positionState, 4);
                composer.updateRemembered(secondPositionRemembered);
            }
            ValueSupplier secondPositionAction = (ValueSupplier) secondPositionRemembered;
            // Shuffle depends on playbackState, context, repeatState and onShuffle, and
            // SwitchedTask gets 3 as its last argument.
            boolean shuffleInvalid = composer.changed(playbackState) | composer.changedInstance(context);
            MutableState repeatState = this.repeatState;
            shuffleInvalid = shuffleInvalid | composer.changed(repeatState);
            ImageLoader onShuffle = this.onShuffle;
            shuffleInvalid = shuffleInvalid | composer.changedInstance(onShuffle);
            Object shuffleRemembered = composer.rememberedValue();
            if (shuffleInvalid || shuffleRemembered == empty) {
                SwitchedTask shuffleTask = new SwitchedTask(context, onShuffle, playbackState, repeatState, 3);
                composer.updateRemembered(shuffleTask);
                shuffleRemembered = shuffleTask;
            }
            ValueSupplier shuffleAction = (ValueSupplier) shuffleRemembered;
            FocusRequester settings = this.settings;
            // The playback callback has the widest check, with fourteen inputs. isPlaying is a
            // primitive compared with changed, so flipping it alone rebuilds the callback.
            boolean playbackInvalid = composer.changedInstance(settings) | composer.changed(volumeState);
            CoroutineScope analytics = this.analytics;
            playbackInvalid = playbackInvalid | composer.changedInstance(analytics);
            AppServices preferences = this.preferences;
            playbackInvalid = playbackInvalid | composer.changedInstance(preferences);
            boolean isPlaying = this.isPlaying;
            playbackInvalid = playbackInvalid | composer.changed(isPlaying) | composer.changedInstance(audioFocus);
            MutableState sleepTimerState = this.sleepTimerState;
            playbackInvalid = playbackInvalid | composer.changed(sleepTimerState) | composer.changed(playbackState);
            Lifecycler lyricsState = this.lyricsState;
            playbackInvalid = playbackInvalid | composer.changed(lyricsState) | composer.changedInstance(context);
            ImageLoader onError = this.onError;
            playbackInvalid = playbackInvalid | composer.changedInstance(onError) | composer.changedInstance(sounds)
                    | composer.changedInstance(players);
            ActionHandler2 colorScheme = this.colorScheme;
            playbackInvalid = playbackInvalid | composer.changedInstance(colorScheme);
            Object playbackRemembered = composer.rememberedValue();
            MutableState bufferState = this.bufferState;
            MutableState speedState = this.speedState;
            // PlaybackCallback receives twenty-three values. Nine of them, including bufferState,
            // speedState, navigationState, selectionState and both config objects, are not part of
            // the check above.
            if (playbackInvalid || playbackRemembered == empty) {
                PlaybackCallback playbackCallback = new PlaybackCallback(context, onError, bufferState, settings,
                        analytics, titleState, volumeState, speedState, preferences, isPlaying, audioFocus,
                        themeResolver, lyricsState, sleepTimerState, playbackState, navigationState, selectionState,
                        colorScheme, sounds, players, durationState, layoutConfig, overlayConfig);
                composer.updateRemembered(playbackCallback);
                playbackRemembered = playbackCallback;
            }
            // The seven callbacks go to render in a fixed order. bufferState is read and cast to
            // Boolean here during composition, the loading value comes from speedState, and 0 is
            // passed as the final argument.
            AnimationSpecs.render(playAction, trackAction, seekAction, firstPositionAction, secondPositionAction,
                    shuffleAction, (ValueSupplier) playbackRemembered, (Boolean) bufferState.getValue(),
                    ChatMentionContent.getLoading(speedState), composer, 0);
        } else {
            // No recomposition is needed, so the group's earlier output is kept and no callbacks
            // are built or read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
