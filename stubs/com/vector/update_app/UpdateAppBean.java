// Stand-in for update-app's UpdateAppBean (com.vector.update_app, JitPack only; not served by any registry):
// what the version check found.
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    /** A newer version is there to install. */
    private boolean update;
    /** The update must be installed to go on. */
    private boolean constraint;
    private String newVersion;
    private String title;
    private String updateLog;
    private String apkFileUrl;

    public void setUpdate(boolean update) { this.update = update; }
    public void setConstraint(boolean constraint) { this.constraint = constraint; }
    public void setNewVersion(String newVersion) { this.newVersion = newVersion; }
    public void setUpdateDefDialogTitle(String title) { this.title = title; }
    public void setUpdateLog(String updateLog) { this.updateLog = updateLog; }
    public void setApkFileUrl(String apkFileUrl) { this.apkFileUrl = apkFileUrl; }

    public boolean isConstraint() { return constraint; }

    public boolean isUpdate() { return update; }
    public String getNewVersion() { return newVersion; }
    public String getUpdateDefDialogTitle() { return title; }
    public String getUpdateLog() { return updateLog; }
    public String getApkFileUrl() { return apkFileUrl; }
}
