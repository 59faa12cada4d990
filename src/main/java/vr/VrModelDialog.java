/*
 * Shows a side panel of eight options, with the chosen one at full opacity and the rest dimmed.
 * newInstance stores the starting index in the arguments, and onCreateView reads it back and
 * highlights that option. Each click reports the option's index, 0 to 7, to the listener and moves
 * the highlight. onStart sizes and places the window, and dismiss is overridden to do nothing.
 */
package vr;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class VrModelDialog extends DialogFragment implements View.OnClickListener {

    public TextView modelButton1;
    public TextView modelButton2;
    public TextView modelButton3;
    public TextView modelButton4;
    public TextView modelButton5;
    public TextView modelButton6;
    public TextView modelButton7;
    public TextView modelButton8;

    public int modelCount = 0;
  /**
   * The index is stored under "select". If the fragment has no arguments, selectedModel stays 0
   * and the first option is highlighted.
   */
  public static VrModelDialog newInstance(int select) {
        Bundle bundle = new Bundle();
        bundle.putInt("select", select);
        VrModelDialog dialog = new VrModelDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnModelSelectedListener {
        void onModelSelected(int position);
    }

    public List<TextView> modelViews = new ArrayList<>();
    public OnModelSelectedListener listener;

    /**
     * Holds only the starting index read from the arguments; clicks change the highlight but never
     * update this field.
     */
    public int selectedModel;

    public void setListener(OnModelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window's size and position are set in onStart, not by this inflated layout.
        View view = View.inflate(getContext(), R.layout.dialog_vr_landscape, null);
        modelButton1 = view.findViewById(R.id.vr_model_1);
        modelButton2 = view.findViewById(R.id.vr_model_2);
        modelButton3 = view.findViewById(R.id.vr_model_3);
        modelButton4 = view.findViewById(R.id.vr_model_4);
        modelButton5 = view.findViewById(R.id.vr_model_5);
        modelButton6 = view.findViewById(R.id.vr_model_6);
        modelButton7 = view.findViewById(R.id.vr_model_7);
        modelButton8 = view.findViewById(R.id.vr_model_8);
        // All eight buttons get click handling and are listed in modelViews for highlighting.
        modelButton8.setOnClickListener(this);
        modelButton1.setOnClickListener(this);
        modelButton2.setOnClickListener(this);
        modelButton3.setOnClickListener(this);
        modelButton4.setOnClickListener(this);
        modelButton5.setOnClickListener(this);
        modelButton6.setOnClickListener(this);
        modelButton7.setOnClickListener(this);

        // The order of this list sets the mapping: position i is vr_model_(i+1). This matches the
        // indices that onClick passes to highlightModel and to the listener.
        modelViews.add(modelButton1);
        modelViews.add(modelButton2);
        modelViews.add(modelButton3);
        modelViews.add(modelButton4);
        modelViews.add(modelButton5);
        modelViews.add(modelButton6);
        modelViews.add(modelButton7);
        modelViews.add(modelButton8);

        if (getArguments() != null) {
            selectedModel = getArguments().getInt("select", 0);
        }
        // An index outside 0..7 dims every listed button.
        highlightModel(selectedModel);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of zero leaves the screen behind the dialog undimmed. The panel is pinned
        // to the right edge, 140dp wide and full height.
        lp.dimAmount = 0;
        lp.gravity = Gravity.RIGHT;
        lp.width = DisplayUtils.dp2px(140.0f);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // A fully transparent background means the window draws nothing behind the inflated
        // layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each branch calls the listener before highlighting, and both happen only when a listener
        // is set. With no listener, a click neither reports anything nor changes the highlight.
        if (i == R.id.vr_model_1) {
            if (listener != null) {
                listener.onModelSelected(0);
                highlightModel(0);
            }

        } else if (i == R.id.vr_model_2) {
            if (listener != null) {
                listener.onModelSelected(1);
                highlightModel(1);
            }

        } else if (i == R.id.vr_model_3) {
            if (listener != null) {
                listener.onModelSelected(2);
                highlightModel(2);
            }

        } else if (i == R.id.vr_model_4) {
            if (listener != null) {
                listener.onModelSelected(3);
                highlightModel(3);
            }

        } else if (i == R.id.vr_model_5) {
            if (listener != null) {
                listener.onModelSelected(4);
                highlightModel(4);
            }

        } else if (i == R.id.vr_model_6) {
            if (listener != null) {
                listener.onModelSelected(5);
                highlightModel(5);
            }

        } else if (i == R.id.vr_model_7) {
            if (listener != null) {
                listener.onModelSelected(6);
                highlightModel(6);
            }
        } else if (i == R.id.vr_model_8) {
            if (listener != null) {
                listener.onModelSelected(7);
                highlightModel(7);
            }
        }
    }

    public final void highlightModel(int position) {
        for (int i = 0; i < modelViews.size(); i++) {
            // Only the view at position gets full opacity; every other view in the list gets half.
            if (i == position) {
                modelViews.get(i).setAlpha(1.0f);
            } else {
                modelViews.get(i).setAlpha(0.5f);
            }
        }
    }

    /**
     * The empty override replaces the normal closing, so calling dismiss() on this fragment leaves
     * the dialog showing.
     */
    @Override
    public void dismiss() {
        // 不关闭对话框
    }
}
