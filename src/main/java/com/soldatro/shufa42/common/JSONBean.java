/*
 * Holds one lesson's seven string fields as read from the list; it is Serializable so a whole list
 * can travel in an Intent extra, as VideoPlayback reads it.
 */
package com.soldatro.shufa42.common;

import java.io.Serializable;

/**
 * One lesson of the list file: jumptype "1" is a video (uuid/vuid), "2" a guxian page (url).
 */
public class JSONBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * When built by AssetJsonFileReader.setListBean, a key missing from the item gives an empty
	 * string here, not null.
	 */
	private String uuID;
	private String vuID;
	private String jumptype;
	private String title;
	private String url;
	private String thumb;
	private String desc;

	public JSONBean(String uuID, String vuID, String jumptype, String title,
			String url, String thumb, String desc) {
		this.uuID = uuID;
		this.vuID = vuID;
		this.jumptype = jumptype;
		this.title = title;
		this.url = url;
		this.thumb = thumb;
		this.desc = desc;
	}

	public String getUuID() {
		return uuID;
	}

	public String getVuID() {
		return vuID;
	}

	public String getJumptype() {
		return jumptype;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public String getThumb() {
		return thumb;
	}

	public String getDesc() {
		return desc;
	}
}
