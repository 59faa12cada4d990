/*
 * Tracks registered module configs by integer id, along with which module is visible and which is
 * linked; an id of 0 means none. getVisibleModule answers with a copy of the visible module whose
 * group and channel come from the linked module when one is set.
 */
package app.stat;

import android.util.Log;

import java.util.HashMap;

public class ModuleManager {
    public static final ModuleManager instance = new ModuleManager();

    public HashMap<Integer, ModuleConfig> modules = new HashMap<Integer, ModuleConfig>();
    public int visibleModuleId;
    public int linkedModuleId;

    public static ModuleManager getInstance() {
        return instance;
    }

    public void addModule(int uuid, ModuleConfig moduleConfig) {
        modules.put(uuid, moduleConfig);
    }

    public ModuleConfig getVisibleModule() {

        ModuleConfig visibleModule = null;
        if (visibleModuleId != 0) {
            visibleModule = modules.get(visibleModuleId);
            if (visibleModule != null) {
                // Copying first keeps the linked module's values from being written into the
                // stored visible config.
                visibleModule = visibleModule.clone();
                if (linkedModuleId != 0) {
                    ModuleConfig linkedModule = modules.get(linkedModuleId);
                    if (linkedModule != null) {
                        visibleModule.setChannelId(linkedModule.getChannelId());
                        visibleModule.setGroupName(linkedModule.getGroupName());
                    }
                }
            }
        } else {
            Log.d("statistic", "getVisibleModule: visibleModule == null");
        }

        return visibleModule;
    }

    /**
     * The visible and linked ids are left as they are; a later lookup of a removed id yields null,
     * so getVisibleModule then returns null.
     */
    public void removeModule(int uuid) {
        modules.remove(uuid);
    }

    public void clearLinkedModule() {
        this.linkedModuleId = 0;
    }

    /**
     * Unknown ids are ignored, leaving the previous link in place.
     */
    public void setLinkedModule(int uuid) {
        if (modules.get(uuid) != null) {
            this.linkedModuleId = uuid;
        }
    }

    public void setVisibleModule(int uuid) {
        if (modules.get(uuid) != null) {
            this.visibleModuleId = uuid;
        }
    }
}
