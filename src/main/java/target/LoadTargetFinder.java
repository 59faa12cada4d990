package target;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.loading.LoadTarget;

/**
 * Turns the object handed to LoadSir.register (an activity or a view) into a LoadTarget: the
 * container, the view to wrap and its index. The view is taken out of its container here, so the
 * LoadLayout can hold it and take its place.
 */
public class LoadTargetFinder {

    public static LoadTarget find(Object target) {
        ViewGroup container;
        View targetView;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            container = activity.findViewById(android.R.id.content);
            targetView = container != null ? container.getChildAt(0) : null;
        } else if (target instanceof View) {
            targetView = (View) target;
            container = (ViewGroup) targetView.getParent();
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View, got " + target);
        }
        if (targetView == null) {
            throw new IllegalStateException("The target has no view to wrap");
        }
        int index = 0;
        if (container != null) {
            index = container.indexOfChild(targetView);
            container.removeView(targetView);
        }
        return new LoadTarget(targetView.getContext(), container, targetView, index);
    }
}
