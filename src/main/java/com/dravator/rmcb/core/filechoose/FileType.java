package com.dravator.rmcb.core.filechoose;

/** The kind of a picked file: a title for it and the extensions that make it. */
public class FileType {

    private final String title;
    private final String[] extensions;

    public FileType(String title, String[] extensions) {
        this.title = title;
        this.extensions = extensions;
    }

    public String getTitle() {
        return title;
    }

    public String[] getExtensions() {
        return extensions;
    }
}
