package com.dravator.basic.dao.model.events;

/**
 * EventBus event: a question's praise changed on its detail page; the list that opened it updates
 * the row at position when the question id still matches.
 */
public class QuestionPraiseEvent {

    public int position;
    public String questionId;
    public int count;
    public int praiseState;

    public QuestionPraiseEvent(int praiseCount, int mediaPosition, int praiseState, String questionId) {
        this.count = praiseCount;
        this.position = mediaPosition;
        this.praiseState = praiseState;
        this.questionId = questionId;
    }

    public int getPosition() {
        return position;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getCount() {
        return count;
    }

    public int getPraiseState() {
        return praiseState;
    }
}
