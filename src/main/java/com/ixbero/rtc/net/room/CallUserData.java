/*
 * Plain data holder for one call participant, turned into JSON by Gson as part of the
 * room-creation request; RoomExecute.create builds one for the caller and one for the called user
 * and fills every field through the setters.
 */
package com.ixbero.rtc.net.room;

class CallUserData {
    private String icon;
    /**
     * Set to 1 for the caller and 0 for the called user by create.
     */
    private int identity;
    private String name;
    private String userId;
    private String userSourceId;

    public CallUserData() {

    }

    public String getIcon() {
        return icon;
    }

    public int getIdentity() {
        return identity;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSourceId() {
        return userSourceId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSourceId(String userSourceId) {
        this.userSourceId = userSourceId;
    }
}
