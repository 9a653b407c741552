// Stand-in for the LeCloud SDK's progress stats task: sends its params to the stats receiver's "progress" path.
package com.lecloud.sdk.api.stats.report;

import android.content.Context;

import com.lecloud.sdk.api.stats.BaseStatsTask;

public class ProgressStatsTask extends BaseStatsTask {
	public ProgressStatsTask(Context context) {
		super(context, "progress");
	}
}
