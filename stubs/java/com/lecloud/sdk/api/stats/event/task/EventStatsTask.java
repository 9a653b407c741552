// Stand-in for the LeCloud SDK's event stats task: sends its params to the stats receiver's "event" path.
package com.lecloud.sdk.api.stats.event.task;

import android.content.Context;

import com.lecloud.sdk.api.stats.BaseStatsTask;

public class EventStatsTask extends BaseStatsTask {
	public EventStatsTask(Context context) {
		super(context, "event");
	}
}
