/*
 * Models a message in three levels: XYMsgBean holds the type and the text, its DetailBean holds
 * one ExtendBean, and ExtendBean holds a flat set of activity, content, sender and gift fields.
 * Nothing creates the inner objects, so reading sender data means calling getDetail() and then
 * getExtend() and checking each result for null. Every field has a getter and a setter, so a
 * message can also be built in code.
 */
package com.dravator.basic.dao.model.others;

/**
 * A live-room message: msg is the text, detail.extend carries the sender and, for activity and
 * gift messages, what was sent.
 */
public class XYMsgBean {

    /** 0 a chat line, 100 a gift, 101 an activity */
    private int msgType;
    private String msg;
    /**
     * Null until set; the extra data lives two levels down, in detail.extend.
     */
    private DetailBean detail;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static, so it can be created without an enclosing XYMsgBean; its only job is to hold the
     * ExtendBean one level down.
     */
    public static class DetailBean {

        private ExtendBean extend;

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        /**
         * Also static; it gathers the extra fields of every message kind in one class, so for any
         * one message the fields it does not carry stay null or 0.
         */
        public static class ExtendBean {

        private String actName;
        private String actText;
        /**
         * activityType reads 0 when absent, so 0 cannot be told apart from a real type 0.
         */
        private int activityType;
        /**
         * An int, so 0 stands for both an explicit 0 and a missing value.
         */
        private int contentType;
        private String source;
        /**
         * Kept as a raw string; nothing here parses it or checks its format.
         */
        private String createtime;
        private String coverImg;
        private String id;
        private String title;
        private String url;
        /**
         * userhead and headImg are two separate picture fields, and nothing here keeps them in
         * step, so a reader has to pick whichever one was filled.
         */
        private String userhead;
        private String application;
        /**
         * userId, like id and presentId, is a string, so ids have to be compared with equals
         * rather than ==.
         */
        private String userId;
        private String presentId;
        private String headImg;
        private String userName;
        /**
         * An int count, 0 when the message carries none.
         */
        private int presentNum;
        private String presentName;
        /**
         * A plain string; nothing here checks that it holds a valid url.
         */
        private String iconUrl;

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getActText() {
            return actText;
        }

        public void setActText(String actText) {
            this.actText = actText;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUserhead() {
            return userhead;
        }

        public void setUserhead(String userhead) {
            this.userhead = userhead;
        }

        public String getApplication() {
            return application;
        }

        public void setApplication(String application) {
            this.application = application;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPresentId() {
            return presentId;
        }

        public void setPresentId(String presentId) {
            this.presentId = presentId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getPresentNum() {
            return presentNum;
        }

        public void setPresentNum(int presentNum) {
            this.presentNum = presentNum;
        }

        public String getPresentName() {
            return presentName;
        }

        public void setPresentName(String presentName) {
            this.presentName = presentName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
        }
    }
}
