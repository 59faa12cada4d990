/*
 * Defines an event object that describes an action which earns points. String codes and integer
 * option types name the actions, and each instance carries an id, a type, an option type, a point
 * value and related ids. The three constructors fill different subsets of the fields. Anything
 * they leave out stays null, zero or false until a setter fills it.
 */
package com.dravator.basic.dao.model.events;

/**
 * 积分类型
 */
public class AddIntegralEvent {

    /**
     * These are the codes stored through setCode. Several carry the same Chinese label but are
     * different strings (CODE_VIDEO_HZ, CODE_WATCH_VIDEO and CODE_VIDEO are all marked 视频), so
     * match against the exact constant rather than the label.
     */
    public static final String CODE_READ = "read";    //阅读
    public static final String CODE_COLLECT_HZ = "hzCollect";   //收藏
    public static final String CODE_VIDEO_HZ = "hzVideo";   //视频
    public static final String CODE_FOLLOW = "follow";   //订阅
    public static final String CODE_WATCH_SHORT_VIDEO = "watchShortVideo";   //观看短视频
    public static final String CODE_INVITE_CODE = "inviteCode";   //邀请码
    public static final String CODE_WATCH_VIDEO = "watchVideo";   //视频
    public static final String CODE_ONLINE = "keepOnLine";   //在线时长

    public static final String CODE_VIDEO = "view_video";   //视频

    public static final String CODE_AUDIO_WAKEUP = "qichuanghao";   //唤醒

    // 积分规则类型
    public static final int OPT_READ = 0;   //阅读
    public static final int OPT_SHARE = 1;   //分享
    public static final int OPT_FOLLOW = 100;   //订阅资讯
    public static final int OPT_COMMENT = 3;   //评论
    public static final int OPT_PRAISE = 2;   //点赞
    public static final int OPT_COMMENT_PRAISE = 18;   //评论点赞
    public static final int OPT_VOTE = 4;   //参加投票
    public static final int OPT_ENTRY = 5;   //报名
    public static final int OPT_SURVEY = 6;   //参与调查
    public static final int OPT_POLITICS = 7;   //政务
    public static final int OPT_LOGIN = 8;   //登录
    public static final int OPT_FQA = 9;   //提问
    public static final int OPT_CQA = 10;   //回答
    public static final int OPT_REGISTER = 11;   //注册
    public static final int OPT_COTINUOUS = 12;   //连续登录
    public static final int OPT_FINGERPRINT = 13;   //验证用户身份
    public static final int OPT_PPUP = 14;   //发起PPUP
    public static final int OPT_ONLINE = 15;   //在线时长
    public static final int OPT_COLLECT = 16;   //收藏
    public static final int OPT_INVITE_CODE = 17;   //输入邀请码

    public static final int OPT_WATCH_VIDEO = 19;   //观看视频
    public static final int OPT_WATCH_SHORT_VIDEO = 20;   //观看短视频

    public static final int OPT_AUDIO_WAKEUP = 103;   //唤醒
    public static final int OPT_JS_ONLY_ADD_INTEGRAL = 200;   //通知积分页面加积分
    private String id;
    private int type;
    private int optionType;
    /**
     * Only the boolean constructor and setPushMessage set this flag; every other constructor
     * leaves it false.
     */
    private boolean isPushMessage;
    /**
     * The point value is held as a String, so callers must parse it before doing arithmetic.
     */
    private String tally;//积分值
    private String code;// 积分编码
    private String contentId;// 内容id
    private String commentUserId;// 评论用户id

    public AddIntegralEvent() {
    }

    /**
     * Leaves code, contentId, commentUserId and isPushMessage at their defaults until set.
     */
    public AddIntegralEvent(String id, int type, int optionType, String tally) {
        this.id = id;
        this.type = type;
        this.optionType = optionType;
        this.tally = tally;
    }

    /**
     * Like the four-argument form, but tally stays null.
     */
    public AddIntegralEvent(String id, int type, int optionType) {
        this.id = id;
        this.type = type;
        this.optionType = optionType;
    }

    /**
     * Fills only the type, the option type and the push flag; id and tally stay null.
     */
    public AddIntegralEvent(int type, int optionType, boolean isPushMessage) {
        this.type = type;
        this.optionType = optionType;
        this.isPushMessage = isPushMessage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isPushMessage() {
        return isPushMessage;
    }

    /**
     * The setter drops the "is" prefix while the field and the getter keep it, which is the
     * JavaBean pattern for booleans.
     */
    public void setPushMessage(boolean pushMessage) {
        isPushMessage = pushMessage;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }
}
