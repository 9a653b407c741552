// Stand-in for the LeCloud SDK's start stats task: sends its params to the stats receiver's "start" path.
package com.lecloud.sdk.api.stats.report;

import android.content.Context;

import com.lecloud.sdk.api.stats.BaseStatsTask;

public class StartStatsTask extends BaseStatsTask {
	public StartStatsTask(Context context) {
		super(context, "start");
	}
}
