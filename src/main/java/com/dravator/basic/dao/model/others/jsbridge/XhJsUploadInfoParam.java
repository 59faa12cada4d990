package com.dravator.basic.dao.model.others.jsbridge;

import android.text.TextUtils;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Asks the upload server how to upload a file in chunks for a web page: chunk size and count, the file md5 and name, and extendParam, a JSON string of extra details.
 */
public class XhJsUploadInfoParam extends BaseParam {

    private int chunkSize;
    private int chunks;
    private String md5;
    private String name;
    private String extendParam;

    public XhJsUploadInfoParam() {
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public void setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    public int getChunks() {
        return chunks;
    }

    public void setChunks(int chunks) {
        this.chunks = chunks;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtendParam() {
        return extendParam;
    }

    public void setExtendParam(String extendParam) {
        this.extendParam = extendParam;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Only fields that hold a value are sent.
        map.put("chunkSize", String.valueOf(chunkSize));
        map.put("chunks", String.valueOf(chunks));
        if (!TextUtils.isEmpty(md5))
            map.put("md5", md5);
        if (!TextUtils.isEmpty(name))
            map.put("name", name);
        if (!TextUtils.isEmpty(extendParam))
            map.put("extendParam", extendParam);
        return map;
    }
}
