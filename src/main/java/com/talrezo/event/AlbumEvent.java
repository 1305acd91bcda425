/*
 * Carries one album screen message: eventTag picks the action from the operate and menu constants,
 * while page, edit mode, selection count and select-all state travel alongside it.
 */
package com.talrezo.event;

public class AlbumEvent {
    public static final int LEFT_BUTTON_OPERATE = 0;
    public static final int SELECT_ITEM_COUNT = 2;
    public static final int DELETE_FILE_OPERATE = 3;
    public static final int RIGHT_BUTTON_OPERATE = 4;
    public static final int UPDATE_MENU_TEXT = 5;
    public static final int UPDATE_MENU_INIT = 6;
    public static final int REFRESH_ALBUM = 8;
    public static final int PAGE_SELECTED = 7;
    /**
     * PAGE_* values belong in the page field. They reuse 0, 2 and 3, which are also the values of
     * LEFT_BUTTON_OPERATE, SELECT_ITEM_COUNT and DELETE_FILE_OPERATE, so the two fields must not
     * be swapped.
     */
    public static final int PAGE_PICTRUE = 0;
    public static final int PAGE_VIDEO = 1;
    public static final int PAGE_DOWNLOAD = 2;
    public static final int PAGE_COLLECTION = 3;

    private int eventTag;
    private boolean isEdit;
    private int selectedCount;
    private boolean isSelectAll;

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    private int page;

    /**
     * Package-private, so only classes in com.talrezo.event can build an untagged instance. Its
     * eventTag stays 0, which reads as LEFT_BUTTON_OPERATE.
     */
    AlbumEvent() {

    }
    public AlbumEvent(int eventTag) {
        this.eventTag = eventTag;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public int getEventTag() {
        return eventTag;
    }

    public void setEventTag(int eventTag) {
        this.eventTag = eventTag;
    }
}
