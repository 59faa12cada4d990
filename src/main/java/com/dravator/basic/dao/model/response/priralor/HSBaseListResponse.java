package com.dravator.basic.dao.model.response.priralor;

import java.util.List;

/**
 * One page of a politics-service list: the page's records, typed by the caller (events, answers,
 * ...). It arrives as the data of a PriraLorBaseResponse.
 */
public class HSBaseListResponse<T> {

    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
