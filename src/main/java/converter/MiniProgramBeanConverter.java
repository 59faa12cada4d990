/*
 * Lets Room keep a MiniProgramBean in a single text column. serialize turns the bean into JSON
 * with Gson, deserialize parses it back, and null maps to null both ways.
 */
package converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;

/**
 * Room column converter: a MiniProgramBean is stored as its JSON text.
 */
public class MiniProgramBeanConverter {

    private final Gson gson = new Gson();

    @TypeConverter
    public String serialize(MiniProgramBean miniProgramBean) {
        return miniProgramBean == null ? null : gson.toJson(miniProgramBean);
    }

    @TypeConverter
    public MiniProgramBean deserialize(String json) {
        return json == null ? null : gson.fromJson(json, MiniProgramBean.class);
    }
}
