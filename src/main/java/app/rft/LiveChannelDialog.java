/*
 * Shows a bottom dialog with a grid of live channels and the current one marked. Tapping a
 * different channel marks it, then after 100 ms tells the listener and closes; tapping the current
 * channel only closes. The top margin, the current channel and the channel list travel in the
 * arguments bundle built by newInstance and are read back in onCreateView. onStart turns off the
 * window dim, and onViewCreated sizes the window to the activity's visible frame.
 */
package app.rft;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import adapter.RadioChannelAdapter;

import app.decoration.GridSpacingDecoration;

public class LiveChannelDialog extends DialogFragment {

    /**
     * Lambda target for the root view's click listener, so a tap that reaches the root closes the
     * dialog.
     */
    private void dismissOnClick(View view) {
        dismiss();
    }

    /**
     * The keys written here must match those read in onCreateView. If the list is null, no adapter
     * is attached and the grid stays empty. topMargin is applied as-is in pixels.
     */
    public static LiveChannelDialog newInstance(int topMargin, RTFLiveBean data, ArrayList<RTFLiveBean> list) {
        Bundle args = new Bundle();
        args.putInt("topMargin", topMargin);
        args.putParcelable("KEY_DATA", data);
        args.putParcelableArrayList("KEY_LIST", list);
        LiveChannelDialog fragment = new LiveChannelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Not stored in the arguments, so a dialog the system recreates has no listener until
     * setListener is called again. The delayed callback checks for null and still dismisses.
     */
    public OnChannelSelectedListener listener;

    public interface OnChannelSelectedListener {
        void onChannelSelected(RTFLiveBean bean);
    }

    public void setListener(OnChannelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog theme without a title bar; this must run in onCreate, before the
        // dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_BaseBottom_DimFalse);
        setCancelable(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
        }
        // Clears the decor view's padding so the inflated layout reaches the window edges.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        View view = inflater.inflate(R.layout.rtf_layout_dialog_all_channel, container, false);
        view.setOnClickListener(view1 -> dismissOnClick(view1));
        Bundle arguments = getArguments();
        if (arguments != null) {
            LinearLayout background = view.findViewById(R.id.content_layout);
            // Casts to RelativeLayout params, so content_layout must sit directly in a
            // RelativeLayout. Setting the field before the first layout is enough; for example,
            // 200 places the panel 200 px below the top.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) background.getLayoutParams();
            layoutParams.topMargin = arguments.getInt("topMargin");
            RTFLiveBean bean = arguments.getParcelable("KEY_DATA");
            ArrayList<RTFLiveBean> list = arguments.getParcelableArrayList("KEY_LIST");
            if (list != null) {
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                // Converts 12 dp spacing to pixels; at density 3.0 this gives 36 px between cells.
                recyclerView.addItemDecoration(new GridSpacingDecoration((int) DeviceUtils.dpToPx(getContext(), 12f)));
                RadioChannelAdapter channelAdapter = new RadioChannelAdapter();
                // Marks the channel that was passed in before the list is bound, so its cell is
                // highlighted when first drawn.
                channelAdapter.setSelectedChannel(bean);
                channelAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // If nothing is selected, an empty bean stands in so the id comparison has
                        // an object to read. TextUtils.equals treats two null ids as equal, which
                        // closes the dialog.
                        RTFLiveBean data = channelAdapter.getSelectedChannel();
                        if (data == null) {
                            data = new RTFLiveBean();
                        }
                        RTFLiveBean item = (RTFLiveBean) adapter.getItem(position);
                        if (TextUtils.equals(data.getId(), item.getId())) {
                            dismiss();
                        } else {
                            // Moves the highlight right away. The 100 ms post gives the grid time
                            // to redraw before the callback runs and the dialog closes.
                            channelAdapter.setSelectedChannel(item);
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (LiveChannelDialog.this.listener != null) {
                                        LiveChannelDialog.this.listener.onChannelSelected(item);
                                    }
                                    dismiss();
                                }
                            }, 100);
                        }
                    }
                });
                recyclerView.setAdapter(channelAdapter);
                // The list is supplied after the adapter is attached, so items render as soon as
                // the data arrives.
                channelAdapter.setList(list);
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // Dim amount 0 leaves the content behind the dialog undarkened. Reading and
                // writing the attributes back is needed for the change to take effect.
                layoutParams.dimAmount = 0.0f;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Rect rect = new Rect();
        Activity activity = getActivity();
        if (activity != null) {
            // The visible display frame leaves out areas such as the status bar. The dialog takes
            // full width and that frame's height, so it does not cover the excluded area.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            if (getDialog() != null) {
                getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, rect.height());
            }
        }
    }
}
