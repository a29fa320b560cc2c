/*
 * Composes one draggable item in a reorderable selection, identified by key. On each run it works
 * out the item's enter and exit transitions from the dragging state and the bounds held in state.
 * These are remembered through the composer, so they are recomputed only when their inputs change.
 * It also updates the item's dragging and settling flags and passes everything, with the item
 * content, to ObjectsUtil.draggableItem. When the composer says the group can be skipped, it only
 * skips to the group end.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionDrawerContent extends AbstractLambda implements Function2 {
    public final Object key;
    public final ThemeRef state;
    public final Target target;
    public final Function1 dispatcher;
    public final ModifierNode scope;
    public final MessageList callbacks;
    public final ComposableCache content;

    public SelectionDrawerContent(Object context, ThemeRef preferences, Target target2, Function1 function1, ModifierNode scope2, MessageList callbacks2, ComposableCache content2) {
        super(2);
        this.key = context;
        this.state = preferences;
        this.target = target2;
        this.dispatcher = function1;
        this.scope = scope2;
        this.callbacks = callbacks2;
        this.content = content2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Object key = this.key;
            ThemeRef preferences = this.state;
            MutableStateHolder currentDraggingKeyState = preferences.currentDraggingKeyState;
            MutableStateHolder draggingKeyState = preferences.draggingKeyState;
            boolean isDragging = ObjectsUtil.areEqual(key, currentDraggingKeyState.getValue());
            Function1 function1 = this.dispatcher;
            Target target2 = this.target;
            ModifierNode scope2 = this.scope;
            boolean keyChanged = composer.changed(isDragging);
            Object empty = ComposerState.EMPTY;
            Object transitionValue = composer.rememberedValue();
            // The transition is rebuilt only when the dragging status changed or nothing is
            // remembered yet. The dragged item with a target uses that target, an item at either
            // end of the bounds uses the scope alone, and any other item gets a Target from the
            // start bound to itself.
            if (keyChanged || transitionValue == empty) {
                if (ObjectsUtil.areEqual(key, currentDraggingKeyState.getValue()) && target2 != null) {
                    transitionValue = (TransitionSpec) function1.invoke(target2);
                } else if (ObjectsUtil.areEqual(key, preferences.getBounds().getStart()) || ObjectsUtil.areEqual(key, preferences.getBounds().getEnd())) {
                    transitionValue = (TransitionSpec) function1.invoke(scope2);
                } else {
                    transitionValue = (TransitionSpec) function1.invoke(new Target(scope2, preferences.getBounds().getStart(), key));
                }
                composer.updateRememberedValue(transitionValue);
            }
            TransitionSpec transition = (TransitionSpec) transitionValue;
            // The two changed() calls are joined with | rather than ||, so both always run and the
            // composer's slots are read in the same order on every composition.
            boolean boundsChanged = composer.changed(ObjectsUtil.areEqual(preferences.getBounds().getEnd(), key)) | composer.changed(ObjectsUtil.areEqual(key, currentDraggingKeyState.getValue()));
            Object exitValue = composer.rememberedValue();
            if (boundsChanged || exitValue == empty) {
                // There is no exit when the item is the end bound, or is the dragged item with a
                // target. Otherwise the exit follows the enter rules, except that the Target runs
                // from the item to the start bound.
                exitValue = (ObjectsUtil.areEqual(preferences.getBounds().getEnd(), key) || (ObjectsUtil.areEqual(key, currentDraggingKeyState.getValue()) && target2 != null)) ? ExitSpec.NONE : (ObjectsUtil.areEqual(key, preferences.getBounds().getStart()) || ObjectsUtil.areEqual(key, preferences.getBounds().getEnd())) ? ((TransitionSpec) function1.invoke(scope2)).exit : ((TransitionSpec) function1.invoke(new Target(scope2, key, preferences.getBounds().getStart()))).exit;
                composer.updateRememberedValue(exitValue);
            }
            ExitSpec exit = (ExitSpec) exitValue;
            Object dragStateValue = composer.rememberedValue();
            // The drag state object is made once for this slot and then mutated; both of its flags
            // are refreshed on every run below.
            if (dragStateValue == empty) {
                dragStateValue = new ItemDragState(ObjectsUtil.areEqual(key, draggingKeyState.getValue()));
                composer.updateRememberedValue(dragStateValue);
            }
            ItemDragState dragState = (ItemDragState) dragStateValue;
            EnterSpec enter = transition.enter;
            Modifier2 modifier = new WeightedElement(transition.layer.getZIndex(), key);
            boolean dragging = ObjectsUtil.areEqual(key, draggingKeyState.getValue());
            dragState.isDragging.setValue(dragging);
            // Settling is true only for the current dragging key when it is neither the dragging
            // key nor the controller's settling key; for example, current A, dragging null and
            // settling B give true for A.
            boolean settling = (!ObjectsUtil.areEqual(key, currentDraggingKeyState.getValue()) || ObjectsUtil.areEqual(key, draggingKeyState.getValue()) || ObjectsUtil.areEqual(key, preferences.dragController.getSettlingKey())) ? false : true;
            dragState.isSettling.setValue(settling);
            Modifier2 itemModifier = modifier.then(dragState);
            boolean keyInstanceChanged = composer.changedInstance(key);
            Object keyLambda = composer.rememberedValue();
            // The key lambda is rebuilt only when the key instance changes, and the exit lambda
            // only when the exit value changes, so draggableItem otherwise gets the same function
            // instances.
            if (keyInstanceChanged || keyLambda == empty) {
                keyLambda = new KeyedLambda(0, key);
                composer.updateRememberedValue(keyLambda);
            }
            Function1 keyFactory = (Function1) keyLambda;
            boolean exitChanged = composer.changedValue(exit);
            Object exitLambda = composer.rememberedValue();
            if (exitChanged || exitLambda == empty) {
                exitLambda = new ExitLambda(exit);
                composer.updateRememberedValue(exitLambda);
            }
            Function2 onExit = (Function2) exitLambda;
            ComposableCache itemContent = ObjectsUtil.composableLambda(1831990167, new ItemContentLambda(key, this.callbacks, this.scope, this.content), composer);
            ObjectsUtil.draggableItem(this.state, keyFactory, itemModifier, enter, exit, onExit, itemContent, composer, 100663296);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
