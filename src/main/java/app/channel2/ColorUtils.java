package app.channel2;

import android.graphics.Color;

/**
 * 颜色工具类，处理颜色混合和Alpha通道计算
 */
public class ColorUtils {

    /**
     * 混合两个颜色，根据比例值返回混合后的颜色
     *
     * @param ratio  混合比例，0-1之间
     * @param color1 起始颜色
     * @param color2 结束颜色
     * @return 混合后的颜色
     */
    public static int blendColors(float ratio, int color1, int color2) {
        int red1 = Color.red(color1);
        int blue1 = Color.blue(color1);
        int green1 = Color.green(color1);
        int alpha1 = Color.alpha(color1);

        int red2 = Color.red(color2);
        int blue2 = Color.blue(color2);
        int green2 = Color.green(color2);
        int alpha2 = Color.alpha(color2);

        // Linear interpolation per channel, truncated: ratio 0.5 between red 0 and 255 gives 127.
        // A ratio outside 0–1 is not clamped.
        int red = (int) (red1 + ratio * (red2 - red1));
        int green = (int) (green1 + ratio * (green2 - green1));
        int blue = (int) (blue1 + ratio * (blue2 - blue1));
        int alpha = (int) (alpha1 + ratio * (alpha2 - alpha1));

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 应用透明度到颜色上
     *
     * @param alphaRatio 透明度比例，0-1之间
     * @param color      原始颜色
     * @return 应用透明度后的颜色
     */
    public static int applyAlpha(float alphaRatio, int color) {
        // 确保alpha值在有效范围内 (0-255)
        int alpha = Math.min(255, Math.max(0, (int) (alphaRatio * 255)));

        int rgb = color & 0x00FFFFFF;
        // Example: ratio 0.5 gives alpha 127, so white becomes 0x7FFFFFFF.
        return (alpha << 24) + rgb;
    }

    /**
     * 将颜色转换为十六进制字符串（不包含alpha通道）
     *
     * @param color 颜色值
     * @return 十六进制颜色字符串
     */
    public static String toHexColor(int color) {
        // Alpha is masked off and the RGB part is zero-padded to six lowercase hex digits.
        return String.format("#%06x", color & 0x00FFFFFF);
    }

}
