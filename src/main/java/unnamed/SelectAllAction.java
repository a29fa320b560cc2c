/*
 * Provides three text-editor actions behind one ValueSupplier, chosen by mode. Mode 0 reports
 * whether editing is allowed, mode 1 selects the whole text and pushes it through the controller,
 * and any other mode runs the controller's pending action if one is set.
 */
package unnamed;

import kotlin.Unit;

public final class SelectAllAction implements ValueSupplier {
    public final int mode;
    public final SelectionController state;

    public SelectAllAction(SelectionController selectionController, int i) {
        this.mode = i;
        this.state = selectionController;
    }

    @Override
    public final Object getValue2() {
        int currentMode = this.mode;
        Unit unit = UnitResult.INSTANCE;
        SelectionController controller = this.state;
        switch (currentMode) {
            case 0:
                return Boolean.valueOf(!controller.isReadOnly);
            case 1:
                // The range runs from 0 to the plain text length, e.g. "hello" gives 0 to 5. The
                // new value goes through valueCallback before the controller's own fields are
                // updated, and refresh(true) runs last.
                EditorValue selectedValue = SelectionController.withSelection(controller.currentValue().annotatedText, ColorMath.packRange(0, controller.currentValue().annotatedText.plainText.length()));
                controller.valueCallback.invoke(selectedValue);
                long selection = selectedValue.selection;
                controller.lastSelection = new TextSpanValue(selection);
                controller.editorValue = EditorValue.copyWith(controller.editorValue, null, selection, 5);
                controller.refresh(true);
                return unit;
            default:
                ValueSupplier pendingAction = controller.pendingAction;
                if (pendingAction != null) {
                    pendingAction.getValue2();
                }
                return unit;
        }
    }
}
