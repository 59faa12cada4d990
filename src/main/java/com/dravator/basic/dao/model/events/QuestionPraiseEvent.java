package com.dravator.basic.dao.model.events;

/**
 * EventBus event: question praise.
 */
public class QuestionPraiseEvent {

    public int position;
    public String questionId;
    public String count;
    public int praiseState;
    private int praiseCount;
    private int mediaPosition;

    public QuestionPraiseEvent(int praiseCount, int mediaPosition, int praiseState, String questionId) {
        this.praiseCount = praiseCount;
        this.mediaPosition = mediaPosition;
        this.praiseState = praiseState;
        this.questionId = questionId;
    }

    public int getPosition() {
        return position;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getCount() {
        return count;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getMediaPosition() {
        return mediaPosition;
    }

}
