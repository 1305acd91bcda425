package com.talrezo.bean;

/**
 * A picture to upload (IUploadPicListener).
 */
public class UploadInfo {
}
