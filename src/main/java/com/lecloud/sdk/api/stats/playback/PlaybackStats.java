/*
 * Builds parameter maps that describe the current VOD or live session and hands each one to a
 * report task run through executeOnPoolExecutor. Every method reads state held by
 * BaseStatsReporter: player, videoInfo, liveInfo, activityInfo, uuid, eventName and extras.
 * isVod() decides whether VOD or live identifiers are sent. The error, start and progress reports
 * send nothing when there is no player or the player reports ready. getCustomerId2 supplies the
 * customer id that fills the ch and custid fields in each report.
 */
package com.lecloud.sdk.api.stats.playback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lecloud.sdk.api.stats.report.ErrorStatsTask;
import com.lecloud.sdk.api.stats.report.ProgressStatsTask;
import com.lecloud.sdk.api.stats.report.StartStatsTask;
import com.lecloud.sdk.utils.StatsLogUtil;

import java.util.HashMap;
import java.util.Map;

public final class PlaybackStats extends BaseStatsReporter{
	
	public PlaybackStats(Context context){
		this.context = context;
	}
	
	/**
	 * error数据统计
	 */
	public final void reportError(Bundle bundle){
		// Returns without reporting when there is no player or it reports ready, which is the
		// reverse of the gate in PlayerEventStats.
		if( player == null || player.isReady())
			return;
		ErrorStatsTask task = new ErrorStatsTask(context);
		Map<String, String> params;
		// VOD sends cid/pid/vid with ty "0", and live sends lid/sid with ty "1". In both, ep
		// carries the channel and customer fields as one encoded query string.
		if(isVod()){
			params = new HashMap<>();
			if(videoInfo != null){
				params.put("cid", videoInfo.getCid());
				params.put("pid", videoInfo.getPid());
				params.put("vid", videoInfo.getVideoId());
			}
			
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("ch", "bcloud_" + this.getCustomerId2());
			builder.appendQueryParameter("custid", this.getCustomerId2());
			if(videoInfo != null){
				builder.appendQueryParameter("uuid", videoInfo.getUU());		
				builder.appendQueryParameter("vu", videoInfo.getVU());
			}
			
			params.put("ty", "0");
			// A Uri.Builder that holds only query parameters prints as "?ch=bcloud_42&custid=42";
			// substring(1) drops the "?" to leave "ch=bcloud_42&custid=42".
			params.put("ep", builder.toString().substring(1));
		}else{
			params = new HashMap<>();
			if(liveInfo != null){
				params.put("lid", liveInfo.getLiveId());
				// The stream id is the one that matches the current vtype, so a different vtype
				// can report a different sid.
				params.put("sid", liveInfo.getStreamIdByVtype(this.getVtype()));
			}
			
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("ch", "bcloud_" + this.getCustomerId2());
			builder.appendQueryParameter("custid", this.getCustomerId2());
			if(liveInfo != null){
				builder.appendQueryParameter("liveId", liveInfo.getLiveId());
				builder.appendQueryParameter("streamId", liveInfo.getStreamIdByVtype(this.getVtype()));
			}
			if(activityInfo != null){
				builder.appendQueryParameter("activityId", activityInfo.getActivityId());
			}
			if(TextUtils.isEmpty(builder.toString())){
				params.put("ep", "");
			}
			else{
				params.put("ep", builder.toString().substring(1));
			}
			
			params.put("ty", "1");
		}
		params.put("ap", "1");
		params.put("apprunid", this.getAppRunId());
		// Bundle.getInt returns 0 when status_code is absent, so err is then "0".
		params.put("err", String.valueOf(bundle.getInt("status_code")));
		params.put("uuid", uuid);
		task.setParams(params);
		task.executeOnPoolExecutor();
	}
	
	/**
	 * error 埋点需要的参数
	 */
	protected final Map<String, String> buildErrorParams(Bundle bundle){
		// Builds the error field set without sending it. ec is the status code, and cvid is the
		// video id for VOD or the vtype stream id for live. logcontent comes from StatsLogUtil
		// using this bundle and the shared extras.
		Map<String, String> params = new HashMap<>();

		int statusCode = bundle.getInt("status_code");
		params.put("ec", String.valueOf(statusCode));
		if(isVod()){
			params.put("ty", "0");
			if(videoInfo != null)
				params.put("cvid", videoInfo.getVideoId());
		}else{
			params.put("ty", "1");
			if(liveInfo != null)
				params.put("cvid", liveInfo.getStreamIdByVtype(this.getVtype()));
		}
		params.put("uuid", uuid);
		params.put("ch", "bcloud_" + this.getCustomerId2());
		params.put("custid", this.getCustomerId2());
		
		String logContent = StatsLogUtil.getLogContent(bundle, extras);
		params.put("logcontent", logContent);
		return params;
	}
	
	@Override
	public final String getCustomerId2(){
		// For VOD the id comes from the video user, or stays "" when there is none. For live it
		// comes from the customer info, then from the default customer info when the first is
		// missing or empty.
		String customerId = "";
		if (isVod()) {
			if(getVideoUser() != null){
				customerId = getVideoUser().getUserId();
			}
		}else{
			if(getCustomerInfo() != null){
				customerId = getCustomerInfo().getCustomerId();
			}else{
				// When live has neither kind of customer info, null is returned, and callers that
				// do "bcloud_" + null then send "bcloud_null".
				customerId = null;
			}
			
			if(TextUtils.isEmpty(customerId) && getDefaultCustomerInfo() != null){
				customerId = getDefaultCustomerInfo().getCustomerId();
			}
		}
		return customerId;
	}
	
	public final void reportStart(){
		if(player == null || player.isReady())
			return;
		// Start reports carry only the app run id and uuid.
		StartStatsTask task = new StartStatsTask(context);
		Map<String, String> params = new HashMap<>();
		params.put("apprunid", this.getAppRunId());
		params.put("uuid", uuid);
		task.setParams(params);
		task.executeOnPoolExecutor();
	}

	public final void reportProgress() {
		if (player == null || player.isReady()) {
			return;
		}
		ProgressStatsTask task = new ProgressStatsTask(context);
		Map<String, String> params = new HashMap<>();
		params.put("ac", eventName);
		params.put("pay", "0");
		// Position is sent in whole seconds, and a position of zero or less becomes 0: 65432 ms
		// gives "65".
		params.put("prg", String.valueOf((int) ((player.getPositionMs() > 0 ? player.getPositionMs() / 1000 : 0))));
		if (eventName == "play") {
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("mr",String.valueOf(player.getMediaRetry()));
			builder.appendQueryParameter("gslbr",String.valueOf(player.getGslbRetry()));
			builder.appendQueryParameter("addr", String.valueOf(this.address));
			builder.appendQueryParameter("pr", String.valueOf(playTime));
			params.put("stc", builder.toString().substring(1));
			params.put("joint", String.valueOf(player.getJointFlag()));
		}
		if (eventName == "time") {
			params.put("pt", String.valueOf(currentTime / 1000));
		}
		if (isVod()) {
			if (videoInfo != null) {
				params.put("cid", videoInfo.getCid());
				params.put("pid", videoInfo.getPid());
				params.put("vid", videoInfo.getVideoId());
			}
			params.put("ty", "0");
			params.put("vlen", String.valueOf(player.getVideoLength()));
		} else {
			if (liveInfo != null) {
				params.put("lid", liveInfo.getLiveId());
				params.put("sid", liveInfo.getStreamIdByVtype(this.getVtype()));
			}
			if (activityInfo != null) {
				params.put("zid", activityInfo.getActivityId());
			}
			params.put("ty", "1");
			// Live sends the fixed vlen "6000" rather than asking the player for a length.
			params.put("vlen", "6000");
		}
		params.put("ch", "bcloud_" + this.getCustomerId2());
		params.put("vt", this.getVtype());
		// py packs the replay type and the businessline extra into one string. getString falls
		// back to "", so with replayType 1 and no businessline this gives "replaytype=1&p=".
		params.put("py", "replaytype=" + replayType + "&p=" + extras.getString("businessline", ""));
		params.put("ap", "1");
		params.put("custid", this.getCustomerId2());
		params.put("uuid", uuid);
		params.put("apprunid", this.getAppRunId());
		task.setParams(params);
		task.executeOnPoolExecutor();
	}
}
