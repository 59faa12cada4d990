/*
 * Shows the groups as the children of one fixed heading and keeps the checked ones in
 * selectedGroups, which holds the very objects of the groups list. setSelectedGroups seeds that
 * list from the form's earlier choice, matched by id. Each child tap then toggles its own object
 * in or out and redraws. getSelectedGroups hands back that live list, so later taps still change
 * what the caller holds.
 */
package adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.modle_media_certification.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The media groups an account may join, listed under one heading: tapping a group checks or
 * unchecks it, and the checked ones are what the screen hands back to the form.
 */
public class AuthGroupAdapter extends BaseExpandableListAdapter {

    /**
     * Child positions index straight into this list.
     */
    private final List<MediaInfoGroupsBean> groups;
    private final ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();

    public AuthGroupAdapter(AuthGroupListBean authGroupListBean) {
        groups = authGroupListBean.getList();
    }

    /** Checks the groups the form already holds, matched by id. */
    public void setSelectedGroups(List<MediaInfoGroupsBean> previous) {
        // Clearing first makes each call replace the earlier choice; a null previous leaves
        // nothing checked.
        selectedGroups.clear();
        if (previous != null) {
            for (MediaInfoGroupsBean group : groups) {
                for (MediaInfoGroupsBean chosen : previous) {
                    if (TextUtils.equals(group.getId(), chosen.getId())) {
                        // The object from groups is stored, not the form's own, so the contains
                        // and remove calls in getChildView work on the same objects the rows are
                        // bound to.
                        selectedGroups.add(group);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<MediaInfoGroupsBean> getSelectedGroups() {
        return selectedGroups;
    }

    @Override
    public int getGroupCount() {
        // A single heading holds every group, so the child calls only ever see group position 0.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The whole list stands for the one heading.
        return groups;
    }

    @Override
    public MediaInfoGroupsBean getChild(int groupPosition, int childPosition) {
        return groups.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_item_auth_group_title, parent, false);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_item_auth_group, parent, false);
        }
        MediaInfoGroupsBean group = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_group_name)).setText(group.getName());
        // The mark is recomputed from selectedGroups on every bind, and the listener is replaced
        // too, so a recycled row toggles the group it now shows.
        convertView.findViewById(R.id.iv_selected).setSelected(selectedGroups.contains(group));
        convertView.setOnClickListener(v -> {
            // A false result from remove means the group was unchecked, so it is added. For
            // example, a first tap adds it and a second tap removes it. notifyDataSetChanged then
            // rebinds the rows, so the mark follows.
            if (!selectedGroups.remove(group)) {
                selectedGroups.add(group);
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
