// Stand-in for the LeCloud SDK's stats reporter base: the playback state the SDK hands to PlaybackStats and PlayerEventStats.
package com.lecloud.sdk.api.stats.playback;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.UUID;

public abstract class BaseStatsReporter {

	/** One random id per process, shared by every report. */
	private static final String APP_RUN_ID = UUID.randomUUID().toString();

	protected Context context;
	protected Player player;
	protected VideoInfo videoInfo;
	protected LiveInfo liveInfo;
	protected ActivityInfo activityInfo;
	protected String uuid;
	protected String eventName;
	protected String address;
	protected long playTime;
	protected long currentTime;
	protected int replayType;
	protected Bundle extras = new Bundle();
	protected String url;
	protected String curl;
	protected int blockCount;

	/** On-demand playback: there is video info and no live info. */
	protected boolean isVod() {
		return videoInfo != null && liveInfo == null;
	}

	/** On demand: the video's user id; live: the live customer id, else the default one. */
	public String getCustomerId2() {
		if (isVod()) {
			VideoUser user = getVideoUser();
			return user != null ? user.getUserId() : "";
		}
		CustomerInfo info = getCustomerInfo();
		String id = info != null ? info.getCustomerId() : null;
		if ((id == null || id.isEmpty()) && getDefaultCustomerInfo() != null) {
			id = getDefaultCustomerInfo().getCustomerId();
		}
		return id;
	}

	/** The user owning the video: the video info's uu. */
	protected VideoUser getVideoUser() {
		return videoInfo != null ? new VideoUser(videoInfo.getUU()) : null;
	}

	/** The customer of the live stream, or null when the live info names none. */
	protected CustomerInfo getCustomerInfo() {
		if (liveInfo == null || liveInfo.getCustomerId() == null) {
			return null;
		}
		return new CustomerInfo(liveInfo.getCustomerId());
	}

	/** The configured customer: the "customer_id" extra, or null when absent. */
	protected CustomerInfo getDefaultCustomerInfo() {
		String id = extras.getString("customer_id");
		return id != null ? new CustomerInfo(id) : null;
	}

	protected String getAppRunId() {
		return APP_RUN_ID;
	}

	/** Stream type ("vtype" extra), "" when absent. */
	protected String getVtype() {
		return extras.getString("vtype", "");
	}

	/** Watched time ("video_time" extra), 0 when absent. */
	protected long getVideoTime() {
		return extras.getLong("video_time", 0L);
	}

	/** Errors so far ("error_count" extra), 0 when absent. */
	protected int getErrorCount() {
		return extras.getInt("error_count", 0);
	}

	/** Drag target time ("drag_time" extra), 0 when absent. */
	protected long getDragTime() {
		return extras.getLong("drag_time", 0L);
	}

	/** The SDK's player, as far as the reports read it. */
	public interface Player {
		boolean isReady();
		long getPositionMs();
		int getMediaRetry();
		int getGslbRetry();
		int getJointFlag();
		long getVideoLength();
	}

	public static class VideoInfo {
		private final String cid, pid, videoId, uu, vu;

		public VideoInfo(String cid, String pid, String videoId, String uu, String vu) {
			this.cid = cid;
			this.pid = pid;
			this.videoId = videoId;
			this.uu = uu;
			this.vu = vu;
		}

		public String getCid() { return cid; }
		public String getPid() { return pid; }
		public String getVideoId() { return videoId; }
		public String getUU() { return uu; }
		public String getVU() { return vu; }
	}

	public static class LiveInfo {
		private final String liveId, customerId;
		private final Map<String, String> streamIds;

		/** streamIds maps a vtype to its stream id; may be null. */
		public LiveInfo(String liveId, String customerId, Map<String, String> streamIds) {
			this.liveId = liveId;
			this.customerId = customerId;
			this.streamIds = streamIds;
		}

		public String getLiveId() { return liveId; }
		public String getCustomerId() { return customerId; }

		public String getStreamIdByVtype(String vtype) {
			return streamIds != null ? streamIds.get(vtype) : null;
		}
	}

	public static class ActivityInfo {
		private final String activityId;

		public ActivityInfo(String activityId) { this.activityId = activityId; }

		public String getActivityId() { return activityId; }
	}

	public static class VideoUser {
		private final String userId;

		public VideoUser(String userId) { this.userId = userId; }

		public String getUserId() { return userId; }
	}

	public static class CustomerInfo {
		private final String customerId;

		public CustomerInfo(String customerId) { this.customerId = customerId; }

		public String getCustomerId() { return customerId; }
	}
}
