/*
 * Fills the platform AccessibilityNodeInfo for one layout node hosted in an Android view. After
 * the platform delegate's default setup, it hides the node when the semantics report it invisible.
 * It then points the info's parent at the nearest qualifying ancestor, or at the host view itself.
 * Finally it wires traversal-before and traversal-after links from the owner's semantics maps,
 * preferring an embedded view when one matches the target id.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ComposeAccessibilityDelegate extends AccessibilityDelegateBase {

   public final AndroidViewsHost owner;
   public final UiNode layoutNode;
   public final AndroidViewsHost hostView;

   public ComposeAccessibilityDelegate(AndroidViewsHost owner, UiNode layoutNode, AndroidViewsHost hostView) {
      this.owner = owner;
      this.layoutNode = layoutNode;
      this.hostView = hostView;
   }

   @Override
   public final void populateNodeInfo(View view, NodeInfoWrapper wrapper) {
      AccessibilityNodeInfo info = wrapper.info;
      this.platformDelegate.onInitializeAccessibilityNodeInfo(view, info);
      AndroidViewsHost owner = this.owner;
      SemanticsState semantics = owner.semantics;
      if(semantics.isInvisible()) {
         info.setVisibleToUser(false);
      }

      UiNode node = this.layoutNode;

      // nearest ancestor whose node chain has kind 8
      UiNode parent;
      // Walks up from the node's parent and stops at the first ancestor whose node chain reports
      // type 8; parent is null when no ancestor does.
      for(parent = node.getParent(); parent != null; parent = parent.getParent()) {
         if(parent.nodeChain.hasType(8)) {
            break;
         }
      }

      Integer parentId;
      if(parent != null) {
         parentId = parent.id;
      } else {
         parentId = null;
      }

      int virtualParentId;
      // -1 makes setParent point at the host view itself, and both "no matching ancestor" and
      // "ancestor is the semantics root" map to it. For example, with root id 1, ancestor id 1
      // gives -1 and ancestor id 7 gives 7.
      if(parentId != null) {
         int rootId = owner.getSemanticsOwner().getRoot().id;
         if(rootId == parentId.intValue()) {
            virtualParentId = -1;
         } else {
            virtualParentId = parentId.intValue();
         }
      } else {
         virtualParentId = -1;
      }

      wrapper.parentVirtualId = virtualParentId;
      AndroidViewsHost host = this.hostView;
      info.setParent(host, virtualParentId);
      int id = node.id;
      // indexOf returns the target node id, or -1 when this node has no before link; afterMap
      // works the same way below.
      int beforeId = semantics.beforeMap.indexOf(id);
      if(beforeId != -1) {
         // If a view in the Android views handler matches the target id, that view becomes the
         // traversal target; otherwise the host view plus the virtual id is used.
         ViewHolderRef holder = KeyboardArrowUpCache.findNodeById(owner.getAndroidViewsHandler$ui(), beforeId);
         if(holder != null) {
            info.setTraversalBefore(holder);
         } else {
            info.setTraversalBefore(host, beforeId);
         }

         owner.applyToNode(id, info, semantics.beforeInfo);
      }

      int afterId = semantics.afterMap.indexOf(id);
      if(afterId != -1) {
         ViewHolderRef holder = KeyboardArrowUpCache.findNodeById(owner.getAndroidViewsHandler$ui(), afterId);
         if(holder != null) {
            info.setTraversalAfter(holder);
         } else {
            info.setTraversalAfter(host, afterId);
         }

         owner.applyToNode(id, info, semantics.afterInfo);
      }
   }
}
