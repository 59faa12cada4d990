/*
 * Shows a flat list of TreeNode objects as an indented, collapsible tree in a ListView-style
 * adapter, with optional checkboxes and a text filter. A node is visible when it is a root (parent
 * id 0) or when its parent in the active list is expanded; the active list is filteredNodes while
 * filterText is not empty and nodes otherwise. getCount and getItem both walk that list to map row
 * positions to visible nodes, and each can take up to n squared comparisons. setFilterText
 * rebuilds filteredNodes from the matches, their ancestors and the descendants of matched parents,
 * toggleNode flips expand flags, and both call notifyDataSetChanged to redraw.
 */
package app.tree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TreeNodeAdapter extends BaseAdapter {
    public final List<TreeNode> nodes;
    /**
     * Rebuilt by setFilterText and used instead of nodes whenever filterText is not empty.
     */
    public List<TreeNode> filteredNodes = new ArrayList<>();
    /**
     * Stored lower-cased; an empty string means no filter.
     */
    public String filterText = "";
    //树形容器
    public HashMap<Long, TreeNode> nodeById = new HashMap<>();
    //已添加的节点
    public HashMap<Long, TreeNode> addedNodes = new HashMap<>();
    //复选框样式
    public int checkboxDrawableRes;
    //0 不显示复选框
    public int checkMode = 0;
    public final Context context;
    /**
     * A theme colour read once in the constructor and used as the checkbox tint when a box is
     * checked.
     */
    public final int checkedTintColor;
    //父节点下子节点向右移动的宽度
    public final int indentStep;
    //展开按钮的右侧内边距
    public final int switchPadding;
    //基准偏移量
    public final int basePadding;

    //匹配过滤节点的ID
    public Set<Long> matchedIds = new HashSet<>();

    public TreeNodeAdapter(Context context, List<TreeNode> nodes, HashMap<Long, TreeNode> nodeById) {
        this.context = context;
        this.nodes = nodes;
        // Replaces the empty map from the field initializer; getDepth resolves every ancestor
        // through this map.
        this.nodeById = nodeById;

        checkedTintColor = AppThemeInstance.getInstance().getThemeColor();
        // Paddings are multiples of a 3 dp unit in pixels: indent 18 dp, switch padding 6 dp and
        // base 15 dp. At density 2 the unit is 6 px, which gives 36, 12 and 30 px.
        int padDp = (int) DeviceUtils.dp2px(context, 3.0F);
        indentStep = padDp * 6;
        switchPadding = padDp * 2;
        basePadding = padDp * 5;
    }

    /**
     * 点击展开按钮
     */
    public void toggleNode(TreeNode node) {
        // Leaf nodes are ignored, so clicking them does not redraw.
        if (node.isParentNode()) {
            if (node.isExpand()) {
                // Collapsing clears the expand flag of all descendants too, so reopening the node
                // shows them collapsed.
                List<TreeNode> suffix = !TextUtils.isEmpty(filterText) ? filteredNodes : nodes;
                // Descendants are searched in the list currently shown, so with a filter active
                // only nodes in filteredNodes are reset.
                collapseDescendants(node, suffix);
                node.setExpand(false);
            } else {
                node.setExpand(true);
            }
            notifyDataSetChanged();
        }
    }

    private void collapseDescendants(TreeNode parent, List<TreeNode> list) {
        // A leaf has no children, which also ends the recursion.
        if (!parent.isParentNode()) {
            return;
        }
        for (TreeNode n : list) {
            // Matches direct children by parent id and recurses into each one, so the whole
            // subtree is reset; every level scans the full list.
            if (n.getParentId() == parent.getId()) {
                n.setExpand(false);
                collapseDescendants(n, list);
            }
        }
    }

    /**
     * @param positon position of node
     * @return return curent positon of node in nodeList
     */
    public final int findNodeIndex(int positon, List<TreeNode> list) {
        // Counts visible nodes and returns the list index of the one whose zero-based visible rank
        // equals positon. Example: for [A root expanded, B under A, C root collapsed, D under C]
        // the rows are A, B and C, so position 2 returns index 2 and D is skipped.
        int count = 0, i;
        for (i = 0; i < list.size(); i++) {
            TreeNode tn = list.get(i);
            if (tn.getParentId() == 0 || isParentExpanded(tn.getParentId(), list)) {
                count++;
            }
            if (positon == (count - 1)) {
                return i;
            }
        }
        // Positions past the last visible node fall back to index 0.
        return 0;
    }

    /**
     * 父节点是否展开
     */
    public final boolean isParentExpanded(long parentId, List<TreeNode> list) {
        // A linear search of the given list; a parent missing from it counts as collapsed, so its
        // children stay hidden.
        for (TreeNode n : list) {
            if (parentId == n.getId()) {
                return n.isExpand();
            }
        }
        return false;
    }

    /** 展开指定节点到根节点 **/
    public final void expandAncestors(int pos, long id) {
        // Stops at a node already placed, which also ends the walk when two matches share
        // ancestors.
        if ((addedNodes.get(id)) != null) {
            return;
        }
        // An id with no entry in nodeById ends the recursion.
        TreeNode parent = nodeById.get(id);
        if (parent != null) {
            parent.setExpand(true);
            // Every ancestor is inserted at the same index, which pushes earlier ones right, so
            // the root ends up first: for a match M at index 5 with parent P and grandparent G,
            // the list reads G, P, M from index 5.
            filteredNodes.add(Math.max(pos, 0), parent);
            addedNodes.put(parent.getId(), parent);
            expandAncestors(pos, parent.getParentId());
        }
    }

    /**
     * 点击展开/收缩
     */
    public final void onSwitchClick(TreeNode node, View v) {
        // The clicked view is not used.
        toggleNode(node);
    }

    @Override
    public int getCount() {
        // Counts visible rows only: roots plus nodes whose parent is expanded in the same list.
        List<TreeNode> target = !TextUtils.isEmpty(filterText) ? filteredNodes : nodes;
        int count = 0;
        for (TreeNode tn : target) {
            if (tn.getParentId() == 0 || isParentExpanded(tn.getParentId(), !TextUtils.isEmpty(filterText) ? filteredNodes : nodes)) {
                count++;
            }

        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        if (!TextUtils.isEmpty(filterText)) {
            int index = findNodeIndex(position, filteredNodes);
            return filteredNodes.get(index);
        } else {
            int index = findNodeIndex(position, nodes);
            return nodes.get(index);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change when rows are expanded, collapsed or filtered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout params of the item's root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_tree_node, null);
            holder = new ViewHolder();
            holder.titleView = convertView.findViewById(R.id.tv_name);
            holder.switchView = convertView.findViewById(R.id.iv_switch);
            holder.checkBox = convertView.findViewById(R.id.checkbox);
            // The custom checkbox drawable is applied only when a row view is first created.
            if (checkboxDrawableRes != 0) {
                holder.checkBox.setButtonDrawable(checkboxDrawableRes);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows are resolved by position on every call, through findNodeIndex on the active list.
        TreeNode node = (TreeNode) getItem(position);
        // Depth drives indentation: a node two levels below a root gets left padding of base + 2 *
        // indentStep, which is 30 + 72 = 102 px at density 2.
        int depth = TreeNodeUtils.getDepth(node, nodeById);

        if (node.isParentNode()) {
            holder.switchView.setVisibility(View.VISIBLE);
            // A new listener is set on each bind and captures this row's node.
            holder.switchView.setOnClickListener(v -> onSwitchClick(node, v));
            if (!node.isExpand()) {
                holder.switchView.setImageResource(R.mipmap.ic_tree_expand);
            } else {
                holder.switchView.setImageResource(R.mipmap.ic_tree_collapse);
            }
            holder.switchView.setPadding(basePadding + depth * indentStep, 0, switchPadding, 0);
        } else {
            // Leaves keep the switch space (INVISIBLE, not GONE) so their titles line up with
            // parent nodes at the same depth; a root leaf gets no right padding.
            holder.switchView.setImageResource(0);
            holder.switchView.setVisibility(View.INVISIBLE);
            holder.switchView.setPadding(basePadding + depth * indentStep, 0, depth == 0 ? 0 : switchPadding, 0);
        }
        if (checkMode == 0) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            // The listener is set before setChecked, so a state change made by binding also
            // updates the tint, and a recycled row's old listener is replaced first.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        holder.checkBox.setSupportButtonTintList(ColorStateList.valueOf(checkedTintColor));
                    } else {
                        holder.checkBox.setSupportButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_bb)));
                    }
                }
            });
            boolean isChecked = node.isChecked();
            holder.checkBox.setChecked(isChecked);

            // Nodes that are not optional hide the checkbox even when checkMode is on.
            if (node.isOptional()) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.GONE);
            }
        }

        String nameStr = node.getName();

        /**1.设置字体颜色*/
        if (filterText != null && !"".equals(filterText) && nameStr.toLowerCase().contains(filterText)) {
            int i = nameStr.toLowerCase().indexOf(filterText);
            int len = filterText.length();
            // Each slice is HTML-encoded before the match is wrapped in a red font tag, so markup
            // characters in names stay literal. Example: for name "Sales Team" and filter "team",
            // i = 6 and len = 4, which gives "Sales " followed by a red "Team".
            Spanned spanned = Html.fromHtml(TextUtils.htmlEncode(nameStr.substring(0, i)) + "<font color=#FF0000>" + TextUtils.htmlEncode(nameStr.substring(i, i + len)) + "</font>" + TextUtils.htmlEncode(nameStr.substring(i + len)));
            holder.titleView.setText(spanned);
        } else {
            holder.titleView.setText(nameStr);
        }
        return convertView;
    }

    public void setFilterText(String filterText) {
        // The argument must not be null, since it is lower-cased immediately.
        this.filterText = filterText.toLowerCase();
        // All derived filter state is reset before the rebuild, so results from the previous
        // filter do not carry over.
        filteredNodes.clear();
        addedNodes.clear();
        matchedIds.clear(); // 匹配过滤节点的ID

        if (!TextUtils.isEmpty(filterText)) {
            for (TreeNode node : nodes) {
                // Nameless nodes are neither matched nor listed as descendants, and they never
                // enter matchedIds, so their children appear only if they match on their own.
                if (TextUtils.isEmpty(node.getName())) continue;

                long curId = node.getId();
                long pid = node.getParentId();

                if (node.getName().toLowerCase().contains(this.filterText)) {
                    // Only matched parent nodes seed matchedIds, and the subtree of each is then
                    // shown in full.
                    if (node.isParentNode()) {
                        // 展开父节点，显示其子节点
                        node.setExpand(true);
                        matchedIds.add(curId);
                    }

                    filteredNodes.add(node);
                    addedNodes.put(curId, node);

                    //展开父节点至根节点
                    expandAncestors(Math.max(filteredNodes.size() - 1, 0), pid);
                } else if (matchedIds.contains(pid)){
                    if (node.isParentNode()) {
                        matchedIds.add(curId);
                    }
                    filteredNodes.add(node);
                    addedNodes.put(curId, node);
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setCheckMode(int checkMode) {
        // Takes effect on the next getView, because no redraw is requested here.
        this.checkMode = checkMode;
    }

    public class ViewHolder {
        public TextView titleView;
        public ImageView switchView;
        public AppCompatCheckBox checkBox;
    }
}
