/*
 * Routes many unrelated one-argument callbacks through one class: the constructor stores a branch
 * number and one captured object, and invoke switches on that number, casting the captured object
 * and the argument to the types that branch needs. The branches cover ending a drag-and-drop
 * event, filtering modifier elements, edit-command debug text, releasing resources, typeface
 * lookup, event text, grid and circle drawing, a border path, connection teardown, scroll
 * dispatch, a list upsert by id, back-stack entry mapping, state setters and touch forwarding. Any
 * kind without its own case falls to the touch-forwarding default. No state carries over between
 * calls; each call reads only the two final fields and its argument.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavigatorState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchGroupCollection;
import kotlin.Unit;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each kind must be paired with a captured object of the type its branch casts to, and invoke must
 * get a matching argument, or the call throws ClassCastException.
 */
public final class DispatchLambda implements UnaryFunction {
    /**
     * Picks the branch in invoke: 0 to 28 each have a case, and any other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, such as the event in kind 0 or the list state in kind
     * 17; its real type depends on kind.
     */
    public final Object captured;

    public DispatchLambda(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    public DispatchLambda(int i, Object obj, Object extra) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Serves as the loop counter in kind 3 and as the found position in kind 10.
        int index = 0;
        float consumed = 0.0f;
        // Returned by kind 1 for elements it does not test and by kind 18 when there is no
        // predicate.
        boolean defaultResult = true;
        LazyListMeasureResult listMeasureResult = null;
        LazyGridMeasureResult gridMeasureResult = null;
        // Stays null unless kind 9 or 24 assigns it, so their early exits return null.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        switch (kind) {
            case 0:
                DragAndDropEvent objectPool = (DragAndDropEvent) target;
                DragAndDropNode linkedNode = (DragAndDropNode) arg;
                // The traversal skips a detached node and its whole subtree, so none of those
                // nodes get the ended event.
                if (!linkedNode.getNode().isAttached()) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                // Read next before the links are cleared below, or the rest of the chain would be
                // lost.
                // The real node's onEnded clears its chain (the body the first commit inlined).
                TraverseDescendantsAction continueAction = TraverseDescendantsAction.ContinueTraversal;
                // An attached node gets the ended event, and the traversal goes on into its
                // children.
                linkedNode.onEnded(objectPool);
                return continueAction;
            case 1:
                Function1 nodeFilter = (Function1) target;
                Modifier.Element modifierElement = (Modifier.Element) arg;
                // Only elements of the filterable type are tested against nodeFilter; every other
                // element counts as a match.
                if (modifierElement instanceof FilterableElement) {
                    return Boolean.valueOf(((Boolean) nodeFilter.invoke(modifierElement)).booleanValue());
                }
                return Boolean.valueOf(defaultResult);
            case 2:
                EditCommand editCommand = (EditCommand) target;
                EditCommand editCommand2 = (EditCommand) arg;
                // The command that is the same object as the captured one gets " > ", the others
                // get three spaces, so both prefixes are three characters wide and the names line
                // up in a listing.
                String str = editCommand == editCommand2 ? " > " : "   ";
                String str2;
                // Text commands report the text's length and the cursor position, not the text
                // itself.
                if (editCommand2 instanceof CommitTextCommand) {
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand2;
                    str2 = StringFormatUtil.concat("CommitTextCommand(text.length=", commitTextCommand.getText().length(), ", newCursorPosition=", commitTextCommand.getNewCursorPosition(), ")");
                } else if (editCommand2 instanceof SetComposingTextCommand) {
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand2;
                    str2 = StringFormatUtil.concat("SetComposingTextCommand(text.length=", setComposingTextCommand.getText().length(), ", newCursorPosition=", setComposingTextCommand.getNewCursorPosition(), ")");
                } else if (editCommand2 instanceof SetComposingRegionCommand) {
                    // Commands that carry no text use their own toString.
                    str2 = editCommand2.toString();
                } else if (editCommand2 instanceof DeleteSurroundingTextCommand) {
                    str2 = editCommand2.toString();
                } else if (editCommand2 instanceof DeleteSurroundingTextInCodePointsCommand) {
                    str2 = editCommand2.toString();
                } else if (editCommand2 instanceof SetSelectionCommand) {
                    str2 = editCommand2.toString();
                } else if (editCommand2 instanceof FinishComposingTextCommand) {
                    str2 = "FinishComposingTextCommand()";
                } else if (editCommand2 instanceof DeleteAllCommand) {
                    str2 = "DeleteAllCommand()";
                } else {
                    // Any other command type is named by its Kotlin simple name, and anonymous
                    // classes, whose simple name is null, get a fixed placeholder.
                    String simpleName = Reflection.getOrCreateKotlinClass(editCommand2.getClass()).getSimpleName();
                    str2 = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return str.concat(str2);
            case 3:
                MutableVector nodeList = (MutableVector) target;
                Object[] items = nodeList.getContent();
                // Stops at getSize rather than the array length, because the backing array of a
                // MutableVector can be longer than its element count; e.g. size 2 releases items 0
                // and 1 only.
                int count = nodeList.getSize();
                while (index < count) {
                    ((ResourceHolder) items[index]).release();
                    index++;
                }
                return unit;
            case 4:
                TypefaceResolver typefaceResolver = (TypefaceResolver) target;
                TypefaceRequestKey typefaceRequestKey = (TypefaceRequestKey) arg;
                // Resolves a new key that keeps weight, style, synthesis and cache key but sets
                // the first field to null, and returns the resolved value.
                return typefaceResolver.resolve(new TypefaceRequestKey(null, typefaceRequestKey.weight, typefaceRequestKey.style, typefaceRequestKey.synthesis, typefaceRequestKey.cacheKey)).getValue();
            case 5:
                // The getClass calls below only force a NullPointerException on null input. The
                // result is a calendar event's day and time as seen from now (its zone and today),
                // a space, then its title trimmed (the calendar tools' CalendarEvent and DateTexts).
                ZonedDateTime zonedDateTime = (ZonedDateTime) target;
                CalendarEvent formatContext = (CalendarEvent) arg;
                formatContext.getClass();
                DateTexts dateTimeFormatter = DateTexts.INSTANCE;
                // Both the zone and the date come from the captured ZonedDateTime, so the same
                // event gets a different day text for a different captured moment.
                ZoneId zone = zonedDateTime.getZone();
                LocalDate localDate = zonedDateTime.toLocalDate();
                localDate.getClass();
                return ChangedBits.concat(DateTexts.INSTANCE.describeShort(formatContext, zone, localDate), " ", StringUtils.trim(formatContext.getTitle()).toString());
            case 6:
                long color = ((ChatPersona) target).color;
                DrawScope2 drawScope = DrawScopeRef.of(arg);
                // Grid spacing is 24 dp in pixels, and each line is 1 dp wide, drawn in the
                // persona's color at 0.35 alpha.
                float step = drawScope.dpToPx(24.0f);
                // Offsets pack x into the high and y into the low 32 bits.
                float x = 0.0f;
                // Vertical lines run from x = 0 up to and including the width, each from the top
                // to the height; e.g. width 100 px with a 60 px step draws lines at 0 and 60.
                while (x <= Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) {
                    DrawScope2.drawLineDefault(drawScope, BlackColor.withAlpha(0.35f, color), (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32), (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32), drawScope.dpToPx(1.0f), 0, 496);
                    x += step;
                }
                float y = 0.0f;
                // Horizontal lines use the same step, each spanning the full width, from y = 0 up
                // to and including the height.
                while (y <= Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) {
                    DrawScope2.drawLineDefault(drawScope, BlackColor.withAlpha(0.35f, color), (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) << 32), drawScope.dpToPx(1.0f), 0, 496);
                    y += step;
                }
                // Circle centres are fractions of the size: this one sits at 20% of the width and
                // 50% of the height, with radius 28 dp.
                DrawScope2.drawCircleDefaults(drawScope, ColorUtils.fromArgb(4294913365L), drawScope.dpToPx(28.0f), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.2f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.5f) & 4294967295L), null, 120);
                // Centred at half the width and 35% of the height, with radius 22 dp.
                DrawScope2.drawCircleDefaults(drawScope, ColorUtils.fromArgb(4281648985L), drawScope.dpToPx(22.0f), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.5f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.35f) & 4294967295L), null, 120);
                // Centred at 78% of the width and 60% of the height, with radius 34 dp; unlike the
                // other two, it passes a stroke style 6 dp wide.
                DrawScope2.drawCircleDefaults(drawScope, ColorUtils.fromArgb(4283979478L), drawScope.dpToPx(34.0f), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * 0.78f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * 0.6f) & 4294967295L), new StrokeStyle(drawScope.dpToPx(6.0f), 0.0f, 0, 0, 30), 104);
                return unit;
            case 7:
                DrawLayerNode drawLayerNode = (DrawLayerNode) target;
                DrawScope2 layerScope = DrawScopeRef.of(arg);
                // The canvas and the graphics layer both come from the current draw context, so
                // the block draws into the layer active for this pass.
                androidx.compose.ui.graphics.Canvas drawCanvas = layerScope.getDrawContext().real.getCanvas();
                BinaryFunction binaryFunction = drawLayerNode.drawBlock;
                // With no draw block set, nothing is drawn.
                if (binaryFunction != null) {
                    binaryFunction.apply(drawCanvas, layerScope.getDrawContext().real.getGraphicsLayer());
                }
                return unit;
            case 8:
                StateCallbackNode stateCallbackNode = (StateCallbackNode) target;
                StateSnapshot stateSnapshot = (StateSnapshot) arg;
                // The node takes the new snapshot before onChange runs, so the listener sees the
                // node already updated.
                stateCallbackNode.update(stateSnapshot);
                UnaryFunction onChange = stateCallbackNode.onChange;
                if (onChange != null) {
                    onChange.invoke(stateSnapshot);
                }
                return unit;
            case 9:
                BorderNode borderNode = (BorderNode) target;
                CacheDrawScope drawCacheScope = (CacheDrawScope) arg;
                // Width is packed as a float in the high 32 bits and height in the low 32 bits.
                long drawSize = CacheDrawScopeRef.of(arg).size.packedValue();
                float borderWidth = ((Dp) borderNode.width.getValue()).getValue();
                // Border width in pixels, e.g. 2 dp at density 2.5 gives 5 px.
                float borderPx = drawCacheScope.getDensity() * borderWidth;
                AndroidPath borderPath = PathUtils.createPath();
                androidx.compose.ui.graphics.Shape outlineShape = borderNode.shape;
                // With no shape set, the default shape is read from the composition context.
                // (material3's text-field shape: the theme's extra-small shape, top corners only).
                Outline shapeOutline = DispatchLambdaCalls.createOutline(outlineShape == null ? ShapesKt.top(((Shapes) CompositionLocalConsumerModifierNodeKt.currentValueOf(borderNode, ShapesKt.getLocalShapes())).getExtraSmall(), androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize()) : outlineShape,
                        drawSize, drawCacheScope.getLayoutDirection(), drawCacheScope);
                // Turns the outline into a path of the whole shape; an outline that is not a
                // rectangle, rounded rectangle or generic path goes to throwUnsupportedOperation.
                if (shapeOutline instanceof Outline.Rectangle) {
                    borderPath.addRect(((Outline.Rectangle) shapeOutline).getRect());
                } else if (shapeOutline instanceof Outline.Rounded) {
                    borderPath.addRoundRect(((Outline.Rounded) shapeOutline).getRoundRect());
                } else {
                    if (!(shapeOutline instanceof Outline.Generic)) {
                        ColorTransferFunction.throwUnsupportedOperation();
                        return result;
                    }
                    DispatchLambdaCalls.addPath(borderPath, ((Outline.Generic) shapeOutline).getPath());
                }
                AndroidPath clipPath = PathUtils.createPath();
                // A band along the bottom edge, from height minus the border width down to the
                // height, across the full width; e.g. 100 x 40 px with a 5 px border gives the
                // rectangle (0, 35, 100, 40).
                float top = Float.intBitsToFloat((int) (drawSize & 4294967295L)) - borderPx;
                float right = Float.intBitsToFloat((int) (drawSize >> 32));
                float bottom = Float.intBitsToFloat((int) (4294967295L & drawSize));
                // Left is the constant 0, so only top, right and bottom can turn out NaN here.
                if (Float.isNaN(0.0f) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    PathUtils.fail("Invalid rectangle, make sure no value is NaN");
                }
                // (The real path keeps its rectangle private; this one is the path's own.)
                RectF rectF = new RectF();
                rectF.set(0.0f, top, right, bottom);
                Path path = clipPath.getInternalPath();
                RectF clipRect = rectF;
                clipRect.getClass();
                path.addRect(clipRect, PathUtils.toDirection(androidx.compose.ui.graphics.Path.Direction.CounterClockwise));
                AndroidPath resultPath = PathUtils.createPath();
                // Combines the bottom band and the shape path into resultPath with operation code
                // 1.
                DispatchLambdaCalls.op(resultPath, clipPath, borderPath, 1);
                // The paths are built in the cache scope and handed to the draw lambda with the
                // node, so they are reused by each draw until the cache is rebuilt.
                result = drawCacheScope.onDrawWithContent(new LambdaDispatcher(5, resultPath, borderNode));
                return result;
            case 10:
                ConnectionRegistry connectionRegistry = (ConnectionRegistry) target;
                ConnectionHolder connectionHolder = (ConnectionHolder) arg;
                // Closes the holder's open connection, if any, and clears the field so a later
                // call does not close it again.
                ManagedInputConnection managedInputConnection = connectionHolder.connection;
                if (managedInputConnection != null) {
                    managedInputConnection.closeConnection();
                    connectionHolder.connection = null;
                }
                MutableVector connections = connectionRegistry.connections;
                Object[] entries = connections.getContent();
                int size = connections.getSize();
                // A linear search by equality; index ends as -1 when the holder is absent, and
                // then the vector is left unchanged.
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (ObjectsUtil.areEqual((ConnectionEntry) entries[index], connectionHolder)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    connections.removeAt(index);
                }
                // The owner is disposed once no connections remain, and also when the holder was
                // never registered and the vector was already empty.
                if (connections.getSize() == 0) {
                    connectionRegistry.owner.dispose();
                }
                return unit;
            case 11:
                return ((IntLookup) target).get((Integer) arg);
            case 12:
                // Drag handling for the grid: LazyGridState's scrollable state, { -onScroll(-delta) },
                // through the real state's onScroll (the first commit inlined its body). The signs
                // keep the caller's; a direction that cannot scroll consumes nothing.
                LazyGridState gridScrollState = (LazyGridState) target;
                // E.g. a drag of 10 becomes onScroll(-10); if that consumes -4, the branch returns
                // 4.
                float delta = -((Float) arg);
                consumed = gridScrollState.onScroll$foundation(delta);
                return Float.valueOf(-consumed);
            case 13:
                Object taskNode = target;
                // Wraps the captured object in an action tagged 9, and the argument is not used;
                // kind 14 does the same with tag 11.
                return new IndexedAction(9, taskNode);
            case 14:
                Object pinnableItem = target;
                return new IndexedAction(11, pinnableItem);
            case 15:
                ((Integer) arg).intValue();
                // Returns the captured value for any index, though the cast above still throws if
                // the argument is not an Integer.
                return target;
            case 16:
                IndexedContent indexedContent = (IndexedContent) target;
                // Looks up the item by its int index in the content's own source.
                return indexedContent.itemAt(((Number) arg).intValue(), indexedContent.source);
            case 17:
                // Same drag scheme as the grid branch, applied to the list (LazyListState's).
                LazyListState resourceProvider = (LazyListState) target;
                // E.g. a drag of -8 becomes onScroll(8); if the list is already at its end and
                // consumes 0, the branch returns 0.
                float delta2 = -((Float) arg);
                consumed = resourceProvider.onScroll$foundation(delta2);
                return Float.valueOf(-consumed);
            case 18:
                ValuePredicate valuePredicate = (ValuePredicate) target;
                // A null predicate accepts every value.
                if (valuePredicate == null) {
                    return Boolean.valueOf(defaultResult);
                }
                return valuePredicate.test(arg);
            case 19:
                ((AudioRecordViewModel) target).text.setValue((String) arg);
                return unit;
            case 20:
                SettingValue settingValue = (SettingValue) target;
                return ChatSettings.copy((ChatSettings) arg, null, 0, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, 0, null, null, null, null, null, false, null, null, settingValue, 0, null, null, null,
                        null, false, null, null, null, null, null, false, -33554433, 63);
            case 21:
                return ((MatchGroupCollection) target).get((Integer) arg);
            case 22:
                McpServer mcpServer = (McpServer) target;
                // Inserts or replaces the captured server in the list, matched by id.
                String serverId = mcpServer.id;
                List list = (List) arg;
                list.getClass();
                // An empty list just gets the server appended.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    // Scans for an entry with the same id, and reaching the end without one
                    // appends the server.
                    do {
                        if (!iterator.hasNext()) {
                            return ListOps.append(list, mcpServer);
                        }
                    } while (!ObjectsUtil.areEqual(((McpServer) iterator.next()).id, serverId));
                    // On a match, builds a new list of the same length in the same order, with
                    // every entry carrying that id replaced; e.g. ids [a, b, c] with a new b give
                    // [a, new b, c].
                    ArrayList replaced = new ArrayList<>(ContextRunner.sizeOrDefault(list, 10));
                    for (McpServer server : (List<McpServer>) list) {
                        if (ObjectsUtil.areEqual(server.id, serverId)) {
                            server = mcpServer;
                        }
                        replaced.add(server);
                    }
                    return replaced;
                }
                return ListOps.append(list, mcpServer);
            case 23:
                ((kotlinx.coroutines.CompletableDeferred) target).complete(null);
                return unit;
            case 24:
                // Navigator.navigate's mapping of a back-stack entry: no destination, or none
                // resolved, yields null. A destination that resolves to itself returns the same
                // entry. Otherwise a new entry is built with the arguments adapted to the resolved
                // destination.
                NavigatorHost navigatorHost = (NavigatorHost) target;
                NavBackStackEntry chatState = (NavBackStackEntry) arg;
                chatState.getClass();
                NavDestination destination = chatState.getDestination();
                if (destination == null) {
                    destination = null;
                }
                if (destination != null) {
                    chatState.getArguments();
                    NavDestination resolved = navigatorHost.resolve(destination);
                    if (resolved != null) {
                        if (resolved.equals(destination)) {
                            result = chatState;
                        } else {
                            result = navigatorHost.getFactory().createBackStackEntry(resolved, resolved.addInDefaultArgs(chatState.getArguments()));
                        }
                    }
                }
                return result;
            case 25:
                ((MutableVector) target).add((Modifier.Element) arg);
                // Adds each element to the captured vector and answers true.
                return Boolean.TRUE;
            case 26:
                ItemGroup itemGroup = (ItemGroup) target;
                ItemsBuilder itemsBuilder = (ItemsBuilder) arg;
                List groupItems = itemGroup.items;
                groupItems.getClass();
                // Hands the builder the group's own list, not a copy, so a later change to one
                // list shows in the other.
                itemsBuilder.items = groupItems;
                return unit;
            case 27:
                ((SearchQueryViewModel) target).inputText.setValue((String) arg);
                return unit;
            case 28:
                SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                // E.g. element 0 named id, whose descriptor's serial name is kotlin.String, gives
                // "id: kotlin.String".
                return serialDescriptor.getElementName(((Integer) arg).intValue()) + ": " + serialDescriptor.getElementDescriptor(((Integer) arg).intValue()).getSerialName();
            // Any other kind passes the motion event to the filter's touch handler and drops that
            // handler's result.
            default:
                ((PointerInteropFilter) target).getOnTouchEvent().invoke((MotionEvent) arg);
                return unit;
        }
    }
}
