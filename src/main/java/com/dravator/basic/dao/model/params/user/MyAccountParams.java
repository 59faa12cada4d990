package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for my account. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class MyAccountParams extends BaseParam {

    private int clientType;

    public MyAccountParams() {
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("clientType", String.valueOf(clientType));
        return map;
    }

}
