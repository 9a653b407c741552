// Stand-in for the LeCloud download SDK's download record: one video's download state.
package com.lecloud.sdk.download.info;

public class LeDownloadInfo {
	public static final int STATE_WAIT = 0;
	public static final int STATE_DOWNLOADING = 1;
	public static final int STATE_FAILED = 2;
	public static final int STATE_FINISHED = 3;

	private String uu;
	private String vu;
	private String fileName;
	private long fileLength;
	private long progress;
	private int state = STATE_WAIT;

	public String getUu() {
		return uu;
	}

	public void setUu(String uu) {
		this.uu = uu;
	}

	public String getVu() {
		return vu;
	}

	public void setVu(String vu) {
		this.vu = vu;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public long getFileLength() {
		return fileLength;
	}

	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}

	public long getProgress() {
		return progress;
	}

	public void setProgress(long progress) {
		this.progress = progress;
	}

	public int getState() {
		return state;
	}

	public int getDownloadState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
