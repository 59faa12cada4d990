package ui.backpress;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dravator.basic.core.base.BaseFragment;

import app.core.AppComponentProvider;
import app.di.AppComponent;

/**
 * Fragment built from one layout (getLayoutId) that is handed the app-wide component before its
 * views are created, so a subclass can have its presenter injected in initRefreshLayout.
 */
public abstract class BaseLayoutFragment extends BaseFragment {

    public abstract void initRefreshLayout(AppComponent appComponent);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that keeps the component can hand it on.
        if (requireActivity().getApplication() instanceof AppComponentProvider) {
            initRefreshLayout(((AppComponentProvider) requireActivity().getApplication()).getAppComponent());
        }
    }
}
