package com.dravator.basic.dao.model.others;

import java.util.List;

/**
 * A node of the city/channel tree shown in the city picker: its id, name, depth and children.
 *
 * @param <T> the type of the child nodes
 */
public interface CityTreeNode<T extends CityTreeNode<T>> {

    String getTreeNodeId();

    String getTreeNodeName();

    /**
     * Depth in the tree, 0 for a top-level node.
     */
    int getLevel();

    void setLevel(int level);

    List<T> getSubTree();

    /**
     * True when the node has at least one child.
     */
    default boolean isHasSubTree() {
        List<T> subTree = getSubTree();
        return subTree != null && !subTree.isEmpty();
    }
}
