/*
 * Shows a list of course entries read from a versioned JSON file, lets the user filter it, opens
 * or plays the chosen entry, and drives video downloads with per-row progress. On view creation it
 * chooses the copy in the files directory or the bundled asset, depending on which stored version
 * is higher. It parses that copy on a worker thread into the shared field list, then posts to
 * handler, which rebuilds the adapter and, when the network is up, asks the server whether a newer
 * list exists. A newer list is saved into the files directory, its version is stored, and
 * initDataLocal runs again. The download observer is registered in onCreate and removed in
 * onDestroy, and updates rows as the download center reports progress and completion.
 */
package com.soldatro.shufa42.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lecloud.sdk.download.control.DownloadCenter;
import com.lecloud.sdk.download.info.LeDownloadInfo;
import com.lecloud.sdk.download.observer.LeDownloadObserver;
import com.lecloud.sdk.utils.LeLog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.soldatro.shufa42.MyApplication;
import com.soldatro.shufa42.R;
import com.soldatro.shufa42.adapter.FontListProgressAdapter;
import com.soldatro.shufa42.common.JSONBean;
import com.soldatro.util.AssetJsonFileReader;
import com.soldatro.util.ConvertJsonUtil;
import com.soldatro.util.FileUtil;
import com.soldatro.util.InternetChecker;
import com.soldatro.util.LogUtil;
import com.soldatro.util.ShareFileUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements View.OnClickListener {
	private AsyncHttpClient client = new AsyncHttpClient();	
	private FontListProgressAdapter adapter;
	private Activity mActivity;
	/**
	 * Static, so it holds the ListView from the most recent onCreateView; item clicks,
	 * refreshAdapter and updateProgressPartly all use this one reference.
	 */
	public static ListView listView;
	private int status = 1;//1:全部  2：未下载  3：已下载 4:古现
	/**
	 * Master list parsed from JSON; it is assigned on worker threads by initDataLocal and
	 * initAssetDataLocal and stays null until the first parse finishes; every filtered list is
	 * derived from it.
	 */
	List<JSONBean> list;
	private DownloadCenter downloadCenter;
	/**
	 * notDownloadList and downloadList are rebuilt together by getDownloadList; entries whose
	 * jumptype is "2" go into neither.
	 */
	private List<JSONBean> notDownloadList;//未下载的list
	private List<JSONBean> downloadList;//已下载的list

	/**
	 * Entries whose jumptype is "2", rebuilt on each filter click by getGuxianList.
	 */
	private List<JSONBean> guxianList;
	private String TAG = "aa";
	/**
	 * Internal files directory; downloaded list files are stored here as "<version>.json".
	 */
	String appPath = "";

	private RelativeLayout rlAllList;
	private RelativeLayout rlNotDownloadList;
	private RelativeLayout rlDownloadList;
	private RelativeLayout rlAllDownloadList;
	private RelativeLayout rlGuXian;
	private ImageView checkMarkAll;
	private ImageView checkMarkDownloaded;
	private ImageView checkMarkNotDownload;
	private ImageView checkMarkAllDownload;
	private ImageView checkMarkGuXian;
	private ImageView help;
	private Context context;
	private ImageView ivSlide;
	/**
	 * Filter panel, toggled by the slide button and hidden 200 ms after a filter is chosen.
	 */
	private View hideView;
	/**
	 * Video file probed by the last call to startLecloudVod.
	 */
	File file;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Preferences and file paths go through the application instance rather than the activity.
		context =MyApplication.getInstance();
		appPath = context.getApplicationContext().getFilesDir().getAbsolutePath();
		downloadCenter = DownloadCenter.getInstances(getActivity().getApplicationContext());
		downloadCenter.allowShowMsg(false);
		// Must stay paired with the unregister call in onDestroy, or the download center keeps
		// calling into a destroyed fragment.
		downloadCenter.registerDownloadObserver(observer);//注册观察者
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, null);
		init(view);
		LogUtil.printLog("初始化sd version", ShareFileUtil.returnFileVersion(context)+"初始化asset version"+ShareFileUtil.returnAssetFileVersion(context));
		// The files-directory copy wins only when its stored version is strictly greater; for
		// example, file 5 and asset 5 reparse the asset, while file 6 and asset 5 read "6.json".
		if(ShareFileUtil.returnFileVersion(context) > ShareFileUtil.returnAssetFileVersion(context)){
			initDataLocal();
		}
		else{
			initAssetDataLocal();
		}
		return view;
	}
	public void init(View view){

		listView =  (ListView) view.findViewById(R.id.pull_refresh_list);
		// position indexes whichever list was last passed to refreshAdapter, so status must always
		// match that list or the wrong entry is opened.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String uu;
				String vu;
				Log.i("aa","status="+status);
				if(status==1){
					uu = list.get(position).getUuID();
					vu = list.get(position).getVuID();
					// In the full list, jumptype "1" plays a video, and any other value opens the
					// entry's URL in FontWebview.
					if("1".equals(list.get(position).getJumptype())){
						startLecloudVod(uu,vu,list.get(position).getTitle());
					}
					else
						goGuXian(list.get(position).getUrl(),list.get(position).getTitle());
				}

				// getDownloadList leaves out jumptype "2", so every entry in lists 2 and 3 is a
				// video.
				if(status==2){ 
					LogUtil.printLog("未下载notdownloadlist.size=", notDownloadList.size()+"");
					uu = notDownloadList.get(position).getUuID();
					vu = notDownloadList.get(position).getVuID();
					startLecloudVod(uu,vu,notDownloadList.get(position).getTitle());				
				}

				if(status==3){
					LogUtil.printLog("已下\ufffd? downloadlist.size=", downloadList.size()+"");
					uu = downloadList.get(position).getUuID();
					vu = downloadList.get(position).getVuID();
					startLecloudVod(uu,vu,downloadList.get(position).getTitle());
				}
				// List 4 holds only jumptype "2" entries, which always open as web pages.
				if(status==4){
					LogUtil.printLog("已下\ufffd?guxianlist=", guxianList.size()+"");
					uu = guxianList.get(position).getUuID();
					vu = guxianList.get(position).getVuID();
					goGuXian(guxianList.get(position).getUrl(),guxianList.get(position).getTitle());	
				}

			}
		});
		ivSlide = (ImageView) view.findViewById(R.id.main_iv_slide);
		ivSlide.setOnClickListener(this);
		hideView = view.findViewById(R.id.home_layout);
		// Raises the panel in z-order so it draws over the list.
		hideView.bringToFront();
		rlAllList = (RelativeLayout) view.findViewById(R.id.list_all);
		rlAllList.setOnClickListener(this);
		checkMarkAll = (ImageView) view.findViewById(R.id.hide_all_mark);
		rlNotDownloadList = (RelativeLayout) view.findViewById(R.id.list_not_download);
		rlNotDownloadList.setOnClickListener(this);
		checkMarkNotDownload = (ImageView) view.findViewById(R.id.hide_notdownload_mark);
		rlDownloadList = (RelativeLayout) view.findViewById(R.id.list_download);
		rlDownloadList.setOnClickListener(this);
		checkMarkDownloaded = (ImageView) view.findViewById(R.id.hide_downloaded_mark);
		rlAllDownloadList = (RelativeLayout) view.findViewById(R.id.list_all_download);
		rlAllDownloadList.setOnClickListener(this);
		checkMarkAllDownload = (ImageView) view.findViewById(R.id.hide_all_download_mark);
		rlGuXian = (RelativeLayout) view.findViewById(R.id.list_guxian);
		rlGuXian.setOnClickListener(this);
		checkMarkGuXian = (ImageView) view.findViewById(R.id.hide_guxian_mark);
		help =(ImageView) view.findViewById(R.id.myhome_help);
		help.setOnClickListener(this);
	}



	private void goGuXian(String url,String title) {
		Intent i = new Intent(mActivity,FontWebview.class);
		i.putExtra("url", url);
		i.putExtra("title", title);
		mActivity.startActivity(i);

	}
	/**
	 * Packs the playback parameters into a Bundle sent as the "data" extra to PlayActivity;
	 * "exist" tells the player whether a downloaded file named by "name" should be used.
	 */
	private void startLecloudVod(String uu, String vu,String title) {
		Intent intent = new Intent(mActivity, PlayActivity.class);
		Bundle mBundle = new Bundle();
		mBundle.putInt("playMode", 10000);
		mBundle.putString("uuid", uu);
		mBundle.putString("vuid", vu);
		mBundle.putString("checkCode", "");
		mBundle.putString("payname", "0");
		mBundle.putString("userkey", "YOUR_USER_KEY");
		mBundle.putString("pu", "YOUR_PU");
		mBundle.putBoolean("pano", false);
		mBundle.putBoolean("hasSkin", true);
		mBundle.putString("title", title);
		
		//已经下载过了
		if(ShareFileUtil.returnDownloadStatus(context, vu)){
			// The path uses the same directory that download() sets as the save path, plus the
			// file name the download center recorded for this vu.
			file = new File(Environment.getExternalStorageDirectory().getPath()+"/soldatro/video/42/"+getFileName(vu));
			Log.i("aa","列表  文件名字:"+getFileName(vu)+"文件绝对路径="+file.getAbsolutePath()+"文件是否存在="+file.exists());
			// The stored download flag is not enough on its own: when the file is gone, exist is
			// false and no name is passed.
			if(file.exists()){
				mBundle.putString("name", getFileName(vu));
				mBundle.putBoolean("exist", true);
			}
			else
				mBundle.putBoolean("exist", false);
		}
		//还没下载
		else{
			mBundle.putBoolean("exist", false);
		}

		intent.putExtra("data", mBundle);
		mActivity.startActivity(intent);

	}

	/**
	 * The five filter rows act like radio buttons: each click clears every mark and then lights
	 * one with lightCheckMark.
	 */
	public void hideAllCheckMarks(){
		checkMarkAll.setVisibility(View.INVISIBLE);
		checkMarkDownloaded.setVisibility(View.INVISIBLE);
		checkMarkNotDownload.setVisibility(View.INVISIBLE);
		checkMarkAllDownload.setVisibility(View.INVISIBLE);
		checkMarkGuXian.setVisibility(View.INVISIBLE);
	}
	public void lightCheckMark(ImageView mark){
		mark.setVisibility(View.VISIBLE);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.myhome_help:
			Intent helpIntent = new Intent(mActivity,HelpActivity.class);
			helpIntent.putExtra("help", 2);
			startActivity(helpIntent);
			break;
		case R.id.main_iv_slide:
			if(hideView.getVisibility() == View.VISIBLE){
				hideView.setVisibility(View.INVISIBLE);
			}
			else{
				hideView.setVisibility(View.VISIBLE);
			}
			break;

		case R.id.list_all:
			hideAllCheckMarks();
			lightCheckMark(checkMarkAll);
			status = 1;
			// Uses the same version rule as onCreateView; the reload is asynchronous, so the
			// adapter is rebuilt later by handler, not in this case.
			if(ShareFileUtil.returnFileVersion(context)> ShareFileUtil.returnAssetFileVersion(context)){
				initDataLocal();
			}
			else{
				initAssetDataLocal();
			}
			delayView();
			break;
		case R.id.list_guxian:
			status = 4;
			hideAllCheckMarks();
			lightCheckMark(checkMarkGuXian);
			// getGuxianList must run first because it replaces guxianList with a new object, which
			// is then handed to the adapter.
			getGuxianList();
			refreshAdapter(guxianList);
			delayView();
			break;
		case R.id.list_download:
			hideAllCheckMarks();
			lightCheckMark(checkMarkDownloaded);
			status = 3;
			// The flags are read again on each click, so a video that finished since the last view
			// moves from the not-downloaded list to the downloaded one.
			getDownloadList();
			refreshAdapter(downloadList);
			delayView();
			break;
		case R.id.list_not_download:
			hideAllCheckMarks();
			lightCheckMark(checkMarkNotDownload);
			status = 2;
			getDownloadList();
			refreshAdapter(notDownloadList);
			delayView();
			break;
		// "Download all" leaves status and the shown list unchanged; it only opens the
		// confirmation dialog built in setView.
		case R.id.list_all_download:
			hideAllCheckMarks();
			lightCheckMark(checkMarkAllDownload);
			//全部下载
			setView();
			break;
		}
	}

	/**
	 * Linear scan of list; the result is empty when no entry has jumptype "2".
	 */
	private void getGuxianList() {
		guxianList= new ArrayList<JSONBean>();
		for(int i=0;i<list.size();i++){
			if("2".equals(list.get(i).getJumptype())){
				guxianList.add(list.get(i));
			}
		}
	}
	public void delayView(){
		// The Handler is bound to the calling thread's looper, which is the main thread for every
		// caller here.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				hideView.setVisibility(View.INVISIBLE);
			}
		}, 200);
	}
	/**
	 * The positive button recomputes the split lists and queues one download per not-downloaded
	 * entry, or shows a toast when none remain; both buttons dismiss the dialog.
	 */
	public void setView(){
		View view = LayoutInflater.from(mActivity).inflate(R.layout.new_aleart_dialog, null);
		TextView tv1 = (TextView) view.findViewById(R.id.dialog_delete);
		TextView tv2 = (TextView) view. findViewById(R.id.dialog_delete_hint);
		tv1.setText("全部下载提示");
		tv2.setText("您确定要下载全部教学视频吗？");
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		final AlertDialog dialog = builder.setView(view).create();
		dialog.show();
		view.findViewById(R.id.dialog_positive).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getDownloadList();
				if(notDownloadList.size() ==0)
					Toast.makeText(mActivity, "您已经过下载全部视频！", Toast.LENGTH_SHORT).show();
				else{
					for(int j=0;j<notDownloadList.size();j++){
						download(notDownloadList.get(j).getUuID(), notDownloadList.get(j).getVuID());
					}
				}
				dialog.dismiss();
				delayView();
			}
		});
		view.findViewById(R.id.dialog_negative).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();


			}
		});
	}

	/**
	 * Partitions list by the stored flag keyed by vu; for example, 10 entries with 3 of jumptype
	 * "2" and 2 flagged give 2 downloaded and 5 not downloaded.
	 */
	public void getDownloadList(){
		notDownloadList = new ArrayList<JSONBean>();
		downloadList = new ArrayList<JSONBean>();
		for(int i=0;i<list.size();i++){
			if(!"2".equals(list.get(i).getJumptype())){
				if(ShareFileUtil.returnDownloadStatus(context, list.get(i).getVuID())){
					downloadList.add(list.get(i));
				}
				else
					notDownloadList.add(list.get(i));			 

			}

		}
	}
	/**
	 * The save path is set on each call before the video is queued, so it matches the path
	 * startLecloudVod later checks.
	 */
	public void download(String uu,String vu){

		downloadCenter.setDownloadSavePath(Environment.getExternalStorageDirectory().getPath()+"/soldatro/video/42/");
		downloadCenter.downloadVideo("", uu, vu);


	}
	/**
	 * Returns "" when the download center has no record for vu.
	 */
	public String getFileName(String vu){
		LeDownloadInfo mInfo = downloadCenter.findDownloadInfo(vu);
		if(mInfo == null){
			return "";
		}
		return mInfo.getFileName();
	}
	/**
	 * Posts the JSON body; on a success with error 0 and a nonzero update, it parses the nested
	 * "json" string for its version and fetches path only when that version beats the stored one.
	 */
	public void getServerList(String url,JSONObject jsonObject){
		try {
			StringEntity stringEntity = new StringEntity(jsonObject.toString());			
			client.post(mActivity, url, stringEntity, "application/json", new JsonHttpResponseHandler(){
				@Override
				public void onFailure(int statusCode, Header[] headers,
						Throwable throwable, JSONObject errorResponse) {
					super.onFailure(statusCode, headers, throwable, errorResponse);
					LogUtil.printLog("fail errorResponse", ""+errorResponse);
				}

				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					super.onSuccess(statusCode, headers, response);
					LogUtil.printLog("sucess response", ""+response);
					JSONObject object;
					// 读取sd存在版本 比较
					try {
						object = new JSONObject(""+response);
						int error = object.getInt("error");
						if(error==0){
							JSONObject listInfo = object.getJSONObject("listinfo");
							int update = listInfo.getInt("update");
							LogUtil.printLog("update=", update+"");
							if(update != 0){
								String path = listInfo.getString("path");
								String strJson = listInfo.getString("json");
								JSONObject jsonObj = new JSONObject(strJson);
								//新版本
								int version = jsonObj.getInt("version");
								int  localVersion  = ShareFileUtil.returnFileVersion(context);
								LogUtil.printLog("接口version=", version+"");
								LogUtil.printLog("sd存的version=", localVersion+"");
								// For example, a server version of 7 against a stored 6 fetches
								// the new list, while a stored 7 does nothing, which ends the
								// refresh cycle.
								if(version > localVersion){	
									LogUtil.printLog("需要更新list", "");
									// 下载path指定的字体列表，成功后保存版本并覆盖本地对应json文件，再解析
									AsyncHttpFileDown(path, version);
								}

							}
						}else{
							String message = object.getString("message");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}	
			});
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/*
	 * @param url 服务端返回的最新字体列表文件路径，下载后保存到appPath目录下
	 * @param version 该列表的版本，下载成功后才保存
	 */
	public void AsyncHttpFileDown(String url, final int version) {

		// The name comes from the version, for example appPath/7.json, which is the name
		// initDataLocal builds from the stored version.
		File file = new File(appPath + "/" + version + ".json");
		LogUtil.printLog("文件路径=", file.getAbsolutePath());

		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new FileAsyncHttpResponseHandler(file) {

			@Override
			public void onSuccess(int statusCode, Header[] hander, File file) {
				if (statusCode == 200) {
					// The version is stored only after a 200 response, so initDataLocal then opens
					// the new file instead of one that was never written.
					ShareFileUtil.setFileVersion(context, version);
					LogUtil.printLog("", "更新文件成功filename=" + file.getName()
							+ "file length=" + file.length());
					initDataLocal();
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] hander,
					Throwable throwable, File file) {
				throwable.printStackTrace();
			}
		});
	}

	/**
	 * Reads the list named by the stored version on a worker thread, assigns list, writes back the
	 * version found inside the file, and posts message 1.
	 */
	public void initDataLocal() {
		// 读取getFilesDir()目录下的列表文件
		new Thread() {

			@Override
			public void run() {
				super.run();
				// The stored version must name an existing file in appPath, so it is only raised
				// after a successful download.
				String strJson = FileUtil.getJson(context, appPath + "/" + ShareFileUtil.returnFileVersion(context) + ".json");// 指定目录
				list = AssetJsonFileReader.setListBean(strJson);
				int localVersion;
				try {
					JSONObject jsonObj = new JSONObject(strJson);
					localVersion = jsonObj.getInt("version");
					ShareFileUtil.setFileVersion(context,localVersion);
					ShareFileUtil.setListSize(MyApplication.getInstance(), list.size());
					LogUtil.printLog("in appPath file list.size",list.size()+"");
				} catch (JSONException e) {
					e.printStackTrace();
				}			
				// The message is posted even when JSON parsing fails, so the adapter is still
				// rebuilt from whatever list now holds.
				handler.sendEmptyMessage(1);
			}

		}.start();

	}
	//asset本地 接口上传时使用
	public void initAssetDataLocal() {
		// Reads the bundled list.json and records its version as both the asset version and the
		// file version, so later comparisons tie until a newer file is downloaded; then posts
		// message 0.
		new Thread() {

			@Override
			public void run() {
				super.run();
				String strJson = AssetJsonFileReader.getJson(context,"list.json");
				int localVersion;
				try {
					JSONObject jsonObj = new JSONObject(strJson);
					localVersion= jsonObj.getInt("version");
					ShareFileUtil.setAssetFileVersion(context,localVersion);
					ShareFileUtil.setFileVersion(context,localVersion);
					list = AssetJsonFileReader.setListBean(strJson);
					ShareFileUtil.setListSize(MyApplication.getInstance(), list.size());
					LogUtil.printLog("in asset file list.size", list.size()+";localversion="+localVersion);
				} catch (JSONException e) {
					e.printStackTrace();
				}



				handler.sendEmptyMessage(0);
			}

		}.start();

	}
	/**
	 * A new adapter is created on each call, so row state starts fresh, and shownPosition and the
	 * observer always work against the list shown now.
	 */
	public void refreshAdapter(List<JSONBean> list){
		adapter = new FontListProgressAdapter(mActivity,list);
		listView.setAdapter(adapter);		
	}

	Handler iHandler = new Handler();
	/**
	 * Created on the main thread during field setup; messages 0 and 1 are handled the same way,
	 * rebuilding the adapter and then checking the server when online.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==0){
				refreshAdapter(list);
				if(InternetChecker.isNetworkAvailable(mActivity))//判断有无网络再上传给接口
					goCheckInterface();
			}
			if(msg.what==1){
				refreshAdapter(list);
				if(InternetChecker.isNetworkAvailable(mActivity))//判断有无网络再上传给接口
					goCheckInterface();
			}
		}

	};
	public void goCheckInterface(){
		LogUtil.printLog("上传给接口 sd localversion=", ShareFileUtil.returnFileVersion(context)+"");
		// Sends the stored file version so the server can decide whether it has a newer list.
		JSONObject jsonObject = ConvertJsonUtil.getInfoJson("0", "42", ShareFileUtil.returnFileVersion(context)+"", "");//固定0
		getServerList(ShareFileUtil.returnServiceUrl(context) + "/v1/list.php", jsonObject);
	}
	/**
	 * Only start, stop, progress, failure and success do any work; the other callbacks are empty.
	 */
	private LeDownloadObserver observer = new LeDownloadObserver() {

		@Override
		public void onGetVideoInfoRate(LeDownloadInfo info, List<String> rateList) {
		}

		@Override
		public void onDownloadWait(LeDownloadInfo info) {
		}

		@Override
		public void onDownloadStart(LeDownloadInfo info) {
			Log.e(TAG, "onDownloadStart fileName=" + info.getFileName());

		}

		@Override
		public void onDownloadStop(LeDownloadInfo info) {
			Log.e(TAG, "删除 onDownloadStop fileName=" + info.getFileName());

		}

		@Override
		public void onDownloadProgress(LeDownloadInfo info) {

			// The vu is mapped to its row in the shown list; when it isn't shown, shownPosition
			// gives -1, which never falls in the visible range, so nothing is redrawn.
			Log.e(TAG, "onDownloadProgress fileName=" + info.getFileName()
					+"文件大小:"+ info.getFileLength()+",progress:"+info.getProgress());
			LogUtil.printLog("info.getState=", info.getState()+"");

			// 找到对应vu在当前列表中的view，更新大小和进度
			updateProgressPartly((int) info.getProgress(),shownPosition(info.getVu()),(int) info.getFileLength());


		}

		/*
		 * callback by download task when download error occurs
		 * 
		 * @param info download information
		 * 
		 * @param msg error message
		 */

		@Override
		public void onDownloadFailed(LeDownloadInfo info, String msg) {
			LeLog.d(TAG, "msg=" + msg);
			Log.i(TAG, "onDownloadFailed fileName=" + info.getFileName()+ "  失败原因\ufffd?" + msg);
			Toast.makeText(mActivity, "下载失败，请稍后重试!", Toast.LENGTH_SHORT).show();
		}

		/*
		 * callback by download task when download succeed
		 * 
		 * @param info download information
		 */

		@Override
		public void onDownloadSuccess(LeDownloadInfo info) {
			Log.e(TAG, "onDownloadSuccess fileName=" + info.getFileName()+
					"   downloadStatus="+info.getDownloadState());
			// 3: 下载完成
			if(3 == info.getDownloadState()){
				// The flag is saved only when vu is in the master list; the loop returns after the
				// first match, so a duplicate vu is handled once.
				for(int i=0;i<list.size();i++){
					if(list.get(i).getVuID().equals(info.getVu())){//成功 已下载字体view变化
						adapter.updateBgDrawable(shownPosition(info.getVu()));
						ShareFileUtil.setDownloadStatus(context, info.getVu(), true);
						adapter.notifyDataSetChanged();
						return;
					}
				}
			}
		}

		@Override
		public void onDownloadInit(LeDownloadInfo info, String msg) {

		}

		/*
		 * callback by download task when download canceled
		 * 
		 * @param info download information
		 */

		@Override
		public void onDownloadCancel(LeDownloadInfo info) {

		}
	};
	/** vu在当前显示列表中的位置，不在时为-1 */
	private int shownPosition(String vu) {
		// Linear search over the adapter's current items, comparing vu IDs.
		for (int i = 0; i < adapter.getCount(); i++) {
			if (((JSONBean) adapter.getItem(i)).getVuID().equals(vu)) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * Maps an adapter position to a child index; for example, with the first visible row at 4,
	 * position 6 is child 2.
	 */
	public void updateProgressPartly(int progress, int position, int max) {
		// 得到第一个可见item的位置
		int firstVisiblePosition = listView.getFirstVisiblePosition();
		// 得到最后一个可见item的位置
		int lastVisiblePosition = listView.getLastVisiblePosition();
		// 判断回调的position是否在第一个和最后一个之间，如果不在，则不需要刷新item，只需要在返回数据的时候重新getview
		if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
			// 通过位置，获取回调刷新的view
			View view = listView.getChildAt(position - firstVisiblePosition);
			// A row's tag holds its ViewHolder; views without one are skipped.
			if (view.getTag() instanceof FontListProgressAdapter.ViewHolder) {
				final FontListProgressAdapter.ViewHolder vh = (FontListProgressAdapter.ViewHolder) view
						.getTag();
				// The max is set directly, while the progress value is posted to iHandler to run
				// later on the looper that created it.
				vh.itemStatus.setMax(max);
				LogUtil.printLog("","\ufffd?部更新max="+ vh.itemStatus.getMax());
				iHandler.post(new Runnable() {
					@Override
					public void run() {

						vh.itemStatus.setProgress(progress);
						LogUtil.printLog("progressbar.getProgress()=", vh.itemStatus.getProgress()+"");

					}
				});
			}
		}
	}
	@Override
	public void onResume() {//友盟
		super.onResume();
		MobclickAgent.onPageStart("MainScreen");
	}
	@Override
	public void onPause() {//友盟
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registration in onCreate.
		downloadCenter.unregisterDownloadObserver(observer);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// mActivity is set here and is used for intents, dialogs, adapters, HTTP calls and the
		// network check.
		mActivity = activity;
	}
}
