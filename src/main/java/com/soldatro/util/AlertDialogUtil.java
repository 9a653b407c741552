/*
 * Shows a dialog holding a checkbox and two buttons. Either button saves the checkbox state
 * through ShareFileUtil.setDelete and dismisses the dialog, so the checkbox choice is kept
 * whichever button is tapped. The two buttons differ only in the value they leave in the static
 * flag, which is shared by every call and reset to false at the start of each one.
 */
package com.soldatro.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.soldatro.shufa42.R;

public class AlertDialogUtil {

	/**
	 * Shared by all dialogs; set only inside the button listeners, which run after setView has
	 * already returned.
	 */
	private static boolean isPositive = false;

	public static boolean setView(final Context context) {
		isPositive = false;
		View view = LayoutInflater.from(context).inflate(
				R.layout.alertdialog_layout, null);
		final CheckBox box = (CheckBox) view.findViewById(R.id.checkBox);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		final AlertDialog dialog = builder.setView(view).create();
		dialog.show();

		view.findViewById(R.id.dialog_positive).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The checkbox is stored before dismissing, so the saved value matches
						// what was ticked when the button was pressed.
						ShareFileUtil.setDelete(context, box.isChecked());
						dialog.dismiss();
						isPositive = true;
						LogUtil.printLog("确定", "isPositive=" + isPositive);
					}
				});

		view.findViewById(R.id.dialog_negative).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ShareFileUtil.setDelete(context, box.isChecked());
						dialog.dismiss();
						isPositive = false;
						LogUtil.printLog("取消", "isPositive=" + isPositive);
					}
				});

		// show() does not block, so no click is known yet: this returns false, never an earlier
		// dialog's answer.
		return isPositive;
	}

}
