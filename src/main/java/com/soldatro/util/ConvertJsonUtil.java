/*
 * Builds JSON request bodies for user and code operations. Each body gets a millisecond TIMESTAMP
 * and a CHECKSUM, which is the MD5 of the fields joined with "&", then the phone number and
 * timestamp, then APPKEY. Most bodies leave the phone number out of the JSON and carry it only
 * inside the checksum. A JSONException is printed and the object built so far is returned.
 */
package com.soldatro.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertJsonUtil {
	/**
	 * Starts with "&", so appending it right after the timestamp adds the last separator.
	 */
	private static final String APPKEY = "&APP_KEY_PLACEHOLDER";

	public static JSONObject getCodesJson(String phoneNum) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("SIM", phoneNum);
			// The same string goes into both the JSON and the checksum, so the receiver can
			// recompute the hash; for example, SIM "138" and TIMESTAMP "5" give the input "138&5"
			// followed by APPKEY.
			String TIMESTAMP = System.currentTimeMillis() + "";
			jsonObject.put("TIMESTAMP", TIMESTAMP);
			String rawCheckSum = phoneNum + "&" + TIMESTAMP + APPKEY;
			// md5校验值：参数以&连接后追加AppKey
			String checkSum = MD5.getMD5(rawCheckSum);
			jsonObject.put("CHECKSUM", checkSum);
			LogUtil.printLog("checkSum", checkSum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// On a JSONException, the object may lack CHECKSUM or other keys, but it is still
		// returned.
		return jsonObject;
	}

	/**
	 * @Description:验证注册码
	 */
	public static JSONObject testCodeJson(String Id, String Code,
			String phoneNumber) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("ID", Id);
			jsonObject.put("CODE", Code);

			String TIMESTAMP = System.currentTimeMillis() + "";
			jsonObject.put("TIMESTAMP", TIMESTAMP);
			// Values are joined in the alphabetical order of their keys (CODE, ID), then phone
			// number and timestamp. This is not the order they are put into the object.
			String rawCheckSum = Code + "&" + Id + "&" + phoneNumber + "&"
					+ TIMESTAMP + APPKEY;
			// md5校验值：参数以&连接后追加AppKey
			String checkSum = MD5.getMD5(rawCheckSum);
			jsonObject.put("CHECKSUM", checkSum);
			LogUtil.printLog("checkSum", checkSum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	public static JSONObject getInfoJson(String Id, String Serial, String Last,
			String phoneNumber) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("ID", Id);
			jsonObject.put("SERIAL", Serial);
			jsonObject.put("LAST", Last);
			String TIMESTAMP = System.currentTimeMillis() + "";
			jsonObject.put("TIMESTAMP", TIMESTAMP);

			// Alphabetical by key again (ID, LAST, SERIAL), so Last comes before Serial even
			// though it is put after it.
			String rawCheckSum = Id + "&" + Last + "&" + Serial + "&"
					+ phoneNumber + "&" + TIMESTAMP + APPKEY;
			// md5校验值：参数以&连接后追加AppKey
			String checkSum = MD5.getMD5(rawCheckSum);
			LogUtil.printLog("checkSum", checkSum);
			jsonObject.put("CHECKSUM", checkSum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * @Description:查询用户信息
	 */
	public static JSONObject getStudentInfoJson(String Id, String phoneNumber) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("ID", Id);
			String TIMESTAMP = System.currentTimeMillis() + "";
			jsonObject.put("TIMESTAMP", TIMESTAMP);
			String rawCheckSum = Id + "&" + phoneNumber + "&" + TIMESTAMP
					+ APPKEY;
			// md5校验值：参数以&连接后追加AppKey
			String checkSum = MD5.getMD5(rawCheckSum);
			LogUtil.printLog("checkSum", checkSum);
			jsonObject.put("CHECKSUM", checkSum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	/**
	 * @Description:完善用户信息
	 */
	public static JSONObject setStudentInfoJson(String gender, String no,
			String Id, String Name, String Province, String City,
			String District, String School, String Classes, String phoneNumber) {
		JSONObject jsonObject = new JSONObject();
		try {
			// An UnsupportedEncodingException stops filling at the failing field, so the returned
			// object may have no TIMESTAMP or CHECKSUM.
			try {
				jsonObject.put("ID", Id);
				jsonObject.put("NAME", URLEncoder.encode(Name, "UTF-8"));
				jsonObject.put("NO", no);
				jsonObject.put("SEX", gender);
				jsonObject.put("PROVINCE", URLEncoder.encode(Province, "UTF-8"));
				jsonObject.put("CITY", URLEncoder.encode(City, "UTF-8"));
				jsonObject.put("DISTRICT", URLEncoder.encode(District, "UTF-8"));
				jsonObject.put("SCHOOL", URLEncoder.encode(School, "UTF-8"));
				jsonObject.put("CLASSES", Classes);
				String TIMESTAMP = System.currentTimeMillis() + "";
				jsonObject.put("TIMESTAMP", TIMESTAMP);
				// The checksum uses the raw text values and follows the key order CITY, CLASSES,
				// DISTRICT, ID, NAME, NO, PROVINCE, SCHOOL, SEX, while the JSON holds the
				// URL-encoded forms of the name, province, city, district and school.
				String rawCheckSum = City + "&" + Classes + "&" + District
						+ "&" + Id + "&" + Name + "&" + no + "&" + Province
						+ "&" + School + "&" + gender + "&" + phoneNumber
						+ "&" + TIMESTAMP + APPKEY;
				// md5校验值：参数以&连接后追加AppKey
				String checkSum = MD5.getMD5(rawCheckSum);
				LogUtil.printLog("MD5 checkSum", checkSum);
				jsonObject.put("CHECKSUM", checkSum);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}
}
