/*
 * Backs a list of JSONBean items with rows that show a thumbnail, title, description and a status
 * button that switches between download and delete. Whether an item is downloaded is read from
 * ShareFileUtil, keyed by the item's vuID. Clicking a downloaded item opens a confirm dialog that
 * deletes it through DownloadCenter, clears the flag and resets the row; otherwise a
 * DownloadCenter download starts. initDataLocal reads the list on a background thread and posts it
 * to myhandler, which swaps in the data and refreshes the list. Rows outside getView are updated
 * by finding the visible child of HomeFragment.listView.
 */
package com.soldatro.shufa42.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lecloud.sdk.download.control.DownloadCenter;
import com.lecloud.sdk.download.info.LeDownloadInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldatro.shufa42.R;
import com.soldatro.shufa42.common.JSONBean;
import com.soldatro.shufa42.main.HomeFragment;
import com.soldatro.util.AssetJsonFileReader;
import com.soldatro.util.FileUtil;
import com.soldatro.util.ImageOptions;
import com.soldatro.util.LogUtil;
import com.soldatro.util.ShareFileUtil;
import com.soldatro.view.RoundProgressBarWidthNumber;

import java.util.List;

public class FontListProgressAdapter extends BaseAdapter {

	private Context context;
	private List<JSONBean> list;
	/**
	 * Reassigned on every getView call; the click listeners do not read it, so it only holds the
	 * row being bound.
	 */
	private ViewHolder holder;
	/**
	 * Directory for versioned JSON lists: version 3 is read from appPath + "/3.json".
	 */
	String appPath;
	private DownloadCenter downloadCenter;

	public FontListProgressAdapter(Context context, List<JSONBean> list) {
		this.context = context;
		this.list = list;
		downloadCenter = DownloadCenter.getInstances(context
				.getApplicationContext());
		appPath = context.getFilesDir().getAbsolutePath();
		LogUtil.printLog("appPath=", appPath);
	}

	public void setData(List<JSONBean> list) {
		// Only replaces the list; callers must call notifyDataSetChanged, as myhandler does.
		this.list = list;
	}

	@Override
	public int getCount() {
		// list must not be null, because its size is read directly.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fonts_item, null);
			holder.itemBg = (RelativeLayout) convertView
					.findViewById(R.id.item_character);
			holder.itemImage = (ImageView) convertView
					.findViewById(R.id.item_character_iv);
			holder.itemStatus = (RoundProgressBarWidthNumber) convertView
					.findViewById(R.id.item_status);
			holder.itemStatus.setIndeterminate(false);

			// Items with jumptype "2" hide the status button; INVISIBLE still keeps its space in
			// the row layout.
			if ("2".equals(list.get(position).getJumptype())) {
				holder.itemStatus.setVisibility(View.INVISIBLE);
			} else {
				holder.itemStatus.setVisibility(View.VISIBLE);
				if (ShareFileUtil.returnDownloadStatus(context, list.get(
						position).getVuID())) {
					holder.itemStatus.setProgress(0);
					holder.itemStatus.setBackgroundResource(R.drawable.delete);
				} else {
					
					holder.itemStatus.setProgress(0);
					holder.itemStatus.setBackgroundResource(R.drawable.download);
				}
			}

			holder.itemTitle = (TextView) convertView
					.findViewById(R.id.item_title);
			holder.itemDesc = (TextView) convertView
					.findViewById(R.id.item_desc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The status is applied on every bind because a recycled convertView still shows the
		// previous item's icon and progress.
		if ("2".equals(list.get(position).getJumptype())) {
			holder.itemStatus.setVisibility(View.INVISIBLE);
		} else {
			holder.itemStatus.setVisibility(View.VISIBLE);
			if (ShareFileUtil.returnDownloadStatus(context, list.get(position)
					.getVuID())) {
				holder.itemStatus.setProgress(0);
				holder.itemStatus.setBackgroundResource(R.drawable.delete);
			} else {
				holder.itemStatus.setProgress(0);
				holder.itemStatus.setBackgroundResource(R.drawable.download);
			}
		}

		// The listener is set on each bind so that the captured position matches the item now
		// shown. The download flag is read again at click time rather than taken from the icon.
		holder.itemStatus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ShareFileUtil.returnDownloadStatus(context, list.get(
						position).getVuID())) {
					setView(
							context,
							list.get(position).getVuID(),
							position);
				} else {
					download(list.get(position).getUuID(), list.get(
							position).getVuID());
				}
			}
		});

		// The thumbnail URL is the shared thumbUrl prefix followed by the item's thumb name.
		ImageLoader.getInstance().displayImage(AssetJsonFileReader.thumbUrl + list.get(position).getThumb(),
				holder.itemImage, ImageOptions.options);
		holder.itemTitle.setText(list.get(position).getTitle());
		holder.itemDesc.setText(list.get(position).getDesc());
		return convertView;
	}

	/**
	 * Stored as each row's tag; the update methods use it to recognise rows they can change in
	 * place.
	 */
	public static class ViewHolder {
		public RoundProgressBarWidthNumber itemStatus;
		RelativeLayout itemBg;
		ImageView itemImage;
		TextView itemTitle, itemDesc;

	}

	/**
	 * The no-argument Handler is bound to the looper of the thread that creates the adapter.
	 * Message 2 hands the list that initDataLocal read to the adapter on that thread.
	 */
	Handler myhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only message 2 is handled; other message codes are ignored.
			if (msg.what == 2) {
				setData((List<JSONBean>) msg.obj);
				notifyDataSetChanged();
			}
		}
	};

	// 更改背景
	public void updateBgDrawable(int itemIndex) {
		// 第一个可见的位置
		int firstVisiblePosition = HomeFragment.listView
				.getFirstVisiblePosition();
		int lastVisiblePosition = HomeFragment.listView
				.getLastVisiblePosition();

		// Only on-screen rows have a child view, and the child index counts from the first visible
		// row. With first visible 5 and itemIndex 7, child 2 is changed. Off-screen rows pick up
		// their state when getView binds them again.
		if (itemIndex >= firstVisiblePosition
				&& itemIndex <= lastVisiblePosition) {
			View view = HomeFragment.listView.getChildAt(itemIndex
					- firstVisiblePosition);
			if (view.getTag() instanceof ViewHolder) {
				ViewHolder vh = (ViewHolder) view.getTag();
				vh.itemStatus.setBackgroundResource(R.drawable.delete);
			}
		}
	}

	public void updateProgressFinish(int itemIndex) {
		// 第一个可见的位置
		int firstVisiblePosition = HomeFragment.listView
				.getFirstVisiblePosition();
		int lastVisiblePosition = HomeFragment.listView
				.getLastVisiblePosition();

		if (itemIndex >= firstVisiblePosition
				&& itemIndex <= lastVisiblePosition) {
			View view = HomeFragment.listView.getChildAt(itemIndex
					- firstVisiblePosition);
			if (view.getTag() instanceof ViewHolder) {
				ViewHolder vh = (ViewHolder) view.getTag();

				// Resets the row to the download icon with zero progress; this runs after a
				// delete.
				vh.itemStatus.setProgress(0);
				vh.itemStatus.setBackgroundResource(R.drawable.download);
			}
		}
	}

	public boolean hasDownloaded(String vu) {

		// Answers from DownloadCenter's records only, regardless of the ShareFileUtil flag that
		// drives the icons.
		LeDownloadInfo mInfo = downloadCenter.findDownloadInfo(vu);
		if (mInfo != null) {
			return true;
		}
		return false;
	}

	/**
	 * 删除下载的乐视视频
	 */
	public void delete(String vu) {
		LeDownloadInfo info = downloadCenter.findDownloadInfo(vu);
		// With no DownloadCenter record for vu, nothing is cancelled and a failure toast is shown
		// instead.
		if (info != null) {
			downloadCenter.cancelDownload(info, true);
		} else {
			Toast.makeText(context, "删除文件失败！", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 下载视频文件
	 */
	public void download(String uu, String vu) {
		LeDownloadInfo info = new LeDownloadInfo();
		info.setUu(uu);
		info.setVu(vu);
		// The save path is set before every download, to a fixed folder under external storage.
		downloadCenter.setDownloadSavePath(Environment
				.getExternalStorageDirectory().getPath() + "/soldatro/video/42/");
		downloadCenter.downloadVideo(info);
	}

	public void setView(final Context context, final String vu, final int position) {
		// 将自定义好的布局文件设置给dialog
		View view = LayoutInflater.from(context).inflate(
				R.layout.new_aleart_dialog, null);
		// 父容器activity build一个dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final AlertDialog dialog;
		// builder创建带有自定义内容的dialog，并赋值给dialog
		dialog = builder.setView(view).create();

		// 显示dialog
		dialog.show();
		// 对话框的监听事件写在这里
		view.findViewById(R.id.dialog_positive).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						delete(vu);
						// Clears the flag by the vuID at this position, which is the same vu that
						// getView passed in.
						ShareFileUtil.setDownloadStatus(context, list.get(position).getVuID(), false);
						updateProgressFinish(position);
						dialog.dismiss();
					}
				});
		view.findViewById(R.id.dialog_negative).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Cancel only closes the dialog and leaves the file, flag and icon as they
						// were.
						dialog.dismiss();
					}
				});
	}

	public void initDataLocal() {
		new Thread() {
			public void run() {
				super.run();
				List<JSONBean> newList;
				// A downloaded list file is used only when its stored version is greater than the
				// bundled assets version; an equal version falls back to assets/list.json.
				if (ShareFileUtil.returnFileVersion(context) > ShareFileUtil
						.returnAssetFileVersion(context)) {
					String strJson = FileUtil.getJson(context, appPath + "/"
							+ ShareFileUtil.returnFileVersion(context) + ".json");
					// The list is read off the main thread; the adapter takes it only when message 2
					// is handled.
					newList = AssetJsonFileReader.setListBean(strJson);
				} else { // 从assets文件夹里读文件

					String strJson = AssetJsonFileReader.getJson(context,
							"list.json");
					newList = AssetJsonFileReader.setListBean(strJson);

				}

				// obtainMessage sets what to 2 and obj to the list, and myhandler handles it on
				// the thread it is bound to.
				Message msg = myhandler.obtainMessage(2, newList);
				myhandler.sendMessage(msg);
			};
		}.start();
	}
}
