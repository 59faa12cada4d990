package com.dravator.rmcb.common.utils;

/** File name helpers for the newsroom's file lists. */
public final class FileUtils2 {

    private FileUtils2() {
    }

    /** The text after the last '.' of the name (not of a folder in a path), or "" when there is none. */
    public static String getExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        int dot = fileName.lastIndexOf('.');
        if (dot <= slash || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1);
    }
}
