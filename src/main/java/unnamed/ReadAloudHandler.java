/*
 * Toggles read-aloud playback for one chat message. Each call first stops any current playback
 * through the shared job and player arrays. If the message was not already the one playing, the
 * text is cleaned into up to four chunks of at most 300 characters, and a voice override is chosen
 * for group speakers. A VoiceSendTask is then launched whose job is stored for the next stop. The
 * scope state holds a "read:" key for the message being read, which is what makes a second call on
 * the same message act as a stop.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ReadAloudHandler implements SuspendFunction1 {
    public final ChatMessage chapter;
    public final Context context;
    public final CoroutineScope ttsEngines;
    public final Job[] speedController;
    public final MutableState scope;
    public final MediaPlayer[] speechText;
    public final MutableState players;
    public final MutableState isPlaying;
    public final MutableState finished;
    public final MutableState playbackState;
    public final AppServices progress;

    /**
     * Constructor parameters map to fields in a different order: the Job array goes to
     * speedController and the scope goes to ttsEngines.
     */
    public ReadAloudHandler(ChatMessage chatMessage, Context context2, Job[] coroutineJob2Arr, CoroutineScope coroutineScope, MutableState mutableState, MediaPlayer[] mediaPlayerArr, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, AppServices appServices) {
        this.chapter = chatMessage;
        this.context = context2;
        this.speedController = coroutineJob2Arr;
        this.ttsEngines = coroutineScope;
        this.scope = mutableState;
        this.speechText = mediaPlayerArr;
        this.players = mutableState2;
        this.isPlaying = mutableState3;
        this.finished = mutableState4;
        this.playbackState = mutableState5;
        this.progress = appServices;
    }

    @Override
    public final Object invoke(Object obj) {
        SpeechChunks speechChunks;
        String str2 = (String) obj;
        str2.getClass();
        long j = this.chapter.id;
        // The key is "read:" joined with the message id. It is compared with the key currently
        // held in scope to detect a repeat call.
        String concatLongString = TextUtils2.concatLongString(j, "read:");
        MutableState mutableState = this.scope;
        boolean h = ComposeUtils.areEqual((String) mutableState.getValue(), concatLongString);
        Job[] coroutineJob2Arr = this.speedController;
        MediaPlayer[] mediaPlayerArr = this.speechText;
        // Playback is always stopped before deciding what to do. When the keys matched, this stop
        // is the whole effect.
        ReadAloud.stopPlayback(coroutineJob2Arr, mediaPlayerArr, mutableState);
        if (!h) {
            MutableState mutableState2 = this.players;
            // When speech is not ready, the only effect is to set isPlaying to true. Nothing is
            // chunked or launched.
            if (!((ChatUiState) mutableState2.getValue()).speechReady) {
                this.isPlaying.setValue(Boolean.TRUE);
            } else {
                SpeechSegmenter segmenter = SpeechSegmenter.INSTANCE;
                String str = SequenceUtils.joinToString(new MappedSequence(new LineSource(3, str2), new ValueMapper(19)), "\n");
                // Strip markdown markers and collapse blank lines before splitting into chunks
                Pattern compile = Pattern.compile("[*#`_~]+");
                compile.getClass();
                Matcher matcher = compile.matcher(str);
                String emptyName = "";
                // Runs of markdown marker characters (*, #, `, _, ~) are removed so they are not
                // read out.
                String replaceAll = matcher.replaceAll("");
                replaceAll.getClass();
                Pattern compile2 = Pattern.compile("\\n{2,}");
                compile2.getClass();
                Matcher matcher2 = compile2.matcher(replaceAll);
                // Two or more consecutive newlines collapse to one. For example, "a\n\n\nb"
                // becomes "a\nb".
                String replaceAll2 = matcher2.replaceAll("\n");
                replaceAll2.getClass();
                String text = StringUtils.trim(replaceAll2).toString();
                // Text that is empty after trimming yields an empty chunk list, and nothing is
                // launched below.
                if (text.length() != 0) {
                    ArrayList arrayList = new ArrayList();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    Iterator it2 = SpeechSegmenter.sentenceBreak.split(0, text).iterator();
                    while (it2.hasNext()) {
                        String str3 = (String) it2.next();
                        str3.getClass();
                        // Each sentence is cut into windows of up to 300 characters with a step of
                        // 300, so a 650-character sentence becomes pieces of 300, 300 and 50.
                        ArrayList pieces = StringUtils.windowed(str3, 300, 300, true);
                        int size = pieces.size();
                        for (int i = 0; i < size; i++) {
                            String str5 = (String) pieces.get(i);
                            // Pieces are packed greedily. For example, with 250 characters
                            // buffered, an 80-character piece would reach 330, so the buffer is
                            // flushed first and the piece starts a new chunk.
                            if (stringBuilder2.length() + str5.length() > 300) {
                                String chunk = StringUtils.trim(stringBuilder2.toString()).toString();
                                // A chunk that is blank after trimming is dropped instead of being
                                // added.
                                if (chunk.length() <= 0) {
                                    chunk = null;
                                }
                                if (chunk != null) {
                                    arrayList.add(chunk);
                                }
                                stringBuilder2.setLength(0);
                            }
                            stringBuilder2.append(str5);
                        }
                    }
                    // Whatever remains in the buffer after the last piece becomes the final chunk,
                    // under the same rule that blank text is dropped.
                    String lastChunk = StringUtils.trim(stringBuilder2.toString()).toString();
                    if (lastChunk.length() <= 0) {
                        lastChunk = null;
                    }
                    if (lastChunk != null) {
                        arrayList.add(lastChunk);
                    }
                    stringBuilder2.setLength(0);
                    // At most four chunks are kept. With six chunks, the first four are spoken and
                    // the flag is true to show text was left out.
                    speechChunks = new SpeechChunks(CollectionUtilsKt.take(arrayList, 4), arrayList.size() > 4);
                } else {
                    speechChunks = new SpeechChunks(EmptyList.INSTANCE, false);
                }
                if (!speechChunks.chunks.isEmpty()) {
                    Context context2 = this.context;
                    File file = new File(context2.getCacheDir(), "read");
                    ChatSettings settings = (ChatSettings) this.finished.getValue();
                    String voice = null;
                    // In a group, the voice comes from the speaker whose id equals the message's
                    // senderCompanionId. If the message or the speaker is not found, or the sender
                    // id is null, no voice is chosen.
                    if (((ChatUiState) mutableState2.getValue()).isGroup) {
                        Iterator it3 = ((ChatUiState) mutableState2.getValue()).messages.iterator();
                        Object message;
                        while (true) {
                            if (!it3.hasNext()) {
                                message = null;
                                break;
                            }
                            message = it3.next();
                            if (((ChatMessage) message).id == j) {
                                break;
                            }
                        }
                        ChatMessage foundMessage = (ChatMessage) message;
                        if (foundMessage != null) {
                            Number number = foundMessage.senderCompanionId;
                            if (number != null) {
                                long longValue = number.longValue();
                                Iterator it4 = ((ChatUiState) mutableState2.getValue()).groupSpeakers.iterator();
                                Object speaker;
                                while (true) {
                                    if (!it4.hasNext()) {
                                        speaker = null;
                                        break;
                                    }
                                    speaker = it4.next();
                                    if (((ContactItem) speaker).id == longValue) {
                                        break;
                                    }
                                }
                                ContactItem contactItem = (ContactItem) speaker;
                                if (contactItem != null) {
                                    voice = contactItem.voice;
                                }
                            }
                        }
                    }
                    String str6 = null;
                    if (voice != null) {
                        str6 = StringUtils.trim(voice).toString();
                    }
                    // A null or blank voice ends up as the empty string, which skips the settings
                    // override.
                    String str7 = str6 == null ? emptyName : str6;
                    if (str7.length() > 0) {
                        // The chosen voice is stored under the current speechEngine key. An empty
                        // map is replaced by a one-entry map, and otherwise the map is copied
                        // before the entry is put.
                        Map map = settings.speechVoices;
                        String providerId = settings.speechEngine;
                        map.getClass();
                        Map map1;
                        if (map.isEmpty()) {
                            map1 = Collections.singletonMap(providerId, str7);
                            map1.getClass();
                        } else {
                            AbstractMap map2 = new LinkedHashMap(map);
                            map2.put(providerId, str7);
                            map1 = map2;
                        }
                        // The settings are copied with the new voices map and voice string. The
                        // final two int arguments are passed as given.
                        settings = ChatSettings.copy(settings, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, false, null, null, null, 0, null, null, null, map1, false, null, null, str7, null, null, false, -1073741825, 59);
                    }
                    // The key is stored before launch so that the next call for this message
                    // matches it and only stops playback.
                    mutableState.setValue(concatLongString);
                    VoiceSendTask voiceSendTask = new VoiceSendTask(speechChunks, concatLongString, coroutineJob2Arr, this.playbackState, this.progress, settings, file, mediaPlayerArr, mutableState, null);
                    // The new job goes into slot 0 of the shared array, which is the array passed
                    // to ReadAloud.stopPlayback on the next call.
                    coroutineJob2Arr[0] = BuildersKt.launch(this.ttsEngines, null, null, voiceSendTask, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
