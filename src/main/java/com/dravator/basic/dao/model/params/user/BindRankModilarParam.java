package com.dravator.basic.dao.model.params.user;

import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Request parameters for bind rank modilar. Fields that hold a value are sent with the
 * common parameters by getMap().
 */
public class BindRankModilarParam extends BaseParam {

    private int cityId;
    private int countryId;
    private int modilarrankId;

    public BindRankModilarParam(int cityId, int countryId) {
        this.cityId = cityId;
        this.countryId = countryId;
    }

    public BindRankModilarParam(int modilarrankId) {
        this.modilarrankId = modilarrankId;
    }

    public BindRankModilarParam() {
    }

    public int getCityId() {
        return cityId;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getModilarrankId() {
        return modilarrankId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("cityId", String.valueOf(cityId));
        map.put("countryId", String.valueOf(countryId));
        map.put("modilarrankId", String.valueOf(modilarrankId));
        return map;
    }

}
