/*
 * Turns a font size level into a WebView text zoom percentage, scaled by the system font scale and
 * kept within 50 to 200.
 */
package app.ui;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;

public class WebTextZoom {
    public static void applyTextZoom(int fontSize,WebView mWebView,Context context){
        if(mWebView == null || context == null) return;
        int base = 100;
        // Levels 1 to 4 map to 94 through 115 percent; any other value keeps 100.
        switch (fontSize) {
            case 1: base = 94; break;
            case 2: base = 100; break;
            case 3: base = 106; break;
            case 4: base = 115; break;
        }
        float sysFontScale = context.getResources().getConfiguration().fontScale;
        base = (int) (base * sysFontScale);
        boolean v2Aging = SiteConfigHelper.isVariantL2() && SpUtils.getBooleanOrDefault(context,"KEY_AGING_VERSION", false);
        // In the aging mode, the larger 100 to 130 table replaces the earlier result and is scaled
        // again; level 4 at font scale 2.0 gives 260, which the clamp below cuts to 200.
        if (v2Aging) {
            switch (fontSize) {
                case 1: base = 100; break;
                case 2: base = 110; break;
                case 3: base = 120; break;
                case 4: base = 130; break;
                default: base = 100; break;
            }
            base = (int) (base * sysFontScale);
        }
        base = Math.min(base, 200);
        base = Math.max(base, 50);
        mWebView.getSettings().setTextZoom(base);
    }
}
