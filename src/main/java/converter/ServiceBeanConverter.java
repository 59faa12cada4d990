package converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.response.user.ServiceBean;

/**
 * Room column converter: a ServiceBean is stored as its JSON text.
 */
public class ServiceBeanConverter {

    private final Gson gson = new Gson();

    @TypeConverter
    public String serialize(ServiceBean serviceBean) {
        return serviceBean == null ? null : gson.toJson(serviceBean);
    }

    @TypeConverter
    public ServiceBean deserialize(String json) {
        return json == null ? null : gson.fromJson(json, ServiceBean.class);
    }
}
