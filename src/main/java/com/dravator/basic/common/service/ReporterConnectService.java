/*
 * ARouter provider contract with one call that connects to a reporter, given the user's name, id,
 * nickname, a site id and a visitOk flag.
 */
package com.dravator.basic.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ReporterConnectService extends IProvider {
    void connectReporter(
            Context context,
            String userName,
            String userId,
            String siteId,
            String nickName,
            boolean visitOk);
}
