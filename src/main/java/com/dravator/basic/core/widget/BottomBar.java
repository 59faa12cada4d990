/*
 * Bottom action bar for a detail page. It holds a comment entry with optional voice input, a
 * comment count, a praise count, a collect button and a share count. All of them are inflated from
 * one layout, and each clickable child reports to this view's onClick. The bar keeps only display
 * state (praiseState, collectState, commentListMode) and hands every user action to a single
 * BottomBarListener, which does the work and pushes results back through setPraiseInfo,
 * setIsCollect and setCommentNum. Writing a comment goes through showCommentDialog, which may
 * route to login first, and ends in addCommentListener. applyDarkTheme swaps colours and icons
 * after initView has built the defaults.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.service.SttService;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.session.UserManager;
import app.ui.RouteNavigator;
import app.ui2.CommentDialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public class BottomBar extends LinearLayout implements View.OnClickListener {
    // 点赞的当前状态，1点赞，0未点赞
    public int praiseState;
    /**
     * When true, showCommentDialog opens the login page instead of the dialog for a user who is
     * not logged in; praise, collect and share clicks ignore it.
     */
    public boolean commentNeedLogin;
    // 收藏状态，1收藏，0未收藏
    public int collectState;
    public Context context;
    /**
     * Left icons for the praise count. setPraiseState picks one and applyDarkTheme replaces both,
     * so a theme change only shows on the praise count after the next setPraiseInfo call.
     */
    public Drawable praisedIcon, unpraisedIcon;
    public TextView commentText, praiseNumText, commentNumText, shareNumText;
    public ImageButton collectButton;
    public ImageView voiceInputView;
    public String replyName;
    public int themeColor;
    public LinearLayout bottomLayout;
    public LinearLayout commentContainer;
    // 为true时点击评论数跳转评论列表
    public boolean commentListMode;
    /**
     * Stored by setCommentStateAndNum and read back only through getCommentState; nothing in this
     * class acts on it.
     */
    public int commentState;

    public void setCommentNeedLogin(boolean commentNeedLogin) {
        this.commentNeedLogin = commentNeedLogin;
    }

    public BottomBar(Context context) {
        super(context);
        initView(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * @param praiseStatus 当前点赞状态
     */
    private void setPraiseState(int praiseStatus) {
        // Unlike setPraiseInfo, this always stores the state, so onClick later reports the value
        // set here.
        praiseState = praiseStatus;
        if (praiseState == 1) {
            praiseNumText.setTextColor(themeColor);
            praiseNumText.setCompoundDrawablesWithIntrinsicBounds(praisedIcon, null, null, null);
        } else {
            // The not-praised text copies the comment count's colour list, so after applyDarkTheme
            // it follows the white dark-mode colour.
            praiseNumText.setTextColor(commentNumText.getTextColors());
            praiseNumText.setCompoundDrawablesWithIntrinsicBounds(unpraisedIcon, null, null, null);
        }
    }

    public View inflatedView;

    public final void initView(Context context) {
        this.context = context;
        // Inflates with this bar as parent, so every findViewById below searches the bar's own
        // children. Each clickable child registers this view as listener so onClick can dispatch
        // by view id.
        inflatedView = View.inflate(context, R.layout.layout_bottom_container, this);
        commentContainer = inflatedView.findViewById(R.id.ll_comment);
        commentText = inflatedView.findViewById(R.id.tv_bottom_comment);
        commentText.setOnClickListener(this);

        commentNumText = inflatedView.findViewById(R.id.tv_bottom_comment_num);
        commentNumText.setOnClickListener(this);

        voiceInputView = inflatedView.findViewById(R.id.iv_voice_input);
        voiceInputView.setOnClickListener(this);

        praiseNumText = inflatedView.findViewById(R.id.tv_bottom_praise_num);
        praiseNumText.setOnClickListener(this);

        collectButton = inflatedView.findViewById(R.id.iv_bottom_collection);
        collectButton.setOnClickListener(this);

        shareNumText = inflatedView.findViewById(R.id.tv_bottom_share_num);
        shareNumText.setOnClickListener(this);

        bottomLayout = inflatedView.findViewById(R.id.ll_bottom);
        themeColor = AppThemeInstance.getInstance().getThemeColor();
        praisedIcon = ContextCompat.getDrawable(context,
                R.drawable.ic_news_praise_selected_s);
        unpraisedIcon = ContextCompat.getDrawable(context,
                R.drawable.ic_news_praise_s);
        // Only the praised icon is tinted with the theme colour here; the unpraised icon keeps its
        // drawn colours until applyDarkTheme tints it white.
        praisedIcon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        String defaultHint = AppFeatureConfig.getCommentHint(getContext());
        commentText.setText(defaultHint);
        if (SiteConfigHelper.isVariantG1()) {
            // The G1 variant clears the comment entry's compound drawables, leaving hint text
            // only.
            commentText.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * @param commentNum     评论数
     * @param commentVisible 点击评论数时是否跳转评论列表
     */
    public void updateCommentState(int commentNum, boolean commentVisible, int hideCommentNum, int xqliveinputbox) {
        // commentVisible decides only what a tap on the comment count does, not any visibility;
        // visibility comes from the two ints passed on.
        commentListMode = commentVisible;
        setCommentNum(commentNum);
        updateCommentVisibility(hideCommentNum, xqliveinputbox);
    }

    /**
     * 隐藏 显示评论控制
     */
    public final void updateCommentVisibility(int hideCommentNum, int xqliveinputbox) {
        // Security protection overrides both flags: the count is hidden and the input box treated
        // as 0, whatever the caller passed.
        if (AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled()) {
            hideCommentNum = 1;
            xqliveinputbox = 0;
        }
        if (xqliveinputbox == 1) {
            commentContainer.setVisibility(VISIBLE);
            commentText.setVisibility(VISIBLE);
            commentText.setClickable(true);
            if (AppFeatureConfig.isVoiceCommentEnabled()) {
                // The voice icon is shown as well when voice comments are enabled.
                voiceInputView.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE keeps the input area's space in the row so the icons beside it don't
            // shift; the entry also stops taking clicks.
            commentContainer.setVisibility(INVISIBLE);
            commentText.setVisibility(INVISIBLE);
            commentText.setClickable(false);
        }
        if (hideCommentNum == 1) {
            // 1 removes the count from layout entirely; any other value shows it.
            commentNumText.setVisibility(GONE);
        } else {
            commentNumText.setVisibility(VISIBLE);
        }
    }

    /**
     * The view argument is not used; only the submitted text is forwarded, and nothing happens if
     * no listener is set.
     */
    public final void onCommentAdded(View view, String comment) {
        if (bottomClickListener != null) {
            bottomClickListener.addCommentListener(comment);
        }
    }

    public void setCollectVisible(boolean visible) {
        collectButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShareVisible(boolean visible) {
        shareNumText.setVisibility(visible ? VISIBLE : GONE);
    }

    public int getCommentState() {
        return commentState;
    }

    public void setCommentStateAndNum(int CommentState, int commentNum) {
        this.commentState = CommentState;
        setCommentNum(commentNum);
    }

    public void applyDarkTheme() {
        bottomLayout.setBackgroundResource(R.color.black);
        commentContainer.setBackgroundResource(R.drawable.shape_comment_edit_dark_bg);
        commentText.setTextColor(ContextCompat.getColor(context, R.color.color_33ffffff));
        Drawable commentEditIcon = ContextCompat.getDrawable(context,
                R.drawable.icon_input_edit);
        commentText.setCompoundDrawablesWithIntrinsicBounds(commentEditIcon, null, null, null);
        praisedIcon = ContextCompat.getDrawable(context,
                R.drawable.icon_parise_dark_selected);
        praisedIcon.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);

        unpraisedIcon = ContextCompat.getDrawable(context,
                R.drawable.icon_parise_dark);
        unpraisedIcon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);

        Drawable commentNumberDrawable = ContextCompat.getDrawable(context,
                R.drawable.icon_comment_dark);
        commentNumText.setCompoundDrawablesWithIntrinsicBounds(commentNumberDrawable, null, null, null);
        commentNumText.setTextColor(ContextCompat.getColor(context, R.color.white));

        collectButton.setImageResource(R.drawable.selector_collect_dark);

        Drawable shareNumDrawable = ContextCompat.getDrawable(context,
                R.drawable.icon_share_dark);
        shareNumText.setCompoundDrawablesWithIntrinsicBounds(shareNumDrawable, null, null, null);
        shareNumText.setTextColor(ContextCompat.getColor(context, R.color.white));
        voiceInputView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * 设置是否点过赞和点赞数
     *
     * @param praiseNum  点赞数
     * @param state      点赞状态
     * @param praiseShow 是否显示点赞数
     */
    public void setPraiseInfo(int praiseNum, int state, int praiseShow) {
        // praiseShow 0 hides the count and skips setPraiseState, so praiseState keeps its previous
        // value; any other value shows it.
        if (praiseShow == 0) {
            praiseNumText.setVisibility(View.GONE);
        } else {
            praiseNumText.setVisibility(VISIBLE);
            // Zero or negative counts leave only the icon, e.g. praiseNum 0 gives empty text,
            // while 1500 is shown as NumberFormatUtils formats it.
            if (praiseNum > 0) {
                praiseNumText.setText(NumberFormatUtils.formatCount(praiseNum));
            } else {
                praiseNumText.setText("");
            }
            setPraiseState(state);
        }
    }

    public void showCommentDialog(String defaultValue) {
        // The login check runs on every open, including after voice input, so recognised text is
        // dropped for a logged-out user when login is required.
        if (commentNeedLogin && !UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.openLoginPage(context);
            return;
        }
        // A null or empty replyName becomes "" before it reaches the dialog. defaultValue
        // pre-fills the dialog: "" for a plain tap, or the recognised speech for voice input.
        CommentDialog dialog = new CommentDialog(context, TextUtils.isEmpty(replyName) ? "" : replyName, defaultValue);
        dialog.setOnSubmitListener((view, s) -> onCommentAdded(view, s));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_bottom_praise_num == id) {
            // The bar does not flip praiseState itself; it passes the current value and waits for
            // the listener to call setPraiseInfo with the new one.
            if (bottomClickListener != null) {
                // 点赞无需判断用户
                bottomClickListener.praiseClickListener(praiseState);
            }
        } else if (R.id.tv_bottom_comment_num == id) {
            if (bottomClickListener != null) {
                // With commentListMode true a tap on the count opens the comment list; otherwise
                // the listener's commentIconListener handles it.
                if (commentListMode) {
                    bottomClickListener.skipToCommentList();
                } else {
                    bottomClickListener.commentIconListener();
                }
            }
        } else if (R.id.iv_bottom_collection == id) {
            // 防止快速重复点击
            if (bottomClickListener != null) {
                // ClickUtils.isFastClick filters rapid repeats. The current collectState is sent,
                // and the button changes only when setIsCollect is called.
                if (!ClickUtils.isFastClick()) {
                    bottomClickListener.collectClickListener(collectState);
                }
            }
        } else if (R.id.iv_voice_input == id) {
            // The speech service is looked up through ARouter on each tap; if none is returned the
            // tap does nothing.
            SttService service = ARouter.getInstance().navigation(SttService.class);
            if (service != null) {
                service.recognizeSpeech(context, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String iatText) {
                        // Empty recognition results open no dialog; non-empty text pre-fills the
                        // comment dialog.
                        if (!TextUtils.isEmpty(iatText)) {
                            showCommentDialog(iatText);
                        }
                        // Returning null satisfies the Function1 return type on the Java side.
                        return null;
                    }
                });
            }
        } else if (R.id.tv_bottom_comment == id) {
            // A tap on the comment entry opens an empty dialog, subject to the login rule in
            // showCommentDialog.
            showCommentDialog("");
        } else if (R.id.tv_bottom_share_num == id) {
            if (bottomClickListener != null) {
                // share has an empty default body, so a listener that doesn't override it makes
                // the share tap a no-op.
                bottomClickListener.share();
            }
        }
    }

    public BottomBarListener bottomClickListener;

    public void setBottomClickListener(BottomBarListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
    }

    public void setCommentNum(int commentNum) {
        if (commentNum > 0) {
            // Same rule as the praise count: positive counts are formatted, and zero or negative
            // counts show as empty text.
            commentNumText.setText(NumberFormatUtils.formatCount(commentNum));
        } else {
            commentNumText.setText("");
        }
    }

    /**
     * @param isCollect 是否收藏 1收藏，0未收藏
     */
    public void setIsCollect(int isCollect) {
        collectState = isCollect;
        // Only 1 selects the button; any other value, including 0, shows the unselected state of
        // its drawable.
        collectButton.setSelected(collectState == 1);
    }

    /**
     * 设置评论框的提示文本
     */
    public void setReplyName(String name) {
        // Stored and passed to every later CommentDialog as its second argument; null and empty
        // both become "".
        replyName = name;
    }

    public interface BottomBarListener {

        void praiseClickListener(int isPraise);

        void commentIconListener();

        void addCommentListener(String msgContent);

        void collectClickListener(int isCollected);

        /**
         * Default no-op, so implementers without sharing may omit it.
         */
        default void share() {

        }

        void skipToCommentList();
    }

    public void setShareCount(int shareCount) {
        // When the feature flag is off the share text is left as it is. The count is written raw
        // with String.valueOf, unlike the other counts, so 12500 shows as "12500"; zero or
        // negative clears it.
        if (AppFeatureConfig.isShowDetailShareCount()) {
            if (shareCount > 0) {
                shareNumText.setText(String.valueOf(shareCount));
            } else {
                shareNumText.setText("");
            }
        }
    }
}
