/*
 * Checks input by length only: 11 characters for a phone number and 4 for a code, with any
 * characters accepted.
 */
package com.soldatro.util;

public class InputCheck {

	/**
	 * A null argument reaches length() and throws NullPointerException.
	 */
	public static boolean checkPhoneNumber(String phoneNumber) {
		if ("".equals(phoneNumber))
			return false;

		if (phoneNumber.length() == 11)
			return true;
		else
			return false;
	}

	public static boolean checkCode(String code) {
		if ("".equals(code))
			return false;

		if (code.length() == 4)
			return true;
		else
			return false;
	}

	/**
	 * Unlike the two checks above, this one accepts null and treats it as empty.
	 */
	public static boolean isEmptyCheck(String checkString) {
		if (checkString == null || "".equals(checkString)) {
			return true;
		}
		return false;
	}
}
