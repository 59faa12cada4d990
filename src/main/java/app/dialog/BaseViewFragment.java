/*
 * A dialog fragment that inflates getLayoutId() without attaching it to the container and then
 * calls initViews, where subclasses bind their widgets through rootView.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseViewFragment extends DialogFragment {
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(),container,false);
        initViews();
        return rootView;
    }

    /**
     * Returns 0 unless overridden; inflating resource 0 throws, so subclasses must supply a
     * layout.
     */
    public int getLayoutId(){return 0;}

    /**
     * 控件初始化
     */
    public abstract void initViews();

}
