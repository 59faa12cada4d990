package com.dravator.rmcb.dao.model.response.work;

/**
 * An attachment of a manuscript being written. type: 1 picture, 2 audio, 3 video, 4 PDF; the
 * entry with type -1 is the list's "add attachment" cell. cover and thumbnail are what the list
 * shows for it, path is the uploaded file.
 */
public class AttachBean {

    private String id;
    private String name;
    private int type;
    private String path;
    private String cover;
    private String thumbnail;

    public AttachBean() {
    }

    public AttachBean(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
