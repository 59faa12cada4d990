package treeview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ui.MultiTypeAdapter;

/**
 * Stands in for the tree-view library (AndroidTreeView, relocated): shows the nodes under a root
 * as nested rows, each made by its node's view factory, with a node's children below it while
 * the node is expanded. A click on a row selects it (only that row unless several may be
 * selected) and reports the node to the click listener; toggleNode opens or closes a node.
 */
public class TreeView {

    private final Context context;
    private final MultiTypeAdapter root;
    private final LinearLayout view;
    private final List<View> selectedRows = new ArrayList<>();
    private boolean multiSelectable = true;
    private MultiTypeAdapter.ItemClickListener clickListener;

    public TreeView(Context context, MultiTypeAdapter root) {
        this.context = context;
        this.root = root;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
    }

    public void setMultiSelectable(boolean multiSelectable) {
        this.multiSelectable = multiSelectable;
    }

    public void setOnNodeClickListener(MultiTypeAdapter.ItemClickListener listener) {
        clickListener = listener;
    }

    public View getView() {
        return view;
    }

    /** Builds the rows again from the root's nodes. */
    public void refresh() {
        view.removeAllViews();
        selectedRows.clear();
        addNodes(view, root);
    }

    /** Opens a closed node (showing its children) or closes an open one. */
    public void toggleNode(MultiTypeAdapter node) {
        boolean expanded = !node.expanded;
        View children = view.findViewWithTag(node);
        if (children != null) {
            children.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        if (node.viewFactory != null) {
            node.viewFactory.setExpanded(expanded);
        } else {
            node.expanded = expanded;
        }
    }

    @SuppressWarnings("unchecked")
    private void addNodes(LinearLayout container, MultiTypeAdapter parent) {
        for (final MultiTypeAdapter node : parent.children) {
            LinearLayout nodeLayout = new LinearLayout(context);
            nodeLayout.setOrientation(LinearLayout.VERTICAL);
            if (node.viewFactory != null) {
                final View row = node.viewFactory.createView(node, node.getValue());
                row.setOnClickListener(v -> onRowClick(row, node));
                nodeLayout.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout children = new LinearLayout(context);
            children.setOrientation(LinearLayout.VERTICAL);
            children.setTag(node);
            children.setVisibility(node.expanded ? View.VISIBLE : View.GONE);
            addNodes(children, node);
            nodeLayout.addView(children, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(nodeLayout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onRowClick(View row, MultiTypeAdapter node) {
        if (!multiSelectable) {
            for (View selected : selectedRows) {
                selected.setSelected(false);
            }
            selectedRows.clear();
        }
        row.setSelected(true);
        selectedRows.add(row);
        if (clickListener != null) {
            clickListener.onItemClick(node, node.getValue());
        }
    }
}
