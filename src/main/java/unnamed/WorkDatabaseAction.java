/*
 * A single function object whose kind, fixed at construction, selects among kinds 0 to 28 plus a
 * default. Each kind uses the stored string. The actions are: returning a copy of entity or
 * settings records with one argument taken from the string, setting properties on a Step, writing
 * JSON fields, filtering a list, merging text, and running one SQL statement against the
 * dependency, Preference or SystemIdInfo tables. Each database case prepares a statement, binds
 * the string to parameter 1, and closes the statement in finally whether it returns or throws.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WorkDatabaseAction implements SuspendFunction1 {
    public final String value;
    public final int kind;

    public WorkDatabaseAction(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared by the database cases. Each one assigns it and closes it in its own finally
        // block.
        RowCursor statement;
        switch (this.kind) {
            case 0:
                CompanionEntity entity = (CompanionEntity) obj;
                entity.getClass();
                // Returns the copy result with the string as the second copy argument. Case 15 is
                // identical.
                return CompanionEntity.copy(entity, 0L, this.value, null, null, null, null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388605);
            case 1:
                Step step = Step.of(obj);
                // Uses mode 1 with the string stored as state. Cases 3 and 7 instead use mode 0
                // with the string as description.
                Steps.setMode(step, 1);
                Steps.setState(step, this.value);
                return Unit.INSTANCE;
            case 2:
                NamedValueMap namedValueMap = (NamedValueMap) obj;
                namedValueMap.getClass();
                // Puts the string under the url key of the JSON object being built.
                JsonFields.put(namedValueMap, "url", this.value);
                return Unit.INSTANCE;
            case 3:
                Step step2 = Step.of(obj);
                Steps.setMode(step2, 0);
                Steps.setDescription(step2, this.value);
                return Unit.INSTANCE;
            case 4:
                Step step3 = Step.of(obj);
                // Cases 4 and 5 are identical: the string becomes the only text entry and the role
                // is set to 0.
                AnnotatedText annotatedText = new AnnotatedText(this.value);
                PropertyRef[] properties = Steps.properties;
                step3.set(StepKeys.TEXT, ContextRunner.listOf(annotatedText));
                Steps.setRole(step3, 0);
                return Unit.INSTANCE;
            case 5:
                Step step4 = Step.of(obj);
                AnnotatedText annotatedText2 = new AnnotatedText(this.value);
                PropertyRef[] properties2 = Steps.properties;
                step4.set(StepKeys.TEXT, ContextRunner.listOf(annotatedText2));
                Steps.setRole(step4, 0);
                return Unit.INSTANCE;
            case 6:
                Steps.setState(Step.of(obj), this.value);
                return Unit.INSTANCE;
            case 7:
                Step step5 = Step.of(obj);
                Steps.setMode(step5, 0);
                Steps.setDescription(step5, this.value);
                return Unit.INSTANCE;
            case 8:
                Steps.setState(Step.of(obj), this.value);
                return Unit.INSTANCE;
            case 9:
                Database database = (Database) obj;
                database.getClass();
                // Collects, as text, the work_spec_id of every row whose prerequisite is the given
                // id. No matching rows gives an empty list.
                statement = database.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    statement.bindText(1, this.value);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(statement.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            case 10:
                Database database2 = (Database) obj;
                database2.getClass();
                statement = database2.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {
                    statement.bindText(1, this.value);
                    // No row yields false. Otherwise a nonzero value from COUNT(*)>0 means at
                    // least one work item depends on the given id.
                    if (statement.step()) {
                        boolean hasDependents = ((int) statement.getLong(0)) != 0;
                        return Boolean.valueOf(hasDependents);
                    }
                    return false;
                } finally {
                    statement.close();
                }
            case 11:
                Database database3 = (Database) obj;
                database3.getClass();
                // True when none of the given work's prerequisites has a workspec row with a state
                // other than 2. This includes work with no prerequisites, and prerequisite ids
                // with no workspec row are not counted.
                statement = database3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    statement.bindText(1, this.value);
                    if (statement.step()) {
                        boolean prerequisitesDone = ((int) statement.getLong(0)) != 0;
                        return Boolean.valueOf(prerequisitesDone);
                    }
                    return false;
                } finally {
                    statement.close();
                }
            case 12:
                ChatSettings chatSettings = (ChatSettings) obj;
                chatSettings.getClass();
                // Returns the copy result with the string as the thirteenth argument after the
                // settings.
                return ChatSettings.copy(chatSettings, null, 0, null, null, null, null, null, null, null, null, null, null, this.value, false, false, 0, null, null, null, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -4097, 63);
            case 13:
                Step step6 = Step.of(obj);
                step6.getClass();
                // Appends a fixed Chinese suffix to the string and stores the result as the
                // description.
                Steps.setDescription(step6, this.value.concat("的头像"));
                return Unit.INSTANCE;
            case 14:
                return ChatSettings.copy((ChatSettings) obj, this.value, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, null, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -2, 63);
            case 15:
                CompanionEntity companionEntity = (CompanionEntity) obj;
                companionEntity.getClass();
                return CompanionEntity.copy(companionEntity, 0L, this.value, null, null, null, null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388605);
            case 16:
                Step step7 = Step.of(obj);
                Steps.setDescription(step7, this.value);
                // Cases 16 and 17 are identical: they set the description, then role 5.
                Steps.setRole(step7, 5);
                return Unit.INSTANCE;
            case 17:
                Step step8 = Step.of(obj);
                Steps.setDescription(step8, this.value);
                Steps.setRole(step8, 5);
                return Unit.INSTANCE;
            case 18:
                Step step9 = Step.of(obj);
                step9.getClass();
                Steps.setDescription(step9, this.value);
                return Unit.INSTANCE;
            case 19:
                Iterable iterable = (List) obj;
                iterable.getClass();
                ArrayList arrayList2 = new ArrayList();
                for (Object server : iterable) {
                    // Keeps every server whose id differs from the string, in a new list, without
                    // changing the input list. When nothing matches, all entries are kept.
                    if (!ComposeUtils.areEqual(((McpServer) server).id, this.value)) {
                        arrayList2.add(server);
                    }
                }
                return arrayList2;
            case 20:
                CompanionEntity companionEntity2 = (CompanionEntity) obj;
                companionEntity2.getClass();
                // Passes the string through StringUtils.take with 30000 before copying it in. The
                // copy uses the third argument, unlike cases 0 and 15.
                return CompanionEntity.copy(companionEntity2, 0L, null, StringUtils.take(30000, this.value), null, null, null, null, null, null, false, false, 0, false, 0, false, 0, 0, false, false, null, null, null, 8388603);
            case 21:
                Database database4 = (Database) obj;
                database4.getClass();
                statement = database4.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement.bindText(1, this.value);
                    // Returns null when no row matches or when long_value is SQL NULL; otherwise
                    // it returns the stored long.
                    if (statement.step() && !statement.isNull(0)) {
                        return Long.valueOf(statement.getLong(0));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            case 22:
                Steps.setDescription(Step.of(obj), this.value);
                return Unit.INSTANCE;
            case 23:
                Step step10 = Step.of(obj);
                step10.getClass();
                Steps.setDescription(step10, this.value);
                return Unit.INSTANCE;
            case 24:
                ChatSettings chatSettings2 = (ChatSettings) obj;
                String str = this.value;
                // A null string skips the check and clears the stored font in the copy.
                if (str != null) {
                    // The selected font must still be one of the imported fonts.
                    List list = chatSettings2.displayFonts;
                    boolean found = false;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (ComposeUtils.areEqual(((DisplayFont) it.next()).file, str)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        // This is also reached when displayFonts is empty, so no copy is made.
                        throw new UserVisibleException("这个字体已不在列表中，请重新导入");
                    }
                }
                return ChatSettings.copy(chatSettings2, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, null, null, str, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -262145, 63);
            case 25:
                // The string is normalized by MessagePreview.normalizePreview before it goes into
                // the copy.
                return ChatSettings.copy((ChatSettings) obj, null, 0, null, null, null, null, null, null, null, null, null, null, null, false, false, 0, MessagePreview.normalizePreview(this.value), null, null, null, null, false, null, null, null, 0, null, null, null, null, false, null, null, null, null, null, false, -65537, 63);
            case 26:
                NamedValueMap namedValueMap2 = (NamedValueMap) obj;
                namedValueMap2.getClass();
                // Stores the trimmed string as voice_id, sets speed and vol to 1.0, and sets pitch
                // to 0.
                JsonFields.put(namedValueMap2, "voice_id", StringUtils.trim(this.value).toString());
                namedValueMap2.register(JsonPrimitives.of(Double.valueOf(1.0d)), "speed");
                namedValueMap2.register(JsonPrimitives.of(Double.valueOf(1.0d)), "vol");
                namedValueMap2.register(JsonPrimitives.of(0), "pitch");
                return Unit.INSTANCE;
            case 27:
                String str3 = (String) obj;
                str3.getClass();
                // When the input is complete, the longer of input and string is returned, and the
                // input wins ties; otherwise the input is appended to the string. With the string
                // "ab": complete "abc" gives "abc", complete "a" gives "ab", and incomplete "x"
                // gives "abx".
                return StringUtils.isComplete(str3) ? str3.length() >= this.value.length() ? str3 : this.value : this.value.concat((String) str3);
            case 28:
                Database database5 = (Database) obj;
                database5.getClass();
                statement = database5.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement.bindText(1, this.value);
                    // Steps the delete once. The affected row count is discarded, and deleting
                    // zero rows is not treated as an error.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            default:
                Step step11 = Step.of(obj);
                PropertyRef[] properties3 = Steps.properties;
                // Kind 29 and above store the string under the TAG key.
                step11.set(StepKeys.TAG, this.value);
                return Unit.INSTANCE;
        }
    }
}
