// Stand-in for the LeCloud SDK's init stats task: sends its params to the stats receiver's "init" path.
package com.lecloud.sdk.api.stats.event.task;

import android.content.Context;

import com.lecloud.sdk.api.stats.BaseStatsTask;

public class InitStatsTask extends BaseStatsTask {
	public InitStatsTask(Context context) {
		super(context, "init");
	}
}
