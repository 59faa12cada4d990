package ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree shown by treeview.TreeView: it holds a value, its children and the factory that
 * makes the node's row view. The root (createRoot) holds no value and is never shown itself.
 */
public class MultiTypeAdapter {

    public Object value;
    public MultiTypeAdapter parent;
    public final List<MultiTypeAdapter> children = new ArrayList<>();
    public ItemViewFactory viewFactory;
    public boolean expanded;

    public MultiTypeAdapter(Object value) {
        this.value = value;
    }

    public static MultiTypeAdapter createRoot() {
        return new MultiTypeAdapter(null);
    }

    public Object getValue() {
        return value;
    }

    /** Adds a child at the end and makes this node its parent. */
    public MultiTypeAdapter addChild(MultiTypeAdapter child) {
        child.parent = this;
        children.add(child);
        return this;
    }

    /** Sets the factory of this node's row; the factory is tied to this node. */
    public MultiTypeAdapter setViewFactory(ItemViewFactory viewFactory) {
        this.viewFactory = viewFactory;
        if (viewFactory != null) {
            viewFactory.node = this;
        }
        return this;
    }

    /** Click on a node's row: the node and its value. */
    public interface ItemClickListener {
        void onItemClick(MultiTypeAdapter adapter, Object data);
    }

    /**
     * Makes the row view of one node and follows its expanded state.
     */
    public abstract static class ItemViewFactory<E> {
        public Context context;
        public MultiTypeAdapter node;

        public ItemViewFactory(Context context) {
            this.context = context;
        }

        public abstract View createView(MultiTypeAdapter adapter, E value);

        /** Records the expanded state on the node this factory belongs to; subclasses update the row. */
        public void setExpanded(boolean expanded) {
            if (node != null) {
                node.expanded = expanded;
            }
        }
    }
}
