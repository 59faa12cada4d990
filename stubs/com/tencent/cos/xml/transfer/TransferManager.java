// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): the transfer manager.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;

import java.io.File;

/** Starts uploads through a COS client with the given slicing settings. */
public class TransferManager {
    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /**
     * Uploads the file at srcPath to bucket/cosPath (uploadId: a multipart upload to go on with, or null).
     * The task fails: with the reason that the file is missing, or else that no COS client is in this build.
     */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        String reason;
        if (srcPath == null || !new File(srcPath).isFile()) {
            reason = "upload source file not found: " + srcPath;
        } else {
            reason = "Tencent COS upload is not available in this build (no COS SDK): " + bucket + "/" + cosPath
                    + " was not uploaded";
        }
        return new COSXMLUploadTask(bucket, cosPath, new CosXmlClientException(reason));
    }
}
