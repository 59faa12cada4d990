/*
 * ARouter provider contract for selecting a tab by index and opening a workspace or a team chat by
 * id.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface CollaborativeService extends IProvider {
    void selectTab(int index);
    void openWorkspace(Context context, String workspaceId);
    void openTeamChat(Context context, String teamId);
}
