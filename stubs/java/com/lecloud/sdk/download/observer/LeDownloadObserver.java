// Stand-in for the LeCloud download SDK's observer: callbacks from the download center.
package com.lecloud.sdk.download.observer;

import com.lecloud.sdk.download.info.LeDownloadInfo;

import java.util.List;

public interface LeDownloadObserver {
	void onGetVideoInfoRate(LeDownloadInfo info, List<String> rateList);

	void onDownloadWait(LeDownloadInfo info);

	void onDownloadStart(LeDownloadInfo info);

	void onDownloadStop(LeDownloadInfo info);

	void onDownloadProgress(LeDownloadInfo info);

	void onDownloadFailed(LeDownloadInfo info, String msg);

	void onDownloadSuccess(LeDownloadInfo info);

	void onDownloadInit(LeDownloadInfo info, String msg);

	void onDownloadCancel(LeDownloadInfo info);
}
