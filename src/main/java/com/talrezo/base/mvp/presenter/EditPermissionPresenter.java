/*
 * Reads the available sharing-permission options, reads and sets the permissions a receiver has on
 * a shared device, and deletes those permissions, reporting to the attached EditPermissionView.
 * Each method posts form fields through OkHttp3Util.BuilderCall and handles the reply on OkHttp's
 * callback thread. Only HTTP 200 with a code of 0 counts as success. Replies are parsed into Gson
 * beans, or into a JSONObject when only the code matters. deleteSharePermission only logs its
 * outcome, and the constructor ignores its activity argument.
 */
package com.talrezo.base.mvp.presenter;

import com.google.gson.Gson;
import com.talrezo.activity.share.EditPermissionActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.EditPermissionView;
import com.talrezo.bean.ShareDevicePermissionBean;
import com.talrezo.bean.SharePermissionConfigBean;
import com.talrezo.utils.OkHttp3Util;
import com.utils.UtilsLog;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class EditPermissionPresenter extends BaseMvpPresenter<EditPermissionView>
{

	public EditPermissionPresenter(EditPermissionActivity editPermissionActivity) {

	}

	/**
	 * Posts no parameters to /get_device_permission_config. A non-200 status, a parse error or a
	 * network failure all give the view a fixed failure text, while a non-zero code gives the
	 * server message.
	 */
	public void getPermissionConfig(){
		final EditPermissionView attachView = getMvpView();
		final Call call = new OkHttp3Util.BuilderCall()
				.setPostRequestUrl("/get_device_permission_config")
				.requestCall();
		if (call != null)
		{
			call.enqueue(new Callback()
			{
				@Override
				public void onFailure(Call call, IOException e) {
					UtilsLog.LOGE("getPermissionConfig error : " + e);
					attachView.getPermissionConfigFailed("加载失败");
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					// The body is read before the status check, so it is consumed and logged even
					// for non-200 replies.
					String getPermissionConfigResponse = response.body().string();
					UtilsLog.LOGE("  response =  " + getPermissionConfigResponse);
					if (response.code() == 200){
						try {
							SharePermissionConfigBean sharePermissionConfigBean = new Gson().fromJson(getPermissionConfigResponse, SharePermissionConfigBean.class);
							UtilsLog.LOGD("sharePermissionConfigBean\n" + sharePermissionConfigBean.toString());
							if (sharePermissionConfigBean.code == 0){
								attachView.getPermissionConfigSuccess(sharePermissionConfigBean);
							}else {
								attachView.getPermissionConfigFailed(sharePermissionConfigBean.message);
							}
						}catch (Exception e){
							attachView.getPermissionConfigFailed("加载失败");
						}
					}else {
						attachView.getPermissionConfigFailed("加载失败");
					}
				}
			});
		}
	}

	/**
	 * 获取指定共享设备权限
	 * @param iotId
	 * @param receiverId
	 * @param ownerId
	 */
	public void getShareDevicePermission(String iotId, String receiverId, String ownerId){
		final EditPermissionView attachView = getMvpView();
		// Returns without sending anything when no view is attached.
		if (attachView ==null ){
			return;
		}
		final Call call = new OkHttp3Util.BuilderCall()
				.add("iotId", iotId)
				.add("receiverId", receiverId)
				.add("ownerId", ownerId)
				.setPostRequestUrl("/get_shared_device_permission")
				.requestCall();
		if (call != null)
		{
			call.enqueue(new Callback()
			{
				@Override
				public void onFailure(Call call, IOException e) {
					UtilsLog.LOGE("getPermissionConfig error : " + e);
					attachView.getShareDevicePermissionFailed("获取权限信息失败");
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					// Here the body is read only after HTTP 200 is confirmed and inside the try,
					// so a read error is reported to the view as a fetch failure.
					if (response.code() == 200) {
						try {
							String getShareDeviceResponse = response.body().string();
							UtilsLog.LOGE("  response =  " + getShareDeviceResponse);
							ShareDevicePermissionBean shareDevicePermissionBean = new Gson().fromJson(getShareDeviceResponse, ShareDevicePermissionBean.class);
							UtilsLog.LOGD("shareDevicePermissionBean\n" + shareDevicePermissionBean.toString());
							if (shareDevicePermissionBean.code == 0) {
								attachView.getShareDevicePermissionSuccess(shareDevicePermissionBean);
							} else {
								attachView.getShareDevicePermissionFailed(shareDevicePermissionBean.message);
							}
						} catch (Exception e) {
							attachView.getShareDevicePermissionFailed("获取权限信息失败");
						}
					}else{
						attachView.getShareDevicePermissionFailed("获取权限信息失败");
					}
				}
			});
		}
	}

	/**
	 * 设置共享设备权限
	 * @param iotId
	 * @param ownerId
	 * @param receiverId
	 * @param permissionArray
	 */
	public void setSharedPermission(String iotId, String ownerId, String receiverId, List<Integer> permissionArray){
		// permissionIds is passed as the list object itself, and OkHttp3Util decides how it is
		// encoded into the request.
		final EditPermissionView attachView = getMvpView();
		final Call call = new OkHttp3Util.BuilderCall()
				.add("iotId", iotId)
				.add("ownerId", ownerId)
				.add("receiverId", receiverId)
				.add("permissionIds", permissionArray)
				.setPostRequestUrl("/set_shared_device_permission")
				.requestCall();
		if (call != null)
		{
			call.enqueue(new Callback()
			{
				@Override
				public void onFailure(Call call, IOException e) {
					UtilsLog.LOGE("getPermissionConfig error : " + e);
					attachView.setShareDevicePermissionFailed("设置权限失败");
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					String setShareDeviceResponse = response.body().string();
					UtilsLog.LOGE("  response =  " + setShareDeviceResponse);
					if (response.code() == 200) {
						try {
							JSONObject jsonObject = new JSONObject(setShareDeviceResponse);
							// A reply whose code is absent or JSON null falls through with no view
							// callback. For example, {"code":3} without a message makes getString
							// throw, and that lands in the catch as the fixed failure text.
							if (!jsonObject.isNull("code")) {
								if (jsonObject.getInt("code")  == 0){
									attachView.setSharedPermissionSuccess();
								} else{
									attachView.setShareDevicePermissionFailed(jsonObject.getString("message"));
								}
							}
						} catch (Exception e) {
							attachView.setShareDevicePermissionFailed("设置权限失败");
						}
					}else {
						attachView.setShareDevicePermissionFailed("设置权限失败");
					}
				}
			});
		}
	}

	/**
	 * 删除共享设备权限
	 * @param iotId
	 * @param ownerId
	 * @param receiverId
	 */
	public void deleteSharePermission(String iotId, String ownerId, String receiverId){
		// Posts the same three ids as setSharedPermission to /delete_shared_device_permission.
		// Every outcome, including a network failure, is only logged.
		final EditPermissionView attachView = getMvpView();
		final Call call = new OkHttp3Util.BuilderCall()
				.add("iotId", iotId)
				.add("ownerId", ownerId)
				.add("receiverId", receiverId)
				.setPostRequestUrl("/delete_shared_device_permission")
				.requestCall();
		if (call != null)
		{
			call.enqueue(new Callback()
			{
				@Override
				public void onFailure(Call call, IOException e) {
					UtilsLog.LOGE("deleteSharePermission error : " + e);
				}

				@Override
				public void onResponse(Call call, Response response) throws IOException {
					String deleteShareDeviceResponse = response.body().string();
					UtilsLog.LOGE("  response =  " + deleteShareDeviceResponse);
					if (response.code() == 200) {
						try {
							JSONObject jsonObject = new JSONObject(deleteShareDeviceResponse);
							// Mirrors the code check in setSharedPermission, but each branch only
							// writes a log line.
							if (!jsonObject.isNull("code")) {
								if (jsonObject.getInt("code")  == 0){
									UtilsLog.LOGE("deleteSharePermission success");
								} else{
									UtilsLog.LOGE("deleteSharePermission failed");
								}
							}
						} catch (Exception e) {
							UtilsLog.LOGE("deleteSharePermission failed");
						}
					}else {
						UtilsLog.LOGE("deleteSharePermission failed");
					}
				}
			});
		}
	}



}
