/*
 * Shows one row per folder, each with the folder name and a grid of that folder's media files,
 * which are looked up by absolute path in AlbumFragment.stringArrayListHashMap. What a grid tap
 * does depends on isdelect, set through setSelect. When true, the tap opens JVVideoPlayActivity
 * with the folder's file list and the tapped index. When false, the tap toggles that file's
 * selection, updates AlbumFragment.fileSelectSum and posts an AlbumEvent so the menu text can
 * change.
 */
package com.talrezo.activity.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.album.JVVideoPlayActivity;
import com.talrezo.activity.main.fragment.AlbumFragment;
import com.talrezo.bean.Filebean;
import com.talrezo.common.view.MyGridView;
import com.talrezo.event.AlbumEvent;
import com.talrezo.utils.FileUtil;
import com.utils.UtilsLog;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MediaFolderAdapter extends BaseAdapter{
	private Context mContext;
	public LayoutInflater inflater;
	public ArrayList<File> folderList=new ArrayList<File>();
	/**
	 * Reassigned on every getView, so between binds it holds the file list of whichever row was
	 * drawn last.
	 */
	public ArrayList<Filebean> daArrayList=new ArrayList<Filebean>();
	private int loadIndex=-1;
	/**
	 * True means taps open the player; false means taps toggle selection.
	 */
	private boolean isdelect = true;
	public MediaFolderAdapter(Context con){
		mContext=con;
		inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setData(ArrayList<File> folderList){
		if(this.folderList!=null)
			this.folderList.clear();
		
		// Items are copied into the existing list, and no notifyDataSetChanged is called here, so
		// the caller has to refresh the view.
		this.folderList.addAll(folderList);
	}

	public void setSelect(boolean isdel){
		Log.e("yanglinYBLLLDATAALBUM","   isdel   "+isdel);
		this.isdelect=isdel;
		// Redraws every row so each new per-row MediaAdapter receives the new mode.
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return folderList !=null? folderList.size():0;
	}
	
	@Override
	public Object getItem(int arg0) {
		return folderList.get(arg0);
	}
	
	@Override
	public long getItemId(int arg0) {
		return arg0;
	}
	
	class FolderHolder{
		TextView folderName;
		MyGridView fileGridView;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		FolderHolder holder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.mediafolder_item, null);
			holder=new FolderHolder();
			holder.folderName=(TextView)convertView.findViewById(R.id.foldername);
			holder.fileGridView=(MyGridView)convertView.findViewById(R.id.filegridview);
			convertView.setTag(holder);
		}else{
			holder=(FolderHolder)convertView.getTag();
		}
		holder.folderName.setText(folderList.get(position).getName());
		// A new MediaAdapter is built on every bind, so a recycled row never keeps the grid data
		// of the folder it showed before.
		final MediaAdapter adapter=new MediaAdapter(mContext);
		final String absolutePath = folderList.get(position).getAbsolutePath();
		daArrayList = AlbumFragment.stringArrayListHashMap.get(absolutePath);
		// The first folder's name is always hidden, even when it has files.
		if (position == 0) {
			holder.folderName.setVisibility(View.GONE);
		} else {
			holder.folderName.setVisibility(View.VISIBLE);
		}
		// A folder with no files hides both its name and its grid.
		if(daArrayList .size() == 0) {
			holder.folderName.setVisibility(View.GONE);
			holder.fileGridView.setVisibility(View.GONE);
		} else {
			adapter.setData(daArrayList);
			holder.fileGridView.setAdapter(adapter);
			adapter.setSelect(isdelect);
			holder.fileGridView.setOnItemClickListener((parent1, itemView, index, id) -> {
				if (!isdelect) {
					Log.e("yanglinYBLLLDATAALBUM", "     deleteddddd   " + daArrayList);
					// The list is fetched again by this row's path, because the daArrayList field
					// may by now point to a list from another row.
					daArrayList = AlbumFragment.stringArrayListHashMap.get(absolutePath);
					UtilsLog.LOGE("folderPath = " + absolutePath);
					adapter.setSelect(isdelect);
					if (daArrayList != null) {
						// Only the entry whose position equals the tapped index is touched;
						// tapping the third cell (index 2) flips the flag on daArrayList.get(2).
						for (int j = 0; j < daArrayList.size(); j++) {
							if (index == j) {
								Log.e("yanglinYBLLLDATAALBUM", "     delete33333  ");
								if (daArrayList.get(j).isSelect()) {
									daArrayList.get(j).setSelect(false);
									// Selected files are counted across all folders in
									// AlbumFragment.fileSelectSum, so deselecting lowers the
									// shared total.
									AlbumFragment.fileSelectSum--;
								} else {
									Log.e("yanglinYBLLLDATAALBUM", "     delete4444  ");
									daArrayList.get(j).setSelect(true);
									AlbumFragment.fileSelectSum++;
								}
							}
						}
					}
				}
				if (!isdelect) {
					Log.e("yanglinYBLLLDATAALBUM", AlbumFragment.fileSelectSum + "   " + AlbumFragment.fileSum);
					// When every file is selected the event carries selectAll false, otherwise
					// true; both use UPDATE_MENU_TEXT.
					if (AlbumFragment.fileSelectSum == AlbumFragment.fileSum) {
						AlbumEvent event = new AlbumEvent(AlbumEvent.UPDATE_MENU_TEXT);
						event.setSelectAll(false);
						EventBus.getDefault().post(event);
					} else { //未实现全选
						AlbumEvent event = new AlbumEvent(AlbumEvent.UPDATE_MENU_TEXT);
						event.setSelectAll(true);
						EventBus.getDefault().post(event);
					}
				}

				if (isdelect) {
					Log.e("yanglinYBLLLDATAALBUM", adapter.dataList.size() + "    size   " + index);
					// This guards against an index beyond the adapter's list before it is read.
					if (adapter.dataList.size() > index) {
						Log.e("yanglinYBLLLDATAALBUM", adapter.dataList.get(index).getFilename() + "    size33333   " + index);
						Intent intent = new Intent();
						intent.setClass(mContext, JVVideoPlayActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("FolderList", adapter.dataList);
						bundle.putString("FolderPath", absolutePath);
						UtilsLog.LOGE("mediaAdaper.dataList = " + adapter.dataList + "\nfolderPath = " + absolutePath);
						// FolderName is taken from the tapped file's name through
						// FileUtil.splitVideoName rather than from the folder itself.
						bundle.putString("FolderName", FileUtil.splitVideoName(adapter.dataList.get(index).getFilename()));
						bundle.putInt("FileIndex", index);
						intent.putExtras(bundle);
                        mContext.startActivity(intent);
					}
				}

			});
		}
		
		return convertView;
	}

}
