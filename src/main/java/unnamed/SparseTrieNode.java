/*
 * Codepoint trie node whose children sit in a SparseArray keyed by codepoint; insert walks or
 * creates one child per codepoint and stores the entry at the deepest node.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public CodepointTable value;
    public final SparseArray children;

    public SparseTrieNode(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public final void insert(CodepointTable entry, int index, int maxPrefix) {
        int key = entry.codepointAt(index);
        SparseTrieNode existingNode = (SparseTrieNode) this.children.get(key);

        if (existingNode == null) {
            existingNode = new SparseTrieNode(1);

            int childKey = entry.codepointAt(index);
            this.children.put(childKey, existingNode);
        }

        // insert(e, 0, 2) descends through the codepoints at 0, 1 and 2 and sets value on the
        // third-level node; existing children are reused, and inserting along the same path again
        // replaces the value.
        if (maxPrefix > index) {
            existingNode.insert(entry, index + 1, maxPrefix);
        } else {
            existingNode.value = entry;
        }
    }
}
