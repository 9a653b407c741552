// Stand-in for the AR camera and image recognition: reports the target named by system property "ar.target".
package ar.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ArTracker {

	public interface Listener {
		void onTargetRecognised(String target);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Runnable pending;

	public ArTracker(Context context) {
	}

	/** Posts, on the main looper, one recognition of the "ar.target" property's target; nothing when unset or empty. */
	public void start(final Listener listener) {
		stop();
		final String target = System.getProperty("ar.target");
		if (target == null || target.isEmpty() || listener == null) {
			return;
		}
		pending = new Runnable() {
			@Override
			public void run() {
				pending = null;
				listener.onTargetRecognised(target);
			}
		};
		handler.post(pending);
	}

	/** Drops a report not yet delivered. */
	public void stop() {
		if (pending != null) {
			handler.removeCallbacks(pending);
			pending = null;
		}
	}
}
