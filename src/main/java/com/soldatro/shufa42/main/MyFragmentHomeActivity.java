/*
 * Home screen with a three-tab bottom bar: list shows HomeFragment, mine shows MineFragment, and
 * AR starts VideoPlayback with the home fragment's list. The static mark records the selected
 * fragment tab (2 list, 3 mine), and showFragment() applies it on create and on every resume.
 * Fragments are added once under their class-name tag and switched by hide and show, so they keep
 * their views; after recreation they are found again by tag. onCreate also enables Umeng push and
 * logs the device token, and onResume/onPause report the session to Umeng.
 */
package com.soldatro.shufa42.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldatro.shufa42.R;
import com.soldatro.shufa42.ar.VideoPlayback;
import com.soldatro.util.LogUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.Serializable;

import org.android.agoo.client.BaseRegistrar;

public class MyFragmentHomeActivity extends FragmentActivity implements
		View.OnClickListener
{
	/**
	 * Static, so it is shared by all instances and outlives this activity in the process; only 2
	 * and 3 select a tab, and the AR tab never changes it, so returning from VideoPlayback
	 * restores the previous tab.
	 */
	public static int mark = 2;
	private LinearLayout llList, llAR, llMine;
	private ImageView ivList, ivAR, ivMine;
	private HomeFragment home;
	private MineFragment mine;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// 重建时取回恢复的fragment，不再新加
		home = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
		mine = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
		
		PushAgent mPushAgent = PushAgent.getInstance(this);
		mPushAgent.enable();
		mPushAgent.setPushCheck(true);
		
		// The enabled state is only logged.
		boolean enabled = mPushAgent.isEnabled();
		LogUtil.printLog("", "" + enabled);
		
		// 注册device Token
		String deviceToken = BaseRegistrar.getRegistrationId(this);
		LogUtil.printLog("deviceToken\u951f\ufffd?", "" + deviceToken);
		// Must follow setContentView, since init looks up views in that layout.
		init();
	}
	
	public void init()
	{
		llList = (LinearLayout) findViewById(R.id.home_list);
		llAR = (LinearLayout) findViewById(R.id.home_ar);
		llMine = (LinearLayout) findViewById(R.id.home_mine);
		llList.setOnClickListener(this);
		llAR.setOnClickListener(this);
		llMine.setOnClickListener(this);
		
		ivList = (ImageView) findViewById(R.id.home_iv_list);
		ivAR = (ImageView) findViewById(R.id.home_iv_ar);
		ivMine = (ImageView) findViewById(R.id.home_iv_mine);
		
		showFragment();
	}
	
	/**
	 * 显示fragment
	 */
	public void showFragment()
	{
		// Two separate ifs on an unchanged mark, so at most one branch runs; any value other than
		// 2 or 3 shows nothing.
		if (mark == 3)
		{
			loseFocusViews(llAR, llList, ivAR, ivList, R.drawable.main_tab_ar,
					R.drawable.main_tab_list);
			focusViews(llMine, ivMine, R.drawable.main_tab_mine_dark);
			
			if (mine == null)
			{
				mine = new MineFragment();
				// The add is committed before showFragment queues its own transaction, so the
				// fragment is in the manager when it is shown.
				addFragment(mine);
				showFragment(mine);
			}
			else
			{
				showFragment(mine);
			}
		}
		if (mark == 2)
		{
			loseFocusViews(llAR, llMine, ivAR, ivMine, R.drawable.main_tab_ar,
					R.drawable.main_tab_mine);
			
			focusViews(llList, ivList, R.drawable.main_tab_list_dark);
			
			if (home == null)
			{
				home = new HomeFragment();
				addFragment(home);
				showFragment(home);
			}
			else
			{
				showFragment(home);
			}
		}
	}
	
	/**
	 * 添加fragment
	 * 
	 * @param fragment
	 */
	public void addFragment(Fragment fragment)
	{
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction ft = manager.beginTransaction();
		// The tag is the class name, which onCreate uses with findFragmentByTag.
		ft.add(R.id.show_layout, fragment, fragment.getClass().getName());
		ft.commit();
	}
	
	/**
	 * 显示fragment（前后台切换，而不销毁页面）
	 * 
	 * @param fragment
	 */
	public void showFragment(Fragment fragment)
	{
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction ft = manager.beginTransaction();
		// Both known fragments are hidden, then the target is shown, so one tab's fragment is
		// visible and the other keeps its state.
		if (mine != null)
		{
			ft.hide(mine);
		}
		if (home != null)
		{
			ft.hide(home);
		}
		
		ft.show(fragment);
		// Allows the commit even after the activity state is saved; the change may then be lost if
		// the activity is recreated.
		ft.commitAllowingStateLoss(); // 允许activity状态丢失
	}
	
	/**
	 * 事件处理符
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.home_list: // 首页列表
			mark = 2;
			loseFocusViews(llAR, llMine, ivAR, ivMine, R.drawable.main_tab_ar,
					R.drawable.main_tab_mine);
			
			focusViews(llList, ivList, R.drawable.main_tab_list_dark);
			
			if (home == null)
			{
				home = new HomeFragment();
				addFragment(home);
				showFragment(home);
				
			}
			else
			{
				showFragment(home);
				
			}
			break;
		case R.id.home_ar: // 运笔演示
			// The AR tab opens a separate activity, so no fragment is switched and mark stays
			// unchanged.
			Intent intent = new Intent(this, VideoPlayback.class);
			loseFocusViews(llList, llMine, ivList, ivMine,
					R.drawable.main_tab_list, R.drawable.main_tab_mine);
			
			// This highlight lasts only until onResume calls showFragment() again, which
			// re-highlights the tab in mark.
			focusViews(llAR, ivAR, R.drawable.main_tab_ar_dark);
			// Reads home's list, which keepHomeStay in onResume makes sure exists before any
			// click; the runtime type of the list must be Serializable or the cast fails.
			intent.putExtra("list", (Serializable) home.list);// 数据传递
			startActivity(intent);
			break;
		case R.id.home_mine: // 我的
			mark = 3;
			loseFocusViews(llAR, llList, ivAR, ivList, R.drawable.main_tab_ar,
					R.drawable.main_tab_list);
			
			focusViews(llMine, ivMine, R.drawable.main_tab_mine_dark);
			
			if (mine == null)
			{
				mine = new MineFragment();
				addFragment(mine);
				showFragment(mine);
			}
			else
			{
				showFragment(mine);
			}
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * 两个view丢失焦点效果
	 * 
	 * @param ll1
	 *            第一个图标的布局
	 * @param ll2
	 *            第二个图标的布局
	 * @param iv1
	 *            第一个图标
	 * @param iv2
	 *            第二个图标
	 * @param resource1
	 *            第一个图标的绘图资源
	 * @param resource2
	 *            第二个图标的绘图资源
	 */
	public void loseFocusViews(LinearLayout ll1, LinearLayout ll2,
			ImageView iv1, ImageView iv2, int resource1, int resource2)
	{
		
		// Both unselected tabs get the green background, while focusViews gives the selected one
		// green_off.
		ll1.setBackgroundColor(getResources().getColor(R.color.green)); // 取消背景色
		ll2.setBackgroundColor(getResources().getColor(R.color.green)); // 取消背景色
		
		iv1.setBackgroundResource(resource1); // 取消图标
		iv2.setBackgroundResource(resource2); // 取消图标
	}
	
	/**
	 * 一个view获得焦点效果
	 * 
	 * @param ll
	 *            布局
	 * @param iv
	 *            按钮图标
	 * @param focusResource
	 *            按钮图标绘图资源
	 */
	public void focusViews(LinearLayout ll, ImageView iv, int focusResource)
	{
		// 此处须分别处理，以此保证页面变化与背景色相对应
		ll.setBackgroundColor(getResources().getColor(R.color.green_off)); // 设置背景色
		iv.setBackgroundResource(focusResource); // 设置图标
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
		
		// 统计用户运行程序时长
		keepHomeStay();
		// Re-applies mark on each resume, so the bar and fragment go back to list or mine after
		// the AR activity closes.
		showFragment();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	/**
	 * Home switch to Mine then restart project homeview twinkle problem
	 */
	public void keepHomeStay()
	{
		// Creates and adds home even when mark is 3, so the AR click can read its list;
		// showFragment() then hides it if mine is selected.
		if (home == null)
		{
			home = new HomeFragment();
			addFragment(home);
		}
	}
	
}
