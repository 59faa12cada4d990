/*
 * Holds a list of TasksBean items, each with a url and a content string, plus a list of scene
 * names. Unlike the response models it implements Parcelable directly with no base part. Both
 * lists are parceled with writeList and readArrayList, in the order tasks, then scenes.
 */
package com.dravator.basic.dao.model.response.alireview;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * ImageScanTaskBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class ImageScanTaskBean implements Parcelable {

    public static final Creator<ImageScanTaskBean> CREATOR = new Creator<ImageScanTaskBean>() {
        @Override
        public ImageScanTaskBean createFromParcel(Parcel in) {
            return new ImageScanTaskBean(in);
        }

        @Override
        public ImageScanTaskBean[] newArray(int size) {
            return new ImageScanTaskBean[size];
        }
    };

    /**
     * Either list may be null; the setters keep the reference passed in without copying it.
     */
    private List<ImageScanTaskBean.TasksBean> tasks;
    private List<String> scenes;

    public ImageScanTaskBean() {
    }

    /**
     * The ImageScanTaskBean class loader resolves TasksBean elements by the class name writeList
     * stored, while scene strings are tagged as strings and need no loader. A list written as null
     * comes back as null, and an empty list comes back empty.
     */
    protected ImageScanTaskBean(Parcel in) {
        tasks = in.readArrayList(ImageScanTaskBean.class.getClassLoader());
        scenes = in.readArrayList(ImageScanTaskBean.class.getClassLoader());
    }

    public List<ImageScanTaskBean.TasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<ImageScanTaskBean.TasksBean> tasks) {
        this.tasks = tasks;
    }

    public List<String> getScenes() {
        return scenes;
    }

    public void setScenes(List<String> scenes) {
        this.scenes = scenes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tasks must be written before scenes to match the parcel constructor; swapping them would
        // read scene strings into tasks.
        dest.writeList(tasks);
        dest.writeList(scenes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * TasksBean item of ImageScanTaskBean
     */
    public static class TasksBean implements Parcelable {

        public static final Creator<TasksBean> CREATOR = new Creator<TasksBean>() {
            @Override
            public TasksBean createFromParcel(Parcel in) {
                return new TasksBean(in);
            }

            @Override
            public TasksBean[] newArray(int size) {
                return new TasksBean[size];
            }
        };

        private String url;
        private String content;

        public TasksBean() {
        }

        /**
         * url before content, the order writeToParcel uses.
         */
        protected TasksBean(Parcel in) {
            url = in.readString();
            content = in.readString();
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
