/*
 * Stateless singleton that builds a fresh dialog with two 24-hour TimePickers every time it opens.
 * Both open methods turn their input into hour and minute pairs, share show, and check the picked
 * range in their own way: the record-plan path works in seconds of the day, the alarm-plan path in
 * hours and minutes written back into the given task. Neither path lets a section run past
 * midnight.
 */
package com.talrezo.ipcview.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.talrezo.bean.SettingAlarmMsgBean.ResultBean.TaskBean.TimeBean;
import com.talrezo.ipcview.beans.TimeSectionForPlan;

/**
 * Picks a start and an end time of day (24-hour clock) for a plan section. On 确定 the times go
 * back through DataCallBack, or onDataChangedError() when the end is not after the start.
 */
public class TimeSettingDialog {
    private static final TimeSettingDialog INSTANCE = new TimeSettingDialog();
    private static final int DAY_LAST_SECOND = 24 * 3600 - 1;

    public static TimeSettingDialog getInstance() {
        return INSTANCE;
    }

    /**
     * For a cloud record plan: the times are read from and reported as seconds of the day. The
     * end covers its whole minute, so 23:59 gives 86399. A new section (end 0) starts at
     * 00:00 to 23:59.
     */
    public void openDialog(Context context, final TimeSectionForPlan plan, final DataCallBack callBack) {
        int begin = plan.getBegin();
        // Example: a stored section of 30600 to 34199 opens as 08:30 to 09:29, and 86399 opens as
        // 23:59 because 86399 % 3600 / 60 is 59.
        int end = plan.getEnd() <= 0 ? DAY_LAST_SECOND : plan.getEnd();
        show(context, begin / 3600, begin % 3600 / 60, end / 3600, end % 3600 / 60, (bh, bm, eh, em) -> {
            int b = bh * 3600 + bm * 60;
            int e = eh * 3600 + em * 60 + 59;
            // Both values count whole minutes, so this rejects an end minute equal to or before
            // the begin minute. Example: 08:00 to 08:00 gives b 28800 and e 28859, which is b +
            // 59, so it fails; 08:00 to 08:01 gives e 28919 and passes.
            if (e <= b + 59) {
                callBack.onDataChangedError();
                return;
            }
            callBack.onDataChanged(plan, b, e);
        });
    }

    /**
     * For a device alarm plan: the times are read from and written into task's begin and end
     * hour and minute. A new task (all zero) starts at 00:00 to 23:59.
     */
    public void openDialogSetting(Context context, final TimeBean task, final DataCallBack callBack) {
        // All four fields at zero mark a new task; only the end is then shown as 23:59, and the
        // begin stays 00:00.
        boolean isNew = task.begin_hour == 0 && task.begin_min == 0 && task.end_hour == 0 && task.end_min == 0;
        show(context, task.begin_hour, task.begin_min, isNew ? 23 : task.end_hour, isNew ? 59 : task.end_min,
                (bh, bm, eh, em) -> {
                    // Compared in minutes of the day, so 22:00 to 06:00 (1320 against 360) is
                    // rejected. The task is written only after this check passes, and cancelling
                    // never touches it.
                    if (eh * 60 + em <= bh * 60 + bm) {
                        callBack.onDataChangedError();
                        return;
                    }
                    task.begin_hour = bh;
                    task.begin_min = bm;
                    task.end_hour = eh;
                    task.end_min = em;
                    callBack.onDataChangedSetting(task);
                });
    }

    private void show(Context context, int bh, int bm, int eh, int em, final Picked picked) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final TimePicker begin = addPicker(context, root, "开始时间", bh, bm);
        final TimePicker end = addPicker(context, root, "结束时间", eh, em);
        // The pickers are read when 确定 is pressed; 取消 has a null listener, so it only closes the
        // dialog and reports nothing.
        new AlertDialog.Builder(context)
                .setTitle("设置时间段")
                .setView(root)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> picked.onPicked(begin.getHour(), begin.getMinute(),
                        end.getHour(), end.getMinute()))
                .show();
    }

    private TimePicker addPicker(Context context, LinearLayout root, String label, int hour, int minute) {
        TextView title = new TextView(context);
        title.setText(label);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TimePicker picker = new TimePicker(context);
        picker.setIs24HourView(true);
        // The clamp stops a stored value outside a day, such as hour 24 or minute 75, from being
        // handed to the picker unchanged.
        picker.setHour(Math.max(0, Math.min(23, hour)));
        picker.setMinute(Math.max(0, Math.min(59, minute)));
        root.addView(picker);
        return picker;
    }

    /**
     * Lets both open methods share show while each applies its own check and sends its own kind of
     * result.
     */
    private interface Picked {
        void onPicked(int beginHour, int beginMinute, int endHour, int endMinute);
    }

    /**
     * Results of the dialog: onDataChanged for a record-plan section (begin and end in seconds of
     * the day), onDataChangedSetting for an alarm-plan task, onDataChangedError for an end that
     * is not after the start.
     */
    public interface DataCallBack {
        void onDataChangedError();

        void onDataChangedSetting(TimeBean task);

        void onDataChanged(TimeSectionForPlan plan, int begin, int end);
    }
}
