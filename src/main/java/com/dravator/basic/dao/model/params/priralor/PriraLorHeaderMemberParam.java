/*
 * Holds member avatar, id, nickname and mobile values and turns them into the string map handed on
 * as request parameters.
 */
package com.dravator.basic.dao.model.params.priralor;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for prira lor header member. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class PriraLorHeaderMemberParam extends BaseParam {

    private String memberAvatar;
    private String memberId;
    private String memberNickname;
    private String mobile;

    public PriraLorHeaderMemberParam() {
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberNickname() {
        return memberNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.memberNickname = memberNickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Each of the four strings is added after super.getMap() only when TextUtils.isEmpty is false,
     * so none of them is ever sent as an empty value. With only memberId "5" and mobile "" set,
     * the only key added here is memberId=5.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        if (!TextUtils.isEmpty(memberAvatar))
            map.put("memberAvatar", memberAvatar);
        if (!TextUtils.isEmpty(memberId))
            map.put("memberId", memberId);
        if (!TextUtils.isEmpty(memberNickname))
            map.put("memberNickname", memberNickname);
        if (!TextUtils.isEmpty(mobile))
            map.put("mobile", mobile);
        return map;
    }

}
