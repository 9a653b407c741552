/*
 * Fragment for the "mine" tab: it shows the installed version name, opens HelpActivity with help
 * number 3, and checks the server for a newer version when the update text is tapped. The check
 * fetches JSON from the service URL, compares the server version with the local versionName as
 * floats, and either toasts that the app is current or toasts and opens the returned download URL.
 * onAttach and onCreate must set mActivity and context before onCreateView calls init, because
 * both are used there. Umeng page tracking is opened in onResume and closed in onPause.
 */
package com.soldatro.shufa42.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.soldatro.shufa42.MyApplication;
import com.soldatro.shufa42.R;
import com.soldatro.shufa42.common.Constants;
import com.soldatro.util.LogUtil;
import com.soldatro.util.ShareFileUtil;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends Fragment
{
	/**
	 * Set in onAttach and used as the inflater source, Intent context and Toast context.
	 */
	private Activity mActivity; // 关联的activity
	/**
	 * Application context, used for package lookups and for the service base URL.
	 */
	private Context context;
	private TextView update, version; // 更新、版本号
	private AsyncHttpClient client = new AsyncHttpClient();
	private ImageView help; // 帮助按钮
	/**
	 * Sent as the "help" extra so HelpActivity can tell which help document to show; this page
	 * uses 3.
	 */
	private final int HELPMARK = 3;// 帮助编号，用来区分帮助文档
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set here because onCreate runs before onCreateView, whose init reads the version name
		// through this context.
		context = MyApplication.getInstance();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// The container argument is not used and the parent is null, so the inflated root gets no
		// layout params from the container.
		View view = LayoutInflater.from(mActivity).inflate(
				R.layout.fragment_mine, null);
		init(view);
		return view;
	}
	
	/**
	 * 初始化数据
	 * 
	 * @param view
	 */
	public void init(View view)
	{
		// 第一个 检测更新
		update = (TextView) view.findViewById(R.id.textView3);
		update.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				checkServerVersion();
			}
		});
		// 第二个：帮助
		help = (ImageView) view.findViewById(R.id.imageView1);
		help.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(mActivity, HelpActivity.class);
				intent.putExtra("help", HELPMARK);// 帮助编号
				startActivity(intent);
				
			}
		});
		// 第三个 版本号
		version = (TextView) view.findViewById(R.id.textView5);
		version.setText(checkLocalVersionName());
	}
	
	/**
	 * 判断服务器版本号，提示用户更新版本
	 */
	public void checkServerVersion()
	{
		// GET with no parameters to the service base URL plus "/v1/version.php"; the handler runs
		// on success or failure, after this method has returned.
		client.get(ShareFileUtil.returnServiceUrl(context) + "/v1/version.php", null, new JsonHttpResponseHandler()
		{
			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse)
			{
				// A failure is only logged and the user sees no toast; a null errorResponse is
				// logged as "null".
				LogUtil.printLog("errorResponse", errorResponse + "");
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response)
			{
				LogUtil.printLog("response", response + "");
				try
				{
					// Re-parses the response from its string form before reading fields.
					JSONObject jsonObject = new JSONObject(response + "");
					String ver = jsonObject.getString("");
					float serverVersion = Float.parseFloat(ver);
					LogUtil.printLog("服务器版本号", serverVersion + "");
					
					// Both versions are compared as floats, e.g. server "1.2" against local "1.1"
					// gives 1.2 > 1.1, so the update branch runs.
					float localVer = Float.parseFloat(checkLocalVersionName());
					LogUtil.printLog("", localVer + "");
					// Only a strictly greater server version counts; equal versions show the
					// "current version" toast.
					if (serverVersion > localVer)
					{
						String verUrl = jsonObject.getString("url");
						Toast.makeText(mActivity, Constants.toastUpdatversionHint,
								Toast.LENGTH_SHORT).show();
						// The "url" field is read only in this branch and is handed to openUrl.
						openUrl(verUrl);
					}
					else
					{
						Toast.makeText(mActivity, Constants.toastCurrentVersionHint,
								Toast.LENGTH_SHORT).show();
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * 打开服务器地址，下载最新版本到本地
	 * 
	 * @param verUrl
	 */
	public void openUrl(String verUrl)
	{
		Uri uri = Uri.parse(verUrl);
		// ACTION_VIEW lets the system choose an app, such as a browser, to open the download URL.
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
	
	/**
	 * 获取本地apk版本号
	 * 
	 * @return
	 */
	public int checkLocalVersion()
	{
		// Stays 0 if the package lookup fails.
		int versionCode = 0;
		try
		{
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return versionCode;
	}
	
	/**
	 * 获取本地apk版本名
	 * 
	 * @return
	 */
	public String checkLocalVersionName()
	{
		// Keeps its initial value if the package lookup fails.
		String versionName = "";
		try
		{
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return versionName;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Paired with onPageEnd in onPause under the same page name.
		MobclickAgent.onPageStart("MainScreen"); // 统计页面
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd("MainScreen");
	}
	
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		mActivity = activity;
	}
}
