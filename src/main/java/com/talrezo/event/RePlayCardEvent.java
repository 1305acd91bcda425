/*
 * Mutable message in which each tag uses only some of the fields; the rest keep their defaults of
 * false, null or 0, so the receiver reads only the fields that belong to the tag it got.
 */
package com.talrezo.event;

/**
 * Message to the playback controls: the update state, the speed (and its label mSpeed), the
 * download progress (0 to 100) or a switch state in msgContent.
 */
public class RePlayCardEvent {

    private int msgTag;
    private boolean updateState;
    /**
     * Text form of speed; the two are set separately, so a sender keeps them in step.
     */
    private String mSpeed;
    private float speed;
    /**
     * A plain int with no range check here; senders keep it within 0 to 100.
     */
    private int progress;
    private Object msgContent;

    public int getMsgTag() {
        return msgTag;
    }

    public void setMsgTag(int msgTag) {
        this.msgTag = msgTag;
    }

    public boolean getUpdateState() {
        return updateState;
    }

    public void setUpdateState(boolean updateState) {
        this.updateState = updateState;
    }

    public String getmSpeed() {
        return mSpeed;
    }

    public void setmSpeed(String mSpeed) {
        this.mSpeed = mSpeed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }
}
