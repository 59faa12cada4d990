package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * ActivitySignInRuleBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActivitySignInRuleBean implements Parcelable {

    public static final Creator<ActivitySignInRuleBean> CREATOR = new Creator<ActivitySignInRuleBean>() {
        @Override
        public ActivitySignInRuleBean createFromParcel(Parcel in) {
            return new ActivitySignInRuleBean(in);
        }

        @Override
        public ActivitySignInRuleBean[] newArray(int size) {
            return new ActivitySignInRuleBean[size];
        }
    };

    private ActivitySignInRuleBean.RuleInfoBean ruleInfo;
    private ShareInfoBean shareInfo;
    private String id;

    public ActivitySignInRuleBean() {
    }

    protected ActivitySignInRuleBean(Parcel in) {
        ruleInfo = (ActivitySignInRuleBean.RuleInfoBean) in.readValue(ActivitySignInRuleBean.class.getClassLoader());
        shareInfo = in.readParcelable(ShareInfoBean.class.getClassLoader());
        id = in.readString();
    }

    public ActivitySignInRuleBean.RuleInfoBean getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(ActivitySignInRuleBean.RuleInfoBean ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ruleInfo);
        dest.writeParcelable(shareInfo, flags);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * RuleInfoBean item of ActivitySignInRuleBean
     */
    public static class RuleInfoBean implements Parcelable {

        public static final Creator<RuleInfoBean> CREATOR = new Creator<RuleInfoBean>() {
            @Override
            public RuleInfoBean createFromParcel(Parcel in) {
                return new RuleInfoBean(in);
            }

            @Override
            public RuleInfoBean[] newArray(int size) {
                return new RuleInfoBean[size];
            }
        };

        private int continueSignAward;
        private int continueSignType;

        public RuleInfoBean() {
        }

        protected RuleInfoBean(Parcel in) {
            continueSignAward = in.readInt();
            continueSignType = in.readInt();
        }

        public int getContinueSignAward() {
            return continueSignAward;
        }

        public void setContinueSignAward(int continueSignAward) {
            this.continueSignAward = continueSignAward;
        }

        public int getContinueSignType() {
            return continueSignType;
        }

        public void setContinueSignType(int continueSignType) {
            this.continueSignType = continueSignType;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(continueSignAward);
            dest.writeInt(continueSignType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * ContinueSignAwardListBean item of RuleInfoBean
         */
        public static class ContinueSignAwardListBean implements Parcelable {

            public static final Creator<ContinueSignAwardListBean> CREATOR = new Creator<ContinueSignAwardListBean>() {
                @Override
                public ContinueSignAwardListBean createFromParcel(Parcel in) {
                    return new ContinueSignAwardListBean(in);
                }

                @Override
                public ContinueSignAwardListBean[] newArray(int size) {
                    return new ContinueSignAwardListBean[size];
                }
            };


            public ContinueSignAwardListBean() {
            }

            protected ContinueSignAwardListBean(Parcel in) {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

    }

    /**
     * SceneBean item of ActivitySignInRuleBean
     */
    public static class SceneBean implements Parcelable {

        public static final Creator<SceneBean> CREATOR = new Creator<SceneBean>() {
            @Override
            public SceneBean createFromParcel(Parcel in) {
                return new SceneBean(in);
            }

            @Override
            public SceneBean[] newArray(int size) {
                return new SceneBean[size];
            }
        };

        private String code;

        public SceneBean() {
        }

        protected SceneBean(Parcel in) {
            code = in.readString();
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * The rule's share settings: the scenes (by code) whose shares count for this rule.
     */
    public static class ShareInfoBean implements Parcelable {

        public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
            @Override
            public ShareInfoBean createFromParcel(Parcel in) {
                return new ShareInfoBean(in);
            }

            @Override
            public ShareInfoBean[] newArray(int size) {
                return new ShareInfoBean[size];
            }
        };

        private List<SceneBean> sceneList;

        public ShareInfoBean() {
        }

        protected ShareInfoBean(Parcel in) {
            sceneList = in.createTypedArrayList(SceneBean.CREATOR);
        }

        public List<SceneBean> getSceneList() {
            return sceneList;
        }

        public void setSceneList(List<SceneBean> sceneList) {
            this.sceneList = sceneList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(sceneList);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
