package com.selrevan.figer.bean;

/**
 * The latest version of the app, as the version check answers it. versionCode is dotted, e.g.
 * "1.0.1", and updateSize carries its unit, e.g. "5.2M".
 */
public class CheckVersionEntity {

    private String versionCode;
    private String updateSize;
    private String downloadUrl;
    private String updateContent;

    public String getVersionCode() {
        return versionCode;
    }

    public String getUpdateSize() {
        return updateSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpdateContent() {
        return updateContent;
    }
}
