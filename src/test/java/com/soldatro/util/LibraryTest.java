/*
 * Checks that each ConvertJsonUtil body carries its fields and a CHECKSUM equal to the MD5 of the
 * listed values joined by "&", then TIMESTAMP, then KEY. It also checks InputCheck's length and
 * emptiness rules. Last, it checks that AlertDialogUtil's dialog saves its checkbox through
 * ShareFileUtil.returnDelete.
 */
package com.soldatro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.CheckBox;

import com.soldatro.shufa42.R;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The signed request bodies, the input rules and the delete-preference dialog. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

	/**
	 * Appended after the timestamp before hashing; its leading "&" acts as the last separator.
	 */
	private static final String KEY = "&APP_KEY_PLACEHOLDER";

	@Test
	public void eachBodyCarriesItsFieldsAndTheChecksumOfThem() throws Exception {
		JSONObject codes = ConvertJsonUtil.getCodesJson("13800000000");
		assertSigned(codes, "13800000000&" + codes.getString("TIMESTAMP"));
		assertEquals("13800000000", codes.getString("SIM"));

		JSONObject test = ConvertJsonUtil.testCodeJson("7", "1234", "13800000000");
		// The signed order is not the argument order: the code "1234" comes before "7".
		assertSigned(test, "1234&7&13800000000&" + test.getString("TIMESTAMP"));
		assertFalse(test.has("SIM"));

		JSONObject info = ConvertJsonUtil.getInfoJson("0", "42", "2", "");
		// The empty fourth argument still adds its separator, so "0", "2", "42" and "" sign as
		// "0&2&42&&" followed by the timestamp.
		assertSigned(info, "0&2&42&&" + info.getString("TIMESTAMP"));
		assertEquals("42", info.getString("SERIAL"));

		JSONObject student = ConvertJsonUtil.getStudentInfoJson("7", "13800000000");
		assertSigned(student, "7&13800000000&" + student.getString("TIMESTAMP"));

		JSONObject set = ConvertJsonUtil.setStudentInfoJson("1", "12", "7", "王羲之", "浙江", "绍兴", "越城",
				"兰亭小学", "3", "13800000000");
		// NAME is URL-encoded in the body, yet the checksum below is over the raw "王羲之".
		assertEquals(URLEncoder.encode("王羲之", "UTF-8"), set.getString("NAME"));
		assertSigned(set, "绍兴&3&越城&7&王羲之&12&浙江&兰亭小学&1&13800000000&" + set.getString("TIMESTAMP"));
	}

	@Test
	public void inputRulesCheckLengthsAndEmptiness() {
		// A phone number passes at 11 digits and fails at 10; a code passes at 4 and fails at 3.
		// isEmptyCheck does not trim, so a single space counts as not empty.
		assertTrue(InputCheck.checkPhoneNumber("13800000000"));
		assertFalse(InputCheck.checkPhoneNumber("1380000000"));
		assertFalse(InputCheck.checkPhoneNumber(""));
		assertTrue(InputCheck.checkCode("1234"));
		assertFalse(InputCheck.checkCode("123"));
		assertFalse(InputCheck.checkCode(""));
		assertTrue(InputCheck.isEmptyCheck(null));
		assertTrue(InputCheck.isEmptyCheck(""));
		assertFalse(InputCheck.isEmptyCheck(" "));
	}

	@Test
	public void dialogSavesTheCheckboxAsTheDeletePreference() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// setView returns false at once instead of waiting for the user's choice.
		assertFalse(AlertDialogUtil.setView(activity));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((CheckBox) dialog.findViewById(R.id.checkBox)).setChecked(true);
		dialog.findViewById(R.id.dialog_positive).performClick();
		// Runs what the click queued on the main looper before the preference and visibility are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShareFileUtil.returnDelete(activity));
		assertFalse(dialog.isShowing());

		assertFalse("not the last dialog's answer", AlertDialogUtil.setView(activity));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// On a fresh dialog whose box was left alone, the negative button leaves the preference
		// reading false.
		dialog.findViewById(R.id.dialog_negative).performClick();
		assertFalse(ShareFileUtil.returnDelete(activity));
		assertFalse(AlertDialogUtil.setView(activity));
	}

	/**
	 * BigInteger with signum 1 treats the digest as unsigned, and %032x pads it to 32 lowercase
	 * hex digits, so a digest whose first byte is 0x0f formats as "0f…" rather than "f…".
	 */
	private static void assertSigned(JSONObject body, String fields) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest((fields + KEY).getBytes("UTF-8"));
		assertEquals(String.format("%032x", new BigInteger(1, digest)), body.getString("CHECKSUM"));
	}
}
