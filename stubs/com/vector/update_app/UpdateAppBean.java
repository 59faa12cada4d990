// Stand-in for update-app's UpdateAppBean (com.vector.update_app, JitPack only; not served by any registry),
// under the R8 member names the code uses: what the version check found.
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

    /** setUpdate */
    public void w(boolean update) { this.update = update; }
    /** setConstraint */
    public void p(boolean constraint) { this.constraint = constraint; }
    /** setNewVersion */
    public void s(String newVersion) { this.newVersion = newVersion; }
    /** setUpdateDefDialogTitle */
    public void y(String title) { this.title = title; }
    /** setUpdateLog */
    public void x(String updateLog) { this.updateLog = updateLog; }
    /** setApkFileUrl */
    public void o(String apkFileUrl) { this.apkFileUrl = apkFileUrl; }

    /** isConstraint */
    public boolean j() { return constraint; }

    public boolean isUpdate() { return update; }
    public String getNewVersion() { return newVersion; }
    public String getTitle() { return title; }
    public String getUpdateLog() { return updateLog; }
    public String getApkFileUrl() { return apkFileUrl; }
}
