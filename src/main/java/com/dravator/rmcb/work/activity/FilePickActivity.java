/*
 * Browses external storage from its root directory, listing only entries that FileScanner accepts
 * through an ExtensionFilter built from allowedExtensions, and lets the user pick files into the
 * shared SelectionManager singleton. Tapping a directory descends into it, back climbs one level,
 * and back at the root closes the screen. Tapping a file toggles it in selectedFiles, up to
 * maxSelection entries. Confirming returns RESULT_OK and leaves the selection for the caller.
 * Cancelling, or leaving by back without confirming, clears it. initView must run before
 * setupFileList, because listFiles writes to emptyLayout3.
 */
package com.dravator.rmcb.work.activity;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.rmcb.common.widget.EmptyLayout;
import com.dravator.rmcb.core.base.BaseActivity;
import com.dravator.rmcb.core.filechoose.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import filepicker.ExtensionFilter;
import filepicker.FileListAdapter;
import filepicker.FileScanner;
import filepicker.OnFileClickListener;
import filepicker.SelectionManager;

@Route(path = "/work/FilePickActivity")
public class FilePickActivity extends BaseActivity {

	public RecyclerView fileList;

	public EmptyLayout emptyLayout3;

	public FileListAdapter adapter;

	public ExtensionFilter fileFilter;

	/**
	 * Entries shown right now; adapter click positions index into this list, so it is replaced
	 * together with the adapter data.
	 */
	public List<FileEntity> files;

	public String currentPath;

	public String rootPath;

	public String[] allowedExtensions = new String[] {"doc", "docx", "dot", "dotx", "ppt", "pptx", "xls", "xlt", "xlsx",
			"xltx", "txt", "pdf"};

	/**
	 * Set only by the confirm button; navigateUp checks it to decide whether the shared selection
	 * survives leaving the screen.
	 */
	public boolean confirmed = false;

	private void onCancel(View view) {
		// The selection lives in a singleton shared with the caller, so cancelling must empty it
		// or stale picks would be returned.
		SelectionManager.getInstance().selectedFiles.clear();
		finish();
	}

	private void setupFileList() {
		// Without mounted external storage there is no adapter or path, so no item click listener
		// is set and back closes the screen.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			fileFilter = new ExtensionFilter(allowedExtensions);
			// listFiles reads fileFilter, so the filter must be created on the line before.
			files = listFiles(currentPath);
			adapter = new FileListAdapter(context, files);
			fileList.setAdapter(adapter);
		} else {
			Toast.makeText(context, "内存不可用", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public int getContentView() {
		return com.dravator.rmcb.R.layout.rmcb_activity_file_pick2;
	}

	@Override
	public void initData() {
		setTitleBarWithText(com.dravator.rmcb.R.drawable.rmcb_ic_left_back, "文件选择", "确定");
		initView();
		setupFileList();
		if (adapter != null) {
			// A listener is attached only when storage was mounted and an adapter exists.
			setItemClickListener();
		}
		leftButton.setOnClickListener((View.OnClickListener)this::onCancel);
		rightText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmed = true;
				setResult(RESULT_OK);
				finish();
			}
		});
		// This must follow setOnClickListener, which itself makes a view clickable; the confirm
		// text becomes clickable again only when a file is added to the selection.
		rightText.setClickable(false);
	}

	private void initView() {
		fileList = findViewById(com.dravator.rmcb.R.id.rv_file);
		emptyLayout3 = findViewById(com.dravator.rmcb.R.id.emptyview);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		fileList.setLayoutManager(linearLayoutManager);
	}

	@Override
	public void onBackPressed() {
		navigateUp();
	}

	/**
	 * Climbs to the parent of currentPath, or closes the screen when there is no parent or the
	 * root has been reached. For example, at rootPath/Docs one back shows rootPath, and the next
	 * back finishes. currentPath is null when storage was unmounted, so back just closes.
	 */
	public final void navigateUp() {
		String parentPath = currentPath == null ? null : new File(currentPath).getParent();
		if (parentPath == null || currentPath.equals(rootPath)) {
			super.onBackPressed();
			if (!confirmed) {
				SelectionManager.getInstance().selectedFiles.clear();
			}
		} else {
			currentPath = parentPath;
			files = listFiles(currentPath);
			adapter.updateData(files);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Scans dirPath with the current filter and, as a side effect, sets the empty view to its
	 * error state when nothing matched, or hides it otherwise.
	 */
	public final List<FileEntity> listFiles(String dirPath) {
		List<FileEntity> fileList = FileScanner.scanDirectory(dirPath, fileFilter);
		if (fileList.size() < 1) {
			emptyLayout3.setErrorType(9);
		} else {
			emptyLayout3.setVisibility(View.GONE);
		}
		return fileList;
	}

	/**
	 * position refers to the list before replacement; after this, files and currentPath describe
	 * the opened directory.
	 */
	public final void openEntry(int position) {
		FileEntity entry = files.get(position);
		currentPath = entry.getFile().getAbsolutePath();
		files = listFiles(currentPath);
		adapter.updateData(files);
		adapter.notifyDataSetChanged();
	}

	public final void setItemClickListener() {
		adapter.setOnFileClickListener(new OnFileClickListener() {
			@Override
			public void onFileClick(int position) {
				FileEntity entry = files.get(position);
				File file = entry.getFile();
				if (file.isDirectory()) {
					openEntry(position);
				} else {
					ArrayList<FileEntity> selectedFiles = SelectionManager.getInstance().selectedFiles;
					if (selectedFiles.contains(entry)) {
						selectedFiles.remove(entry);
						// The entry's selected flag is toggled so that it mirrors membership in
						// selectedFiles, which the adapter row can show.
						entry.setSelected(!entry.isSelected());
					} else if (SelectionManager.getInstance().selectedFiles.size() < SelectionManager.getInstance()
							.maxSelection) {
						selectedFiles.add(entry);
						entry.setSelected(!entry.isSelected());
						rightText.setClickable(true);
					} else {
						Toast.makeText(context, "最多选择1个文件", Toast.LENGTH_SHORT).show();
					}
				}
				// Only the tapped row is redrawn; the directory branch has already refreshed the
				// whole list through openEntry.
				adapter.notifyItemChanged(position);
			}
		});
	}
}
