/*
 * Lists media of the single kind selected by the FILE_TYPE intent extra: video or images in a
 * four-column staggered grid, or audio in a vertical list. Video and image files are read
 * synchronously through MediaUtils. Audio is loaded by an AudioLoadTask on the thread pool and
 * delivered through notifyDataChanged, which caches it in pendingFiles and appends it to files,
 * the list the audio adapter wraps. Each kind shows the empty view with its own message when
 * nothing is found. The save buttons are always hidden, and the submit button is shown only for
 * images, where it reports how many paths the adapter has selected.
 */
package com.dravator.rmcb.work.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.others.FileBean;
import com.dravator.rmcb.common.utils.MediaUtils;
import com.dravator.rmcb.common.utils.SpacingItemDecoration;
import com.dravator.rmcb.common.utils.ToastUtils2;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.rmcb.core.base.BaseActivity;

import app.adapter.FileListAdapter;
import permission.PermissionHelper;
import app.upload2.AudioLoadTask;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/UploadFileActivity")
public class UploadFileActivity extends BaseActivity {

	public static final String FILE_TYPE = "file_type";
	public static final int FILE_VIDEO = 1;
	public static final int FILE_AUDIO = 2;
	public static final int FILE_IMAGE = 3;
	public RecyclerView fileList;
	public EmptyLayout emptyView;
	public FileListAdapter adapter;
	/**
	 * Backing list for the audio adapter; results are appended in place, so the adapter sees them
	 * without being recreated.
	 */
	public List<FileBean> files = new ArrayList<>();
	public View backView;
	public View submitView;
	public TextView tempSaveView, submitButton, saveButton;
	public AudioLoadTask loadTask;
	/**
	 * Last audio list delivered; when it holds entries, createAudioAdapter shows them instead of
	 * starting another load.
	 */
	public List<FileBean> pendingFiles;

	@Override
	public int getContentView() {
		return com.dravator.rmcb.R.layout.rmcb_activity_upload_file_work2;
	}

	private void onBackClick(View view) {
		handleClick(view);
	}

	private void onSubmitClick(View view) {
		handleClick(view);
	}

	private void handleClick(View view) {
		int id = view.getId();
		if (id == com.dravator.rmcb.R.id.iv_back) {
			onBackPressed();
		} else if (id == com.dravator.rmcb.R.id.tv_submit) {
			// The count comes from the adapter's selected paths at the moment of the tap.
			ToastUtils2.show(UploadFileActivity.this, "已选择" + adapter.getSelectedPaths().size() + "张图片");

		}
	}

	@Override
	public void initData() {
		bindViews(rootView);
		// Asks for the permissions that PermissionHelper lists for this activity.
		checkPermission(PermissionHelper.requiredPermissions(this));
		submitButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
		tempSaveView.setVisibility(View.GONE);

		// The default 0 matches no branch, so an intent without FILE_TYPE leaves the list with no
		// adapter.
		int intExtra = getIntent().getIntExtra(FILE_TYPE, 0);
		if (intExtra == FILE_VIDEO) {
			StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4,
					StaggeredGridLayoutManager.VERTICAL);
			SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(this);
			fileList.addItemDecoration(spacingItemDecoration);
			fileList.setHasFixedSize(true);
			fileList.setLayoutManager(layoutManager);
			fileList.setAdapter(createVideoAdapter());
		} else if (intExtra == FILE_AUDIO) {
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
			fileList.setLayoutManager(linearLayoutManager);
			fileList.setAdapter(createAudioAdapter());
		} else if (intExtra == FILE_IMAGE) {
			// Only the image mode exposes the submit button, whose click reports the selection
			// count.
			submitButton.setVisibility(View.VISIBLE);
			submitButton.setText("确定");
			StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4,
					StaggeredGridLayoutManager.VERTICAL);
			SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(this);
			fileList.addItemDecoration(spacingItemDecoration);
			fileList.setHasFixedSize(true);
			fileList.setLayoutManager(layoutManager);
			fileList.setAdapter(createImageAdapter());
		}

	}

	private void bindViews(View v) {
		submitButton = v.findViewById(com.dravator.rmcb.R.id.tv_submit);
		saveButton = v.findViewById(com.dravator.rmcb.R.id.tv_save);
		tempSaveView = v.findViewById(com.dravator.rmcb.R.id.tv_temp_save);
		fileList = v.findViewById(com.dravator.rmcb.R.id.recycler_file_list);
		emptyView = v.findViewById(com.dravator.rmcb.R.id.empty_view);

		backView = v.findViewById(com.dravator.rmcb.R.id.iv_back);
		submitView = v.findViewById(com.dravator.rmcb.R.id.tv_submit);

		backView.setOnClickListener((View.OnClickListener)this::onBackClick);
		submitView.setOnClickListener((View.OnClickListener)this::onSubmitClick);
	}

	public final RecyclerView.Adapter createVideoAdapter() {
		List<FileBean> fileList = MediaUtils.getVideoFiles(this);
		adapter = new FileListAdapter(this, fileList);
		// For an empty result, the empty view takes the list's place with a video-specific
		// message.
		if (fileList.isEmpty() || fileList.size() <= 0) {
			emptyView.setVisibility(View.VISIBLE);
			emptyView.applyErrorState(9, "没有视频文件");
			this.fileList.setVisibility(View.GONE);
		}

		return adapter;

	}

	public final RecyclerView.Adapter createAudioAdapter() {
		// The background load starts only when no earlier audio result is cached.
		if (pendingFiles == null || pendingFiles.size() == 0) {
			loadTask = new AudioLoadTask(this);
			loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			notifyDataChange(pendingFiles);
		}
		// The adapter wraps the files field rather than a copy, so appends made by
		// notifyDataChange appear in it.
		adapter = new FileListAdapter(this, files);
		return adapter;
	}

	public void notifyDataChanged(List<FileBean> data) {
		// Caching the data lets a later createAudioAdapter call reuse it instead of loading again.
		pendingFiles = data;
		notifyDataChange(data);
		adapter.notifyDataSetChanged();
	}

	public void notifyDataChange(List<FileBean> data) {
		// Data is appended, not replaced, so two deliveries of 3 entries each give 6 rows.
		files.addAll(data);
		adapter.notifyDataSetChanged();
		// Only the data just delivered is tested, so an empty delivery hides the list even if
		// earlier entries were appended.
		if (data.isEmpty() || data.size() <= 0) {
			emptyView.setVisibility(View.VISIBLE);
			emptyView.applyErrorState(9, "没有录音文件");
			fileList.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (loadTask != null) {
			// Passing true allows the task's worker thread to be interrupted, so loading stops
			// once the screen is gone.
			loadTask.cancel(true);
			loadTask = null;
		}
	}

	/**
	 * Same shape as createVideoAdapter, but with image files and an image-specific empty message.
	 */
	public final RecyclerView.Adapter createImageAdapter() {
		List<FileBean> fileList = MediaUtils.getImageFiles(this);
		adapter = new FileListAdapter(this, fileList);
		if (fileList.isEmpty() || fileList.size() <= 0) {
			emptyView.setVisibility(View.VISIBLE);
			emptyView.applyErrorState(9, "没有图片文件");
			this.fileList.setVisibility(View.GONE);
		}

		return adapter;
	}
}
