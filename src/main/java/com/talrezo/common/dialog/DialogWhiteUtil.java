/*
 * Builds Android dialogs for the app's prompts: update notices, confirm and cancel messages,
 * text-entry notes, point editors, a QR share panel, a date-time wheel picker and a slider. Each
 * full builder inflates its own layout and passes it to createCustomDialog, which applies the
 * shared style and an outer width. The builder then narrows the layout's root container to a
 * fraction of the screen width, fills its views and wires its buttons. Where a caller passes no
 * listener, most buttons fall back to a handler that cancels the dialog. A caller-supplied
 * listener replaces that handler, so the caller must close the dialog itself. No builder shows its
 * dialog, and every short wrapper at the end routes through createDialogWhiteNote.
 */
package com.talrezo.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.jalrebex.android.R;
import com.talrezo.common.view.GifView;
import com.talrezo.common.wheel.StrericWheelAdapter;
import com.talrezo.common.wheel.WheelView;

/**
 * Holds only static members and no instance state, so each call creates a fresh view tree and
 * dialog that share nothing with earlier calls.
 */
public class DialogWhiteUtil {

    // get a custom dialog
    private static Dialog createCustomDialog(Context mContext, View view) {
        // The loading_dialog style supplies the window look shared by every builder here. The
        // dialog is bound to mContext, so showing it later needs a context that can host a window,
        // such as an Activity.
        Dialog loadingDialog = new Dialog(mContext, R.style.loading_dialog);// 创建自定义样式dialog
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Sets the content width to the screen width minus 40 dp in total, with the height
        // following the content; e.g. a 1080 px screen at density 3.0 gives 1080 - 120 = 960 px.
        // The builders then shrink their inner container further, so this value only bounds them
        // from outside.
        loadingDialog.setContentView(view,
                new LinearLayout.LayoutParams(dm.widthPixels - (int) dip2px(mContext, 40), LinearLayout.LayoutParams.WRAP_CONTENT));
        return loadingDialog;
    }

    /**
     * Builds the update prompt: mes goes into the content text and updateVersion into the version
     * text, both set without checks. A forceUpdate of 1 leaves only the confirm action. An empty
     * ntext or ptext hides the matching button and the divider, and null listeners fall back to
     * cancelling the dialog.
     */
    public static Dialog createDialogUpdate(Context mContext, int forceUpdate, String updateVersion, String mes, String ntext, String ptext,
            View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent, so the root's own layout attributes are dropped and the params
        // given by createCustomDialog take their place.
        View layout = inflater.inflate(R.layout.dialog_update_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        // Writing the params back through setLayoutParams is what requests a new layout; changing
        // the width field alone would not.
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Integer division runs first, so the result is rounded down to a multiple of 5. For a
        // 1080 px screen, 1080 / 7 = 154 and 154 * 5 = 770 px, slightly under the exact 771.4.
        // This replaces the width from the layout file, inside the outer bound set by
        // createCustomDialog.
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_update_title);// 提示内容
        TextView tv_title_version = layout.findViewById(R.id.tv_dialog_update_version);// 提示内容
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);

        tv_title_content.setText(mes);
        tv_title_version.setText(updateVersion);// 提示内容

        // A non-empty cancel label is shown on the button. With none, the cancel button and
        // divider are removed and the confirm button gets a plain white background.
        if (!TextUtils.isEmpty(ntext))
            btn_cancel.setText("" + ntext);
        else {
            btn_cancel.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        // An empty confirm label hides the confirm button and divider the same way, and the white
        // background is still applied to the now hidden confirm button.
        if (!TextUtils.isEmpty(ptext))
            btn_ok.setText("" + ptext);
        else {
            btn_ok.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        // Runs after the label checks, so it decides the cancel button's final visibility. With
        // any value other than 1, a cancel button hidden above for an empty ntext becomes visible
        // again with whatever text the layout gave it, while the divider stays hidden. With 1 it
        // is hidden whatever ntext was.
        if (forceUpdate == 1) {
            btn_cancel.setVisibility(View.GONE);
        } else
            btn_cancel.setVisibility(View.VISIBLE);

        // 点击取消取消Dialog
        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                // Default handler used when the caller passes none: cancel() closes the dialog
                // and, by the Dialog contract, fires any cancel listener the caller registers on
                // it.
                @Override
                public void onClick(View v) {
                    // loadingDialog is captured from the enclosing method, which is why it is
                    // declared final.
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // Returned unshown; the caller calls show() and, when it supplies its own listeners, also
        // dismisses it.
        return loadingDialog;
    }

    /**
     * Builds a prompt with an editable field. A non-empty title fills the title text; otherwise
     * the layout's own title remains. mes prefills the field when not null. The entered text is
     * not returned, so a caller's listener must read it from the dialog's views.
     */
    public static Dialog createDialogEditNote(Context mContext, String title, String mes, String ntext, String ptext, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_edit_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_title);// 提示内容
        EditText tv_title_note = layout.findViewById(R.id.et_dialog_note);// 提示内容
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);

        if (!TextUtils.isEmpty(title))
            tv_title_content.setText(title + "");

        // Checked for null rather than emptiness, so an empty mes still replaces any text the
        // layout put in the field.
        if (mes != null)
            tv_title_note.setText(mes + "");

        if (!TextUtils.isEmpty(ntext))
            btn_cancel.setText("" + ntext);
        else {
            btn_cancel.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        if (!TextUtils.isEmpty(ptext))
            btn_ok.setText("" + ptext);
        else {
            btn_ok.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        // 点击取消取消Dialog
        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }

    /**
     * Same flow as createDialogEditNote on its own layout, plus a separate TextView that shows
     * message.
     */
    public static Dialog createDialogEditNoteWithMessage(Context mContext, String title, String mes, String message, String ntext, String ptext, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_edit_layout_message, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_title);// 提示内容
        EditText tv_title_note = layout.findViewById(R.id.et_dialog_note);// 提示内容
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);
        TextView tv_title_message = layout.findViewById(R.id.tv_dialog_message);// 提示内容
        // Set before the other fields and with no null or empty check, unlike title and mes.
        tv_title_message.setText(message);

        if (!TextUtils.isEmpty(title))
            tv_title_content.setText(title + "");

        if (mes != null)
            tv_title_note.setText(mes + "");

        if (!TextUtils.isEmpty(ntext))
            btn_cancel.setText("" + ntext);
        else {
            btn_cancel.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        if (!TextUtils.isEmpty(ptext))
            btn_ok.setText("" + ptext);
        else {
            btn_ok.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        // 点击取消取消Dialog
        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }

    /**
     * Variant of the note editor that also shows wifiName in its own text view when it is
     * non-empty; an empty wifiName leaves that view's layout text in place. Buttons and fallback
     * listeners follow the same rules as the other note builders.
     */
    public static Dialog createDialogEditWifiNote(Context mContext, String title, String mes, String wifiName, String ntext, String ptext, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_edit_wifi_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_title);// 提示内容
        TextView tv_title_content_wifi = layout.findViewById(R.id.tv_dialog_wifi_title);// 提示内容
        EditText tv_title_note = layout.findViewById(R.id.et_dialog_note);// 提示内容
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);

        if (!TextUtils.isEmpty(title))
            tv_title_content.setText(title + "");

        if (!TextUtils.isEmpty(wifiName))
            tv_title_content_wifi.setText(wifiName);

        if (mes != null)
            tv_title_note.setText(mes + "");

        if (!TextUtils.isEmpty(ntext))
            btn_cancel.setText("" + ntext);
        else {
            btn_cancel.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        if (!TextUtils.isEmpty(ptext))
            btn_ok.setText("" + ptext);
        else {
            btn_ok.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        // 点击取消取消Dialog
        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }


    /**
     * Builds the point dialog. Glide loads the bitmap into the preview image, and both the name
     * field and the number field are prefilled from pointId. Unlike the note builders, this one
     * takes no label parameters, so both buttons always stay visible with their layout text.
     */
    public static Dialog createDialogPTZPoint(Context mContext, int pointId, Bitmap bitmap, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_ptz_point_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Wider than the prompts at 6/7 of the screen: on a 1080 px screen, 1080 / 7 = 154 and 154
        // * 6 = 924 px.
        layoutParams.width = dm.widthPixels / 7 * 6;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_ptz_point_title);// 提示内容

        AppCompatImageView iv_ptz_point = layout.findViewById(R.id.iv_ptz_point);
        // Glide ties the load to mContext's lifecycle and fills the view asynchronously; fitCenter
        // keeps the whole bitmap visible inside the image bounds.
        Glide.with(mContext).load(bitmap).fitCenter().into(iv_ptz_point);

        EditText edit_ptz_point_name = layout.findViewById(R.id.edit_ptz_point);// 提示内容
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);

        // Caps the id at 255 before either field is filled, so both fields agree: a pointId of 300
        // shows 255 in the number field and in the name suffix. There is no lower bound, so 0 or a
        // negative id passes through unchanged.
        if (pointId > 255)
            pointId = 255;
        // The name field gets a fixed text prefix followed by the capped id.
        edit_ptz_point_name.setText("预置点_" + pointId);

        EditText edit_ptz_point_number = layout.findViewById(R.id.edit_ptz_point_number);// 提示内容
        // Concatenating with an empty string turns the int into decimal text; passing the int
        // straight to setText would be read as a string resource id.
        edit_ptz_point_number.setText("" + pointId);
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);

        // 点击取消取消Dialog
        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }

    // PTZ edit item point dialog
    public static Dialog createDialogPTZEditItemPoint(Context mContext, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        // Builds the item editor with a close icon, a delete button and a confirm button.
        // nClickListener drives the delete button and pClickListener the confirm button, and each
        // falls back to cancelling when null. The name and time fields start with whatever the
        // layout gives them.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_ptz_point_edit_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        // This layout's root container has its own id rather than ll_dialog, so the width change
        // targets a different view than in the other builders.
        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_ptz_item_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        AppCompatImageView iv_ptz_point = layout.findViewById(R.id.ptz_point_close_img);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_ptz_point_title);// 提示内容

        EditText edit_ptz_item_name = layout.findViewById(R.id.edit_ptz_item_name);// 提示内容
        EditText edit_ptz_item_time = layout.findViewById(R.id.edit_ptz_item_time);// 提示内容
        Button btn_ptz_item_delete = layout.findViewById(R.id.btn_ptz_item_delete);
        Button btn_ptz_item_ok = layout.findViewById(R.id.btn_ptz_item_ok);
        View v_split = layout.findViewById(R.id.view_split);

        // 点击取消取消Dialog
        iv_ptz_point.setOnClickListener(new View.OnClickListener() {
            // The close icon's handler is fixed, and no caller listener can replace it.
            @Override
            public void onClick(View v) {
                loadingDialog.cancel();
            }
        });

        if (nClickListener != null)
            btn_ptz_item_delete.setOnClickListener(nClickListener);
        else
            btn_ptz_item_delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ptz_item_ok.setOnClickListener(pClickListener);
        else
            btn_ptz_item_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }

    /**
     * Builds the QR share panel: the bitmap is loaded into the main image, and three tappable rows
     * are wired directly to the caller's listeners with no cancel fallback. nClickListener goes to
     * the save row, pClickListener to the share row and rClickListener to the refurbish row. Note
     * that the parameter order differs from the order in which the rows are wired.
     */
    public static Dialog createDialogQR(Context mContext, Bitmap bitmap, View.OnClickListener nClickListener, View.OnClickListener rClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_qr_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Uses 5/6 instead of 5/7: on a 1080 px screen, 1080 / 6 = 180 and 180 * 5 = 900 px.
        layoutParams.width = dm.widthPixels / 6 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        ImageView iv_qr = layout.findViewById(R.id.iv_image_qr_main);
        RelativeLayout ll_share_save = layout.findViewById(R.id.ll_share_save);
        RelativeLayout ll_share_share = layout.findViewById(R.id.ll_share_shareqr);
        RelativeLayout ll_share_refurbish = layout.findViewById(R.id.ll_share_refurbish);

        // With no explicit transform, Glide follows the image view's scale type from the layout.
        Glide.with(mContext).load(bitmap).into(iv_qr);

        // 点击保存二维码
        ll_share_save.setOnClickListener(nClickListener);
        // 点击分享二维码
        ll_share_share.setOnClickListener(pClickListener);

        ll_share_refurbish.setOnClickListener(rClickListener);

        return loadingDialog;
    }

    /**
     * Builds a six-wheel date and time picker. Each wheel gets its own string array and a starting
     * index derived from the matching show value, so the arrays must line up with those offsets.
     * The selected values are not returned; pClickListener receives only the clicked view and must
     * look up the wheels, for example by id on the dialog, to read them.
     */
    public static Dialog showDateDialog(Context mContext, String[] yearData, String[] monthData, String[] dayData, String[] hourData, String[] minuteData, String[] secondData, int showYear, int showMonth, int showDay, int showHour, int showMinute, int showSecond, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_devset_date_timepicker, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Takes 6/7 of the screen so all six wheels fit: 924 px on a 1080 px screen.
        layoutParams.width = dm.widthPixels / 7 * 6;
        mLinearLayout.setLayoutParams(layoutParams);

        WheelView yearwheel = layout.findViewById(R.id.yearwheel);
        WheelView monthwheel = layout.findViewById(R.id.monthwheel);
        WheelView daywheel = layout.findViewById(R.id.daywheel);
        WheelView hourwheel = layout.findViewById(R.id.hourwheel);
        WheelView minutewheel = layout.findViewById(R.id.minutewheel);
        WheelView secondwheel = layout.findViewById(R.id.secondwheel);

        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        Button btn_ok = layout.findViewById(R.id.btn_ok);

        yearwheel.setAdapter(new StrericWheelAdapter(yearData));
        // The year index assumes yearData starts at 1990: showYear 2024 selects index 2024 - 1990
        // = 34, so yearData[34] must hold 2024.
        yearwheel.setCurrentItem(showYear - 1990);
        yearwheel.setCyclic(true);
        // Labels come from string resources, so they follow the device locale.
        yearwheel.setLabel(mContext.getString(R.string.devset_timepicker_year));
        yearwheel.setInterpolator(new AnticipateOvershootInterpolator());

        monthwheel.setAdapter(new StrericWheelAdapter(monthData));
        // Month is 1-based as a show value and 0-based as an index: showMonth 3 selects
        // monthData[2].
        monthwheel.setCurrentItem(showMonth - 1);
        monthwheel.setCyclic(true);
        monthwheel.setLabel(mContext.getString(R.string.devset_timepicker_month));
        monthwheel.setInterpolator(new AnticipateOvershootInterpolator());

        daywheel.setAdapter(new StrericWheelAdapter(dayData));
        // Day follows the same 1-based rule: showDay 15 selects dayData[14].
        daywheel.setCurrentItem(showDay - 1);
        daywheel.setCyclic(true);
        daywheel.setLabel(mContext.getString(R.string.devset_timepicker_day));
        daywheel.setInterpolator(new AnticipateOvershootInterpolator());

        hourwheel.setAdapter(new StrericWheelAdapter(hourData));
        // Hour, minute and second are used as indices directly, so their arrays line up only when
        // item 0 is the value 0: showHour 0 selects hourData[0], and showMinute 45 selects
        // minuteData[45].
        hourwheel.setCurrentItem(showHour);
        hourwheel.setCyclic(true);
        hourwheel.setLabel(mContext.getString(R.string.devset_timepicker_hour));
        hourwheel.setInterpolator(new AnticipateOvershootInterpolator());

        minutewheel.setAdapter(new StrericWheelAdapter(minuteData));
        minutewheel.setCurrentItem(showMinute);
        minutewheel.setCyclic(true);
        minutewheel.setLabel(mContext.getString(R.string.devset_timepicker_minute));
        minutewheel.setInterpolator(new AnticipateOvershootInterpolator());

        secondwheel.setAdapter(new StrericWheelAdapter(secondData));
        secondwheel.setCurrentItem(showSecond);
        secondwheel.setCyclic(true);
        secondwheel.setLabel(mContext.getString(R.string.devset_timepicker_second));
        secondwheel.setInterpolator(new AnticipateOvershootInterpolator());

        // 点击取消取消Dialog
        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }

    /**
     * Builds a notice dialog: the GifView is given a drawable resource to play, and the tip text
     * is set from a string resource. The confirm button gets nClickListener directly with no
     * fallback, so when it is null, tapping the button does nothing in this code.
     */
    public static Dialog createDialogQR_(Context mContext, View.OnClickListener nClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_adddev_qr_notice, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        GifView ptr_classic_header_rotate_view_progressbar = layout.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        ptr_classic_header_rotate_view_progressbar.setMovieResource(R.drawable.apconfig_scan);

        TextView tv_add_qr_tip = layout.findViewById(R.id.tv_add_qr_tip);
        // Here an int passed to setText is a string resource id, unlike the number fields
        // elsewhere, which are converted to text first.
        tv_add_qr_tip.setText(R.string.add_dev_qr_tip);

        Button btn_confirm = layout.findViewById(R.id.device_add_notice_confirm);
        btn_confirm.setOnClickListener(nClickListener);

        return loadingDialog;
    }

    /**
     * Builds a slider dialog: the seek bar runs from 0 to 100 and starts at sensitivity, and a
     * text view mirrors its current value. The chosen value is not returned, so pClickListener
     * must read the seek bar from the dialog to get it.
     */
    public static Dialog createDialogProgress(Context mContext,
                                              String title,
                                              int sensitivity,
                                              String ntext,
                                              String ptext,
                                              View.OnClickListener nClickListener,
                                              View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_progress_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_title);// 提示内容
        TextView tv_setting_prog_msg = layout.findViewById(R.id.tv_setting_prog_msg);// 提示内容
        SeekBar seekBar = layout.findViewById(R.id.alarm_setting_seekbar);
        // Setting the max first means the progress is clamped against 100 rather than against
        // whatever max the layout declared.
        seekBar.setMax(100);
        seekBar.setProgress(sensitivity);

        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);

        // Set by hand because the change listener is attached only after setProgress, so it does
        // not fire for the starting value.
        tv_setting_prog_msg.setText("" + sensitivity);
        if (!TextUtils.isEmpty(title))
            tv_title_content.setText(title + "");

        if (!TextUtils.isEmpty(ntext))
            btn_cancel.setText("" + ntext);
        else {
            btn_cancel.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        if (!TextUtils.isEmpty(ptext))
            btn_ok.setText("" + ptext);
        else {
            btn_ok.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.color.white);
        }

        // 点击选择器

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for every change, whether from touch or from code, so the label always
                // matches the bar. tv_setting_prog_msg is read from the enclosing method and must
                // stay effectively final.
                tv_setting_prog_msg.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same fallback as the other builders; cancelling this way discards the slider value,
        // since nothing stores it.
        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }

    /**
     * Title, message and two-button prompt on the shared white layout. An empty title leaves the
     * layout's title text, and a null mes leaves the note text untouched. When a label is empty,
     * its button and the divider are hidden and the confirm button gets the btn_bg drawable.
     */
    public static Dialog createDialogGif(Context mContext,
                                         String title,
                                         String mes,
                                         String ntext,
                                         String ptext,
                                         View.OnClickListener nClickListener,
                                         View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_white_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_title);// 提示内容
        TextView tv_title_note = layout.findViewById(R.id.tv_dialog_note);// 提示内容
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);

        if (!TextUtils.isEmpty(title))
            tv_title_content.setText(title + "");

        if (mes != null)
            tv_title_note.setText(mes + "");

        if (!TextUtils.isEmpty(ntext))
            btn_cancel.setText("" + ntext);
        else {
            btn_cancel.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            // The btn_bg drawable is used here, whereas the update and edit builders use
            // R.color.white.
            btn_ok.setBackgroundResource(R.drawable.btn_bg);
        }

        if (!TextUtils.isEmpty(ptext))
            btn_ok.setText("" + ptext);
        else {
            btn_ok.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.drawable.btn_bg);
        }

        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }

    /**
     * Builds the same dialog as createDialogGif: the same layout, the same field handling and the
     * same button and listener rules.
     */
    public static Dialog createDialogUpdateNote(Context mContext, String title, String mes, String ntext, String ptext, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_white_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_title);// 提示内容
        TextView tv_title_note = layout.findViewById(R.id.tv_dialog_note);// 提示内容
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);

        if (!TextUtils.isEmpty(title))
            tv_title_content.setText(title + "");

        if (mes != null)
            tv_title_note.setText(mes + "");

        if (!TextUtils.isEmpty(ntext))
            btn_cancel.setText("" + ntext);
        else {
            btn_cancel.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.drawable.btn_bg);
        }

        if (!TextUtils.isEmpty(ptext))
            btn_ok.setText("" + ptext);
        else {
            btn_ok.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.drawable.btn_bg);
        }

        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }

    /**
     * Base for every short wrapper at the end of the class. It differs from createDialogGif only
     * in hiding the title view when title is empty.
     */
    public static Dialog createDialogWhiteNote(Context mContext, String title, String mes, String ntext, String ptext, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_white_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_title);// 提示内容
        TextView tv_title_note = layout.findViewById(R.id.tv_dialog_note);// 提示内容
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);

        if (!TextUtils.isEmpty(title))
            tv_title_content.setText(title + "");
        else {
            // GONE rather than INVISIBLE, so the missing title takes no space and the message
            // moves up.
            tv_title_content.setVisibility(View.GONE);
        }

        if (mes != null)
            tv_title_note.setText(mes + "");

        if (!TextUtils.isEmpty(ntext))
            btn_cancel.setText("" + ntext);
        else {
            btn_cancel.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.drawable.btn_bg);
        }

        if (!TextUtils.isEmpty(ptext))
            btn_ok.setText("" + ptext);
        else {
            btn_ok.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.drawable.btn_bg);
        }

        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        return loadingDialog;
    }


    /**
     * Same as createDialogWhiteNote with two additions: the cancel label is coloured from
     * button_text_blue, and the dialog is made non-cancelable so that only its buttons can close
     * it.
     */
    public static Dialog createDialogPayTips(Context mContext, String title, String mes, String ntext, String ptext, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.dialog_white_layout, null);
        final Dialog loadingDialog = createCustomDialog(mContext, layout);

        LinearLayout mLinearLayout = layout.findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams layoutParams = mLinearLayout.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        layoutParams.width = dm.widthPixels / 7 * 5;
        mLinearLayout.setLayoutParams(layoutParams);

        TextView tv_title_content = layout.findViewById(R.id.tv_dialog_title);// 提示内容
        TextView tv_title_note = layout.findViewById(R.id.tv_dialog_note);// 提示内容
        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        // Applied before any label is set, so the colour holds whether or not ntext is given.
        btn_cancel.setTextColor(mContext.getResources().getColor(R.color.button_text_blue));
        Button btn_ok = layout.findViewById(R.id.btn_ok);
        View v_split = layout.findViewById(R.id.view_split);

        if (!TextUtils.isEmpty(title))
            tv_title_content.setText(title + "");
        else {
            tv_title_content.setVisibility(View.GONE);
        }

        if (mes != null)
            tv_title_note.setText(mes + "");

        if (!TextUtils.isEmpty(ntext))
            btn_cancel.setText("" + ntext);
        else {
            btn_cancel.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.drawable.btn_bg);
        }

        if (!TextUtils.isEmpty(ptext))
            btn_ok.setText("" + ptext);
        else {
            btn_ok.setVisibility(View.GONE);
            v_split.setVisibility(View.GONE);
            btn_ok.setBackgroundResource(R.drawable.btn_bg);
        }

        if (nClickListener != null)
            btn_cancel.setOnClickListener(nClickListener);
        else
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // 点击确定取消Dialog
        if (pClickListener != null)
            btn_ok.setOnClickListener(pClickListener);
        else
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingDialog.cancel();
                }
            });

        // setCancelable(false) blocks the back key and setCanceledOnTouchOutside(false) blocks
        // outside taps. With caller-supplied listeners, only the caller's own dismiss call can
        // then close the dialog.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        return loadingDialog;
    }

    /**
     * Converts dp to pixels by the display density without rounding: 40 dp at density 2.75 gives
     * 110.0 px, and the caller's int cast truncates any fraction.
     */
    private static float dip2px(Context mContext, float dpValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return dpValue * scale;
    }

    /**
     * Note the parameter order: pClickListener comes before nClickListener here but after it in
     * createDialogWhiteNote, and the call swaps them back. The title and labels come from the
     * tips, cancel and sure string resources.
     */
    public static Dialog createDialogCancleAndPositive(Context context, String msg, View.OnClickListener pClickListener, View.OnClickListener nClickListener) {
        return DialogWhiteUtil.createDialogWhiteNote(context, context.getString(R.string.tips), msg, context.getString(R.string.cancel), context.getString(R.string.sure), nClickListener, pClickListener);
    }

    /**
     * Passes a null cancel listener, so the cancel button falls back to closing the dialog; a null
     * pClickListener makes confirm just close it as well.
     */
    public static Dialog createDialogCancleAndPositive(Context context, String msg, View.OnClickListener pClickListener) {
        return DialogWhiteUtil.createDialogWhiteNote(context, context.getString(R.string.tips), msg, context.getString(R.string.cancel), context.getString(R.string.sure), null, pClickListener);
    }


    /**
     * nClickListener is the cancel button's handler and pClickListener the positive button's.
     */
    public static Dialog createDialogPositive(Context context, String msg, String pontext, View.OnClickListener nClickListener, View.OnClickListener pClickListener) {
        // An empty or null pontext hides the confirm button and the divider, leaving only the
        // cancel button.
        return DialogWhiteUtil.createDialogWhiteNote(context, context.getString(R.string.tips), msg, context.getString(R.string.cancel), pontext, nClickListener, pClickListener);
    }

    public static Dialog createDialogPositive(Context context, String msg, View.OnClickListener pClickListener) {
        // A null cancel label hides the cancel button and divider, giving a single confirm button
        // that runs pClickListener, or just closes the dialog when pClickListener is null.
        return DialogWhiteUtil.createDialogWhiteNote(context, context.getString(R.string.tips), msg, null, context.getString(R.string.sure), null, pClickListener);
    }

    public static Dialog createDialogPositive(Context context, String msg) {
        // Single confirm button whose only action is to cancel the dialog.
        return DialogWhiteUtil.createDialogWhiteNote(context, context.getString(R.string.tips), msg, null, context.getString(R.string.sure), null, null);
    }

    public static Dialog createDialogPositive(Context context, String title, String msg) {
        // Like the single-button form above but with a caller-given title; an empty title hides
        // the title view through createDialogWhiteNote.
        return DialogWhiteUtil.createDialogWhiteNote(context, title, msg, null, context.getString(R.string.sure), null, null);
    }
}
