/*
 * Backs a list of PTZ preset points for one device, showing each preset's name and a preview image
 * whose file name is the device number, an underscore, the preset number and .png. Each row's edit
 * icon asks the fragment to show an edit dialog. The dialog's delete action hands the preset and
 * its image name to the presenter. Its confirm action checks the name and stay time before the
 * presenter saves both. The dialog's two text fields are kept in adapter fields, set when a dialog
 * opens and read when confirm is pressed, so confirm reads the fields of the most recently opened
 * dialog. setData swaps in a new preset list and image array and redraws.
 */
package com.talrezo.activity.player.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.iot.ble.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalrebex.android.R;
import com.talrezo.activity.player.fragment.PTZPointFragment;
import com.talrezo.base.mvp.presenter.PTZPointPresenter;
import com.talrezo.bean.PTZPointBean;
import com.talrezo.utils.AppUtils;
import com.talrezo.utils.ToastUtil;

import java.io.File;
import java.util.List;

public class PTZPointAdapter extends BaseAdapter {
    public static final String TAG = "PTZPointAdapter";

    /**
     * Presets shown in list order; must be non-null, since getCount and getItem read it directly.
     */
    private List<PTZPointBean.ResultBean.PatrolsListBean.PresetBean> ptzPointBeanList;
    private PTZPointFragment ptzPointFragment;
    private Context context;
    private String devNo;
    private LayoutInflater layoutInflater;
    /**
     * Preview files matched against each preset by name; may be null, in which case no preview
     * loads.
     */
    private File[] ptzPointImage;
    /**
     * Fields of the currently open edit dialog, assigned in the edit click handler after the
     * dialog is created and read by the dialog's confirm listener.
     */
    private EditText edit_ptz_item_name;
    private EditText edit_ptz_item_time;
    private PTZPointPresenter presenter;

    public PTZPointAdapter(Context context, String devNo, PTZPointFragment ptzPointFragment, File[] ptzPointImage, List<PTZPointBean.ResultBean.PatrolsListBean.PresetBean> ptzPointBeanList, PTZPointPresenter presenter) {
        this.ptzPointBeanList = ptzPointBeanList;
        this.ptzPointFragment = ptzPointFragment;
        this.ptzPointImage = ptzPointImage;
        this.presenter = presenter;
        this.context = context;
        this.devNo = devNo;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ptzPointBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return ptzPointBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setData replaces or reorders the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated and its views cached in a ViewHolder tag only when convertView is
        // null; otherwise the cached holder is reused.
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_ptz_point, null);
            holder = new ViewHolder();
            holder.tv_ptz_point_name = (TextView) convertView.findViewById(R.id.tv_ptz_point_name);
            holder.iv_item_ptz_point = (ImageView) convertView.findViewById(R.id.iv_item_ptz_point);
            holder.iv_ptz_item_edit = (ImageView) convertView.findViewById(R.id.iv_ptz_item_edit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the dialog listeners below can capture this row's preset; each getView
        // call installs fresh listeners, so a recycled row acts on its current preset.
        final PTZPointBean.ResultBean.PatrolsListBean.PresetBean presetsListBean = ptzPointBeanList.get(position);
        Log.e("yanglinYBLLLDATAPTZ","    presetsListBean   "+presetsListBean.toString());
        holder.iv_ptz_item_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = ptzPointFragment.showPTZItemEditDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion passes the same devNo_presetno.png name that getView matches
                        // preview files against; for example, device A1 and preset 3 give
                        // A1_3.png.
                        presenter.deletePtzItem(devNo, presetsListBean.presetno, devNo + "_" + presetsListBean.presetno + ".png");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The name is trimmed before checking, so input made only of spaces counts
                        // as empty, and more than 10 characters is rejected with a toast.
                        String s = edit_ptz_item_name.getText().toString().trim();
                        if (s.isEmpty()) {
                            ToastUtil.show(context, "名称不能为空");
                        } else if (s.length() > 10) {
                            ToastUtil.show(context, "名称不能超过10个字符");
                        } else {
                            Log.e("yanglinYBLLLDATAEXCEP","     text   "+edit_ptz_item_time.getText());
                            // The length check runs before parsing. Six or more characters, such
                            // as 100000, is rejected as over the maximum without calling parseInt,
                            // while 86401 has five characters, parses, and is caught by the
                            // upper-bound check below.
                            if (edit_ptz_item_time.getText().toString().length() > 5) {
                                ToastUtil.show(context, "停留时间最长86400秒");

                            } else if (edit_ptz_item_time.getText().toString().isEmpty()) {
                                ToastUtil.show(context, "停留时间最短5秒");

                            } else {
                                int keepTime = Integer.parseInt(edit_ptz_item_time.getText().toString());
                                // Accepted stay times are 5 to 86400 seconds inclusive: 4 shows
                                // the minimum toast, while 86400 passes.
                                if (keepTime < 5) {
                                    ToastUtil.show(context, "停留时间最短5秒");
                                } else if (keepTime > 86400) {
                                    ToastUtil.show(context, "停留时间最长86400秒");
                                } else {
                                    // Only when both name and time pass are the two presenter
                                    // calls made, one to set the name and one to save the stay
                                    // time, both keyed by device and preset number.
                                    presenter.setPTZPoint(devNo, edit_ptz_item_name.getText(), presetsListBean.presetno);
                                    presenter.editPtzPointItem(devNo, Integer.parseInt(edit_ptz_item_time.getText().toString()), presetsListBean.presetno);

                                }
                            }
                        }

                    }
                });
                // Looked up after showPTZItemEditDialog returns, so the returned dialog must
                // already contain these views; they replace any fields kept from an earlier
                // dialog.
                edit_ptz_item_name = (EditText) dialog.findViewById(R.id.edit_ptz_item_name);
                edit_ptz_item_time = (EditText) dialog.findViewById(R.id.edit_ptz_item_time);

                // Prefills the stored name and stay time, with the seconds turned into text by
                // string concatenation.
                edit_ptz_item_name.setText(presetsListBean.name);
                edit_ptz_item_time.setText(presetsListBean.staySeconds + "");

            }
        });
        if (presetsListBean != null) {
            holder.tv_ptz_point_name.setText(presetsListBean.name);
            // Clearing first stops a recycled row from keeping an image loaded for its previous
            // preset.
            Glide.with(context).clear(holder.iv_item_ptz_point);
            if (ptzPointImage != null) {
                for (int i = 0; i < ptzPointImage.length; i++) {
                    Log.i(TAG, "  ptzPointImage[i].getName()     " + ptzPointImage[i].getName());
                    // Every file is scanned. If several names match, each one loads in turn into
                    // the same view. If none match, the row shows no image.
                    if (ptzPointImage[i].getName().equals(devNo + "_" + presetsListBean.presetno + ".png")) {
                        Log.i(TAG, "  ptzPointImage     " + AppUtils.getAlbumPTZPointPath(devNo) + ptzPointImage[i].getName());
                        // Glide's disk cache is skipped for these local preview files.
                        Glide.with(context).load(AppUtils.getAlbumPTZPointPath(devNo) + ptzPointImage[i].getName()).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.iv_item_ptz_point);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Replaces both the presets and the preview files, then notifyDataSetChanged makes the list
     * call getView again for visible rows.
     */
    public void setData(List<PTZPointBean.ResultBean.PatrolsListBean.PresetBean> preset, File[] ptzPointImage) {
        ptzPointBeanList = preset;
        this.ptzPointImage = ptzPointImage;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView iv_item_ptz_point;
        TextView tv_ptz_point_name;
        ImageView iv_ptz_item_edit;
    }
}
