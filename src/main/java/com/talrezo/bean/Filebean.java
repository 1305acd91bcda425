/*
 * One album entry, made with setters and passed between screens through Serializable. The path
 * finds the file; select, video and collection are flags the album keeps for each entry.
 */
package com.talrezo.bean;

import java.io.Serializable;

/**
 * A picture or video in the album.
 */
public class Filebean implements Serializable {

    /**
     * filename is the name shown; filepath locates the file itself.
     */
    private String filename;
    private String filepath;
    /**
     * Selection state in the album's selection mode; it starts false and is not stored in the
     * file.
     */
    private boolean select;
    /**
     * Tells a video from a picture, so the album can choose how to open the entry.
     */
    private boolean video;
    /**
     * Has a getter but no setter here. A new Filebean holds false, and Java serialization carries
     * whatever value it has.
     */
    private boolean collection;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isCollection() {
        return collection;
    }
}
