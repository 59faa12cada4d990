/*
 * Collects a question as typed text or as a voice clip recorded by holding a button, plus optional
 * pictures, and submits it through the presenter. Picture slots live in mediaList, where an entry
 * with an empty path is the "add" slot kept at the end. Confirm uploads pictures one at a time:
 * each handleUploadFile callback stores the returned id in fileIds and starts the next upload.
 * After that the voice clip is uploaded if one exists, and createQuestion sends the comma-joined
 * picture ids with the audio id. Recording is driven by touch events and by countdownTimer, whose
 * ticks set recordSeconds, with the static recordState flag tracking progress.
 */
package com.dravator.basic.subscribe.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.CodeCountdownTimer;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.CreateQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.InputQuestionUploadFileLogic;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.InputQuestionPresenter;
import com.dravator.basic.dao.wrapper.subscribe.InputQuestionWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.RecordDialogFragment;
import com.dravator.rmcb.common.utils.ExtAudioRecorder;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.player.XYVideoManager;

import app.ui.PermissionUtils;

import com.dravator.rmcb.common.utils.AudioRecordChecker;

import subscribe.PicAdapter;

import dialog.LoadingDialogUtils;

import app.session.UserManager;

/**
 * Registers this screen under a router path; initData reads the extras mediaId, source_root_id and
 * replayType passed to it.
 */
@Route(path = "/subscribe/InputQuestionActivity")
public class InputQuestionActivity extends BaseActivity<InputQuestionPresenter> implements PicAdapter.ItemClickListener, InputQuestionWrapper.View, CodeCountdownTimer.TickListener {
    public ImageButton backButton;
    public TextView titleView, confirmView, cancelView, lengthView;
    public RecyclerView picRecyclerView;
    public EditText contentEdit;
    public ImageView recordButton, recordCloseButton;
    public XYRecordPlayer recordPlayer;
    public TextView recordPrompt, recordPromptTop;
    public LottieAnimationView lottieView;
    public LinearLayout publicChooseLayout;
    public MyToggleButton openSwitch;
    public PicAdapter picAdapter;
    /**
     * Picture slots shown by picAdapter; a LocalMedia whose path is empty stands for the "add"
     * slot rather than a picture.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Server ids of uploaded pictures, appended in upload order so index i matches mediaList index
     * i.
     */
    public List<String> fileIds = new ArrayList<>();

    /**
     * Both are passed unchanged into CreateQuestionParams, as the media id and as the pid.
     */
    public String mediaId, sourceRootId;
    /**
     * Type 2 also hides the public switch and leaves the open intention out of the request.
     */
    public int replyType = 1;//回复类型，2：重新提问

    public CodeCountdownTimer countdownTimer;
    /**
     * Set from each timer tick, checked against minRecordSeconds when recording stops, and sent as
     * the question's duration.
     */
    public int recordSeconds;
    public ExtAudioRecorder audioRecorder;
    /**
     * Rebuilt on every recording start; playRecord also plays from this path.
     */
    public String recordPath;
    public String picIds = "";//图片的id,逗号分隔
    /**
     * Non-null only after a recording that lasted longer than minRecordSeconds; onConfirm and
     * handleUploadFile upload audio only when it is set.
     */
    public File recordFile;

    /**
     * Position in mediaList of the picture currently being uploaded.
     */
    public int uploadIndex = 0;
    /**
     * A single params object reused for every picture; uploadPic overwrites its file before each
     * upload.
     */
    public InputQuestionUploadFileParams uploadParams;
    public RecordDialogFragment recordDialogFragment;
    public View confirmClickView;
    public View backClickView;
    public View recordCloseClickView;
    public static int STATE_RECORDING = 0x1;
    public static int STATE_IDLE = 0x0;
    public static int STATE_AUTO_STOP = 0x2;
    /**
     * Static, so it is shared by every instance of this activity; onDestroy puts it back to
     * STATE_IDLE.
     */
    public static int recordState;

    /**
     * onTick caps a recording at this many seconds.
     */
    public static int MAX_RECORD_SECONDS = 120;
    /**
     * stopRecord keeps a recording only when it is strictly longer than this: 4 seconds is kept, 3
     * seconds is rejected as too short.
     */
    public static int minRecordSeconds = 3;
    public int initialIndex = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_input_qa;
    }

    @Override
    public void initData() {
        // Views are looked up under floatView, so this must run before any view field below is
        // touched.
        findViews(floatView);

        // The delete-confirmation dialog is created once and reused; its result reaches
        // onDeleteRecordResult, which deletes only on true.
        recordDialogFragment = RecordDialogFragment.newInstance();
        recordDialogFragment.setResultCallback(this::onDeleteRecordResult);

        // Confirm starts grey while nothing can be submitted; typed text or a finished recording
        // switches it to the theme color.
        setConfirmTextColor(R.color.color_99);
        confirmView.setTextSize(16);
        confirmView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.string_problem_descri));
        // On by default, so the question is sent with open intention "1" unless the user turns the
        // switch off.
        openSwitch.setChecked(true);
        if (AppThemeInstance.getInstance().isSolemnMode()) {
            openSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            openSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
        }
        if (null != getIntent() && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mediaId = bundle.getString("mediaId");
            sourceRootId = bundle.getString("source_root_id");
            // The key is read as "replayType" and defaults to 1; without extras, the confirm label
            // stays as the layout defines it.
            replyType = bundle.getInt("replayType", 1);
            if (replyType == 2) {
                confirmView.setText(getString(R.string.string_make_question_again));
            } else {
                confirmView.setText(getString(R.string.string_put_question));
            }
        }

        if (AppThemeInstance.getInstance().isSolemnMode()) {
            recordButton.setColorFilter(getResources().getColor(R.color.color_theme_blue));
        } else {
            recordButton.setColorFilter(getResources().getColor(R.color.color_theme_red));
        }
        publicChooseLayout.setVisibility(replyType != 2 ? View.VISIBLE : View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picRecyclerView.setLayoutManager(linearLayoutManager);
        picAdapter = new PicAdapter(mediaList, activity);
        picRecyclerView.setAdapter(picAdapter);
        // The add slot starts as the only entry, so a mediaList of size 1 means no pictures are
        // chosen.
        mediaList.add(new LocalMedia());
        picAdapter.notifyDataSetChanged();
        picAdapter.setListener(this);
        contentEdit.setHint(getString(R.string.input_your_question));
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text disables the record button and emptying the field enables it again, so
                // a question is either typed or recorded.
                if (s.length() > 0) {
                    recordButton.setEnabled(false);
                    recordButton.setColorFilter(InputQuestionActivity.this.getResources().getColor(R.color.color_dd));
                    if (AppThemeInstance.getInstance().isSolemnMode()) {
                        setConfirmTextColor(R.color.color_theme_blue);
                    } else {
                        setConfirmTextColor(R.color.color_theme_red);
                    }
                    recordPrompt.setVisibility(View.GONE);
                } else {
                    recordButton.setEnabled(true);
                    if (AppThemeInstance.getInstance().isSolemnMode()) {
                        recordButton.setColorFilter(InputQuestionActivity.this.getResources().getColor(R.color.color_theme_blue));
                    } else {
                        recordButton.setColorFilter(InputQuestionActivity.this.getResources().getColor(R.color.color_theme_red));
                    }
                    setConfirmTextColor(R.color.color_99);
                    recordPrompt.setVisibility(View.VISIBLE);
                }
                lengthView.setVisibility(View.VISIBLE);
                // Shows the typed length against 1000, for example "25/1000" after 25 characters.
                lengthView.setText(s.length() + "/" + 1000);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Needs recordButton and recordPlayer, which findViews has already filled.
        initRecord();
    }

    @Override
    public void setPresenter(InputQuestionWrapper.Presenter presenter) {
        // The wrapper's presenter is cast to the concrete type that the field holds.
        this.presenter = (InputQuestionPresenter) presenter;
    }

    /**
     * findviewById
     */
    private void findViews(View view) {
        backButton = view.findViewById(com.dravator.basic.subscribe.R.id.left_btn);
        titleView = view.findViewById(R.id.tv_title);
        confirmView = view.findViewById(com.dravator.basic.subscribe.R.id.tv_confirm);
        cancelView = view.findViewById(com.dravator.basic.subscribe.R.id.tv_cancel);
        lengthView = view.findViewById(R.id.tv_qa_length);
        picRecyclerView = view.findViewById(R.id.qa_choose_pic_recycler);
        contentEdit = view.findViewById(R.id.et_qa_content);
        recordButton = view.findViewById(R.id.iv_record);
        recordCloseButton = view.findViewById(R.id.iv_record_close);
        recordPlayer = view.findViewById(R.id.record_view);
        recordPrompt = view.findViewById(R.id.tv_record_prompt);
        recordPromptTop = view.findViewById(R.id.tv_record_prompt_top);
        lottieView = view.findViewById(R.id.lottie_view);
        publicChooseLayout = view.findViewById(R.id.ll_public_choose);
        openSwitch = view.findViewById(R.id.btn_open_switch);
        // These look up the same ids as confirmView, backButton and recordCloseButton; every click
        // goes to onClick, which dispatches on the view id.
        confirmClickView = view.findViewById(R.id.tv_confirm);
        backClickView = view.findViewById(R.id.left_btn);
        recordCloseClickView = view.findViewById(R.id.iv_record_close);


        confirmClickView.setOnClickListener(v -> onClick(v));
        backClickView.setOnClickListener(v -> onClick(v));
        recordCloseClickView.setOnClickListener(v -> onClick(v));
    }


    @Override
    public void itemClose(View view, int position) {
        // A full list of three real pictures has no add slot, so after removing one a new add slot
        // is appended; for example [a, b, c] closing 1 gives [a, c, add]. fileIds is trimmed only
        // when all three had been uploaded.
        if (mediaList.size() == 3 && !TextUtils.isEmpty(mediaList.get(2).getPath())) {
            mediaList.remove(position);
            if (fileIds.size() == 3) {
                fileIds.remove(position);
            }
            mediaList.add(new LocalMedia());
        } else {
            // fileIds matches mediaList.size() - 1 only when every picture has been uploaded;
            // position is removed in that case, since the two lists are index-aligned.
            if (fileIds.size() == mediaList.size() - 1) {
                fileIds.remove(position);
            }
            mediaList.remove(position);
        }
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void itemClick(View view, int position) {
        // Tapping a real picture opens a preview; tapping an entry with an empty path opens the
        // picker instead.
        if (!TextUtils.isEmpty(mediaList.get(position).getPath())) {
            List<LocalMedia> selectList = new ArrayList<>(mediaList);
            // Drops the last entry only when it is the empty "add" slot, so the preview shows
            // every real picture.
            if (TextUtils.isEmpty(mediaList.get(mediaList.size() - 1).getPath())) {
                selectList.remove(mediaList.get(mediaList.size() - 1));
            }
            PictureSelector
                    .create(this)
                    .externalPicturePreview(position, selectList);
        } else {
            // The picker receives the pictures already chosen, minus a trailing add slot, so the
            // selection can start from them.
            if (mediaList.size() > 0) {
                if (!TextUtils.isEmpty(mediaList.get(mediaList.size() - 1).getPath())) {
                    presenter.selectPic(activity, mediaList);
                } else {
                    List<LocalMedia> selectList = new ArrayList<>();
                    selectList.addAll(mediaList);
                    selectList.remove(mediaList.get(mediaList.size() - 1));
                    presenter.selectPic(activity, selectList);
                }
            } else {
                // With no entries at all, the picker opens with nothing preselected.
                presenter.selectPic(activity);
            }
        }
    }

    private void onClick(View v) {
        if (v.getId() == R.id.tv_confirm ) {
            // The fast-click guard keeps a double tap from starting two submissions; back has no
            // guard.
            if (ClickUtils.isFastClick()) {
                return;
            }
            onConfirm();
        } else if (R.id.left_btn == v.getId()) {
            finish();
        }else if (R.id.iv_record_close == v.getId()) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The dialog asks before removing the recording; its answer arrives in
            // onDeleteRecordResult.
            recordDialogFragment.show(getSupportFragmentManager());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // countdownTimer is created in initRecord, so it exists by the time the activity is
        // destroyed.
        countdownTimer.cancel();
        // The recorder is stopped only while a recording is in progress; otherwise stopRecord has
        // already stopped and released it.
        if (audioRecorder != null && recordState != STATE_IDLE) {
            try {
                audioRecorder.stop();
                audioRecorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        audioRecorder = null;
        XYVideoManager.releaseAll();
        recordSeconds = 0;
        // Since recordState is static, resetting it here keeps the next instance from starting in
        // the recording or auto-stop state.
        recordState = STATE_IDLE;
        recordFile = null;
    }

    /**
     * 上传图片
     *
     */
    public final void uploadPic(LocalMedia media) {
        // A compressed copy is uploaded when one exists; otherwise the original path is used, with
        // content URIs first resolved to a file path.
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            uploadParams.file = new File(media.getCompressPath());
        } else {
            String path = media.getPath();
            if (PictureMimeType.isContent(path)) {
                path = PictureFileUtils.getPath(InputQuestionActivity.this, Uri.parse(path));
            }
            uploadParams.file = new File(path);
        }
        // The result comes back through handleUploadFile on success or handleError on failure.
        presenter.uploadFile(uploadParams);
    }

    /**
     * 上传语音
     */
    public final void uploadRecord() {
        // Uses its own params object, separate from the shared uploadParams used for pictures.
        InputQuestionUploadFileParams params = new InputQuestionUploadFileParams();
        params.file = this.recordFile;
        // On success handleRecord passes the returned audio id into createQuestion.
        presenter.upLoadRecord(params);
    }

    public final void onConfirm() {
        // Either text or a recording is required; pictures alone are not enough to submit.
        if (TextUtils.isEmpty(contentEdit.getText().toString()) && null == this.recordFile) {
            ToastUtils2.show(R.string.string_content_null);
            return;
        }
        // Re-enabled by the create-question callbacks or by a create or upload error.
        confirmView.setEnabled(false);
        // A size above 1 means at least one real picture, because a lone entry is the empty "add"
        // slot. Uploads restart from the first picture, and handleUploadFile then advances uploadIndex.
        if (mediaList.size() > 1) {
            //还有图片是没有上传到服务器的
            LoadingDialogUtils.showLoadingMessage(activity, getString(R.string.pic_uploading));
            // A fresh params object is made and earlier ids are cleared, so a retry uploads every
            // picture again.
            uploadParams = new InputQuestionUploadFileParams();
            fileIds.clear();
            uploadIndex = 0;
            uploadPic(mediaList.get(uploadIndex));
        } else {
            // With no pictures, the recording is uploaded first if one exists; otherwise the
            // question is created directly with an empty audio id.
            if (null != this.recordFile) {
                LoadingDialogUtils.showLoading(this);
                uploadRecord();
            } else {
                createQuestion("");
            }
        }
    }

    /**
     * 录音状态
     */
    public final void initRecord() {
        countdownTimer = new CodeCountdownTimer();
        countdownTimer.setListener(this);
        // Without permissions, a tap or a long press asks for them; with permissions already
        // granted, the touch listener handles recording directly.
        if (!hasRecordPermissions()) {
            recordButton.setOnClickListener(this::onRecordClick);
            recordButton.setOnLongClickListener(this::onRecordLongClick);
        } else {
            enableRecordTouch();
        }
        /*
          播放录音
         */
        recordPlayer.setOnClickListener(this::playRecord);
    }

    public final boolean hasRecordPermissions() {
        boolean hasPermissions = true;
        // On Android 13 (TIRAMISU) and later, READ_MEDIA_AUDIO and RECORD_AUDIO are checked; on
        // earlier versions both storage permissions and RECORD_AUDIO are. Any missing one makes
        // the result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false;
            }
        }
        return hasPermissions;
    }

    public final void onRecordClick(View view) {
        requestRecordPermissions();
    }

    public final void requestRecordPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_AUDIO,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
        // Only a grant installs the touch listener; cancel and denial change nothing, so the next
        // tap asks again.
        PermissionUtils.requestPermissionWithDialog("申请录音权限",
                "需要授予录音权限，以正常使用录音功能。",
                this, getString(R.string.string_voice_qa),
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDenied(boolean shouldOpenSetting) {
                    }

                    @Override
                    public void onGranted() {
                        enableRecordTouch();
                    }
                }, permissions);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void enableRecordTouch() {
        // The touch listener returns true and so consumes every event; once it is installed, the
        // click and long-click listeners set in initRecord no longer fire.
        recordButton.setOnTouchListener(this::onRecordTouch);
    }

    public final boolean onRecordTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Pressing down hides the text input and starts recording, or asks for permissions if
            // they are missing.
            case MotionEvent.ACTION_DOWN:
                contentEdit.setVisibility(View.GONE);
                lengthView.setVisibility(View.INVISIBLE);
                checkPermissionAndRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                contentEdit.setVisibility(View.GONE);
                lengthView.setVisibility(View.INVISIBLE);
                break;
            case MotionEvent.ACTION_CANCEL:
            // Lifting the finger, or the system cancelling the gesture, ends the recording.
            case MotionEvent.ACTION_UP:
                stopRecord();
                break;
            default:
                break;
        }
        // Returning true keeps the MOVE and UP events of the gesture coming to this listener.
        return true;
    }

    public final void checkPermissionAndRecord() {
        if (!hasRecordPermissions()) {
            requestRecordPermissions();
        } else {
            startRecord();
        }
    }

    /**
     * 开始录音
     */
    @SuppressLint("SimpleDateFormat")
    private void startRecord() {
        // The second count restarts for every press, before the state check below.
        recordSeconds = 0;
        lottieView.playAnimation();
        lottieView.setVisibility(View.VISIBLE);
        // A press that arrives while recording or auto-stopped stops the current recording instead
        // of starting a second recorder.
        if (recordState == STATE_RECORDING || recordState == STATE_AUTO_STOP) {
            stopRecord();
        } else {
            if (!AudioRecordChecker.INSTANCE.canRecord(this)) {
                return;
            }
            // The state is set before the recorder starts, so a tick or release arriving meanwhile
            // sees the recording state.
            recordState = STATE_RECORDING;
            recordPromptTop.setText(getString(R.string.recording));
            recordPromptTop.setVisibility(View.VISIBLE);
            recordPrompt.setVisibility(View.GONE);

            audioRecorder = null;
            audioRecorder = ExtAudioRecorder.getInstance(true);

            // The file name is the current local time down to the second; buildOutputPath receives
            // it together with the ".mp3" extension.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String fileName = sdf.format(new Date(System.currentTimeMillis()));
            recordPath = audioRecorder.buildOutputPath(fileName, ".mp3");
            audioRecorder.setOutputFile(recordPath);

            // The recorder is prepared before it starts, and the timer starts only afterwards, so
            // ticks count recording time.
            audioRecorder.prepare();
            audioRecorder.start();
            countdownTimer.start();
        }
    }

    /*
     长按开始录音
     */
    public final boolean onRecordLongClick(View v) {
        // Drops any earlier recording file before a new attempt; returning false leaves the long
        // press unconsumed.
        recordFile = null;
        contentEdit.setVisibility(View.GONE);
        lengthView.setVisibility(View.INVISIBLE);
        checkPermissionAndRecord();
        return false;
    }

    public final void playRecord(View view) {
        // Other players are paused and released first, then recordPath is loaded and played.
        XYVideoManager.pauseNonAudio();
        XYVideoManager.releaseAll();
        recordPlayer.setUp(recordPath, false, "");
        recordPlayer.startPlayLogic();
    }

    /**
     * 停止录音
     */
    private void stopRecord() {
        try {
            lottieView.setProgress(0);
            lottieView.cancelAnimation();
            lottieView.setVisibility(View.GONE);
            // Stop and release run inside the try; any exception they throw, including when no
            // recorder was created, is handled in the catch as a too-short recording.
            audioRecorder.stop();
            audioRecorder.release();
            // Strictly greater: with minRecordSeconds at 3, a recording that ends at 3 seconds
            // goes to onRecordTooShort.
            if (recordSeconds > minRecordSeconds) {
                contentEdit.setVisibility(View.GONE);
                lengthView.setVisibility(View.INVISIBLE);
                // Setting recordFile is what makes confirm upload audio and accept a submission
                // with no text.
                recordFile = new File(recordPath);
                contentEdit.setVisibility(View.GONE);
                recordCloseButton.setVisibility(View.VISIBLE);
                recordPlayer.setVisibility(View.VISIBLE);
                recordPlayer.setData(recordSeconds);
                // The record button stays disabled until deleteRecord enables it again, so only
                // one clip exists at a time.
                recordButton.setEnabled(false);
                recordPromptTop.setVisibility(View.GONE);
                recordPrompt.setText(getString(R.string.record_done));
                recordPrompt.setVisibility(View.VISIBLE);
                if (AppThemeInstance.getInstance().isSolemnMode()) {
                    setConfirmTextColor(R.color.color_theme_blue);
                } else {
                    setConfirmTextColor(R.color.color_theme_red);
                }
            } else {
                onRecordTooShort();
            }
            // Both outcomes end in the idle state with the timer cancelled, so the next press
            // starts a new recording.
            recordState = STATE_IDLE;
            countdownTimer.cancel();
        } catch (Exception e) {
            onRecordTooShort();
            recordState = STATE_IDLE;
            countdownTimer.cancel();
            e.printStackTrace();
        }
    }

    public final void onDeleteRecordResult(boolean delete) {
        if (delete) {
            deleteRecord();
        }
    }

    public final void reportStatistic() {
        // Counted only for logged-in users; it runs after a successful create and also after a
        // create error.
        if (UserManager.getInstance().isLoggedIn()){
            AppStatisticUtils.getInstance().onQuestionSubmit();
        }
    }

    public final void onRecordTooShort() {
        // Restores the text-input layout and the long-press hint, and turns confirm grey again.
        recordPromptTop.setVisibility(View.GONE);
        recordPrompt.setVisibility(View.VISIBLE);
        contentEdit.setVisibility(View.VISIBLE);
        lengthView.setVisibility(View.VISIBLE);
        recordButton.setEnabled(true);
        recordPrompt.setText(getString(R.string.long_press_to_start_voice));
        ToastUtils2.show(R.string.record_short_three_seconds);
        setConfirmTextColor(R.color.color_99);
    }

    public final void deleteRecord() {
        // Playback is released before the player view is hidden.
        XYVideoManager.releaseAll();
        recordSeconds = 0;
        contentEdit.setVisibility(View.VISIBLE);
        recordPlayer.setVisibility(View.GONE);
        recordCloseButton.setVisibility(View.GONE);
        recordButton.setEnabled(true);
        lengthView.setVisibility(View.VISIBLE);

        setConfirmTextColor(R.color.color_99);
        recordPrompt.setText(getString(R.string.long_press_to_start_voice));
        // Clearing path and file stops confirm from uploading the deleted clip.
        recordPath = null;
        recordFile = null;
    }

    public final void setConfirmTextColor(int color) {
        // The argument is a color resource id, resolved against the activity.
        confirmView.setTextColor(ContextCompat.getColor(activity, color));
    }

    @Override
    public void onTick(int latestTime) {
        // The latest timer value becomes the recording length that stopRecord checks.
        recordSeconds = latestTime;
        // From 111 on, the prompt appends the seconds left before the cap, for example 115 shows
        // 5.
        if (latestTime >= 111) {
            recordPromptTop.setText(getString(R.string.recording) + (MAX_RECORD_SECONDS - latestTime));
        }
        // At 121 or more while still recording, the state becomes auto-stop and the length is
        // capped at 120 before stopping, so the duration sent is 120.
        if (recordSeconds >= (MAX_RECORD_SECONDS + 1)) {
            //超过120s
            if (recordState == STATE_RECORDING) {
                recordState = STATE_AUTO_STOP;
                recordSeconds = MAX_RECORD_SECONDS;
                stopRecord();
            }
        }
    }

    @Override
    public void onFinish() {
        // The timer finishing ends the recording the same way a released finger does.
        stopRecord();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 188 is handled here; other codes are ignored.
        if (requestCode == 188) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // The selection replaces the whole list; a null or empty result leaves the current
                // pictures unchanged.
                mediaList.clear();
                mediaList.addAll(selectList);
                // An add slot is appended only when fewer than three pictures are chosen, so two
                // picks give [p1, p2, add] and three give no add slot.
                if (mediaList.size() < 3) {
                    mediaList.add(new LocalMedia());
                }
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handleCreateQuestion(InputQuestionResponse response) {
        // Confirm is enabled again, then the screen closes after the success toast and the
        // statistic.
        confirmView.setEnabled(true);
        ToastUtils2.show(R.string.string_submit_success);
        reportStatistic();
        finish();
    }

    @Override
    public void handleAnswerQuestion(InputQuestionResponse response) {
        confirmView.setEnabled(true);
    }

    @Override
    public void handleUploadFile(InputQuestionResponse response) {
        // Ids are appended in upload order, which keeps fileIds index-aligned with mediaList.
        fileIds.add(response.getId());
        uploadIndex++;
        // getPicCount skips the add slot; with two pictures, the second callback makes uploadIndex
        // 2, and 2 ≥ 2 moves on to the recording or to creating the question.
        if (uploadIndex >= getPicCount()) {
            if (null != recordFile) {
                uploadRecord();
            } else {
                createQuestion("");
            }
        } else {
            uploadPic(mediaList.get(uploadIndex));
        }
    }

    @Override
    public void handleRecord(InputQuestionResponse response) {
        // The id returned for the uploaded audio becomes the question's audio id.
        createQuestion(response.getId());
    }

    @Override
    public void handleError(boolean timeout, String requestCode, int errorCode, String msg) {
        ToastUtils2.showText(msg);
        LoadingDialogUtils.dismissLoading();
        // Every request here comes from confirm, so any failure lets the user confirm again.
        confirmView.setEnabled(true);
        // requestCode carries the logic class name; a create failure still reports the statistic,
        // while an upload failure clears ids and index so the next confirm restarts from the first
        // picture.
        if (requestCode.equals(CreateQuestionLogic.class.getName())) {
            reportStatistic();
        } else if (requestCode.equals(InputQuestionUploadFileLogic.class.getName())) {
            fileIds.clear();
            uploadIndex = 0;
            LoadingDialogUtils.dismissLoading();
        }
    }

    public final void createQuestion(String recordAudioId) {
        StringBuilder builder = new StringBuilder();
        // Reset on every call, so a retry never carries ids from an earlier attempt.
        picIds = "";
        if (fileIds.size() > 0) {
            for (int i = 0; i < fileIds.size(); i++) {
                builder.append(fileIds.get(i));
                builder.append(",");
            }
            // Drops the trailing comma, so ids ["7", "9"] become "7,9"; with no ids, picIds stays
            // empty.
            picIds = builder.substring(0, builder.length() - 1);
        }

        CreateQuestionParams params = new CreateQuestionParams();
        params.setContent(contentEdit.getText().toString());
        params.setFileIds(picIds);
        params.setMediaId(mediaId);
        params.setPid(sourceRootId);
        params.setType(replyType);
        // Empty when no recording was uploaded.
        params.setQuestionMediaId(recordAudioId);
        params.setDuration(recordSeconds);
        // The open intention is sent only for a type other than 2: "1" when the switch is on, "0"
        // when it is off.
        if (replyType != 2) {
            params.setOpenIntention(openSwitch.isChecked() ? "1" : "0");
        }
        presenter.createQuestion(params);
    }

    public final int getPicCount() {
        int amount = 0;
        for (LocalMedia media : mediaList) {
            // Counts only entries with a path, so the add slot is never counted as a picture.
            if (!TextUtils.isEmpty(media.getPath())) {
                amount++;
            }
        }
        return amount;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops and releases playback started by playRecord.
        XYVideoManager.pauseNonAudio();
        XYVideoManager.releaseAll();
    }
}
