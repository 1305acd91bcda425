/*
 * Wraps one device row's holder, text and image views, file and data bean so that a click on that
 * row is passed to DeviceAdapter.handleDeviceClick along with the clicked view.
 */
package com.talrezo.activity.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talrezo.bean.DeviceInfoNewBean;

import java.io.File;

public final class DeviceClickListener implements View.OnClickListener {
	public final DeviceAdapter adapter;
	public final BaseViewHolder holder;
	public final TextView textView;
	public final ImageView imageView;
	public final File file;
	public final DeviceInfoNewBean.DataBean bean;

	public DeviceClickListener(DeviceAdapter adapter, BaseViewHolder holder, TextView textView, ImageView imageView, File file, DeviceInfoNewBean.DataBean bean) {
		this.adapter = adapter;
		this.holder = holder;
		this.textView = textView;
		this.imageView = imageView;
		this.file = file;
		this.bean = bean;
	}

	@Override
	public final void onClick(View view) {
		// All arguments are final fields set at construction, so each click reports the file and
		// bean captured when this listener was built.
		adapter.handleDeviceClick(this.holder, this.textView, this.imageView, this.file, this.bean, view);
	}
}
