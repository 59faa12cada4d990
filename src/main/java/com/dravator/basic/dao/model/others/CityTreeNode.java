package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * CityTreeNode: model, with the members its callers use.
 */
public class CityTreeNode implements Serializable {

    private int level;
    private String treeNodeName;
    private boolean hasSubTree;

    public int getLevel() {
        return level;
    }

    public String getTreeNodeName() {
        return treeNodeName;
    }

    public boolean isHasSubTree() {
        return hasSubTree;
    }

}
