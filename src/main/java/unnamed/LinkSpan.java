/*
 * ClickableSpan that stores a LinkAction given at construction and receives the span's click
 * callbacks.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkAction action;

    public LinkSpan(LinkAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.getClass();
    }
}
