package app.ui;

import com.dravator.basic.core.utils.TbsConfig;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The X5 core config read from the config host (RetrofitManager.getConfigRetrofit): where to fetch
 * the X5 core and which sites initialise it themselves.
 */
public interface TbsConfigApi {

    @GET("json/config/tbs.json")
    Observable<TbsConfig> getTbsConfig();
}
