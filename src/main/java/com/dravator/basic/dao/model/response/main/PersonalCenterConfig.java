/*
 * Holds twenty-eight int values and moves them between Android components as a Parcelable. Each
 * value is one int in the Parcel, so an instance's data is 28 consecutive ints whose position
 * alone says which field each one fills. Three methods share that layout: writeToParcel produces
 * it, while the Parcel constructor (used by CREATOR to build a new instance) and readFromParcel
 * (which refills an existing one) consume it. Adding, removing or reordering a field means
 * changing all three at the same position, or every later value lands in the wrong field.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalCenterConfig implements Parcelable {

    /**
     * Each field is a plain int with no range check anywhere here; an instance from the no-arg
     * constructor starts with all of them at 0.
     */
    private int apply;
    private int account;
    private int burst;
    private int letter;
    private int toAnswer;
    private int applyApproval;
    private int myPaipai;
    private int myLiveShow;
    private int myQAndA;
    private int toExpand;
    private int invitationCode;
    private int eventMaterial;
    private int pointReward;
    private int myPrize;
    private int yunShare;
    private int myConversation;
    private int uploadMaterial;
    private int publishedCircles;
    private int realNameAuthentication;
    private int integralRank;
    private int verificationRecord;
    private int lotteryActivity;
    private int liveSubscribeOld;
    private int liveSubscribeNewLive;
    private int myRedPacket;
    private int reditCloud;
    private int questionnaire;
    /**
     * Declared last and serialized last: every serialization method reads or writes it as the 28th
     * int.
     */
    private int gdbl;

    /**
     * Android looks this field up by its exact name when unparcelling, so it must stay public,
     * static and called CREATOR.
     */
    public static final Creator<PersonalCenterConfig> CREATOR = new Creator<PersonalCenterConfig>() {
        @Override
        public PersonalCenterConfig createFromParcel(Parcel in) {
            // Builds a fresh instance through the Parcel constructor; it reads the same layout as
            // readFromParcel.
            return new PersonalCenterConfig(in);
        }

        @Override
        public PersonalCenterConfig[] newArray(int size) {
            // Only allocates the array; its slots stay null until the caller fills them.
            return new PersonalCenterConfig[size];
        }
    };

    /**
     * Getters and setters are listed alphabetically, but serialization follows declaration order,
     * so their order here carries no meaning for the Parcel layout.
     */
    public int getAccount() {
        return account;
    }

    public int getApply() {
        return apply;
    }

    public int getApplyApproval() {
        return applyApproval;
    }

    public int getBurst() {
        return burst;
    }

    public int getEventMaterial() {
        return eventMaterial;
    }

    public int getGdbl() {
        return gdbl;
    }

    public int getIntegralRank() {
        return integralRank;
    }

    public int getInvitationCode() {
        return invitationCode;
    }

    public int getLetter() {
        return letter;
    }

    public int getLiveSubscribeNewLive() {
        return liveSubscribeNewLive;
    }

    public int getLiveSubscribeOld() {
        return liveSubscribeOld;
    }

    public int getLotteryActivity() {
        return lotteryActivity;
    }

    public int getMyConversation() {
        return myConversation;
    }

    public int getMyLiveShow() {
        return myLiveShow;
    }

    public int getMyPaipai() {
        return myPaipai;
    }

    public int getMyPrize() {
        return myPrize;
    }

    public int getMyQAndA() {
        return myQAndA;
    }

    public int getMyRedPacket() {
        return myRedPacket;
    }

    public int getPointReward() {
        return pointReward;
    }

    public int getPublishedCircles() {
        return publishedCircles;
    }

    public int getQuestionnaire() {
        return questionnaire;
    }

    public int getRealNameAuthentication() {
        return realNameAuthentication;
    }

    public int getReditCloud() {
        return reditCloud;
    }

    public int getToAnswer() {
        return toAnswer;
    }

    public int getToExpand() {
        return toExpand;
    }

    public int getUploadMaterial() {
        return uploadMaterial;
    }

    public int getVerificationRecord() {
        return verificationRecord;
    }

    public int getYunShare() {
        return yunShare;
    }

    /**
     * Overwrites all 28 fields of an existing instance starting at the Parcel's current read
     * position, which must be the start of a block written by writeToParcel. No field needs
     * resetting first because each one is assigned. This lets a caller reuse an object instead of
     * going through CREATOR.
     */
    public void readFromParcel(Parcel source) {
        // Each readInt takes the next int, so this first read must pair with the first writeInt in
        // writeToParcel.
        apply = source.readInt();
        account = source.readInt();
        burst = source.readInt();
        letter = source.readInt();
        toAnswer = source.readInt();
        applyApproval = source.readInt();
        myPaipai = source.readInt();
        myLiveShow = source.readInt();
        myQAndA = source.readInt();
        toExpand = source.readInt();
        invitationCode = source.readInt();
        eventMaterial = source.readInt();
        pointReward = source.readInt();
        myPrize = source.readInt();
        yunShare = source.readInt();
        myConversation = source.readInt();
        uploadMaterial = source.readInt();
        publishedCircles = source.readInt();
        realNameAuthentication = source.readInt();
        integralRank = source.readInt();
        verificationRecord = source.readInt();
        lotteryActivity = source.readInt();
        liveSubscribeOld = source.readInt();
        liveSubscribeNewLive = source.readInt();
        myRedPacket = source.readInt();
        reditCloud = source.readInt();
        questionnaire = source.readInt();
        // Afterwards the Parcel's position sits just past this object's 28 ints, so whatever was
        // written next can be read in turn.
        gdbl = source.readInt();
    }

    /**
     * Setters assign the argument as given; any int, including negatives, is stored and later
     * written unchanged.
     */
    public void setAccount(int account) {
        this.account = account;
    }

    public void setApply(int apply) {
        this.apply = apply;
    }

    public void setApplyApproval(int applyApproval) {
        this.applyApproval = applyApproval;
    }

    public void setBurst(int burst) {
        this.burst = burst;
    }

    public void setEventMaterial(int eventMaterial) {
        this.eventMaterial = eventMaterial;
    }

    public void setIntegralRank(int integralRank) {
        this.integralRank = integralRank;
    }

    public void setInvitationCode(int invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLetter(int letter) {
        this.letter = letter;
    }

    public void setLiveSubscribeNewLive(int liveSubscribeNewLive) {
        this.liveSubscribeNewLive = liveSubscribeNewLive;
    }

    public void setLiveSubscribeOld(int liveSubscribeOld) {
        this.liveSubscribeOld = liveSubscribeOld;
    }

    public void setLotteryActivity(int lotteryActivity) {
        this.lotteryActivity = lotteryActivity;
    }

    public void setMyConversation(int myConversation) {
        this.myConversation = myConversation;
    }

    public void setMyLiveShow(int myLiveShow) {
        this.myLiveShow = myLiveShow;
    }

    public void setMyPaipai(int myPaipai) {
        this.myPaipai = myPaipai;
    }

    public void setMyPrize(int myPrize) {
        this.myPrize = myPrize;
    }

    public void setMyQAndA(int myQAndA) {
        this.myQAndA = myQAndA;
    }

    public void setMyRedPacket(int myRedPacket) {
        this.myRedPacket = myRedPacket;
    }

    public void setPointReward(int pointReward) {
        this.pointReward = pointReward;
    }

    public void setPublishedCircles(int publishedCircles) {
        this.publishedCircles = publishedCircles;
    }

    public void setQuestionnaire(int questionnaire) {
        this.questionnaire = questionnaire;
    }

    public void setRealNameAuthentication(int realNameAuthentication) {
        this.realNameAuthentication = realNameAuthentication;
    }

    public void setReditCloud(int reditCloud) {
        this.reditCloud = reditCloud;
    }

    public void setToAnswer(int toAnswer) {
        this.toAnswer = toAnswer;
    }

    public void setToExpand(int toExpand) {
        this.toExpand = toExpand;
    }

    public void setUploadMaterial(int uploadMaterial) {
        this.uploadMaterial = uploadMaterial;
    }

    public void setVerificationRecord(int verificationRecord) {
        this.verificationRecord = verificationRecord;
    }

    public void setYunShare(int yunShare) {
        this.yunShare = yunShare;
    }

    /**
     * Leaves all fields at 0 until setters or readFromParcel fill them.
     */
    public PersonalCenterConfig() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints are written, never file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the 28 ints in the order the Parcel constructor and readFromParcel expect; flags
        // has no effect on the output.
        dest.writeInt(this.apply);
        dest.writeInt(this.account);
        dest.writeInt(this.burst);
        dest.writeInt(this.letter);
        dest.writeInt(this.toAnswer);
        dest.writeInt(this.applyApproval);
        dest.writeInt(this.myPaipai);
        dest.writeInt(this.myLiveShow);
        dest.writeInt(this.myQAndA);
        dest.writeInt(this.toExpand);
        dest.writeInt(this.invitationCode);
        dest.writeInt(this.eventMaterial);
        dest.writeInt(this.pointReward);
        dest.writeInt(this.myPrize);
        dest.writeInt(this.yunShare);
        dest.writeInt(this.myConversation);
        dest.writeInt(this.uploadMaterial);
        dest.writeInt(this.publishedCircles);
        dest.writeInt(this.realNameAuthentication);
        dest.writeInt(this.integralRank);
        dest.writeInt(this.verificationRecord);
        dest.writeInt(this.lotteryActivity);
        dest.writeInt(this.liveSubscribeOld);
        dest.writeInt(this.liveSubscribeNewLive);
        dest.writeInt(this.myRedPacket);
        dest.writeInt(this.reditCloud);
        dest.writeInt(this.questionnaire);
        // Closes the block; a reader that stops before this int leaves the Parcel positioned in
        // the middle of this object.
        dest.writeInt(this.gdbl);
    }

    /**
     * Called from CREATOR; it performs the same 28 reads as readFromParcel, so the two must stay
     * identical whenever the layout changes.
     */
    public PersonalCenterConfig(Parcel in) {
        this.apply = in.readInt();
        this.account = in.readInt();
        this.burst = in.readInt();
        this.letter = in.readInt();
        this.toAnswer = in.readInt();
        this.applyApproval = in.readInt();
        this.myPaipai = in.readInt();
        this.myLiveShow = in.readInt();
        this.myQAndA = in.readInt();
        this.toExpand = in.readInt();
        this.invitationCode = in.readInt();
        this.eventMaterial = in.readInt();
        this.pointReward = in.readInt();
        this.myPrize = in.readInt();
        this.yunShare = in.readInt();
        this.myConversation = in.readInt();
        this.uploadMaterial = in.readInt();
        this.publishedCircles = in.readInt();
        this.realNameAuthentication = in.readInt();
        this.integralRank = in.readInt();
        this.verificationRecord = in.readInt();
        this.lotteryActivity = in.readInt();
        this.liveSubscribeOld = in.readInt();
        this.liveSubscribeNewLive = in.readInt();
        this.myRedPacket = in.readInt();
        this.reditCloud = in.readInt();
        this.questionnaire = in.readInt();
        // Must remain the final read, pairing with the last writeInt, so that a Parcel holding
        // several objects is read back in step.
        this.gdbl = in.readInt();
    }
}
