/*
 * Turns the current eventName into one event report, and runs only when a player exists and
 * reports ready. reportPlayerEvent maps each known event to a ut value and an act name in a
 * Bundle. sendEvent merges that pair into the base session fields and starts an EventStatsTask.
 * reportInit sends the same base fields with act "init" through an InitStatsTask.
 */
package com.lecloud.sdk.api.stats.playback;

import android.content.Context;
import android.os.Bundle;

import com.lecloud.sdk.api.stats.event.task.EventStatsTask;
import com.lecloud.sdk.api.stats.event.task.InitStatsTask;
import com.lecloud.sdk.utils.AppUtils;

import java.util.HashMap;

public final class PlayerEventStats extends BaseStatsReporter{
	
	public PlayerEventStats(Context context){
		this.context = context;
	}
	
	public final void reportPlayerEvent(){
		if(player == null || !player.isReady())
			return;
		Bundle bundle = new Bundle();
		// Event names not listed here send nothing.
		switch (eventName) {
			case "play":
				bundle.putString("ut", String.valueOf(playTime));
				bundle.putString("act", "play");
				sendEvent(bundle);
				break;
			case "drag":
				bundle.putString("ut", String.valueOf(getDragTime()));
				bundle.putString("act", "drag");
				sendEvent(bundle);				
				break;
			case "end":
					// end and finish both go through reportEnd, which sends eventName itself as
					// act, so each keeps its own name.
					reportEnd(bundle);									
				break;
			case "finish":
					reportEnd(bundle);					
				break;
			case "eblock":
				bundle.putString("ut", String.valueOf(blockCount));
				bundle.putString("act", "block");
				sendEvent(bundle);				
				break;
			case "time":
					reportTime(bundle);										
				break;
			default:
				break;
		}
	}

	private void reportTime(Bundle bundle){
		bundle.putString("ut", String.valueOf(currentTime));
		bundle.putString("act", "time");
		sendEvent(bundle);
	}
	
	private void reportEnd(Bundle bundle){
		// End events are dropped while AppUtils.isBackground reports the app as in the background.
		if(!AppUtils.isBackground(context)){
			bundle.putString("ut", "-");
			bundle.putString("act", eventName);
			sendEvent(bundle);
		}
	}
	
	private void sendEvent(Bundle bundle){
		EventStatsTask task = new EventStatsTask(context);
		// ut and act are added after the base fields, so a base key with the same name would be
		// overwritten.
		HashMap<String,String> params = buildBaseParams();		
		params.put("ut", bundle.getString("ut"));
		params.put("act", bundle.getString("act"));
		task.setParams(params);
		task.executeOnPoolExecutor();
	}
	
	/**
	 * 事件统计需要的基本参数
	 */
	private HashMap<String,String> buildBaseParams(){
		HashMap<String, String> params = new HashMap<>();
		params.put("uuid", uuid);
		params.put("url", url);
		params.put("curl", curl);
		params.put("vt", String.valueOf(getVideoTime()));
		params.put("ec", String.valueOf(getErrorCount()));
		params.put("cu",getCustomerId2());
		return params;
	}
	
	/**
	 * 初始化
	 */
	public final void reportInit(){
		if (player == null || !player.isReady()) {
			return;
		}
		InitStatsTask task = new InitStatsTask(context);
		HashMap<String, String> params = buildBaseParams();
		// Init has no value to report, so ut is "-", as in reportEnd.
		params.put("ut", "-");
		params.put("act", "init");
		task.setParams(params);
		task.executeOnPoolExecutor();
	}
}
