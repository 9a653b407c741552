// Stand-in for the LeCloud SDK's error stats task: sends its params to the stats receiver's "error" path.
package com.lecloud.sdk.api.stats.report;

import android.content.Context;

import com.lecloud.sdk.api.stats.BaseStatsTask;

public class ErrorStatsTask extends BaseStatsTask {
	public ErrorStatsTask(Context context) {
		super(context, "error");
	}
}
