/*
 * Runs one of five coroutine bodies, selected by caseIndex, over four captured arguments plus an
 * input slot. The apply method builds a fresh instance through create and runs invokeSuspend with
 * Unit. Case 0 launches a media search job and a progress job. Case 1 formats epoch millis as a
 * date in a text field state. Case 2 starts playback of a single search result. Case 3 writes a
 * file into a directory and prunes older files. The default case saves a voice recording and works
 * out its duration.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The parameter count passed to the base constructor is 2, matching apply's scope and continuation
 * arguments.
 */
public final class VoiceMessageSaver extends IndexedLambda implements BinaryFunction {
   public final int caseIndex;
   /**
    * Not final: create fills it after construction in cases 0 and 4.
    */
   public Object input;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;

   /**
    * Used by cases 1 to 3, which carry a captured input value; the constructor at the end of the
    * class leaves the input null.
    */
   public VoiceMessageSaver(Object input, Object arg1, Object arg2, Object arg3, Object arg4, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.input = input;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }

   @Override
   public final Object apply(Object first, Object second) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) first;
      Continuation completion = (Continuation) second;
      switch (caseIndex) {
         case 0:
            return ((VoiceMessageSaver) this.create(completion, scope)).invokeSuspend(unit);
         case 1:
            ((VoiceMessageSaver) this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 2:
            ((VoiceMessageSaver) this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         case 3:
            return ((VoiceMessageSaver) this.create(completion, scope)).invokeSuspend(unit);
         default:
            return ((VoiceMessageSaver) this.create(completion, scope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      int caseIndex = this.caseIndex;
      Object arg4 = this.arg4;
      Object arg3 = this.arg3;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      switch (caseIndex) {
         case 0: {
            VoiceMessageSaver saver = new VoiceMessageSaver((MusicSearchRepository) arg1, (MusicSearchSession) arg2, (Options) arg3, (MusicProgressListener) arg4, completion, 0);
            saver.input = value;
            return saver;
         }
         case 1:
            return new VoiceMessageSaver((Long) this.input, (ChatFlow) arg1, (DateFormatSpec) arg2, (Locale) arg3, (MutableState) arg4, completion, 1);
         case 2:
            return new VoiceMessageSaver((List) this.input, (MutableState) arg1, (MutableState) arg2, (Context) arg3, (ChatInteractionEvents) arg4, completion, 2);
         case 3:
            return new VoiceMessageSaver((File) this.input, (String) arg1, (String) arg2, (byte[]) arg3, (VoiceFileStore) arg4, completion, 3);
         default: {
            VoiceMessageSaver saver = new VoiceMessageSaver((VoiceFileStore) arg1, (String) arg2, (byte[]) arg3, (String) arg4, completion, 4);
            saver.input = value;
            return saver;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Object arg4 = this.arg4;
      Object arg3 = this.arg3;
      Object arg2 = this.arg2;
      Object arg1 = this.arg1;
      switch (caseIndex) {
         case 0: {
            CoreUtils.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.input;
            MusicSearchRepository repository = (MusicSearchRepository) arg1;
            MusicSearchSession session = (MusicSearchSession) arg2;
            Options options = (Options) arg3;
            // Both jobs are launched into the same scope without waiting for each other. The
            // method returns the Job of the second launch.
            BuildersKt.launch(scope, null, null, new MediaSearchJob(repository, session, options, null, 7), 3);
            MusicProgressListener listener = (MusicProgressListener) arg4;
            return BuildersKt.launch(scope, null, null, new ProgressJob(repository, listener, null, 9), 3);
         }
         case 1: {
            CoreUtils.throwOnFailure(result);
            Long millis = (Long) this.input;
            // A null timestamp leaves the state unchanged.
            if (millis != null) {
               ChatFlow flow = (ChatFlow) arg1;
               DateFormatSpec spec = (DateFormatSpec) arg2;
               Locale locale = (Locale) arg3;
               MutableState state = (MutableState) arg4;
               long epochMillis = millis.longValue();
               String pattern = spec.pattern;
               DateTimeFormatter formatter = ComposeLayout.createFormatter(pattern, locale, flow.style);
               // The date is computed in the shared ChatFlow zone, so the text depends on that
               // zone and not on the device default.
               String text = Instant.ofEpochMilli(epochMillis).atZone(ChatFlow.zone).toLocalDate().format(formatter);
               // places the cursor at the end of the formatted date
               long selection = text.length() == 0 ? TextRange.zero : StringNumberConversionsKt.TextRange(text.length(), text.length());
               TextFieldValue value = new TextFieldValue(4, selection, text);
               state.setValue(value);
            }
            return unit;
         }
         case 2: {
            MutableState songState = (MutableState) arg2;
            List songs = (List) this.input;
            CoreUtils.throwOnFailure(result);
            MutableState requestState = (MutableState) arg1;
            // Playback starts only when a launch request is pending, the search returned exactly
            // one song and no song is already set in the player state.
            if ((ChatSongLaunchRequest) requestState.getValue() != null && songs.size() == 1 && (SongPlayerInfo) songState.getValue() == null) {
               Context context = (Context) arg3;
               LazyItemSource.playMusicSearch((ChatInteractionEvents) arg4, requestState, songState, (SongPlayerInfo) CollectionUtilsKt.firstItem(songs), context);
            }
            return unit;
         }
         case 3: {
            CoreUtils.throwOnFailure(result);
            File directory = (File) this.input;
            String baseName = (String) arg1;
            // The extension comes from AudioFormat for the given format string; for example, base
            // name "a" gets "a." followed by that extension.
            String fileName = baseName + "." + AudioFormat.extension((String) arg2);
            File file = new File(directory, fileName);
            FileIoKt.writeBytes(file, (byte[]) arg3);
            Object[] files = directory.listFiles();
            if (files != null) {
               FileComparator comparator = new FileComparator(14);
               if (files.length != 0) {
                  // Sorting works on a copy, so the array returned by listFiles is not reordered.
                  files = Arrays.copyOf(files, files.length);
                  if (files.length > 1) {
                     Arrays.sort(files, comparator);
                  }
               }
               List list = Arrays.asList(files);
               // keeps the first 60 files in sort order and deletes the rest
               Iterator iterator = CollectionUtilsKt.skipFirst(list, 60).iterator();
               while (iterator.hasNext()) {
                  ((File) iterator.next()).delete();
               }
            }
            // Returns the written file even if the pruning step deletes it.
            return file;
         }
         default: {
            CoreUtils.throwOnFailure(result);
            AppRepository repository = ((VoiceFileStore) arg1).repository;
            long currentTimeMillis = System.currentTimeMillis();
            // The suffix is drawn from 1000 to 9999 to make names written in the same millisecond
            // differ.
            kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1000, 9999);
            Object saved = null;
            int suffix;
            try {
               suffix = MessageAttachments.randomInRange(range);
            } catch (IllegalArgumentException e) {
               SerializationErrors.log(e.getMessage());
               return saved;
            }
            File file = repository.fileFor("voice_" + currentTimeMillis + "_" + suffix + "." + AudioFormat.extension((String) arg2));
            FileIoKt.writeBytes(file, (byte[]) arg3);
            Object durationResult;
            try {
               MediaMetadataRetriever retriever = new MediaMetadataRetriever();
               try {
                  retriever.setDataSource(file.getPath());
                  String duration = retriever.extractMetadata(9);
                  if (duration != null) {
                     durationResult = ContextManager.parseDuration(duration);
                  } else {
                     durationResult = null;
                  }
               } catch (Throwable e) {
                  // Closes the retriever with the failure attached, then rethrows so the outer
                  // catch records it as a Failure.
                  Closeables.closeFinally(retriever, e);
                  throw e;
               }
               Closeables.closeFinally(retriever, null);
            } catch (Throwable e) {
               durationResult = new Failure(e);
            }
            // Any failure while reading metadata leaves saved null, which triggers the
            // length-based estimate below.
            if (!(durationResult instanceof Failure)) {
               saved = durationResult;
            }
            Long duration = (Long) saved;
            String name = file.getName();
            long durationMillis;
            if (duration != null) {
               durationMillis = duration;
            } else {
               // estimates 250 ms per character of the text, at least one second
               durationMillis = ((String) arg4).length() * 250L;
               if (durationMillis < 1000L) {
                  durationMillis = 1000L;
               }
            }
            // The result pairs only the file name, not its full path, with the duration in
            // milliseconds.
            saved = new MomentAction(name, durationMillis);
            return saved;
         }
      }
   }

   /**
    * Used by cases 0 and 4, whose input is filled from the scope in create.
    */
   public VoiceMessageSaver(Object arg1, Object arg2, Object arg3, Object arg4, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }
}
