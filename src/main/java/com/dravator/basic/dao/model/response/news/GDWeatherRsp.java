/*
 * Holds a list of Live records, each with city, temperature, weather, humidity, wind power and
 * wind direction as strings, on top of the BaseResponse data. The outer class parcels the list
 * with writeList, and each Live goes through its own CREATOR and writeToParcel. Live is a static
 * nested class, so instances can be built and parceled without an outer GDWeatherRsp.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * GDWeatherRsp model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class GDWeatherRsp extends BaseResponse {

    public static final Creator<GDWeatherRsp> CREATOR = new Creator<GDWeatherRsp>() {
        @Override
        public GDWeatherRsp createFromParcel(Parcel in) {
            return new GDWeatherRsp(in);
        }

        @Override
        public GDWeatherRsp[] newArray(int size) {
            return new GDWeatherRsp[size];
        }
    };

    /**
     * Can hold several Live records. Nothing here limits the list to one city, and it is null
     * until set or read from a Parcel.
     */
    private List<GDWeatherRsp.Live> lives;

    public GDWeatherRsp() {
    }

    protected GDWeatherRsp(Parcel in) {
        super(in);
        // Each element was written with a type tag. Live is found with GDWeatherRsp's class
        // loader, which also loads the nested class, and is rebuilt through Live.CREATOR.
        lives = in.readArrayList(GDWeatherRsp.class.getClassLoader());
    }

    public List<GDWeatherRsp.Live> getLives() {
        return lives;
    }

    public void setLives(List<GDWeatherRsp.Live> lives) {
        this.lives = lives;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList calls writeValue on each Live, which writes its class name followed by the six
        // strings from Live.writeToParcel.
        dest.writeList(lives);
    }

    /**
     * Live item of GDWeatherRsp
     */
    public static class Live implements Parcelable {

        /**
         * readArrayList reaches this CREATOR through the class name stored with each element, so
         * it must stay a public static field named CREATOR.
         */
        public static final Creator<Live> CREATOR = new Creator<Live>() {
            @Override
            public Live createFromParcel(Parcel in) {
                return new Live(in);
            }

            @Override
            public Live[] newArray(int size) {
                return new Live[size];
            }
        };

        private String city;
        /**
         * Temperature, humidity and wind power are kept as strings, so any arithmetic needs the
         * caller to parse them first. For example, "23" must be converted before comparing it with
         * 25.
         */
        private String temperature;
        private String weather;
        private String humidity;
        private String windpower;
        private String winddirection;

        public Live() {
        }

        /**
         * Reads the six strings in the order Live.writeToParcel writes them: city, temperature,
         * weather, humidity, windpower, winddirection.
         */
        protected Live(Parcel in) {
            city = in.readString();
            temperature = in.readString();
            weather = in.readString();
            humidity = in.readString();
            windpower = in.readString();
            winddirection = in.readString();
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public String getWindpower() {
            return windpower;
        }

        public void setWindpower(String windpower) {
            this.windpower = windpower;
        }

        public String getWinddirection() {
            return winddirection;
        }

        public void setWinddirection(String winddirection) {
            this.winddirection = winddirection;
        }

        /**
         * Any change to this order must be made in the Live Parcel constructor as well, or every
         * value after the change point shifts by one field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(city);
            dest.writeString(temperature);
            dest.writeString(weather);
            dest.writeString(humidity);
            dest.writeString(windpower);
            dest.writeString(winddirection);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
