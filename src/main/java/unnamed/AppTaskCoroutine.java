/*
 * Runs one of many small suspendable jobs chosen by label, each working on two inputs, receiver
 * and argument. A caller starts a job through f, which asks q for a new instance of the same label
 * bound to the launch value and then runs its body through s. s switches on label, and three of
 * the larger bodies live in awaitResult, searchImages and insertCalendarEvent. The jobs include
 * saving a bundled picture to the gallery, looping a tone, deleting stored files, importing a JSON
 * backup, searching two public image services, inserting calendar events and downloading a
 * verified update package. Throwables leaving a body pass through rethrow$ unchanged.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Environment;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.util.Base64;

import com.ixlavio.cleos.CleosApp;
import com.ixlavio.cleos.ai.ChatRepository;
import com.lin.huaimin.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * label is final, so an instance always runs the same body; to run a job again, q builds a fresh
 * instance rather than resetting this one.
 */
public final class AppTaskCoroutine extends q54 implements ce1 {
   /**
    * Selects the body in s and the rebuild rule in q and f; values with no case of their own fall
    * to the default branches, which treat the inputs as an update controller and a release.
    */
   public final int label;
   /**
    * Not final because q assigns it after construction for labels 0, 2, 8, 10, 13 and 14, which
    * take the launch value as receiver; the other labels copy it from the instance q is called on.
    */
   public Object receiver;
   /**
    * Fixed second input, set once in either constructor and carried unchanged into every instance
    * q builds.
    */
   public final Object argument;

   /**
    * Copies both inputs from the caller; q uses this form for labels whose receiver is carried
    * over from the current instance rather than taken from the launch value.
    */
   public AppTaskCoroutine(Object receiver, Object argument, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Body of label 10: receiver is the scope f received and argument the blocking block; the
    * result is whatever runInterruptible returns, passed straight back to s.
    */
   private final Object awaitResult(Object result) {
      try {
         CoroutineScope scope = (CoroutineScope) this.receiver;
         st1.G(result);
         CoroutineContext context = scope.getCoroutineContext();
         kotlin.jvm.functions.Function0 block = (kotlin.jvm.functions.Function0) this.argument;
         try {
            // Lets the catch below compile; the calls can throw InterruptedException undeclared.
            if (false) {
               throw (InterruptedException) null;
            }
            // Registers for cancellation so the blocking call can be interrupted, then runs it
            // (kotlinx.coroutines' own runInterruptible, whose thread state is private; in the
            // same context it runs the block at once).
            return kotlinx.coroutines.InterruptibleKt.runInterruptible(context, block, this);
         } catch (InterruptedException e) {
            // Rethrowing as CancellationException makes the coroutine machinery treat the
            // interrupt as cancellation rather than failure; initCause keeps the
            // InterruptedException for stack traces.
            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
         }
      } catch (Throwable t) {
         // Any throwable, checked or not, leaves unchanged through rethrow$, so callers see the
         // exact exception the block threw.
         throw rethrow$(t);
      }
   }

   /**
    * Body of label 11: receiver is the user's query text and argument the AppRepository used for
    * fetching. Openverse is asked first, and Wikimedia Commons only when Openverse gives no usable
    * image. Results are deduplicated by url, and the first few get inline JPEG previews tagged
    * with their 1-based position.
    */
   private final Object searchImages(Object result) {
      try {
         AppRepository repository = (AppRepository) this.argument;
         st1.G(result);
         String query = z34.s0(90, z34.v0((String) this.receiver).toString());
         // Queries of fewer than two characters make no network request and end at the
         // throwSneakyMessage call at the bottom; a one-character query has length 1 and goes
         // there directly.
         if (query.length() >= 2) {
            // URLEncoder with UTF-8 turns spaces into plus signs and non-ASCII text into percent
            // escapes, so any query fits in the request URL; page_size asks for at most twelve
            // results. A null from fetchText, whatever its cause, is handled as no results.
            String openverseJson = repository.fetchText("https://api.openverse.org/v1/images/?q=" + URLEncoder.encode(query, "UTF-8")
                  + "&page_size=12");
            // One shared empty list stands for every no-result path, including both fields of the
            // empty ImageSearchResult.
            List empty = kotlin.collections.CollectionsKt.emptyList();
            List results;
            if (openverseJson == null) {
               results = empty;
            } else {
               Object parsed;
               // Parsing runs inside try so that malformed JSON, a missing object or a wrong
               // element type becomes a Failure, which is then mapped to the empty list. One bad
               // entry therefore discards the whole Openverse batch rather than only that entry,
               // and the code moves on to the fallback source.
               try {
                  JsonElement resultsElement = JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(openverseJson)).get("results");
                  // A response without a results key counts as no results, not as an error.
                  if (resultsElement != null) {
                     JsonArray array = JsonElementKt.getJsonArray(resultsElement);
                     ArrayList images = new ArrayList<>();
                     parsed = images;
                     for (JsonElement entry : (List<JsonElement>) array) {
                        JsonObject object = JsonElementKt.getJsonObject(entry);
                        String url = AppRepository.jsonString(object, "url");
                        ImageResult image;
                        // An entry whose full url fails isAllowedUrl is dropped; a failing
                        // thumbnail alone only clears the thumbnail, and the preview then falls
                        // back to the full url.
                        if (!ImageFilter.isAllowedUrl(url)) {
                           image = null;
                        } else {
                           String title = z34.s0(90, AppRepository.jsonString(object, "title"));
                           // A blank title is replaced by a fixed default label so every kept
                           // result has display text.
                           if (z34.X(title)) {
                              title = "网络图片";
                           }
                           String thumbnail = AppRepository.jsonString(object, "thumbnail");
                           if (!ImageFilter.isAllowedUrl(thumbnail)) {
                              thumbnail = null;
                           }
                           String preview = thumbnail == null ? url : thumbnail;
                           String landingPage = AppRepository.jsonString(object, "foreign_landing_url");
                           // The license text joins the license name and version with one space
                           // before z34.v0 is applied.
                           String license = z34.v0(AppRepository.jsonString(object, "license") + " "
                                 + AppRepository.jsonString(object, "license_version")).toString();
                           image = new ImageResult(title, url, preview, landingPage, license);
                        }
                        if (image != null) {
                           images.add(image);
                        }
                     }
                  } else {
                     parsed = empty;
                  }
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }
               results = (List) (parsed instanceof Failure ? empty : parsed);
            }
            // The fallback runs only when the first source produced nothing, because the fetch
            // returned null, parsing failed or every entry was filtered out; results from the two
            // sources are never mixed.
            if (results.isEmpty()) {
               // The Commons query searches namespace 6, the file pages, with a bitmap filetype
               // filter prepended to the query, and asks for url, mime type and size of each image
               // plus a thumbnail scaled to 640 pixels wide.
               String wikimediaJson = repository.fetchText("https://commons.wikimedia.org/w/api.php?action=query&generator=search&gsrnamespace=6&gsrlimit=12&gsrsearch="
                     + URLEncoder.encode("filetype:bitmap ".concat(query), "UTF-8")
                     + "&prop=imageinfo&iiprop=url%7Cmime%7Csize&iiurlwidth=640&format=json");
               if (wikimediaJson == null) {
                  results = empty;
               } else {
                  Object parsed;
                  try {
                     JsonElement queryElement = JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(wikimediaJson)).get("query");
                     JsonElement pagesElement;
                     Collection pages;
                     // pages is a JSON object keyed by page id, so only its values are walked, in
                     // the object's entry order; a missing query or pages key yields an empty
                     // walk.
                     if (queryElement != null && (pagesElement = JsonElementKt.getJsonObject(queryElement).get("pages")) != null) {
                        pages = JsonElementKt.getJsonObject(pagesElement).values();
                     } else {
                        pages = null;
                     }
                     Iterable pageItems = (Iterable) (pages == null ? empty : pages);
                     ArrayList images = new ArrayList<>();
                     parsed = images;
                     for (JsonElement page : (Iterable<JsonElement>) pageItems) {
                        JsonObject pageObject = JsonElementKt.getJsonObject(page);
                        JsonElement infoElement = pageObject.get("imageinfo");
                        ImageResult image;
                        if (infoElement != null) {
                           JsonElement firstInfo = (JsonElement) ka0.j0(JsonElementKt.getJsonArray(infoElement));
                           if (firstInfo != null) {
                              JsonObject info = JsonElementKt.getJsonObject(firstInfo);
                              Set mimeTypes = ImageFilter.MIME_TYPES;
                              // Pages with an unsupported mime type are skipped; otherwise the
                              // scaled thumburl is preferred, and the full url is the fallback
                              // when thumburl is blank.
                              if (ImageFilter.isSupportedMime(AppRepository.jsonString(info, "mime"))) {
                                 String url = AppRepository.jsonString(info, "thumburl");
                                 if (z34.X(url)) {
                                    url = AppRepository.jsonString(info, "url");
                                 }
                                 if (ImageFilter.isAllowedUrl(url)) {
                                    // The same url serves as both image and preview here, the
                                    // title passes through z34.g0 with the File: prefix, and a
                                    // fixed notice points the user to the source page for licence
                                    // terms.
                                    image = new ImageResult(z34.s0(90, z34.g0(AppRepository.jsonString(pageObject, "title"), "File:")), url, url,
                                          AppRepository.jsonString(info, "descriptionurl"),
                                          "请查看原图来源页的许可和署名要求");
                                 } else {
                                    image = null;
                                 }
                              } else {
                                 image = null;
                              }
                           } else {
                              image = null;
                           }
                        } else {
                           image = null;
                        }
                        if (image != null) {
                           images.add(image);
                        }
                     }
                  } catch (Throwable e) {
                     // As with the first source, any parse error empties the whole Commons batch.
                     parsed = new Failure(e);
                  }
                  results = (List) (parsed instanceof Failure ? empty : parsed);
               }
            }
            // Deduplication keeps the first result for each url because HashSet.add returns false
            // on repeats; for urls A, B, A the unique list is A, B.
            HashSet seen = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            Iterator iterator = results.iterator();
            while (iterator.hasNext()) {
               Object item = iterator.next();
               if (seen.add(((ImageResult) item).url)) {
                  unique.add(item);
               }
            }
            List limited = ka0.F0(unique, 12);
            // No matches is not an error: the caller gets an ImageSearchResult with two empty
            // lists.
            if (limited.isEmpty()) {
               return new ImageSearchResult(empty, empty);
            }
            // Inline previews for the first three results.
            Iterable firstThree = ka0.F0(limited, 3);
            ArrayList previews = new ArrayList<>();
            int index = 0;
            for (Object item : firstThree) {
               // number is the 1-based position sent with each preview, so previews stay matched
               // to results when some fail: if only the second thumbnail fails to load, previews
               // hold positions 1 and 3.
               int number = index + 1;
               if (index < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               // A null from fetchBytes or decodeBitmap, for example a failed download or
               // undecodable data, skips that preview without affecting the result list.
               byte[] bytes = repository.fetchBytes(2000000, ((ImageResult) item).thumbnailUrl);
               Pair preview;
               Bitmap bitmap;
               if (bytes != null && (bitmap = AppRepository.decodeBitmap(360, bytes)) != null) {
                  try {
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     // The bitmap is re-encoded as JPEG at quality 76; Base64 flag 2 is NO_WRAP,
                     // so the encoded text has no line breaks inside the data URI.
                     bitmap.compress(Bitmap.CompressFormat.JPEG, 76, stream);
                     Integer position = Integer.valueOf(number);
                     String dataUri = "data:image/jpeg;base64," + Base64.encodeToString(stream.toByteArray(), 2);
                     preview = new Pair(position, dataUri);
                  } finally {
                     // recycle runs in finally so pixel memory is released even when compress or
                     // encoding throws; the bitmap must not be touched after this point.
                     bitmap.recycle();
                  }
               } else {
                  preview = null;
               }
               if (preview != null) {
                  previews.add(preview);
               }
               index = number;
            }
            return new ImageSearchResult(limited, previews);
         }
         // Reached only for queries shorter than two characters.
         ColorTransferFunction.throwSneakyMessage("请先想一个至少两个字的图片主题。", "缺少搜索关键词");
         return null;
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }

   /**
    * Body of label 12: receiver is the calendar helper and argument the event request. prepare
    * runs before calendarId, then the event row is inserted into the system calendar provider, an
    * optional reminder is attached, and the new event id is returned. Failing to get a calendar or
    * to insert the row raises PlayException with text meant to be relayed to the user.
    */
   private final Object insertCalendarEvent(Object result) throws IOException, PlayException {
      CalendarEventRequest request = (CalendarEventRequest) this.argument;
      st1.G(result);
      ObjectPool calendar = (ObjectPool) this.receiver;
      calendar.prepare();
      // A null id skips the insert entirely and ends in the final PlayException.
      Long calendarId = calendar.calendarId(true);
      Number reminder = null;
      if (calendarId != null) {
         long id = calendarId;
         int allDay = au1.h(request.allDay, Boolean.TRUE) ? 1 : 0;
         ContentValues values = new ContentValues();
         values.put("calendar_id", Long.valueOf(id));
         String title = request.title;
         // A null title is stored as an empty string instead of being left out, so the row always
         // carries a title value.
         values.put("title", title == null ? "" : title);
         values.put("dtstart", request.start);
         values.put("dtend", request.end);
         values.put("allDay", Integer.valueOf(allDay));
         // All-day events are stored with the UTC zone, as the calendar provider expects for them,
         // while timed events use the device's current default zone id.
         values.put("eventTimezone", allDay != 0 ? "UTC" : ZoneId.systemDefault().getId());
         String location = request.location;
         // Location and description are only put when present, leaving those columns unset
         // otherwise rather than writing empty text.
         if (location != null) {
            values.put("eventLocation", location);
         }
         String description = request.description;
         if (description != null) {
            values.put("description", description);
         }
         // insert returns null when the provider does not accept the row, which ends in the first
         // PlayException; on success ContentUris.parseId reads the event id from the end of the
         // returned uri.
         Uri uri = ((CleosApp) calendar.app).getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
         if (uri != null) {
            long eventId = ContentUris.parseId(uri);
            Number minutes = request.reminderMinutes;
            // A reminder is added only for a non-null, non-negative minute count: 15 or 0 add one,
            // -5 adds none.
            if (minutes != null) {
               if (minutes.intValue() >= 0) {
                  reminder = minutes;
               }
               if (reminder != null) {
                  calendar.addReminder(reminder.intValue(), eventId);
               }
            }
            return Long.valueOf(eventId);
         }
         throw new PlayException("日历没收下这条，这次没加上。照实告诉对方。",
               "日历没收下");
      }
      throw new PlayException("手机日历里建不了 Cleos 的日历，这次没加上。照实告诉对方。",
            "建不了日历");
   }

   /**
    * Builds a fresh task bound to value through q and runs it. For labels 1, 2 and 14–16 the body's
    * result is discarded and unit is returned.
    */
   @Override
   public final Object f(Object value, Object completion) {
      // Every case casts value to the type its label expects, a CoroutineScope for most, a Stage
      // for 8 and MutablePreferences for 14, so a wrong value type fails with ClassCastException
      // before any work starts. completion is passed on to the new instance.
      int label = this.label;
      Unit unit = gk4.a;
      switch (label) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) value;
            ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
            return unit;
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) value;
            ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
            return unit;
         }
         // Labels 3 to 6 likewise run the body and return unit, whatever the body returned.
         case 3: {
            CoroutineScope scope = (CoroutineScope) value;
            ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
            return unit;
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) value;
            ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
            return unit;
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) value;
            ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
            return unit;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope) value;
            ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
            return unit;
         }
         // Labels 8 to 13, 17 to 19 and the default return the body's own value, for example the
         // Boolean of label 8 or the event id of label 12.
         case 8: {
            Stage stage = (Stage) value;
            return ((AppTaskCoroutine) q((Continuation) completion, stage)).s(unit);
         }
         case 9: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
         case 10: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
         case 11: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
         case 12: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
         case 13: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
         case 14: {
            androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
            ((AppTaskCoroutine) q((Continuation) completion, preferences)).s(unit);
            return unit;
         }
         case 15: {
            CoroutineScope scope = (CoroutineScope) value;
            ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
            return unit;
         }
         case 16: {
            CoroutineScope scope = (CoroutineScope) value;
            ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
            return unit;
         }
         case 17: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
         case 18: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
         case 19: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
         default: {
            CoroutineScope scope = (CoroutineScope) value;
            return ((AppTaskCoroutine) q((Continuation) completion, scope)).s(unit);
         }
      }
   }

   /**
    * Builds the instance that f runs. Labels 0, 2, 8, 10, 13 and 14 bind the launch value as
    * receiver; every other label copies this.receiver and ignores value. Any label without its own
    * case, including values above 19, comes back as a label-20 instance.
    */
   @Override
   public final Continuation q(Continuation completion, Object value) {
      int label = this.label;
      Object argument = this.argument;
      switch (label) {
         case 0: {
            // The three-argument constructor leaves receiver unset, so it is assigned right after
            // from the launch value.
            AppTaskCoroutine task = new AppTaskCoroutine((Context) argument, completion, 0);
            task.receiver = value;
            return task;
         }
         case 1:
            // Label 1 keeps the current receiver, the value to store, and ignores value; argument
            // is the MutableState that receives it.
            return new AppTaskCoroutine(this.receiver, (MutableState) argument, completion, 1);
         case 2: {
            AppTaskCoroutine task = new AppTaskCoroutine((AudioTrackHolder) argument, completion, 2);
            task.receiver = value;
            return task;
         }
         case 3:
            return new AppTaskCoroutine((ChatRepository) this.receiver, (ArrayList) argument, completion, 3);
         case 4:
            return new AppTaskCoroutine((AppComponent) this.receiver, (MomentAction) argument, completion, 4);
         case 5:
            return new AppTaskCoroutine((ChatCallbacks) this.receiver, (MessageImage) argument, completion, 5);
         case 6:
            return new AppTaskCoroutine((ChatCallbacks) this.receiver, (ArrayList) argument, completion, 6);
         case 8: {
            AppTaskCoroutine task = new AppTaskCoroutine((Stage) argument, completion, 8);
            task.receiver = value;
            return task;
         }
         case 9:
            return new AppTaskCoroutine((MemoryRepository) this.receiver, (Uri) argument, completion, 9);
         case 10: {
            AppTaskCoroutine task = new AppTaskCoroutine((kotlin.jvm.functions.Function0) argument, completion, 10);
            task.receiver = value;
            return task;
         }
         case 11:
            return new AppTaskCoroutine((String) this.receiver, (AppRepository) argument, completion, 11);
         case 12:
            return new AppTaskCoroutine((ObjectPool) this.receiver, (CalendarEventRequest) argument, completion, 12);
         case 13: {
            AppTaskCoroutine task = new AppTaskCoroutine((ce1) argument, completion, 13);
            task.receiver = value;
            return task;
         }
         case 14: {
            AppTaskCoroutine task = new AppTaskCoroutine((Long) argument, completion, 14);
            task.receiver = value;
            return task;
         }
         case 15:
            return new AppTaskCoroutine((ChatSettingsViewModel) this.receiver, (CompanionEntity) argument, completion, 15);
         case 16:
            return new AppTaskCoroutine((ChatSettingsViewModel) this.receiver, (Exception) argument, completion, 16);
         case 17:
            return new AppTaskCoroutine((ChatSettingsViewModel) this.receiver, (StoredImage) argument, completion, 17);
         case 18:
            return new AppTaskCoroutine((File) this.receiver, (String) argument, completion, 18);
         case 19:
            return new AppTaskCoroutine((StickerRepository) this.receiver, (StickerFile) argument, completion, 19);
         default:
            return new AppTaskCoroutine((UpdateController) this.receiver, (ReleaseInfo) argument, completion, 20);
      }
   }

   /**
    * Runs the body selected by label with the given resume result. Each case calls st1.G(result)
    * early, directly or through its helper, and any throwable escaping a case is rethrown
    * unchanged through rethrow$.
    */
   @Override
   public final Object s(Object result) {
      try {
         int index = this.label;
         Unit unit = gk4.a;
         Object argument = this.argument;
         switch (index) {
            // Label 0 copies a bundled raw image into the shared Pictures collection and returns a
            // message string for the user in every outcome: a success text, a text for a refused
            // insert, or a failure text with the error detail.
            case 0: {
               CoroutineScope scope = (CoroutineScope) this.receiver;
               st1.G(result);
               Context context = (Context) argument;
               ContentResolver resolver = context.getContentResolver();
               ContentValues values = new ContentValues();
               values.put("_display_name", "怀民亦未寐-赞赏码.jpg");
               values.put("mime_type", "image/jpeg");
               values.put("relative_path", Environment.DIRECTORY_PICTURES + "/怀民亦未寐");
               // is_pending 1 keeps the new item hidden from other apps while its bytes are
               // written; it is cleared only after the copy has finished.
               values.put("is_pending", 1);
               Object inserted;
               try {
                  // An exception from insert is treated the same as a null uri: no row exists, so
                  // nothing needs deleting.
                  inserted = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
               } catch (Throwable e) {
                  inserted = new Failure(e);
               }
               Uri target = (Uri) (inserted instanceof Failure ? null : inserted);
               Object message;
               if (target == null) {
                  message = "相册没让存。截个图也一样能扫。";
               } else {
                  try {
                     OutputStream output = resolver.openOutputStream(target);
                     // A null stream from openOutputStream makes this call throw
                     // NullPointerException, which lands in the outer catch and is reported like
                     // any other write failure, with the half-made row deleted.
                     output.getClass();
                     try {
                        InputStream input = context.getResources().openRawResource(R.drawable.tip_qr);
                        try {
                           // closeFinally closes the stream while keeping the copy's exception as
                           // the one thrown, the same rule Kotlin's use applies.
                           kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                        } catch (Throwable e) {
                           kotlin.io.CloseableKt.closeFinally(input, e);
                           throw e;
                        }
                        input.close();
                     } catch (Throwable e) {
                        kotlin.io.CloseableKt.closeFinally(output, e);
                        throw e;
                     }
                     output.close();
                     ContentValues pending = new ContentValues();
                     pending.put("is_pending", 0);
                     // Clearing is_pending publishes the finished image to the gallery.
                     resolver.update(target, pending, null, null);
                     message = "存好了，在相册的「怀民亦未寐」里。打开微信「扫一扫」，点右上角的相册选它就行。";
                  } catch (Throwable e) {
                     message = new Failure(e);
                  }
                  Throwable failure = message instanceof Failure ? ((Failure) message).exception : null;
                  // On any failure after the insert, the pending row is deleted so no empty entry
                  // is left behind; errors from delete are swallowed because a message is still
                  // returned. The text uses the exception message, or the class name when it has
                  // none, so an IOException without a message shows as IOException.
                  if (failure != null) {
                     try {
                        Integer.valueOf(resolver.delete(target, null, null));
                     } catch (Throwable ignored) {
                     }
                     String text = failure.getMessage();
                     message = "没存上（"
                           + (text == null ? failure.getClass().getSimpleName() : text)
                           + "）。截个图也一样能扫。";
                  }
               }
               return message;
            }
            case 1:
               // Label 1 only stores receiver into the MutableState.
               st1.G(result);
               ((MutableState) argument).setValue(this.receiver);
               return unit;
            case 2: {
               CoroutineScope scope = (CoroutineScope) this.receiver;
               st1.G(result);
               AudioTrackHolder buffer = (AudioTrackHolder) argument;
               AudioAttributes attributes = AudioTrackHolder.ATTRIBUTES;
               // With no track the body returns unit at once without playing anything.
               AudioTrack track = buffer.getOrCreateTrack(16000);
               if (track != null) {
                  // One second of a 450 Hz tone with short fades, then four seconds of silence, repeated while active.
                  short[] tone = new short[16000];
                  for (int i = 0; i < 16000; i++) {
                     // The envelope rises linearly over the first 320 samples and falls over the
                     // last 320, staying at 1 in between, so the tone starts and stops without
                     // clicks; at sample 160 it is 0.5. The amplitude is 0.16 of full scale, just
                     // under 5243 at peak.
                     double envelope = Math.min(1.0, Math.min(i, 15999 - i) / 320.0);
                     tone[i] = (short) (int) (Math.sin(i * 2827.4333882308138 / 16000.0) * envelope * 0.16 * 32767.0);
                  }
                  // The silence buffer is all zeros; forty writes of 1600 samples give 64000
                  // samples, four times the tone length.
                  short[] silence = new short[1600];
                  // isActive is checked between every chunk, so cancelling the scope stops
                  // playback within one chunk of at most 1600 samples rather than after a whole
                  // cycle.
                  while (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                     // i advances by the number of samples AudioTrack.write reports; Math.max(1,
                     // …) keeps the loop moving when write returns 0 or a negative error code, so
                     // a failing track cannot hold the loop at one position.
                     for (int i = 0; i < 16000 && kotlinx.coroutines.CoroutineScopeKt.isActive(scope); i += Math.max(1,
                           track.write(tone, i, Math.min(1600, 16000 - i)))) {}
                     for (int i = 0; i < 40; i++) {
                        if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                           track.write(silence, 0, 1600);
                        }
                     }
                  }
               }
               return unit;
            }
            // Labels 3 to 6 delete stored files by name; File.delete returns false for a missing
            // file and that result is ignored, so deleting twice is harmless.
            case 3:
               st1.G(result);
               // The dropped attachments' files are deleted (ChatService is the chat repository).
               ((ArrayList<?>) argument).forEach(name -> ((ChatRepository) this.receiver).files.fileFor((String) name).delete());
               return unit;
            case 4:
               st1.G(result);
               ((AppComponent) this.receiver).getRepository().fileFor(((MomentAction) argument).file).delete();
               return unit;
            case 5:
               st1.G(result);
               ((ChatCallbacks) this.receiver).service.files.fileFor(((MessageImage) argument).file).delete();
               return unit;
            case 6:
               st1.G(result);
               ((ArrayList<?>) argument).forEach(name -> ((ChatCallbacks) this.receiver).service.files.fileFor((String) name).delete());
               return unit;
            // Label 8 answers true only when receiver is an OrderedStage whose order is at most
            // the argument's order; equal orders count, so an ordered stage compared with itself
            // gives true. Any other receiver gives false without looking at the argument.
            case 8: {
               st1.G(result);
               Stage stage = (Stage) this.receiver;
               return stage instanceof OrderedStage && ((OrderedStage) stage).order <= ((OrderedStage) (Stage) argument).order;
            }
            // Label 9 reads a backup file from the uri in argument and turns it into a
            // BackupImport: conversations, diary entries, memory facts, the newest system prompt,
            // an API endpoint and model, and the number of images left behind. Unreadable entries
            // are skipped one by one rather than failing the import; an unopenable file or a
            // backup with nothing to bring throws ImportException.
            case 9: {
               st1.G(result);
               InputStream stream = ((ContentResolver) ((MemoryRepository) this.receiver).getContentResolver()).openInputStream((Uri) argument);
               if (stream == null) {
                  throw new ImportException("打不开这个文件");
               }
               byte[] bytes;
               try {
                  // The whole file is read into memory before parsing; closeFinally closes the
                  // stream while keeping any read error as the thrown one.
                  bytes = kotlin.io.ByteStreamsKt.readBytes(stream);
               } catch (Throwable e) {
                  kotlin.io.CloseableKt.closeFinally(stream, e);
                  throw e;
               }
               stream.close();
               Set keySet = MemoryBackupReader.CATEGORIES;
               Charset utf8 = kotlin.text.Charsets.UTF_8;
               String json = new String(bytes, utf8);
               // The device's default zone is used for every timestamp and date below, so the same
               // backup can yield different days on devices in different zones.
               ZoneId zone = ZoneId.systemDefault();
               JsonObject root = MemoryBackupReader.parseBackup(json);
               Object prefsValue = root.get("prefs");
               JsonObject prefs;
               if (prefsValue instanceof JsonObject) {
                  prefs = (JsonObject) prefsValue;
               } else {
                  prefs = null;
               }
               // Missing or non-object prefs become an empty JsonObject, so the diary, memory and
               // API lookups later simply find nothing.
               if (prefs == null) {
                  java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
                  prefs = new JsonObject(emptyMap);
               }
               ArrayList prompts = new ArrayList<>();
               Object conversationsValue = root.get("conversations");
               JsonObject conversations;
               if (conversationsValue instanceof JsonObject) {
                  conversations = (JsonObject) conversationsValue;
               } else {
                  conversations = null;
               }
               Collection conversationValues;
               if (conversations != null) {
                  conversationValues = conversations.values();
               } else {
                  conversationValues = null;
               }
               List emptyList = kotlin.collections.CollectionsKt.emptyList();
               Iterable conversationItems = (Iterable) (conversationValues == null ? emptyList : conversationValues);
               ArrayList conversationList = new ArrayList<>();
               int imageCount = 0;
               // Each conversation needs a createdAt that parseTimestamp accepts, or it is
               // skipped; updatedAt falls back to createdAt when missing or unreadable.
               for (JsonElement element : (Iterable<JsonElement>) conversationItems) {
                  JsonObject item;
                  if (element instanceof JsonObject) {
                     item = (JsonObject) element;
                  } else {
                     item = null;
                  }
                  ImportedConversation conversation;
                  if (item != null) {
                     Long created = MemoryBackupReader.parseTimestamp(MemoryBackupReader.getStringField(item, "createdAt"), zone);
                     if (created != null) {
                        long createdAt = created;
                        Long updated = MemoryBackupReader.parseTimestamp(MemoryBackupReader.getStringField(item, "updatedAt"), zone);
                        long updatedAt;
                        if (updated != null) {
                           updatedAt = updated;
                        } else {
                           updatedAt = createdAt;
                        }
                        String prompt = MemoryBackupReader.getStringField(item, "systemPrompt");
                        // A non-empty system prompt is collected with its conversation's updatedAt
                        // so the newest one can be picked after the loop; an empty text is
                        // dropped.
                        if (prompt != null) {
                           String trimmedPrompt = z34.v0(prompt).toString();
                           if (trimmedPrompt != null) {
                              if (trimmedPrompt.length() <= 0) {
                                 trimmedPrompt = null;
                              }
                              if (trimmedPrompt != null) {
                                 Long promptTime = updatedAt;
                                 prompts.add(new Pair(promptTime, trimmedPrompt));
                              }
                           }
                        }
                        Object messagesValue = item.get("messages");
                        Iterable messages;
                        if (messagesValue instanceof JsonArray) {
                           messages = (JsonArray) messagesValue;
                        } else {
                           messages = null;
                        }
                        if (messages == null) {
                           messages = emptyList;
                        }
                        ArrayList messageList = new ArrayList<>();
                        for (JsonElement messageElement : (Iterable<JsonElement>) messages) {
                           JsonObject message;
                           if (messageElement instanceof JsonObject) {
                              message = (JsonObject) messageElement;
                           } else {
                              message = null;
                           }
                           Pair parsed;
                           if (message != null) {
                              Object metadataValue = message.get("metadata");
                              JsonObject metadata;
                              if (metadataValue instanceof JsonObject) {
                                 metadata = (JsonObject) metadataValue;
                              } else {
                                 metadata = null;
                              }
                              boolean glanceShot;
                              // Messages whose metadata marks glanceShot as true are skipped; a
                              // missing flag or one that is not a boolean counts as false.
                              if (metadata != null) {
                                 Object glanceValue = metadata.get("glanceShot");
                                 JsonPrimitive primitive;
                                 if (glanceValue instanceof JsonPrimitive) {
                                    primitive = (JsonPrimitive) glanceValue;
                                 } else {
                                    primitive = null;
                                 }
                                 Boolean flag;
                                 if (primitive != null) {
                                    flag = JsonElementKt.getBooleanOrNull(primitive);
                                 } else {
                                    flag = null;
                                 }
                                 glanceShot = au1.h(flag, Boolean.TRUE);
                              } else {
                                 glanceShot = false;
                              }
                              if (!glanceShot) {
                                 // A message without a readable timestamp is skipped.
                                 Long stamp = MemoryBackupReader.parseTimestamp(MemoryBackupReader.getStringField(message, "timestamp"), zone);
                                 if (stamp != null) {
                                    long timestamp = stamp;
                                    String content = MemoryBackupReader.getStringField(message, "content");
                                    if (content == null) {
                                       content = "";
                                    }
                                    String text = z34.v0(content).toString();
                                    String role = MemoryBackupReader.getStringField(message, "role");
                                    if (au1.h(role, "user")) {
                                       Object imagesValue = message.get("images");
                                       JsonArray images;
                                       if (imagesValue instanceof JsonArray) {
                                          images = (JsonArray) imagesValue;
                                       } else {
                                          images = null;
                                       }
                                       int size;
                                       // The image count comes from the images array when present,
                                       // otherwise 1 if a single imageData string exists,
                                       // otherwise 0. A non-zero count adds a note line before the
                                       // text and empty parts are filtered out, so 2 images with
                                       // no text keep only the note, and 0 images with empty text
                                       // drop the message.
                                       if (images != null) {
                                          size = images.size();
                                       } else if (MemoryBackupReader.getStringField(message, "imageData") != null) {
                                          size = 1;
                                       } else {
                                          size = 0;
                                       }
                                       Iterable parts = la0.C(new String[]{size > 0
                                             ? "（这里发过 " + size
                                             + " 张图，没有一起搬过来）"
                                             : "", text});
                                       ArrayList nonEmpty = new ArrayList<>();
                                       for (Object part : parts) {
                                          if (((String) part).length() > 0) {
                                             nonEmpty.add(part);
                                          }
                                       }
                                       String joined = ka0.p0(nonEmpty, "\n", null, null, null, 62);
                                       if (joined.length() != 0) {
                                          ImportedMessage imported = new ImportedMessage(timestamp, "user", joined);
                                          Integer count = size;
                                          parsed = new Pair(imported, count);
                                       } else {
                                          parsed = null;
                                       }
                                    } else if (au1.h(role, "assistant") && text.length() != 0) {
                                       ImportedMessage imported = new ImportedMessage(timestamp, "assistant", text);
                                       Integer count = 0;
                                       parsed = new Pair(imported, count);
                                    } else {
                                       parsed = null;
                                    }
                                 } else {
                                    parsed = null;
                                 }
                              } else {
                                 parsed = null;
                              }
                           } else {
                              parsed = null;
                           }
                           ImportedMessage imported;
                           if (parsed != null) {
                              imported = (ImportedMessage) parsed.getFirst();
                              // imageCount adds up the counts of user messages that are kept, so
                              // images in skipped messages or skipped conversations are not
                              // counted.
                              imageCount = ((Number) parsed.getSecond()).intValue() + imageCount;
                           } else {
                              imported = null;
                           }
                           if (imported != null) {
                              messageList.add(imported);
                           }
                        }
                        // The comparator orders messages by at; a conversation left with no
                        // messages is skipped, and a missing or empty title gets a fixed default.
                        List sortedMessages = ka0.D0(messageList, java.util.Comparator.comparingLong(m -> ((ImportedMessage) m).at));
                        if (!sortedMessages.isEmpty()) {
                           String rawTitle = MemoryBackupReader.getStringField(item, "title");
                           String title;
                           if (rawTitle != null) {
                              title = z34.v0(rawTitle).toString();
                           } else {
                              title = null;
                           }
                           if (title == null) {
                              title = "";
                           }
                           if (title.length() == 0) {
                              title = "新对话";
                           }
                           conversation = new ImportedConversation(title, createdAt, updatedAt, sortedMessages);
                        } else {
                           conversation = null;
                        }
                     } else {
                        conversation = null;
                     }
                  } else {
                     conversation = null;
                  }
                  if (conversation != null) {
                     conversationList.add(conversation);
                  }
               }
               // Conversations are ordered by createdAt with the same kind of comparator.
               List sortedConversations = ka0.D0(conversationList, java.util.Comparator.comparingLong(c -> ((ImportedConversation) c).createdAt));
               Iterable diaryItems = MemoryBackupReader.listValue(prefs, "diary_entries");
               ArrayList diaryList = new ArrayList<>();
               for (JsonElement element : (Iterable<JsonElement>) diaryItems) {
                  JsonObject entry;
                  if (element instanceof JsonObject) {
                     entry = (JsonObject) element;
                  } else {
                     entry = null;
                  }
                  ImportedDiary diary;
                  if (entry == null) {
                     diary = null;
                  } else {
                     String rawContent = MemoryBackupReader.getStringField(entry, "content");
                     String content;
                     if (rawContent != null) {
                        content = z34.v0(rawContent).toString();
                     } else {
                        content = null;
                     }
                     if (content == null) {
                        content = "";
                     }
                     String rawDate = MemoryBackupReader.getStringField(entry, "date");
                     LocalDate date;
                     // A date is tried in three forms in turn: an offset date-time converted to
                     // the device zone, a local date-time, and finally z34.s0 of the text with 10
                     // read as a plain ISO date. An offset value late in the day in another zone
                     // can therefore land on the next local day.
                     if (rawDate != null && !z34.X(rawDate)) {
                        Object offsetDate;
                        try {
                           offsetDate = OffsetDateTime.parse(rawDate).atZoneSameInstant(zone).toLocalDate();
                        } catch (Throwable e) {
                           offsetDate = new Failure(e);
                        }
                        if (offsetDate instanceof Failure) {
                           offsetDate = null;
                        }
                        date = (LocalDate) offsetDate;
                        if (date == null) {
                           Object localDateTime;
                           try {
                              localDateTime = LocalDateTime.parse(rawDate).toLocalDate();
                           } catch (Throwable e) {
                              localDateTime = new Failure(e);
                           }
                           if (localDateTime instanceof Failure) {
                              localDateTime = null;
                           }
                           date = (LocalDate) localDateTime;
                           if (date == null) {
                              Object plainDate;
                              try {
                                 plainDate = LocalDate.parse(z34.s0(10, rawDate));
                              } catch (Throwable e) {
                                 plainDate = new Failure(e);
                              }
                              if (plainDate instanceof Failure) {
                                 plainDate = null;
                              }
                              date = (LocalDate) plainDate;
                           }
                        }
                     } else {
                        date = null;
                     }
                     // Entries with no parsable date or with empty content are skipped. createdAt
                     // falls back to the start of that day in the device zone, in epoch
                     // milliseconds, and the day is stored as an epoch day count.
                     if (date == null || content.length() == 0) {
                        diary = null;
                     } else {
                        Long created = MemoryBackupReader.parseTimestamp(MemoryBackupReader.getStringField(entry, "createdAt"), zone);
                        long createdAt = created != null ? created.longValue()
                              : date.atStartOfDay(zone).toInstant().toEpochMilli();
                        long epochDay = date.toEpochDay();
                        diary = new ImportedDiary(epochDay, createdAt, content);
                     }
                  }
                  if (diary != null) {
                     diaryList.add(diary);
                  }
               }
               List diaries = ka0.D0(diaryList, java.util.Comparator.comparingLong(d -> ((ImportedDiary) d).day));
               List memories = MemoryBackupReader.toMemoryFacts(prefs, zone);
               // The most recently updated system prompt wins.
               Iterator iterator = prompts.iterator();
               Object latest;
               if (!iterator.hasNext()) {
                  latest = null;
               } else {
                  latest = iterator.next();
                  if (iterator.hasNext()) {
                     long latestTime = ((Number) ((Pair) latest).getFirst()).longValue();
                     do {
                        Object candidate = iterator.next();
                        long candidateTime = ((Number) ((Pair) candidate).getFirst()).longValue();
                        // The comparison is strict, so on equal times the earlier prompt in
                        // collection order wins: times 5, 9, 9 pick the first 9.
                        if (latestTime < candidateTime) {
                           latest = candidate;
                           latestTime = candidateTime;
                        }
                     } while (iterator.hasNext());
                  }
               }
               Pair latestPrompt = (Pair) latest;
               String systemPrompt;
               if (latestPrompt != null) {
                  systemPrompt = (String) latestPrompt.getSecond();
               } else {
                  systemPrompt = null;
               }
               String activeProvider = MemoryBackupReader.stringValue(prefs, "api_active_provider");
               Pair apiConfig;
               resolveConfig: {
                  if (activeProvider != null) {
                     String provider = z34.v0(activeProvider).toString();
                     if (provider != null) {
                        if (provider.length() <= 0) {
                           provider = null;
                        }
                        if (provider != null) {
                           String endpointValue = MemoryBackupReader.stringValue(prefs, "api_endpoint_".concat(provider));
                           String endpoint;
                           if (endpointValue != null) {
                              endpoint = z34.v0(endpointValue).toString();
                              if (endpoint != null
                                    && (g44.K(endpoint, "https://", false) || g44.K(endpoint, "http://", false))) {
                                 String lowerEndpoint = endpoint.toLowerCase(Locale.ROOT);
                                 if (z34.O(lowerEndpoint, "anthropic.com", false)) {
                                    endpoint = null;
                                 }
                              } else {
                                 endpoint = null;
                              }
                           } else {
                              endpoint = null;
                           }
                           ApiPreset preset;
                           findPreset: {
                              // With a kept custom endpoint, preset stays null, so the model comes
                              // only from the api_model_ key for the provider and may end up null.
                              if (endpoint == null) {
                                 // Provider names are matched by lowercase substring, checked in
                                 // order; the first hit picks a preset name, and no hit leaves
                                 // preset null.
                                 String lowerProvider = provider.toLowerCase(Locale.ROOT);
                                 String presetName;
                                 if (z34.O(lowerProvider, "deepseek", false)) {
                                    presetName = "DeepSeek";
                                 } else if (z34.O(lowerProvider, "openrouter", false)) {
                                    presetName = "OpenRouter";
                                 } else if (z34.O(lowerProvider, "openai", false)) {
                                    presetName = "OpenAI";
                                 } else if (z34.O(lowerProvider, "silicon", false)) {
                                    presetName = "硅基流动";
                                 } else if (!z34.O(lowerProvider, "moonshot", false) && !z34.O(lowerProvider, "kimi", false)) {
                                    if (!z34.O(lowerProvider, "zhipu", false) && !z34.O(lowerProvider, "bigmodel", false)
                                          && !z34.O(lowerProvider, "glm", false)) {
                                       preset = null;
                                       break findPreset;
                                    }
                                    presetName = "智谱";
                                 } else {
                                    presetName = "Kimi";
                                 }
                                 // The preset list is searched for an exact name match; when none
                                 // matches, match ends as null and no preset is used.
                                 Iterator presets = ModelProviders.providers.iterator();
                                 Object match;
                                 do {
                                    if (!presets.hasNext()) {
                                       match = null;
                                       break;
                                    }
                                    match = presets.next();
                                 } while (!au1.h(((ApiPreset) match).name, presetName));
                                 preset = (ApiPreset) match;
                              } else {
                                 preset = null;
                              }
                           }
                           if (endpoint == null) {
                              if (preset != null) {
                                 endpoint = preset.baseUrl;
                              } else {
                                 endpoint = null;
                              }
                              if (endpoint == null) {
                                 apiConfig = new Pair(null, null);
                                 break resolveConfig;
                              }
                           }
                           // A stored model with empty text falls back to the preset's default
                           // model, or to null without a preset.
                           String modelValue = MemoryBackupReader.stringValue(prefs, "api_model_".concat(provider));
                           String model;
                           pickModel: {
                              if (modelValue != null) {
                                 model = z34.v0(modelValue).toString();
                                 if (model != null) {
                                    if (model.length() <= 0) {
                                       model = null;
                                    }
                                    if (model != null) {
                                       break pickModel;
                                    }
                                 }
                              }
                              if (preset != null) {
                                 model = preset.defaultModel;
                              } else {
                                 model = null;
                              }
                           }
                           apiConfig = new Pair(endpoint, model);
                           break resolveConfig;
                        }
                     }
                  }
                  apiConfig = new Pair(null, null);
               }
               String apiEndpoint = (String) apiConfig.getFirst();
               String apiModel = (String) apiConfig.getSecond();
               // ImportException is thrown here when conversations, diaries and memories are all
               // empty; a backup holding just a prompt or API settings is rejected.
               if (sortedConversations.isEmpty() && diaries.isEmpty() && memories.isEmpty()) {
                  throw new ImportException("这份备份里没有能带过来的对话、日记或记忆");
               }
               String truncated;
               if (systemPrompt != null) {
                  // hasPrompt reports that a prompt was found even when promptText comes from
                  // z34.s0 with 30000; promptTruncated is true only for prompts over 30000
                  // characters, so a 30001-character prompt sets it.
                  truncated = z34.s0(30000, systemPrompt);
               } else {
                  truncated = null;
               }
               String promptText = truncated == null ? "" : truncated;
               boolean hasPrompt = systemPrompt != null;
               boolean promptTruncated = systemPrompt != null && systemPrompt.length() > 30000;
               return new BackupImport(sortedConversations, diaries, promptText, hasPrompt, promptTruncated, memories, apiEndpoint, apiModel, imageCount);
            }
            case 10:
               return awaitResult(result);
            case 11:
               return searchImages(result);
            case 12:
               return insertCalendarEvent(result);
            // Label 13 runs the ce1 block in argument on the dispatcher of the receiver scope and
            // blocks the calling thread until it finishes, returning its value. The block's job
            // lives in GlobalScope, so it has no parent and is not cancelled along with the
            // caller.
            case 13: {
               st1.G(result);
               CoroutineContext.Element element = ((CoroutineScope) this.receiver).getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
               // getClass forces a NullPointerException when the context has no interceptor; an
               // interceptor that is not a dispatcher fails the cast on the next line instead.
               element.getClass();
               kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) element;
               ce1 block = (ce1) argument;
               // Started undispatched, so the block runs here up to its first suspension.
               kotlinx.coroutines.Deferred deferred = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block);
               Object value;
               // An InterruptedException while waiting only restarts the wait, so interrupts do
               // not abandon a running block; once the deferred is complete, getCompleted returns
               // its value or rethrows its failure.
               while (!deferred.isCompleted()) {
                  try {
                     // Lets the catch below compile; the call can throw InterruptedException undeclared.
                     if (false) {
                        throw (InterruptedException) null;
                     }
                     value = kotlinx.coroutines.BuildersKt.runBlocking(dispatcher, (waitScope, waiting) -> deferred.await((Continuation) waiting));
                  } catch (InterruptedException e) {
                     continue;
                  }
                  return value;
               }
               value = deferred.getCompleted();
               return value;
            }
            // Label 14 writes the current companion id as a decimal string under the
            // currentCompanion key, or removes the key when the id is null.
            case 14: {
               androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
               st1.G(result);
               Long loaded = (Long) argument;
               if (loaded == null) {
                  preferences.remove(androidx.datastore.preferences.core.PreferencesKeys.stringKey(PrefKeys.currentCompanion.value));
               } else {
                  preferences.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey(PrefKeys.currentCompanion.value), String.valueOf(loaded.longValue()));
               }
               return unit;
            }
            // Label 15 hands the profile in argument to applyProfile on the view model.
            case 15:
               st1.G(result);
               ((ChatSettingsViewModel) this.receiver).applyProfile((CompanionEntity) argument);
               return unit;
            case 16: {
               st1.G(result);
               ChatSettingsViewModel viewModel = (ChatSettingsViewModel) this.receiver;
               Exception error = (Exception) argument;
               Throwable streamError;
               if (error instanceof UserVisibleException) {
                  streamError = (UserVisibleException) error;
               } else {
                  streamError = null;
               }
               String message;
               // Only a UserVisibleException's own message is shown. Any other error, or a null
               // message, shows the generic retry text.
               if (streamError == null || (message = streamError.getMessage()) == null) {
                  message = "处理失败，请重试";
               }
               viewModel.setStatusMessage(message);
               return unit;
            }
            // Label 17 reads the stored image file fully into memory and decodes it through
            // decodeBitmap with 48; a null decode yields null instead of an ImageBitmap, while a
            // read error propagates.
            case 17: {
               st1.G(result);
               Bitmap bitmap = AppRepository.decodeBitmap(48, kotlin.io.FilesKt.readBytes(((ChatSettingsViewModel) this.receiver).appContainer.getRepository().fileFor(((StoredImage) argument).file)));
               return bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
            }
            // Label 18 makes sure the directory exists, then returns the first file
            // PrefixFileFilter accepts, or null. listFiles returns null on an I/O error or when
            // the path is not a directory, and its order is unspecified, so with several matches
            // any of them may come back.
            case 18: {
               st1.G(result);
               File dir = (File) this.receiver;
               dir.mkdirs();
               String prefix = (String) argument;
               File[] files = dir.listFiles(new PrefixFileFilter(prefix));
               return files != null && files.length != 0 ? files[0] : null;
            }
            // Label 19 moves a sticker file into the repository store under the same name and
            // returns that name. renameTo can fail, for example across file systems, so the
            // fallback copies with overwrite and then deletes the source.
            case 19: {
               st1.G(result);
               AppRepository assets = ((StickerRepository) this.receiver).getStickerDao();
               StickerFile sticker = (StickerFile) argument;
               String name = sticker.file.getName();
               File targetFile = assets.fileFor(name);
               File sourceFile = sticker.file;
               if (!sourceFile.renameTo(targetFile)) {
                  kotlin.io.FilesKt.copyTo(sourceFile, targetFile, true, 8192);
                  sourceFile.delete();
               }
               return targetFile.getName();
            }
            // The default branch downloads an update package into the app's external downloads
            // folder, verifies it and returns the final file. It streams into a pending file,
            // checks size limits, SHA-256, exact size and app identity, and only then renames it
            // to the final name, so a final file produced here has passed every check.
            default: {
               ReleaseInfo release = (ReleaseInfo) argument;
               st1.G(result);
               UpdateController services = (UpdateController) this.receiver;
               // getExternalFilesDir returns null when shared storage is not available, which ends
               // in the storage error at the bottom.
               File dir = services.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
               if (dir != null) {
                  if (dir.exists() || dir.mkdirs()) {
                     long code = release.versionCode;
                     long expectedCode = release.versionCode;
                     Long expectedSize = release.size;
                     // Both names embed the release versionCode, the pending one with an extra
                     // marker, so files of different versions do not collide.
                     String finalName = "huaimin-" + code + ".apk";
                     File finalFile = new File(dir, finalName);
                     String tmpName = "huaimin-" + expectedCode + ".pending.apk";
                     File tmpFile = new File(dir, tmpName);
                     try {
                        // A final file already present is reused when isValidDownload accepts it
                        // and deleted otherwise, so a broken earlier download is replaced rather
                        // than returned.
                        if (finalFile.exists()) {
                           if (services.isValidDownload(finalFile, release)) {
                              return finalFile;
                           }
                           finalFile.delete();
                        }
                        URLConnection opened = new URL(release.downloadUrl).openConnection();
                        // The cast fails with ClassCastException for a URL scheme that is not
                        // HTTP-based.
                        HttpURLConnection connection = (HttpURLConnection) opened;
                        try {
                           // Fifteen seconds to connect and thirty per read; redirects are
                           // followed, which is why the final URL is checked again below.
                           connection.setConnectTimeout(15000);
                           connection.setReadTimeout(30000);
                           connection.setInstanceFollowRedirects(true);
                           // Any status other than 200 fails, including 206 partial content.
                           if (connection.getResponseCode() != 200) {
                              throw new IllegalStateException("下载服务返回 HTTP " + connection.getResponseCode());
                           }
                           // The final URL after redirects must still be plain HTTPS without user info.
                           String finalUrl = connection.getURL().toString();
                           boolean isHttps = false;
                           try {
                              URI uri = new URI(z34.v0(finalUrl).toString());
                              if (g44.D(uri.getScheme(), "https", true)) {
                                 String host = uri.getHost();
                                 if (host != null && !z34.X(host) && uri.getUserInfo() == null) {
                                    int port = uri.getPort();
                                    // getPort gives -1 when the URL has no explicit port, so -1
                                    // through 65535 pass; a URL on port 8443 is accepted, and a
                                    // parse error counts as not HTTPS.
                                    isHttps = -1 <= port && port < 65536;
                                 }
                              }
                           } catch (Exception e) {
                              isHttps = false;
                           }
                           if (!isHttps) {
                              throw new IllegalStateException("下载地址不是 HTTPS");
                           }
                           long length = connection.getContentLengthLong();
                           // 314572800 bytes is 300 MiB. getContentLengthLong returns -1 when the
                           // length is unknown, which passes this check and the size comparison,
                           // leaving the running cap in the copy loop to enforce the limit.
                           if (length > 314572800L) {
                              throw new IllegalStateException("安装包异常大");
                           }
                           if (expectedSize != null && length > 0L && expectedSize.longValue() != length) {
                              throw new IllegalStateException("安装包大小与发布信息不一致");
                           }
                           // The hash is computed while copying, so the file is not read a second
                           // time.
                           MessageDigest digest = MessageDigest.getInstance("SHA-256");
                           InputStream input = connection.getInputStream();
                           long copied = 0L;
                           try {
                              FileOutputStream out = new FileOutputStream(tmpFile);
                              try {
                                 byte[] buffer = new byte[65536];
                                 while (true) {
                                    int read = input.read(buffer);
                                    if (read < 0) {
                                       break;
                                    }
                                    long chunk = read;
                                    copied += chunk;
                                    // The running total is checked before each write, so no more
                                    // than 300 MiB ever reaches the pending file even when the
                                    // server sends no length or a wrong one.
                                    if (copied > 314572800L) {
                                       throw new IllegalStateException("安装包超过限制");
                                    }
                                    out.write(buffer, 0, read);
                                    digest.update(buffer, 0, read);
                                    // Publish progress about every 512 KiB.
                                    if (copied % 524288L < chunk) {
                                       // The condition holds when this chunk crossed a multiple of
                                       // 524288: going from 500000 to 565536 bytes with a
                                       // 65536-byte chunk gives 565536 mod 524288 = 41248, which
                                       // is under 65536. The total prefers the release size, then
                                       // a positive header length, and progress is skipped when
                                       // neither is known.
                                       Long total;
                                       if (expectedSize == null) {
                                          total = Long.valueOf(length);
                                          if (total.longValue() <= 0L) {
                                             total = null;
                                          }
                                       } else {
                                          total = expectedSize;
                                       }
                                       if (total != null && total > 0L) {
                                          kotlinx.coroutines.flow.MutableStateFlow state = services.updateState;
                                          boolean updated;
                                          // Percent is 100 times copied over total, held to 0..99
                                          // so the download never reports 100 before verification;
                                          // 5 MiB of 10 MiB gives 50. compareAndSet retries if
                                          // another writer changed the state meanwhile, and only
                                          // the progress field is replaced.
                                          do {
                                             Object value = state.getValue();
                                             updated = state.compareAndSet(value,
                                                   ((UpdateState) value).copy(((UpdateState) value).checking, ((UpdateState) value).downloading,
                                                   kotlin.ranges.RangesKt.coerceIn((int) (100L * copied / total), 0, 99), ((UpdateState) value).updateInfo,
                                                   ((UpdateState) value).downloadedUpdate, ((UpdateState) value).errorMessage));
                                          } while (!updated);
                                       }
                                    }
                                 }
                                 // sync forces the bytes to storage before the stream closes, so
                                 // the checks and rename that follow work on data that is on disk.
                                 out.getFD().sync();
                              } catch (Throwable e) {
                                 kotlin.io.CloseableKt.closeFinally(out, e);
                                 throw e;
                              }
                              out.close();
                           } catch (Throwable e) {
                              kotlin.io.CloseableKt.closeFinally(input, e);
                              throw e;
                           }
                           input.close();
                           byte[] hash = digest.digest();
                           // hex of the digest must equal release.sha256 exactly, letter case
                           // included, or the download is rejected.
                           if (!UpdateController.Companion.hex(hash).equals(release.sha256)) {
                              throw new IllegalStateException("SHA-256 校验失败：文件可能已损坏");
                           }
                           // With a known release size, the copied byte count must match it
                           // exactly, catching truncated bodies that sent no length header.
                           if (expectedSize != null && copied != expectedSize.longValue()) {
                              throw new IllegalStateException("文件大小与版本信息不一致");
                           }
                           // matchesInstalledApp is the last check before the pending file takes
                           // the final name.
                           if (!services.matchesInstalledApp(tmpFile, expectedCode)) {
                              throw new IllegalStateException("安装包的应用身份或签名与已安装版本不一致");
                           }
                           // renameTo within the same folder publishes the verified file; a failed
                           // rename is reported as an error instead of returning a file that does
                           // not exist.
                           if (!tmpFile.renameTo(finalFile)) {
                              throw new IllegalStateException("保存安装包失败");
                           }
                        } finally {
                           // disconnect runs whether the download succeeded or threw.
                           connection.disconnect();
                        }
                        return finalFile;
                     } finally {
                        // The pending file is deleted on every exit: after a successful rename it
                        // no longer exists and delete does nothing, and after any failure or early
                        // return it removes the partial download.
                        tmpFile.delete();
                     }
                  }
                  throw new IllegalStateException("无法创建下载目录");
               } else {
                  throw new IllegalStateException("手机存储暂不可用");
               }
            }
         }
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }

   /**
    * Leaves receiver unset; q fills it right after for the labels that take the launch value.
    */
   public AppTaskCoroutine(Object argument, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.argument = argument;
   }

   /**
    * Throws any Throwable without wrapping: the cast to T is erased at runtime, so checked
    * exceptions pass through methods that do not declare them. The RuntimeException return type
    * only lets callers write throw rethrow$(t); the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
