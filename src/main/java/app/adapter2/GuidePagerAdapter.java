/*
 * Pages through guideImages, one full-page ImageView per entry, and lets the user leave the guide
 * for the main screen by tapping an image. instantiateItem returns the inflated view itself as the
 * page key. That is why isViewFromObject compares by identity and why destroyItem removes that
 * same view.
 */
package app.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.guide.GuideActivity;

import navigation.NavigationCallback;

public class GuidePagerAdapter extends PagerAdapter {

    public Activity activity;
    public Integer[] guideImages;

    public GuidePagerAdapter(Activity activity, Integer[] guideImages) {
        this.activity = activity;
        this.guideImages = guideImages;
    }

    @Override
    public int getCount() {
        return guideImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Two site configurations leave through GuideActivity.toSelectMainActivity; every other one
     * opens the /main/main route with fade transitions.
     */
    public final void enterMain(View v) {
        if (SiteConfigHelper.isHuiZhou() || SiteConfigHelper.isPzh()) {
            GuideActivity.toSelectMainActivity(activity);
        } else {
            ARouter.getInstance().build("/main/main")
                    .withTransition(R.anim.fade_in, R.anim.fade_out)
                    .navigation(activity, new NavigationCallback(activity));
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(activity, R.layout.item_guide_adapter, null);
        ImageView imageView = view.findViewById(R.id.image);
        imageView.setImageResource(guideImages[position]);

        // Only the last image is tappable unless the each_guide_page_can_skip boolean resource is
        // true, in which case every page exits. With three images and the flag false, only
        // position 2 gets the listener.
        if (position == guideImages.length - 1 || activity.getResources().getBoolean(R.bool.each_guide_page_can_skip)){
            imageView.setOnClickListener(this::enterMain);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
