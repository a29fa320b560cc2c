/*
 * Performs one of 29 unrelated small actions, picked by the variant fixed at construction, on a
 * single argument, and returns Unit, a transformed value or a newly built object. The actions
 * include checking the device for the TV (leanback) feature through the composition-local Context,
 * setting flags on a shared ComposerState, formatting a regex match, producing a companion's
 * display name, building animation specs, and deleting or reading every row of the companions
 * table. Callers must pass the argument type that the chosen variant casts to. Variants 0 to 28
 * have their own cases, and any other number falls to the default.
 */
package unnamed;

import java.util.List;
import kotlin.text.MatchResult;
import kotlin.Unit;
import android.content.Context;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

/**
 * Satisfies SuspendFunction1 through invoke alone, and invoke returns its result directly, with no
 * suspension point anywhere in the switch.
 */
public final class ActionDispatcher implements SuspendFunction1 {
   /**
    * Chooses the switch case in invoke. It is final, so one instance always performs the same
    * action.
    */
   public final int variant;

   public ActionDispatcher(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      // Because the local copy shadows the field, every case reads the variant chosen at
      // construction.
      int variant = this.variant;
      // Returned by the cases that act only through side effects, so that every variant returns a
      // non-null object.
      Unit unit = Unit.INSTANCE;
      Object result;
      // Each case casts value to the type it expects. A wrong type fails with ClassCastException
      // at the cast, and a null argument fails with NullPointerException at the first dereference
      // (variants 0, 3, 4 and 19 never touch it).
      switch (variant) {
         case 0:
            result = unit;
            break;
         case 1: {
            // Unboxing the Long makes a null argument throw before the same Long is returned
            // unchanged. For example, 42L comes back as 42L.
            Long number = (Long)value;
            number.longValue();
            result = number;
            break;
         }
         case 2:
            ((Releasable)value).release();
            result = unit;
            break;
         case 3:
            result = unit;
            break;
         case 4:
            result = unit;
            break;
         case 5: {
            // Reads the Context from the node's composition locals, so this variant works only
            // with a node that is attached where LocalContext is provided.
            CompositionLocalConsumerModifierNode node = (CompositionLocalConsumerModifierNode)value;
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            node.getClass();
            Context context = (Context)CompositionLocalConsumerModifierNodeKt.currentValueOf(node, localContext);
            // The leanback system feature is Android's marker for TV devices. Devices that report
            // it give TvKind.TV, and all others fall through to PhoneKind.PHONE.
            if (context.getPackageManager().hasSystemFeature("android.software.leanback")) {
               result = TvKind.TV;
            } else {
               DeviceKind.INSTANCE.getClass();
               result = PhoneKind.PHONE;
            }
            break;
         }
         case 6: {
            // Variant 6 sets finished and muted together in one call. Variants 8 and 10 set only
            // finished and leave muted as it was.
            ComposerState options = (ComposerState)value;
            options.getClass();
            options.finished = true;
            options.muted = true;
            result = unit;
            break;
         }
         case 7:
            // Variants 7 and 21 call the same Steps.applyFlag helper and differ only in the int
            // they pass, 0 here and 1 in variant 21.
            Steps.applyFlag(Step.of(value), 0);
            result = unit;
            break;
         case 8: {
            ComposerState options = (ComposerState)value;
            options.getClass();
            options.finished = true;
            result = unit;
            break;
         }
         case 9: {
            // Group 1 must exist in the match, or groups.get(1) throws IndexOutOfBoundsException.
            MatchResult match = (MatchResult)value;
            match.getClass();
            List groups = match.getGroupValues();
            String text;
            // Group 1 text of 8 characters or fewer, such as "abcdefgh", becomes the empty string.
            // A 9-character group such as "abcdefghi" is returned between two copies of the fixed
            // separator string.
            if (((String)groups.get(1)).length() <= 8) {
               text = "";
            } else {
               StringBuilder builder = new StringBuilder("\uff0c");
               List currentGroups = match.getGroupValues();
               builder.append(currentGroups.get(1));
               builder.append("\uff0c");
               text = builder.toString();
            }

            result = text;
            break;
         }
         case 10: {
            ComposerState options = (ComposerState)value;
            options.getClass();
            options.finished = true;
            result = unit;
            break;
         }
         case 11: {
            // Gives the companion's name after StringUtils.trim. If that result is empty, for
            // example a name of only spaces, the fixed literal "TA" is returned instead.
            CompanionEntity companion = (CompanionEntity)value;
            companion.getClass();
            String trimmedName = StringUtils.trim(companion.name).toString();
            if (trimmedName.length() == 0) {
               result = "TA";
            } else {
               result = trimmedName;
            }
            break;
         }
         case 12:
            // Returns a new record built by CallRecord.copy from the given one, with the current
            // wall-clock time in milliseconds as the third argument. The original record is left
            // unchanged.
            result = CallRecord.copy((CallRecord)value, (Long)null, System.currentTimeMillis(), 1);
            break;
         case 13:
            // Unary minus applies before the division, and Java's int division truncates toward
            // zero. So 7 gives -7 / 2 = -3, and -5 gives 5 / 2 = 2. Variant 14 computes exactly
            // the same value.
            result = -((Integer)value).intValue() / 2;
            break;
         case 14:
            result = -((Integer)value).intValue() / 2;
            break;
         case 15: {
            // Variants 15 and 16 differ only in the fixed description string passed to
            // Steps.setDescription for the step built from value.
            Step step = Step.of(value);
            step.getClass();
            Steps.setDescription(step, "\u8f93\u5165\u6d88\u606f");
            result = unit;
            break;
         }
         case 16: {
            Step step = Step.of(value);
            step.getClass();
            Steps.setDescription(step, "\u6309\u4f4f\u8bf4\u8bdd");
            result = unit;
            break;
         }
         case 17: {
            // Returns the pair's key and discards the rest of the pair.
            KeyedValue2 keyed = (KeyedValue2)value;
            keyed.getClass();
            result = keyed.getKey();
            break;
         }
         case 18: {
            // Unwraps the holder and returns its value field as it is.
            ValueHolder holder = (ValueHolder)value;
            holder.getClass();
            result = holder.value;
            break;
         }
         case 19:
            result = unit;
            break;
         case 20: {
            Object holder = value;
            holder.getClass();
            // Clears closed before calling invalidate, so the node is already marked not closed
            // when invalidation runs. The case returns Boolean false, not Unit.
            ObservedNode mutableHolder = (ObservedNode)holder;
            mutableHolder.closed = false;
            mutableHolder.invalidate();
            result = false;
            break;
         }
         case 21:
            Steps.applyFlag(Step.of(value), 1);
            result = unit;
            break;
         // The transition scope argument is only type-checked. Variants 22 and 24 build identical
         // results from a spec of 220, and variants 23 and 25 build identical tween results from a
         // spec of 180.
         case 22:
            ((AnimatedContentTransitionScope)value).getClass();
            result = EmptyAnimation.create(AnimationSpecs.createSpec$default(220, 0, (Easing)null, 6), (byte)2);
            break;
         case 23:
            ((AnimatedContentTransitionScope)value).getClass();
            result = EmptyAnimation.createTween(AnimationSpecs.createSpec$default(180, 0, (Easing)null, 6), (byte)2);
            break;
         case 24:
            ((AnimatedContentTransitionScope)value).getClass();
            result = EmptyAnimation.create(AnimationSpecs.createSpec$default(220, 0, (Easing)null, 6), (byte)2);
            break;
         case 25:
            ((AnimatedContentTransitionScope)value).getClass();
            result = EmptyAnimation.createTween(AnimationSpecs.createSpec$default(180, 0, (Easing)null, 6), (byte)2);
            break;
         case 26: {
            Database database = (Database)value;
            database.getClass();
            // The DELETE statement goes through query, which returns a cursor. The cursor is
            // stepped once and then closed in finally, so it is released even if stepping throws.
            RowCursor cursor = database.query("DELETE FROM companions");

            try {
               cursor.moveToNext();
            } finally {
               cursor.close();
            }

            result = unit;
            break;
         }
         case 27: {
            Database database = (Database)value;
            database.getClass();
            // Loads every companion row, ordered by createdAt. Among rows with equal createdAt, id
            // decides the order, so the order is stable across reads.
            RowCursor cursor = database.query("SELECT * FROM companions ORDER BY createdAt, id");

            ArrayList companions;
            try {
               // Column positions are found once, before the loop, so each row is read by index.
               // The 23 names must match the columns of the companions table.
               int idColumn = CursorColumns.getColumnIndex(cursor, "id");
               int nameColumn = CursorColumns.getColumnIndex(cursor, "name");
               int personaColumn = CursorColumns.getColumnIndex(cursor, "persona");
               int apiBaseUrlColumn = CursorColumns.getColumnIndex(cursor, "apiBaseUrl");
               int apiModelColumn = CursorColumns.getColumnIndex(cursor, "apiModel");
               int avatarColumn = CursorColumns.getColumnIndex(cursor, "avatar");
               int avatarEmojiColumn = CursorColumns.getColumnIndex(cursor, "avatarEmoji");
               int knownSinceColumn = CursorColumns.getColumnIndex(cursor, "knownSince");
               int createdAtColumn = CursorColumns.getColumnIndex(cursor, "createdAt");
               int lastLetterTryColumn = CursorColumns.getColumnIndex(cursor, "lastLetterTry");
               int deepThinkingColumn = CursorColumns.getColumnIndex(cursor, "deepThinking");
               int followUpEnabledColumn = CursorColumns.getColumnIndex(cursor, "followUpEnabled");
               int followUpDelaySecondsColumn = CursorColumns.getColumnIndex(cursor, "followUpDelaySeconds");
               int freeTopicEnabledColumn = CursorColumns.getColumnIndex(cursor, "freeTopicEnabled");
               int freeTopicLevelColumn = CursorColumns.getColumnIndex(cursor, "freeTopicLevel");
               int freeTopicQuietOnColumn = CursorColumns.getColumnIndex(cursor, "freeTopicQuietOn");
               int freeTopicQuietStartColumn = CursorColumns.getColumnIndex(cursor, "freeTopicQuietStart");
               int freeTopicQuietEndColumn = CursorColumns.getColumnIndex(cursor, "freeTopicQuietEnd");
               int proactiveColumn = CursorColumns.getColumnIndex(cursor, "proactive");
               int spokenModelOnColumn = CursorColumns.getColumnIndex(cursor, "spokenModelOn");
               int spokenApiBaseUrlColumn = CursorColumns.getColumnIndex(cursor, "spokenApiBaseUrl");
               int spokenApiModelColumn = CursorColumns.getColumnIndex(cursor, "spokenApiModel");
               int speechVoiceOverrideColumn = CursorColumns.getColumnIndex(cursor, "speechVoiceOverride");
               // Starts empty, so an empty table yields an empty list rather than null.
               ArrayList rows = new ArrayList();

               while(true) {
                  // moveToNext returning false ends the loop, and the list gathered so far becomes
                  // the result.
                  if (!cursor.moveToNext()) {
                     companions = rows;
                     break;
                  }

                  long id = cursor.getLong(idColumn);
                  String name = cursor.getString(nameColumn);
                  String persona = cursor.getString(personaColumn);
                  String apiBaseUrl = cursor.getString(apiBaseUrlColumn);
                  String apiModel = cursor.getString(apiModelColumn);
                  String avatar;
                  // Columns that can hold SQL NULL are checked with isNull first, so they become
                  // null in the entity rather than a default value.
                  if (cursor.isNull(avatarColumn)) {
                     avatar = null;
                  } else {
                     avatar = cursor.getString(avatarColumn);
                  }

                  String avatarEmoji;
                  if (cursor.isNull(avatarEmojiColumn)) {
                     avatarEmoji = null;
                  } else {
                     avatarEmoji = cursor.getString(avatarEmojiColumn);
                  }

                  Long knownSince;
                  if (cursor.isNull(knownSinceColumn)) {
                     knownSince = null;
                  } else {
                     knownSince = cursor.getLong(knownSinceColumn);
                  }

                  long createdAt = cursor.getLong(createdAtColumn);
                  Long lastLetterTry;
                  if (cursor.isNull(lastLetterTryColumn)) {
                     lastLetterTry = null;
                  } else {
                     lastLetterTry = cursor.getLong(lastLetterTryColumn);
                  }

                  boolean deepThinking;
                  // Boolean columns are stored as integers. After narrowing to int, 0 reads as
                  // false and any other value, such as 1 or 2, reads as true.
                  if ((int)cursor.getLong(deepThinkingColumn) != 0) {
                     deepThinking = true;
                  } else {
                     deepThinking = false;
                  }

                  boolean followUpEnabled;
                  if ((int)cursor.getLong(followUpEnabledColumn) != 0) {
                     followUpEnabled = true;
                  } else {
                     followUpEnabled = false;
                  }

                  // Numeric settings are read as long and narrowed to int with a plain cast.
                  int followUpDelaySeconds = (int)cursor.getLong(followUpDelaySecondsColumn);
                  boolean freeTopicEnabled;
                  if ((int)cursor.getLong(freeTopicEnabledColumn) != 0) {
                     freeTopicEnabled = true;
                  } else {
                     freeTopicEnabled = false;
                  }

                  int freeTopicLevel = (int)cursor.getLong(freeTopicLevelColumn);
                  boolean freeTopicQuietOn;
                  if ((int)cursor.getLong(freeTopicQuietOnColumn) != 0) {
                     freeTopicQuietOn = true;
                  } else {
                     freeTopicQuietOn = false;
                  }

                  int freeTopicQuietStart = (int)cursor.getLong(freeTopicQuietStartColumn);
                  int freeTopicQuietEnd = (int)cursor.getLong(freeTopicQuietEndColumn);
                  boolean proactive;
                  if ((int)cursor.getLong(proactiveColumn) != 0) {
                     proactive = true;
                  } else {
                     proactive = false;
                  }

                  boolean spokenModelOn;
                  if ((int)cursor.getLong(spokenModelOnColumn) != 0) {
                     spokenModelOn = true;
                  } else {
                     spokenModelOn = false;
                  }

                  // Unlike speechVoiceOverride, the two spoken API columns are read with getString
                  // without an isNull check.
                  String spokenApiBaseUrl = cursor.getString(spokenApiBaseUrlColumn);
                  String spokenApiModel = cursor.getString(spokenApiModelColumn);
                  String speechVoiceOverride;
                  if (cursor.isNull(speechVoiceOverrideColumn)) {
                     speechVoiceOverride = null;
                  } else {
                     speechVoiceOverride = cursor.getString(speechVoiceOverrideColumn);
                  }

                  // The 23 arguments are positional. Their order must match the CompanionEntity
                  // constructor exactly, or values land in the wrong fields without any error.
                  rows.add(new CompanionEntity(id, name, persona, apiBaseUrl, apiModel, avatar, avatarEmoji, knownSince, createdAt, lastLetterTry, deepThinking, followUpEnabled, followUpDelaySeconds, freeTopicEnabled, freeTopicLevel, freeTopicQuietOn, freeTopicQuietStart, freeTopicQuietEnd, proactive, spokenModelOn, spokenApiBaseUrl, spokenApiModel, speechVoiceOverride));
               }
            } finally {
               // Closes the cursor on normal exit and on any exception thrown while mapping a row.
               // In the exception case the partly filled list is discarded.
               cursor.close();
            }

            result = companions;
            break;
         }
         case 28: {
            Database database = (Database)value;
            database.getClass();
            // Runs the same query and the same row mapping as variant 27, and returns its own new
            // list.
            RowCursor cursor = database.query("SELECT * FROM companions ORDER BY createdAt, id");

            ArrayList companions;
            try {
               int idColumn = CursorColumns.getColumnIndex(cursor, "id");
               int nameColumn = CursorColumns.getColumnIndex(cursor, "name");
               int personaColumn = CursorColumns.getColumnIndex(cursor, "persona");
               int apiBaseUrlColumn = CursorColumns.getColumnIndex(cursor, "apiBaseUrl");
               int apiModelColumn = CursorColumns.getColumnIndex(cursor, "apiModel");
               int avatarColumn = CursorColumns.getColumnIndex(cursor, "avatar");
               int avatarEmojiColumn = CursorColumns.getColumnIndex(cursor, "avatarEmoji");
               int knownSinceColumn = CursorColumns.getColumnIndex(cursor, "knownSince");
               int createdAtColumn = CursorColumns.getColumnIndex(cursor, "createdAt");
               int lastLetterTryColumn = CursorColumns.getColumnIndex(cursor, "lastLetterTry");
               int deepThinkingColumn = CursorColumns.getColumnIndex(cursor, "deepThinking");
               int followUpEnabledColumn = CursorColumns.getColumnIndex(cursor, "followUpEnabled");
               int followUpDelaySecondsColumn = CursorColumns.getColumnIndex(cursor, "followUpDelaySeconds");
               int freeTopicEnabledColumn = CursorColumns.getColumnIndex(cursor, "freeTopicEnabled");
               int freeTopicLevelColumn = CursorColumns.getColumnIndex(cursor, "freeTopicLevel");
               int freeTopicQuietOnColumn = CursorColumns.getColumnIndex(cursor, "freeTopicQuietOn");
               int freeTopicQuietStartColumn = CursorColumns.getColumnIndex(cursor, "freeTopicQuietStart");
               int freeTopicQuietEndColumn = CursorColumns.getColumnIndex(cursor, "freeTopicQuietEnd");
               int proactiveColumn = CursorColumns.getColumnIndex(cursor, "proactive");
               int spokenModelOnColumn = CursorColumns.getColumnIndex(cursor, "spokenModelOn");
               int spokenApiBaseUrlColumn = CursorColumns.getColumnIndex(cursor, "spokenApiBaseUrl");
               int spokenApiModelColumn = CursorColumns.getColumnIndex(cursor, "spokenApiModel");
               int speechVoiceOverrideColumn = CursorColumns.getColumnIndex(cursor, "speechVoiceOverride");
               ArrayList rows = new ArrayList();

               while(true) {
                  if (!cursor.moveToNext()) {
                     companions = rows;
                     break;
                  }

                  long id = cursor.getLong(idColumn);
                  String name = cursor.getString(nameColumn);
                  String persona = cursor.getString(personaColumn);
                  String apiBaseUrl = cursor.getString(apiBaseUrlColumn);
                  String apiModel = cursor.getString(apiModelColumn);
                  String avatar;
                  if (cursor.isNull(avatarColumn)) {
                     avatar = null;
                  } else {
                     avatar = cursor.getString(avatarColumn);
                  }

                  String avatarEmoji;
                  if (cursor.isNull(avatarEmojiColumn)) {
                     avatarEmoji = null;
                  } else {
                     avatarEmoji = cursor.getString(avatarEmojiColumn);
                  }

                  Long knownSince;
                  if (cursor.isNull(knownSinceColumn)) {
                     knownSince = null;
                  } else {
                     knownSince = cursor.getLong(knownSinceColumn);
                  }

                  long createdAt = cursor.getLong(createdAtColumn);
                  Long lastLetterTry;
                  if (cursor.isNull(lastLetterTryColumn)) {
                     lastLetterTry = null;
                  } else {
                     lastLetterTry = cursor.getLong(lastLetterTryColumn);
                  }

                  boolean deepThinking;
                  if ((int)cursor.getLong(deepThinkingColumn) != 0) {
                     deepThinking = true;
                  } else {
                     deepThinking = false;
                  }

                  boolean followUpEnabled;
                  if ((int)cursor.getLong(followUpEnabledColumn) != 0) {
                     followUpEnabled = true;
                  } else {
                     followUpEnabled = false;
                  }

                  int followUpDelaySeconds = (int)cursor.getLong(followUpDelaySecondsColumn);
                  boolean freeTopicEnabled;
                  if ((int)cursor.getLong(freeTopicEnabledColumn) != 0) {
                     freeTopicEnabled = true;
                  } else {
                     freeTopicEnabled = false;
                  }

                  int freeTopicLevel = (int)cursor.getLong(freeTopicLevelColumn);
                  boolean freeTopicQuietOn;
                  if ((int)cursor.getLong(freeTopicQuietOnColumn) != 0) {
                     freeTopicQuietOn = true;
                  } else {
                     freeTopicQuietOn = false;
                  }

                  int freeTopicQuietStart = (int)cursor.getLong(freeTopicQuietStartColumn);
                  int freeTopicQuietEnd = (int)cursor.getLong(freeTopicQuietEndColumn);
                  boolean proactive;
                  if ((int)cursor.getLong(proactiveColumn) != 0) {
                     proactive = true;
                  } else {
                     proactive = false;
                  }

                  boolean spokenModelOn;
                  if ((int)cursor.getLong(spokenModelOnColumn) != 0) {
                     spokenModelOn = true;
                  } else {
                     spokenModelOn = false;
                  }

                  String spokenApiBaseUrl = cursor.getString(spokenApiBaseUrlColumn);
                  String spokenApiModel = cursor.getString(spokenApiModelColumn);
                  String speechVoiceOverride;
                  if (cursor.isNull(speechVoiceOverrideColumn)) {
                     speechVoiceOverride = null;
                  } else {
                     speechVoiceOverride = cursor.getString(speechVoiceOverrideColumn);
                  }

                  rows.add(new CompanionEntity(id, name, persona, apiBaseUrl, apiModel, avatar, avatarEmoji, knownSince, createdAt, lastLetterTry, deepThinking, followUpEnabled, followUpDelaySeconds, freeTopicEnabled, freeTopicLevel, freeTopicQuietOn, freeTopicQuietStart, freeTopicQuietEnd, proactive, spokenModelOn, spokenApiBaseUrl, spokenApiModel, speechVoiceOverride));
               }
            } finally {
               cursor.close();
            }

            result = companions;
            break;
         }
         // Any variant number not listed above, including negative ones, only checks that the
         // argument is a Long and returns Unit.
         default:
            ((Long)value).getClass();
            result = unit;
      }

      return result;
   }
}
