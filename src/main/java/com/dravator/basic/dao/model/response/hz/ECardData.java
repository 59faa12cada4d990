package com.dravator.basic.dao.model.response.hz;

import java.util.HashMap;

/**
 * Event posted after the user's e-card info was fetched: the card fields by name, or null when
 * the user is logged out or the request failed.
 */
public class ECardData {

    private final HashMap<String, String> data;

    public ECardData(HashMap<String, String> data) {
        this.data = data;
    }

    public HashMap<String, String> getData() {
        return data;
    }
}
