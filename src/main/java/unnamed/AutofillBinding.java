/*
 * Marks an Android view as important for autofill (value 1), reads the view's autofill id, and
 * keeps the view, the callback and the id together as one handle. Construction fails with a state
 * error when the view reports no id.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillHandle {
    public final AndroidViewsHost view;
    public final AutofillCallback callback;
    public final AutofillId autofillId;

    public AutofillBinding(AndroidViewsHost view, AutofillCallback callback) {
        this.view = view;
        this.callback = callback;
        view.setImportantForAutofill(1);
        AutofillId id = view.getAutofillId();
        if (id == null) {
            throw ChangedBits.stateError("Required value was null.");
        }
        this.autofillId = id;
    }
}
