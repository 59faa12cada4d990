/*
 * Computes a node's depth by following parent ids through an id map until it reaches a root
 * (parent id 0), and logs any id it cannot find.
 */
package app.tree;

import android.util.Log;

import com.dravator.basic.me.widget.tree.TreeNode;

import java.util.HashMap;

public class TreeNodeUtils {
    /**
     * 获取节点所在层级
     */
    public static int getDepth(TreeNode treeNode, HashMap<Long, TreeNode> nodeById) {
        if (treeNode == null) {
            return 0;
        }
        long pId = treeNode.getParentId();
        if (pId == 0) {
            return 0;
        }

        // Example: C under B under root A gives (0 + 1) + 1 = 2; a missing parent resolves to
        // null, which counts as depth 0, so such a node is still one level deep.
        return getDepth(findNode(pId, nodeById), nodeById) + 1;
    }

    public static TreeNode findNode(long id, HashMap<Long, TreeNode> nodeById) {
        if (nodeById.containsKey(id)) {
            return nodeById.get(id);
        } else {
            Log.e("xlc", "ID:" + id);
            return null;
        }
    }
}
