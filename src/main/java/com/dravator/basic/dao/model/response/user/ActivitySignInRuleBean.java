/*
 * Describes a sign-in activity's rules and share settings and copies them through a Parcel. The
 * outer bean holds an id, a RuleInfoBean with award and repair settings, and a ShareInfoBean
 * holding a list of SceneBean codes; RuleInfoBean in turn holds a list of
 * ContinueSignAwardListBean thresholds. Each nested class has its own CREATOR, and each
 * writeToParcel is mirrored field for field by its parcel constructor, so the whole tree must be
 * read back in the order it was written.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * ActivitySignInRuleBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ActivitySignInRuleBean implements Parcelable {

    /**
     * Parcel finds this public static field by name to rebuild the outer bean; each nested bean
     * relies on its own CREATOR.
     */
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

    /**
     * ruleInfo and shareInfo start as null with the no-argument constructor and stay null if the
     * JSON omits them; both parcel paths below accept null.
     */
    private ActivitySignInRuleBean.RuleInfoBean ruleInfo;
    private ShareInfoBean shareInfo;
    private String id;

    public ActivitySignInRuleBean() {
    }

    protected ActivitySignInRuleBean(Parcel in) {
        // readValue pairs with writeValue: for a Parcelable it reads a type tag and the class
        // name, loads that class with this loader and calls its CREATOR; a null written by
        // writeValue comes back as null and passes through the cast.
        ruleInfo = (ActivitySignInRuleBean.RuleInfoBean) in.readValue(ActivitySignInRuleBean.class.getClassLoader());
        // readParcelable pairs with writeParcelable and also reads the class name first, so each
        // of these two objects costs a string in the parcel besides its fields; this read must
        // stay between ruleInfo and id.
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
        // The order here, ruleInfo, shareInfo, then id, is the order the parcel constructor reads;
        // changing one side alone breaks every later read.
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

        /**
         * Looked up through the class name that readValue reads when the outer bean is rebuilt.
         */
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
        /** the streak (or total) awards, each for a number of signed days */
        private java.util.List<ContinueSignAwardListBean> continueSignAwardList;
        /** 1: every sign-in earns an award, of perSignAwardType (1 points, 2 a draw, 3 a voucher, 4 a purchase, 5 coins) */
        private int perSignAward;
        private int perSignAwardType;
        private int perSignIntegralCount;
        private int perSignCoinCount;
        /** 1: missed days may be signed afterwards, within repairSignRangeDays and up to perDayIntegralRepairMaxCount times */
        private int repairSignOpen;
        private int perDayIntegralRepairMaxCount;
        private int repairSignRangeDays;

        public RuleInfoBean() {
        }

        /**
         * Reads the ten fields in write order: two ints, the award list, then seven ints; as the
         * seven ints share one width, a misordering would shift values between fields with no
         * error.
         */
        protected RuleInfoBean(Parcel in) {
            continueSignAward = in.readInt();
            continueSignType = in.readInt();
            // writeTypedList writes only each element's fields and no class name, so
            // createTypedArrayList needs this element CREATOR and the list must hold
            // ContinueSignAwardListBean objects on both sides.
            continueSignAwardList = in.createTypedArrayList(ContinueSignAwardListBean.CREATOR);
            perSignAward = in.readInt();
            perSignAwardType = in.readInt();
            perSignIntegralCount = in.readInt();
            perSignCoinCount = in.readInt();
            repairSignOpen = in.readInt();
            perDayIntegralRepairMaxCount = in.readInt();
            repairSignRangeDays = in.readInt();
        }

        /**
         * Null when the JSON has no award list, so callers that iterate it must check for null.
         */
        public java.util.List<ContinueSignAwardListBean> getContinueSignAwardList() {
            return continueSignAwardList;
        }

        public int getPerSignAward() {
            return perSignAward;
        }

        public int getPerSignAwardType() {
            return perSignAwardType;
        }

        public int getPerSignIntegralCount() {
            return perSignIntegralCount;
        }

        public int getPerSignCoinCount() {
            return perSignCoinCount;
        }

        public int getRepairSignOpen() {
            return repairSignOpen;
        }

        public int getPerDayIntegralRepairMaxCount() {
            return perDayIntegralRepairMaxCount;
        }

        public int getRepairSignRangeDays() {
            return repairSignRangeDays;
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

        /**
         * Mirrors the parcel constructor above; a new field must be added at the same position in
         * both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(continueSignAward);
            dest.writeInt(continueSignType);
            dest.writeTypedList(continueSignAwardList);
            dest.writeInt(perSignAward);
            dest.writeInt(perSignAwardType);
            dest.writeInt(perSignIntegralCount);
            dest.writeInt(perSignCoinCount);
            dest.writeInt(repairSignOpen);
            dest.writeInt(perDayIntegralRepairMaxCount);
            dest.writeInt(repairSignRangeDays);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * ContinueSignAwardListBean item of RuleInfoBean
         */
        public static class ContinueSignAwardListBean implements Parcelable {

            /**
             * Used by RuleInfoBean's createTypedArrayList to rebuild each threshold.
             */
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

            /** the award is given on reaching this many signed days; awardType as perSignAwardType */
            private int signDays;
            private int awardType;
            private int awardIntegralCount;
            private int awardCoinCount;

            public ContinueSignAwardListBean() {
            }

            /**
             * Four ints in the fixed order signDays, awardType, awardIntegralCount,
             * awardCoinCount. For example, a rule with thresholds at 3 and 7 days travels as the
             * count 2, then two such four-int records, each preceded by the non-null marker that
             * writeTypedList adds.
             */
            protected ContinueSignAwardListBean(Parcel in) {
                signDays = in.readInt();
                awardType = in.readInt();
                awardIntegralCount = in.readInt();
                awardCoinCount = in.readInt();
            }

            public int getSignDays() {
                return signDays;
            }

            public int getAwardType() {
                return awardType;
            }

            public int getAwardIntegralCount() {
                return awardIntegralCount;
            }

            public int getAwardCoinCount() {
                return awardCoinCount;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(signDays);
                dest.writeInt(awardType);
                dest.writeInt(awardIntegralCount);
                dest.writeInt(awardCoinCount);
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

        /**
         * Used by ShareInfoBean's createTypedArrayList to build each scene.
         */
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

        /**
         * A single string; a null code is written and read back as null.
         */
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

        /**
         * readParcelable in the outer bean reaches this field through the class name that
         * writeParcelable wrote.
         */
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

        /**
         * Stays null when absent from the JSON; writeTypedList writes a null list as count -1,
         * which createTypedArrayList turns back into null.
         */
        private List<SceneBean> sceneList;

        public ShareInfoBean() {
        }

        /**
         * Reads the count, then builds one SceneBean per entry through SceneBean.CREATOR; an empty
         * list round-trips as empty.
         */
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
