/*
 * Holds one process-wide selected id, resets it to "0" and announces the reset as a SelectionEvent
 * on the default EventBus.
 */
package com.dravator.basic.dao.utils;

import org.greenrobot.eventbus.EventBus;

public class SelectionManager {
    /**
     * Public and static, so a direct write skips the event that reset posts. In this build APP_KEY
     * matches neither U2 nor A0, so getSelectedIdOrDefault returns "0" whatever this field holds.
     */
    public static String selectedId = "0";

    public static void reset() {
        selectedId = "0";
        EventBus.getDefault().post(new SelectionEvent(selectedId));
    }

    // Only the U2 and A0 builds use the selection; every other build gets "0".
    public static String getSelectedIdOrDefault() {
        if(SiteConfigHelper.isVariantU2() || SiteConfigHelper.isVariantA0())
        {
            return selectedId;
        }
        return "0";
    }
    public static class SelectionEvent {
        public String selectedId;

        public SelectionEvent(String selectedId) {
            this.selectedId = selectedId;
        }

        public String getSelectedId() {
            return selectedId;
        }
    }
}
