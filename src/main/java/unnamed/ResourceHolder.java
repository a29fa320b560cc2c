/*
 * Describes a sized resource with attributes and a release step; document, anchor and icon are
 * optional and return null by default.
 */
package unnamed;

import java.util.Map;

public interface ResourceHolder {
    default ce1 getDocument() {
        return null;
    }

    default yd1 getAnchor() {
        return null;
    }

    default yd1 getIcon() {
        return null;
    }

    int getWidth();

    int getHeight();

    Map getAttributes();

    void release();
}
