/*
 * Renders the current weather into an ImageView as a bitmap drawn from an inflated layout, with
 * the layout and colours chosen by SiteConfigHelper's variant flags. The network loaders fetch
 * weather through Retrofit on the io scheduler and handle the result on the main thread. They pick
 * one create…Bitmap method by variant, scale the target view to a fixed icon height that keeps the
 * bitmap's aspect ratio, and hide the view on error. Each create method inflates a layout with no
 * parent, fills in text and a tinted icon, and converts the detached view to a bitmap. The
 * forecast loader signs its parameters with MD5 and maps forecast text to a drawable through
 * getWeatherIconResId; fetchWeather only hands the raw response to a WeatherCallback.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.reactivex.Observer;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.Md5Utils2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.HFWeatherParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.model.response.main.WeatherTCData;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.ViewBitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.api.MainApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
/**
 * Holds only static methods and no state. Each creator inflates through the activity that
 * AppUtils.getActivity resolves for the view passed in, so that view must belong to an activity.
 */
public class WeatherIconHelper {

    /**
     * Alias of buildCompactWeatherBitmap, which the loaders use for the Q2 variant.
     */
    public static Bitmap createCompactWeatherBitmap(ImageView imageView, WeatherHFData.NowBean nowBean) {
        return buildCompactWeatherBitmap(imageView, nowBean);
    }

    /**
     * Alias of computeWeatherIconHeight, which the loaders use as the target view height in
     * pixels.
     */
    public static int getWeatherIconHeight() {
        return computeWeatherIconHeight();
    }

    public static Bitmap createAqiWeatherBitmap(View imgWeather, WeatherHFData.NowBean nowBean) {
        // The theme colour tints only the icon here. The single text view keeps the layout's
        // colour and shows the condition text, a space, and the formatted temperature.
        int colorPrimary = AppThemeInstance.getInstance().getThemeColor();
        // The inflated view is never attached to the screen; it serves only as the source that
        // ViewBitmapUtils turns into a bitmap.
        View v = AppUtils.getActivity(imgWeather).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_aq, null);
        TextView textView = v.findViewById(R.id.tv_temperature);
        ImageView iconView = v.findViewById(R.id.iv_weather);
        textView.setText(nowBean.getText()+" "+imgWeather.getContext().getString(R.string.temp_format, nowBean.getTemp()));
        // When the lookup returns null, as it does for an empty icon code, the layout's own image
        // stays in place.
        Drawable weatherIcon = loadWeatherIconDrawable(imgWeather.getContext(), nowBean.getIcon());
        if (weatherIcon != null) {
            weatherIcon.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
            iconView.setImageDrawable(weatherIcon);
        }
        return ViewBitmapUtils.toBitmap(v);
    }

    public static Drawable loadWeatherIconDrawable(Context context, String icon) {
        // Icon codes become drawable names by adding the icon_ prefix and turning hyphens into
        // underscores, which Android resource names require. For example, "100" gives icon_100 and
        // "a-b" gives icon_a_b. An empty or null code returns null without any lookup.
        if (!TextUtils.isEmpty(icon)) {
            String iconName = "icon_" + icon;
            if (icon.contains("-")) {
                iconName=iconName.replace("-","_");
            }
            return ColorUtils.getDrawableByName(context, iconName);
        }
        return null;
    }

    public static Bitmap createJxxwWeatherBitmap(ImageView imgWeather, WeatherHFData.NowBean nowBean) {
        int colorPrimary = AppThemeInstance.getInstance().getThemeColor();
        View v = AppUtils.getActivity(imgWeather).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_jxxw, null);
        TextView weatherTextView = v.findViewById(R.id.tv_temp_txt);
        TextView textView = v.findViewById(R.id.tv_temperature);
        ImageView iconView = v.findViewById(R.id.iv_weather);
        // Tinting the ImageView also covers the layout's default image when no drawable is found.
        // Unlike the other creators, this one puts the condition and the temperature in two
        // separate text views.
        iconView.setColorFilter(colorPrimary);
        textView.setText(imgWeather.getContext().getString(R.string.temp_format, nowBean.getTemp()));
        weatherTextView.setText(nowBean.getText());
        Drawable weatherIcon = loadWeatherIconDrawable(imgWeather.getContext(), nowBean.getIcon());
        if (weatherIcon != null) {
            weatherIcon.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
            iconView.setImageDrawable(weatherIcon);
        }
        return ViewBitmapUtils.toBitmap(v);
    }


    public static Bitmap createQinlaiWeatherBitmap(View imgWeather, WeatherHFData.NowBean nowBean) {
        int colorPrimary = AppThemeInstance.getInstance().getThemeColor();
        View v = AppUtils.getActivity(imgWeather).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_qinlai, null);
        TextView textView = v.findViewById(R.id.tv_whether_temp);
        ImageView iconView = v.findViewById(R.id.iv_whether_icon);
        // Only the temperature is shown; this layout gets no condition text.
        textView.setText(imgWeather.getContext().getString(R.string.temp_format, nowBean.getTemp()));
        Drawable weatherIcon = loadWeatherIconDrawable(imgWeather.getContext(), nowBean.getIcon());
        if (weatherIcon != null) {
            weatherIcon.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
            iconView.setImageDrawable(weatherIcon);
        }
        return ViewBitmapUtils.toBitmap(v);

    }

    public static Bitmap buildCompactWeatherBitmap(ImageView imgWeather, WeatherHFData.NowBean nowBean) {
        // Reuses the jxxw layout but fills only the icon, tinted white through the ImageView
        // filter. The drawable itself is not tinted, and both text views keep what the layout
        // declares.
        View v = AppUtils.getActivity(imgWeather).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_jxxw, null);
        ImageView iconView = v.findViewById(R.id.iv_weather);
        iconView.setColorFilter(Color.WHITE);
        Drawable weatherIcon = loadWeatherIconDrawable(imgWeather.getContext(), nowBean.getIcon());
        if (weatherIcon != null) {
            iconView.setImageDrawable(weatherIcon);
        }
        return ViewBitmapUtils.toBitmap(v);
    }

    public static int computeWeatherIconHeight() {
        // Default is 36dp; I2 uses 26dp and Q2 uses 24dp, with I2 tested first. At a density of 3
        // the default comes to about 108px.
        int dpSize = 36;
        if (SiteConfigHelper.isVariantI2()) {
            dpSize = 26;
        } else if (SiteConfigHelper.isVariantQ2()) {
            dpSize = 24;
        }
        return SizeUtils.dp2px(dpSize);
    }

    public static Bitmap createDefaultWeatherBitmap(View imgWeather, WeatherHFData.NowBean nowBean) {
        // Starts from the theme's text colour, not its theme colour; the colourful-icon branch
        // below overrides it.
        int colorPrimary = AppThemeInstance.getInstance().getTextColor();
        View v = AppUtils.getActivity(imgWeather).getLayoutInflater().inflate(R.layout.layout_title_bar_whether, null);
        TextView textView = v.findViewById(R.id.tv_temperature);
        ImageView iconView = v.findViewById(R.id.iv_weather);
        textView.setText(imgWeather.getContext().getString(R.string.temp_format, nowBean.getTemp()));
        textView.setTextColor(colorPrimary);
        if (SiteConfigHelper.isVariantI2()) {
            // setTextSize without a unit uses sp, so the I2 variant shrinks the temperature to
            // 8sp.
            textView.setTextSize(8);
        }
        if (AppFeatureConfig.isUseColorfulWeatherIcon()) {
            // Colourful icons are looked up by the condition text instead of the icon code, as a
            // .png name, and are not tinted. The text becomes white in festive display mode and
            // black_80 otherwise.
            textView.setTextColor(ContextCompat.getColor(imgWeather.getContext(), AppThemeInstance.getInstance().isFestiveDisplayMode() ? R.color.white : R.color.black_80));
            String weatherIcon = AppFeatureConfig.getWeatherIconName(nowBean.getText());
            ImageResourceUtils.setImageByName(iconView, weatherIcon + ".png");
        } else {
            Drawable weatherIcon = loadWeatherIconDrawable(imgWeather.getContext(), nowBean.getIcon());
            if (weatherIcon != null) {
                weatherIcon.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
                iconView.setImageDrawable(weatherIcon);
            }
        }

        return ViewBitmapUtils.toBitmap(v);
    }

    /**
     * Takes strings that are already parsed, not a NowBean. The temperature text is shown as
     * given, and the icon comes from matching the condition text in getWeatherIconResId.
     */
    public static Bitmap createXcWeatherBitmap(View imgWeather, String weatherText, String weatherTemp) {
        View v = AppUtils.getActivity(imgWeather).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_xc, null);
        TextView textView = v.findViewById(R.id.tv_whether_temp);
        textView.setText(weatherTemp);
        ImageView iconView = v.findViewById(R.id.iv_whether_icon);
        iconView.setImageResource(getWeatherIconResId(weatherText));

        return ViewBitmapUtils.toBitmap(v);
    }

    public static String getAliasSuffix(ChannelBean item) {
        // Returns the part after the last underscore, so "news_local_123" gives "123". An alias
        // with no underscore is returned whole, and null or empty gives null. Because split drops
        // trailing empty strings, "abc_" yields "abc", and "_" yields an empty array, which gives
        // null.
        String weatherCode = null;
        String alias = item.getAlias();
        if (!TextUtils.isEmpty(alias)) {
            String[] aliases = alias.split("_");
            if (aliases != null && aliases.length > 0) {
                weatherCode = aliases[aliases.length - 1];
            }
        }
        return weatherCode;
    }


    public static int getWeatherIconResId(String what) {
        // Empty text gets w44, the same fallback used when no keyword matches.
        if (TextUtils.isEmpty(what)) {
            return R.drawable.w44;
        }
        // Snow is tested before rain, so sleet text, which holds both characters, lands in the
        // snow branch. Within a branch the test order settles mixed text: "小雨转中雪" contains 雪 and
        // matches 中雪 before 小雪 is tried, giving w15.
        if (what.contains("雪")) {
            if (what.contains("雨夹雪")) {
                return R.drawable.w6;
            } else if (what.contains("暴雪")) {
                return R.drawable.w17;
            } else if (what.contains("大雪")) {
                return R.drawable.w16;
            } else if (what.contains("中雪")) {
                return R.drawable.w15;
            } else if (what.contains("小雪")) {
                return R.drawable.w14;
            } else if (what.contains("阵雪")) {
                return R.drawable.w13;
            } else {
                return R.drawable.w15;
            }
        } else if (what.contains("雨")) {
            // Thunder forms are tested first because 雷阵雨 also contains 阵雨. Rain text that matches
            // none of these falls back to w8, the same as 中雨.
            if (what.contains("雷阵雨") || what.contains("雷雨")) {
                return R.drawable.w4;
            } else if (what.contains("暴雨")) {
                return R.drawable.w10;
            } else if (what.contains("大雨")) {
                return R.drawable.w9;
            } else if (what.contains("中雨")) {
                return R.drawable.w8;
            } else if (what.contains("小雨")) {
                return R.drawable.w7;
            } else if (what.contains("阵雨")) {
                return R.drawable.w3;
            } else if (what.contains("冻雨")) {
                return R.drawable.w19;
            } else {
                return R.drawable.w8;
            }
        } else if (what.contains("雾")) {
            // The remaining tests run in priority order: fog, sandstorm, dust, overcast, cloudy,
            // then clear. So "多云转晴" gives w1, because 多云 is tested before 晴.
            return R.drawable.w18;
        } else if (what.contains("沙尘暴")) {
            return R.drawable.w20;
        } else if (what.contains("浮尘") || what.contains("尘卷风")) {
            return R.drawable.w29;
        } else if (what.contains("阴")) {
            return R.drawable.w2;
        } else if (what.contains("多云")) {
            return R.drawable.w1;
        } else if (what.contains("晴")) {
            return R.drawable.w0;
        } else {
            return R.drawable.w44;
        }
    }

    public static Bitmap createYwWeatherBitmap(View imgWeather, WeatherHFData.NowBean nowBean) {
        int colorPrimary = AppThemeInstance.getInstance().getThemeColor();
        View v = AppUtils.getActivity(imgWeather).getLayoutInflater().inflate(R.layout.layout_title_bar_whether_yw, null);
        TextView title = v.findViewById(R.id.tv_title);
        TextView textView = v.findViewById(R.id.tv_temperature);
        ImageView iconView = v.findViewById(R.id.iv_weather);
        // The first matching variant picks the title string, and any other variant keeps the
        // layout's own title. The theme colour is applied to the title in every case.
        if (SiteConfigHelper.isVariantB0()) {
            title.setText(imgWeather.getContext().getString(R.string.san_men));
        } else if (SiteConfigHelper.isVariantD1()) {
            title.setText(imgWeather.getContext().getString(R.string.yi_wu));
        } else if (SiteConfigHelper.isVariantL2()) {
            title.setText(imgWeather.getContext().getString(R.string.song_jiang));
        } else if (SiteConfigHelper.isVariantT1()) {
            title.setText(imgWeather.getContext().getString(R.string.eerduosi));
        } else if (SiteConfigHelper.isVariantU1()) {
            title.setText(imgWeather.getContext().getString(R.string.fu_nan));
        } else if (SiteConfigHelper.isVariantZ()) {
            title.setText(imgWeather.getContext().getString(R.string.app_name));
        }
        title.setTextColor(colorPrimary);
        textView.setText(imgWeather.getContext().getString(R.string.temp_format, nowBean.getTemp()));
        textView.setTextColor(colorPrimary);
        Drawable weatherIcon = loadWeatherIconDrawable(imgWeather.getContext(), nowBean.getIcon());
        if (weatherIcon != null) {
            weatherIcon.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
            iconView.setImageDrawable(weatherIcon);
        }
        return ViewBitmapUtils.toBitmap(v);
    }

    // 加载天气数据并显示到 ImageView 中
    public static void loadWeatherIntoImageView(ImageView imgWeather, NavListBean navListBean) {
        // Without a configured station code nothing is requested, and the view keeps its current
        // state.
        String statCode = AppFeatureConfig.getChannelStatCode();
        if (TextUtils.isEmpty(statCode)) {
            return;
        }

        // 构建请求参数
        HFWeatherParam param = new HFWeatherParam(statCode);

        // 发起网络请求
        RetrofitManager.getInstance()
                .create(MainApi.class)
                .getNowWeather(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherHFData>() {
                    @Override
                    public void onNext(WeatherHFData weatherData) {
                        // The view is shown as soon as a non-null response arrives. If the
                        // response has no now block, the image and size stay unchanged.
                        if (weatherData != null) {
                            imgWeather.setVisibility(View.VISIBLE);
                            // The response's fxLink is copied into the nav item's name field,
                            // changing that object in place.
                            if(navListBean != null) {
                                navListBean.setName(weatherData.getFxLink());
                            }
                            WeatherHFData.NowBean nowBean = weatherData.getNow();
                            if (nowBean != null) {
                                Bitmap bitmap;
                                // Variant tests run in this order and the first true one wins, so
                                // a build flagged as both D1 and Q2 uses createYwWeatherBitmap.
                                if (SiteConfigHelper.isVariantD1() || SiteConfigHelper.isVariantL2() || SiteConfigHelper.isVariantU1() || SiteConfigHelper.isVariantB0() || SiteConfigHelper.isVariantZ()) {
                                    bitmap = createYwWeatherBitmap(imgWeather, nowBean);
                                } else if (SiteConfigHelper.isVariantQ2()) {
                                    bitmap = createCompactWeatherBitmap(imgWeather, nowBean);
                                } else if (SiteConfigHelper.isVariantN()) {
                                    bitmap = createJxxwWeatherBitmap(imgWeather, nowBean);
                                } else if (SiteConfigHelper.isVariantI2()) {
                                    bitmap = createQinlaiWeatherBitmap(imgWeather, nowBean);
                                } else {
                                    bitmap = createDefaultWeatherBitmap(imgWeather, nowBean);
                                }

                                // 调整图标大小
                                int height = getWeatherIconHeight();
                                // Height is fixed, and width keeps the bitmap's aspect ratio using
                                // integer division. For example, a 300x100 bitmap with a 108px
                                // target height gives a width of 324px.
                                int width = bitmap.getWidth() * height / bitmap.getHeight();
                                ViewGroup.LayoutParams layoutParams = imgWeather.getLayoutParams();
                                layoutParams.width = width;
                                layoutParams.height = height;
                                imgWeather.setLayoutParams(layoutParams);
                                imgWeather.setImageBitmap(bitmap);
                                // The content description carries the condition and temperature as
                                // text, so accessibility services can read what the image shows.
                                imgWeather.setContentDescription("天气 "+nowBean.getText()+" 温度 "+nowBean.getTemp()+"摄氏度");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request hides the view entirely.
                        imgWeather.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Same flow as loadWeatherIntoImageView, except that the station code is passed in and not
     * checked for emptiness, no nav item is updated, and there is an extra branch for G1 and M2.
     */
    public static void loadWeatherIcon(ImageView imgWeather, String statCode) {
        // 构建请求参数
        HFWeatherParam param = new HFWeatherParam(statCode);

        // 发起网络请求
        RetrofitManager.getInstance()
                .create(MainApi.class)
                .getNowWeather(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherHFData>() {
                    @Override
                    public void onNext(WeatherHFData weatherData) {
                        if (weatherData != null) {
                            imgWeather.setVisibility(View.VISIBLE);
                            WeatherHFData.NowBean nowBean = weatherData.getNow();
                            if (nowBean != null) {
                                Bitmap bitmap;
                                if (SiteConfigHelper.isVariantD1() || SiteConfigHelper.isVariantL2() || SiteConfigHelper.isVariantU1() || SiteConfigHelper.isVariantB0() || SiteConfigHelper.isVariantZ()) {
                                    bitmap = createYwWeatherBitmap(imgWeather, nowBean);
                                } else if (SiteConfigHelper.isVariantQ2()) {
                                    bitmap = createCompactWeatherBitmap(imgWeather, nowBean);
                                } else if (SiteConfigHelper.isVariantN()) {
                                    bitmap = createJxxwWeatherBitmap(imgWeather, nowBean);
                                } else if (SiteConfigHelper.isVariantI2()) {
                                    bitmap = createQinlaiWeatherBitmap(imgWeather, nowBean);
                                } else if (SiteConfigHelper.isVariantG1() || SiteConfigHelper.isVariantM2()) {
                                    bitmap = createAqiWeatherBitmap(imgWeather, nowBean);
                                } else {
                                    bitmap = createDefaultWeatherBitmap(imgWeather, nowBean);
                                }

                                // 调整图标大小
                                int height = getWeatherIconHeight();
                                int width = bitmap.getWidth() * height / bitmap.getHeight();
                                ViewGroup.LayoutParams layoutParams = imgWeather.getLayoutParams();
                                layoutParams.width = width;
                                layoutParams.height = height;
                                imgWeather.setLayoutParams(layoutParams);
                                imgWeather.setImageBitmap(bitmap);
                                imgWeather.setContentDescription("天气 "+nowBean.getText()+" 温度 "+nowBean.getTemp()+"摄氏度");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        imgWeather.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Only non-null responses reach a non-null callback, on the main thread. Errors are dropped,
     * so the callback never hears about failures.
     */
    public static void fetchWeather(String statCode, WeatherCallback callback) {
        // 构建请求参数
        HFWeatherParam param = new HFWeatherParam(statCode);

        // 发起网络请求
        RetrofitManager.getInstance()
                .create(MainApi.class)
                .getNowWeather(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherHFData>() {
                    @Override
                    public void onNext(WeatherHFData weatherData) {
                        if (weatherData != null && callback != null) {
                            callback.onWeatherLoaded(weatherData);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    // 加载气象台天气预报
    public static void loadForecastIcon(ImageView imgWeather) {

        // The station code only decides whether to send the request; the parameters below do not
        // use it.
        String statCode = AppFeatureConfig.getChannelStatCode();
        if (TextUtils.isEmpty(statCode)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("appkey","YOUR_APP_KEY");
        params.put("areacode","58555");
        params.put("datatype","fcst");
        // 时间戳 精确到秒
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
        params.put("timestamp",timestamp);
        // Sorting fixes the order of the signed string as appkey, areacode, datatype, timestamp,
        // whatever order the HashMap iterates in.
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key: keys)
        {
            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        // The trailing & is cut and the fixed suffix string is appended before hashing, giving
        // appkey=…&areacode=…&datatype=fcst&timestamp=… followed by that suffix. The signature is
        // put into the map after hashing, so it is not part of its own input.
        String unsignedStr = sb.substring(0,sb.length()-1) +"YOUR_APP_SECRET";
        String sign= Md5Utils2.md5Hex(unsignedStr);
        params.put("signature", sign);

        // 发起网络请求
        RetrofitManager.getInstance()
                .create(MainApi.class)
                .getWeatherTcData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherTCData>() {
                    @Override
                    public void onNext(WeatherTCData weatherTCData) {
                        // Only a response code of 0 is processed; any other code falls through to
                        // hiding the view.
                        if (weatherTCData.getCode()==0){
                            List<WeatherTCData.DataDTO> dataListDto = weatherTCData.getData();
                            for (WeatherTCData.DataDTO dto: dataListDto){
                                // Only the first entry of type 2 is used. It either returns after
                                // drawing or breaks out, and both the break and having no such
                                // entry lead to hiding the view.
                                if (dto.getFcst_type() == 2) {
                                    // 只处理第一条预报类型为2的数据
                                    String text = dto.getFcst_text();
                                    if (!TextUtils.isEmpty(text)) {
                                        try {
                                            // Only the part before the first full-width semicolon
                                            // is used. The last full-width comma separates the
                                            // condition from the temperature, and the full-width
                                            // tilde becomes a slash, so "多云，12～20" gives weather
                                            // 多云 and temp 12/20. Text without that comma gives
                                            // index -1, substring(0, -1) throws, the trace is
                                            // printed, and the view is hidden.
                                            String[] strList = text.split("；");
                                            String textFirst = strList[0];
                                            int index= textFirst.lastIndexOf("，");
                                            String temp = textFirst.substring(index+1).replace("～","/");
                                            String weather = textFirst.substring(0,index);
                                            Bitmap bitmap = createXcWeatherBitmap(imgWeather,weather,temp);
                                            // The forecast image always uses 36dp rather than the
                                            // variant height from computeWeatherIconHeight.
                                            int height = SizeUtils.dp2px(36.0F);
                                            int width = bitmap.getWidth() * height / bitmap.getHeight();
                                            ViewGroup.LayoutParams layoutParams = imgWeather.getLayoutParams();
                                            layoutParams.width = width;
                                            layoutParams.height = height;
                                            imgWeather.setLayoutParams(layoutParams);
                                            imgWeather.setImageBitmap(bitmap);

                                            // Returning here is what skips the hide below; every
                                            // other path through onNext ends with the view hidden.
                                            return;
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                }
                            }
                        }

                        imgWeather.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(Throwable t) {

                        imgWeather.setVisibility(View.GONE);

                    }


                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });

    }

    // 天气数据回调接口
    public interface WeatherCallback {
        /**
         * Called on the main thread, and only with a non-null response.
         */
        void onWeatherLoaded(WeatherHFData weatherData);
    }
}
