/*
 * A dialog showing a progress bar or a loading view, with optional count and percent labels. Every
 * setter works in two modes: before onCreate the bar is null and values are kept in fields, then
 * onCreate inflates the layout and replays those fields through the same setters. Once the bar
 * exists, setters write to it directly and call postUpdate, which queues one message to the
 * handler that redraws the labels from the bar. setProgressStyle must be called before the dialog
 * is shown, since onCreate reads progressStyle to choose the layout.
 */
package app.wellelio;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravator.basic.common.widget.dialog.IOSLoadingView;
import com.dravator.politics.gy.R;

import java.text.NumberFormat;

public class ProgressDialog extends Dialog {

    public ProgressBar progressBar;

    public int progress;

    public Drawable progressDrawable;
    public Drawable indeterminateDrawable;
    public CharSequence message;
    public boolean indeterminate;
    public boolean started;
    public Handler handler;
    public TextView progressNumberView;
    public TextView progressPercentView;
    public TextView messageView;
    public IOSLoadingView loadingView;
    public String progressNumberFormat;
    public NumberFormat percentFormat;
    public int max;
    /**
     * Sums of increments made before the bar exists, replayed in onCreate as a single increment.
     */
    public int pendingProgress;
    public int pendingSecondaryProgress;
    /**
     * Defaults to 1, the horizontal layout; read only in onCreate and setMessage.
     */
    public int progressStyle = 1;
    public int secondaryProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TypedArray defaultAttr = context.obtainStyledAttributes(null, R.styleable.priralor_QuViewAlertDialog);
        // Created with the no-argument constructor, so it posts to the looper of the thread
        // running onCreate; until then handler is null and postUpdate does nothing.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int progress = getProgressBar(ProgressDialog.this).getProgress();
                // A bar reading 0 falls back to the stored field, because setProgress pushes to
                // the bar only once it exists.
                if (progress == 0) {
                    progress = getProgressValue(ProgressDialog.this);
                }
                int max = getProgressBar(ProgressDialog.this).getMax();
                if (getProgressNumberViewOf(ProgressDialog.this) != null) {
                    if (getProgressNumberFormatOf(ProgressDialog.this) != null) {
                        String format = getProgressNumberFormatOf(ProgressDialog.this);
                        // With the default format, progress 5 and max 100 give 5/100; the 1 and 2
                        // are minimum widths, not argument positions.
                        getProgressNumberViewOf(ProgressDialog.this).setText(String.format(format, progress, max));
                    } else {
                        getProgressNumberViewOf(ProgressDialog.this).setText("");
                    }
                }
                if (getProgressPercentViewOf(ProgressDialog.this) != null) {
                    if (getPercentFormatOf(ProgressDialog.this) != null) {
                        // Example: progress 30 of max 200 gives 0.15, shown as 15% under an
                        // English locale since fraction digits are capped at 0.
                        double percent = (double) progress / (double) max;
                        String format = getPercentFormatOf(ProgressDialog.this).format(percent);
                        SpannableString tmp = new SpannableString(format);
                        tmp.setSpan(new StyleSpan(Typeface.BOLD), 0, tmp.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        getProgressPercentViewOf(ProgressDialog.this).setText(tmp);
                    } else {
                        getProgressPercentViewOf(ProgressDialog.this).setText("");
                    }
                }
            }
        };

        View view;
        // The layout ids come from the theme's styleable attributes, with the named layouts as
        // fallbacks.
        if (progressStyle == 1) {
            view = inflater.inflate(
                    defaultAttr.getResourceId(R.styleable.priralor_QuViewAlertDialog_priralor_horizontalProgressLayout,
                            R.layout.priralor_aliyun_video_alert_dialog_progress), null);
        } else {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            view = inflater.inflate(defaultAttr.getResourceId(R.styleable.priralor_QuViewAlertDialog_priralor_progressLayout,
                    R.layout.priralor_aliyun_svideo_progress_dialog), null);
        }

        progressNumberView = (TextView) view.findViewById(R.id.aliyun_progress_number);
        progressPercentView = (TextView) view.findViewById(R.id.aliyun_progress_percent);
        messageView = (TextView) view.findViewById(android.R.id.message);
        progressBar = view.findViewById(android.R.id.progress);
        loadingView=view.findViewById(R.id.loading_ios);
        setContentView(view);
        // The typed array is recycled once the layout id has been read; it must not be used after
        // this.
        defaultAttr.recycle();

        // Replay of values set before the bar existed; each is skipped when zero or negative, so a
        // stored 0 leaves the bar's own default in place.
        if (this.max > 0) {
            setMax(this.max);
        }
        if (progress > 0) {
            setProgress(progress);
        }
        if (secondaryProgress > 0) {
            setSecondaryProgress(secondaryProgress);
        }
        // Pending increments are applied after setProgress, so setProgress(10) then
        // incrementProgressBy(5) before show ends at 15.
        if (pendingProgress > 0) {
            incrementProgressBy(pendingProgress);
        }
        if (pendingSecondaryProgress > 0) {
            incrementSecondaryProgressBy(this.pendingSecondaryProgress);
        }
        if (progressDrawable != null) {
            setProgressDrawable(progressDrawable);
        }
        if (indeterminateDrawable != null) {
            setIndeterminateDrawable(indeterminateDrawable);
        }
        if (message != null) {
            setMessage(message);
        }
        // setIndeterminate is replayed unconditionally, so a false stored field also turns
        // indeterminate mode off on the bar.
        setIndeterminate(indeterminate);
        // One update is queued so the labels show the replayed values even when nothing above
        // posted.
        postUpdate();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    public ProgressDialog(Context context) {
        super(context);
        // Formats are set in the constructor so setters and the handler find them before onCreate
        // runs.
        initFormats();
    }

    /**
     * Increase the current progress by the specified value.
     *
     * @param value the current progress, increased by the specified value
     */
    public void incrementProgressBy(int value) {
        if (progressBar != null) {
            progressBar.incrementProgressBy(value);
            postUpdate();
        } else {
            // Before the bar exists the increment is accumulated instead, e.g. two calls of 3
            // leave pendingProgress at 6.
            pendingProgress += value;
        }
    }

    /**
     * Increase the current secondary progress by the specified value.
     *
     * @param value the secondary progress increased by the specified value
     */
    public void incrementSecondaryProgressBy(int value) {
        if (progressBar != null) {
            progressBar.incrementSecondaryProgressBy(value);
            postUpdate();
        } else {
            this.pendingSecondaryProgress += value;
        }
    }

    /**
     * The percent formatter uses the default locale and shows whole percents only.
     */
    public final void initFormats() {
        progressNumberFormat = "%1d/%2d";
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(0);
    }

    public final void postUpdate() {
        // The hasMessages check coalesces updates: many setter calls before the handler runs
        // produce one label refresh, which reads the bar's latest values.
        if (handler != null && !handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Static accessors used by the anonymous handler to read the dialog's fields.
     */
    public static ProgressBar getProgressBar(ProgressDialog dialog) {
        return dialog.progressBar;
    }

    public static int getProgressValue(ProgressDialog dialog) {
        return dialog.progress;
    }

    public static TextView getProgressNumberViewOf(ProgressDialog dialog) {
        return dialog.progressNumberView;
    }

    public static String getProgressNumberFormatOf(ProgressDialog dialog) {
        return dialog.progressNumberFormat;
    }

    public static TextView getProgressPercentViewOf(ProgressDialog dialog) {
        return dialog.progressPercentView;
    }

    public static NumberFormat getPercentFormatOf(ProgressDialog dialog) {
        return dialog.percentFormat;
    }

    /**
     * Set whether this dialog is to be indeterminate or not.
     *
     * @param indeterminate true if this dialog is to be indeterminate
     */
    public void setIndeterminate(boolean indeterminate) {
        // Unlike setProgress, the field is written only when the bar is absent.
        if (progressBar != null) {
            progressBar.setIndeterminate(indeterminate);
        } else {
            this.indeterminate = indeterminate;
        }
    }

    /**
     * Set the drawable used in indeterminated progress bar.
     *
     * @param d the drawable
     */
    public void setIndeterminateDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setIndeterminateDrawable(d);
        } else {
            this.indeterminateDrawable = d;
        }
    }

    /**
     * Set the maximum progress.
     *
     * @param max the maximum progress
     */
    public void setMax(int max) {
        if (progressBar != null) {
            progressBar.setMax(max);
            postUpdate();
        } else {
            this.max = max;
        }
    }

    /**
     * Set the message text.
     *
     * @param message The message to set.
     */
    public void setMessage(CharSequence message) {
        if (progressBar != null) {
            // Once the bar exists the text is shown only for styles other than 1; with style 1,
            // including the replay in onCreate, the message is not displayed.
            if (progressStyle != 1) {
                if (messageView != null) {
                    messageView.setText(message);
                }
            }
        } else {
            this.message = message;
        }
    }

    /**
     * Before the bar exists, only the field is stored. onCreate replays it if positive, and the
     * handler reads it when the bar reports 0.
     */
    public void setProgress(int progress) {
        // The field is written in both branches, so it also serves as the handler's fallback after
        // onCreate.
        if (progressBar != null) {
            progressBar.setProgress(progress);
            postUpdate();
        }
        this.progress = progress;
    }

    /**
     * Set the drawable used in horizontal progress dialog.
     *
     * @param d the drawable
     */
    public void setProgressDrawable(Drawable d) {
        if (progressBar != null) {
            progressBar.setProgressDrawable(d);
        } else {
            this.progressDrawable = d;
        }
    }

    /**
     * Change the layout of the progress: 1 shows the horizontal bar, any other value
     * uses the progress dialog layout.
     */
    public void setProgressStyle(int style) {
        // Only the value is stored; it takes effect in onCreate, so calling it after the dialog
        // was created does not change the inflated layout.
        this.progressStyle = style;
    }

    /**
     * Set the current secondary progress.
     *
     * @param secondaryProgress the secondary progress
     */
    public void setSecondaryProgress(int secondaryProgress) {
        if (progressBar != null) {
            progressBar.setSecondaryProgress(secondaryProgress);
            postUpdate();
        }
        // As with setProgress, the field is kept even when the bar is set.
        this.secondaryProgress = secondaryProgress;
    }

    public void showLoadingView() {
        // Does nothing before onCreate; afterwards the bar is hidden and the loading view shown if
        // the layout contains one.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            if (loadingView != null){
                loadingView.setVisibility(View.VISIBLE);
            }
        }
    }




}
