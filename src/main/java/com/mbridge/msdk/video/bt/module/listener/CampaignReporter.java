/*
 * Builds campaign report strings and sends them, either through the shared ReportSender or through
 * a direct HTTP post. Each public report method checks its inputs and appends key/value fields
 * from a campaign and the device into a StringBuffer, each key coming from a static getter. It
 * then picks the dispatch route by ReportSender.isEnabled(). The direct route, sendReport, posts
 * to the analytics host. When the post fails, the payload is saved as a ReportRecord in the
 * database. The class keeps no state beyond a log tag, and no call order is required.
 */
package com.mbridge.msdk.video.bt.module.listener;

import android.content.Context;
import android.text.TextUtils;

import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.db.DatabaseManager;
import com.mbridge.msdk.foundation.db.ReportStore;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.ReportRecord;
import com.mbridge.msdk.foundation.same.executor.ThreadPools;
import com.mbridge.msdk.foundation.same.net.hosts.DomainHostManager;
import com.mbridge.msdk.foundation.same.net.request2.RequestParams;
import com.mbridge.msdk.foundation.same.net.request2.RequestSender;
import com.mbridge.msdk.foundation.same.report.ReportBuilder;
import com.mbridge.msdk.foundation.same.report.ReportSender;
import com.mbridge.msdk.foundation.same.report.http.ReportCallback;
import com.mbridge.msdk.foundation.same.report.http.ReportHttpClient;
import com.mbridge.msdk.foundation.tools.DeviceIdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.videocommon.config.SettingManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Every member is static, so the class is used without instances and shares nothing between calls
 * except the singletons it reaches.
 */
public class CampaignReporter {
	/**
	 * Log tag passed to Logger2 by sendReport and its HTTP callbacks.
	 */
	private static final String TAG = "com.mbridge.msdk.video.bt.module.b.f";



	/**
	 * Direct delivery path, used when ReportSender is disabled. It builds request params from the
	 * payload, adds a session value, and posts asynchronously. A failed post is persisted for
	 * later, on a pool thread. The third argument is whatever id the caller reported under (cid,
	 * unitId or os); it goes to ReportBuilder.buildParams along with the payload.
	 */
	private static void sendReport(Context context, String response, String reportUrl) {
		// The SDK-wide context wins over the caller's argument, so the passed context only matters
		// when the SDK has not stored one.
		if (SdkController.getInstance().getContext() != null) {
			context = SdkController.getInstance().getContext();
		}
		// Empty payloads or ids are dropped silently, with no record stored, because the failure
		// path below is never reached.
		if (context == null || TextUtils.isEmpty(response) || TextUtils.isEmpty(reportUrl)) {
			return;
		}
		try {
			RequestSender httpRequest = new ReportHttpClient(context);
			RequestParams mParams = ReportBuilder.buildParams(response, context, reportUrl);
			// The settings cache key is sent under the parameter name from getSessionHeader. The
			// key is read at send time, so it reflects the current settings.
			String sessionId = SettingManager.getInstance().getSettings().getCacheKey();
			mParams.putParam(getSessionHeader(), sessionId);
			// A final copy is needed because context may be reassigned above, and the anonymous
			// callbacks can only capture effectively final locals.
			final Context appContext = context;
			// The target host is read from DomainHostManager on each send. The onFailed branch
			// reads it again, so the stored host is the one current at failure time.
			httpRequest.post(0, DomainHostManager.getInstance().analyticsHost, mParams, new ReportCallback() {
				@Override
				public void onSuccess(final String msg) {
					Logger2.d(TAG, msg);
				}

				@Override
				public void onFailed(final String msg) {
					// Store the report that could not be sent
					ThreadPools.getNetworkPool().execute(new Runnable() {
						@Override
						public void run() {
							// Status 0, the current time and the getFallbackId key mark the stored
							// record. The payload is the exact string that failed to post, so it
							// can be resent unchanged.
							ReportRecord record = new ReportRecord();
							record.setData(response);
							record.setTimestamp(System.currentTimeMillis());
							record.setStatus(0);
							record.setKey(getFallbackId());
							record.setHost(DomainHostManager.getInstance().analyticsHost);
							ReportStore.getInstance(DatabaseManager.getInstance(appContext)).insert(record);
							Logger2.d(TAG, msg);
						}
					});
				}
			});
		} catch (final Exception e) {
			e.printStackTrace();
			Logger2.d(TAG, e.getMessage());
		}
	}



	/**
	 * Reports one campaign with its unit and an integer type. The fields are written as key-prefix
	 * plus value plus separator, and the last field has no trailing separator. The payload goes to
	 * ReportSender when enabled, otherwise to sendReport under cid.
	 */
	public static void reportCampaignDetail(Context context, CampaignEx campaignEx, String cid, String unitId, int type) {
		// The separators are fetched outside the try block, so an exception from decrypting them
		// reaches the caller instead of being swallowed.
		String separatorA = getSeparatorA();
		String separatorC = getSeparatorC();
		try {
			// The non-short-circuit | evaluates both emptiness checks. The method returns if
			// either cid or unitId is null or empty.
			if (context == null || campaignEx == null
					|| (TextUtils.isEmpty(cid) | TextUtils.isEmpty(unitId))) {
				return;
			}
			StringBuffer sb = new StringBuffer();
			sb.append(getBaseHeader2());
			// Device info comes from DeviceUtils2 for the given context, even though sendReport
			// may later post with the SDK's own context.
			sb.append(getDeviceParam() + DeviceUtils2.getDeviceInfo(context) + separatorC);
			sb.append(getSourceParam() + cid + separatorC);
			sb.append(getIdKey() + campaignEx.getId() + separatorC);
			sb.append(separatorA + unitId + separatorC);
			sb.append(getPositionParam2() + type + separatorC);
			sb.append(separatorA + unitId + separatorC);
			sb.append(getEndcardKey());

			// The end card URL is included only when present and is URL-encoded first. The
			// one-argument URLEncoder.encode uses the platform default charset.
			if (!TextUtils.isEmpty(campaignEx.getendcard_url())) {
				sb.append(getEndcardParam() + URLEncoder.encode(
						campaignEx.getendcard_url()) + separatorC);
			}
			sb.append(getSdkVersionParam() + DeviceIdUtils.getDeviceId() + separatorC);
			// Only ad type 287 selects the separate fragment. Every other value, 94 included,
			// appends getFormatBranchParam, so types 94 and 3 produce the same text here.
			if (campaignEx.getAdType() == (287)) {
				sb.append(getAdType287Param());
			}else if (campaignEx.getAdType() == 94) {
				sb.append(getFormatBranchParam());
			} else {
				sb.append(getFormatBranchParam());
			}
			sb.append(getRequestIdKey3() + campaignEx.getRequestId() + separatorC);
			// The request notice id is followed by a separator and then the ad space field, which
			// ends the payload.
			sb.append(getRequestNoticeKey() + campaignEx.getRequestIdNotice());
			sb.append(separatorC);
			sb.append( getAdSpaceParam()+ campaignEx.getAdSpaceT());
			// Exactly one route is taken: the shared ReportSender when enabled, otherwise the
			// direct post below.
			if (ReportSender.getInstance().isEnabled()) {
				ReportSender.getInstance().report(sb.toString());
			} else {
				sendReport(context, sb.toString(), cid);
			}
		} catch (final Throwable e) {
			e.printStackTrace();
		}
	}


	/**
	 * Reports a batch of campaigns found for one cid, and returns early on an empty list. The ids
	 * are joined with List.toString. For ids "7" and "9" the value is "[7, 9]".
	 */
	public static void reportCampaignList(Context context, List<CampaignEx> campaignExes, String cid) {
		String separatorD = getSeparatorD();
		try {
			if (context == null || campaignExes == null
					|| campaignExes.size() <= 0 || TextUtils.isEmpty(cid)) {
				return;
			}
			StringBuffer sb = new StringBuffer();
			sb.append(getBaseHeaderList());
			sb.append( getListDeviceParam() + DeviceUtils2.getDeviceInfo(context) + separatorD);
			sb.append(getSourceKey3() + cid + separatorD);
			int size = campaignExes.size();
			List<String> list = new ArrayList<String>();
			// A null element makes getId throw here. The Throwable handler then catches it, and no
			// report is sent for the whole list.
			for (int i = 0; i < size; i++) {
				list.add(campaignExes.get(i).getId());
			}
			sb.append(getIdListParam() + list.toString() + separatorD);
			sb.append(getEndSeparator());

			// Ad type, request ids and ad space describe the whole batch but are read from the
			// first campaign only.
			CampaignEx campaign = campaignExes.get(0);
			if (campaign != null) {
				sb.append(getListHeader());
				sb.append(getListHeader2());
				sb.append(getAdTypeKey2() + campaign.getAdType() + separatorD);
				sb.append(getSdkKey() + DeviceIdUtils.getDeviceId() + separatorD);
				sb.append(getRequestIdKey2() + campaign.getRequestId() + separatorD);
				sb.append(getNoticeKey2() + campaign.getRequestIdNotice());
				sb.append(separatorD);
				// The ad space field closes the payload without a trailing separator.
				sb.append(getAdSpaceSuffix() + campaign.getAdSpaceT());
				
			}
			if (ReportSender.getInstance().isEnabled()) {
				ReportSender.getInstance().report(sb.toString());
			} else { 
				sendReport(context, sb.toString(), cid);
			}
		} catch (final Throwable e) {
			e.printStackTrace();
		}
	}



	/**
	 * Reports a campaign list together with a unit id. There is no size check, so an empty list
	 * yields "[]" for ids and then get(0) throws. The catch below absorbs that, so nothing is
	 * sent.
	 */
	public static void reportCampaignListDetail(Context context,
			List<CampaignEx> campaignExes, String cid, String unitId) { 
		String separator = getListIdentifier();
		try {
			if (context == null || campaignExes == null
					|| (TextUtils.isEmpty(cid) | TextUtils.isEmpty(unitId))) {
				return;
			}
			int listSize = campaignExes.size();
			StringBuffer sb = new StringBuffer();
			sb.append(getListBaseHeader());
			sb.append(getDeviceKey2() + DeviceUtils2.getDeviceInfo(context) + separator);
			sb.append(getSourceKey() + cid + separator);
			// Arrays.toString gives the same bracketed, comma-space form as List.toString in
			// reportCampaignList.
			String[] ids = new String[listSize];
			for (int i = 0; i < listSize; i++) {
				CampaignEx campaign = campaignExes.get(i);
				ids[i] = campaign.getId();
			}

			// The unit id follows under getSecondaryParam. That key's getter decrypts the same
			// arguments as getSeparatorA, so it matches the unit prefix used in
			// reportCampaignDetail.
			sb.append(getIdsParam() + Arrays.toString(ids) + separator);
			sb.append(getSecondaryParam() + unitId + separator);
			sb.append(getAdSpaceTKey2());
			sb.append(getTimeParam() + DeviceIdUtils.getDeviceId() + separator);
			// Ad type, request ids, template id and ad space are taken from the first campaign
			// only.
			CampaignEx campaign = campaignExes.get(0);
			if (campaign != null) {
				sb.append(getAdTypeKey() + campaign.getAdType() + separator);
				sb.append(getRequestIdSuffix() + campaign.getRequestId() + separator);
				sb.append(getNoticeKey() + campaign.getRequestIdNotice() + separator);
				sb.append(getTplIdKey() + campaign.getMof_tplid() + separator);
				sb.append(getAdSpaceTKey3() + campaign.getAdSpaceT());
			}
			if (ReportSender.getInstance().isEnabled()) {
				ReportSender.getInstance().report(sb.toString());
			} else {
				sendReport(context, sb.toString(), cid);
			}
		} catch (final Throwable e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Reports an event for one campaign within a unit. unitId serves as both the source field and
	 * the id handed to sendReport, so no cid is needed.
	 */
	public static void reportCampaignEvent(Context context, CampaignEx campaignEx, String unitId, int type) {
		String separatorB = getSeparatorB();
		try {
			if (context == null || campaignEx == null || TextUtils.isEmpty(unitId)) {
				return;
			}
			StringBuffer sb = new StringBuffer();
			sb.append(getBaseHeader());
			sb.append(getDeviceParamK() + DeviceUtils2.getDeviceInfo(context) + separatorB);
			sb.append(getSourceParam2() + unitId + separatorB);
			sb.append(getIdKey2() + campaignEx.getId() + separatorB);
			sb.append(getEndSeparator2());


			// The type value is framed by a prefix and a suffix rather than by the usual
			// separator.
			sb.append(getPositionParam() + type + getPositionSuffix());
			sb.append(getTimestampParam());
			// As in reportCampaignDetail, only ad type 287 changes the appended fragment. Type 94
			// and all other types append getAdTypeParam.
			if (campaignEx.getAdType() == (287)) {
				sb.append(getAdType287Key());
			} else if (campaignEx.getAdType() == 94) {
				sb.append(getAdTypeParam());
			} else {
				sb.append(getAdTypeParam());
			}
			String endcard_url = campaignEx.getendcard_url();
			if (!TextUtils.isEmpty(endcard_url)) {
				sb.append(getEndcardUrlParam() + URLEncoder.encode(endcard_url) + separatorB);
			}
			sb.append(getDeviceInfoParam() + DeviceIdUtils.getDeviceId() + separatorB);
			sb.append(getRequestIdParam() + campaignEx.getRequestId() + separatorB);
			sb.append(getNoticeParam() + campaignEx.getRequestIdNotice() + separatorB);
			sb.append(getAdSpaceTKey() + campaignEx.getAdSpaceT());
			if (ReportSender.getInstance().isEnabled()) {
				ReportSender.getInstance().report(sb.toString());
			} else {
				sendReport(context, sb.toString(), unitId);
			}
		} catch (final Throwable e) {
			e.printStackTrace();
		}
	}


	/**
	 * Unlike the other report methods, this one takes no Context. It returns if the SDK has none
	 * stored, if the campaign is null, or if os is empty.
	 */
	public static void reportCampaignFromManager(CampaignEx campaignEx, String os, int type) {
		String separator = getSeparator();
		try {
			Context context = SdkController.getInstance().getContext();
			if (context == null || campaignEx == null || TextUtils.isEmpty(os)) {
				return;
			}
			StringBuffer sb = new StringBuffer();
			sb.append(getReportHeader());
			sb.append(getDeviceKey() + DeviceUtils2.getDeviceInfo(context) + separator);
			// os is written as the source field and is also the id passed to sendReport.
			sb.append(getSourceKey2() + os + separator);
			sb.append(getCampaignIdParam() + campaignEx.getId() + separator);
			sb.append(getPositionKey() + type + separator);
			sb.append(getTplIdParam() + campaignEx.getMof_tplid() + separator);
			// The fragment from getTplParam is appended bare, with no value after it. Its getter
			// decrypts the same arguments as getEndcardKey and getAdSpaceTKey2.
			sb.append(getTplParam());
			sb.append(getSdkVersionKey() + DeviceIdUtils.getDeviceId() + separator);
			sb.append(getAdTypeKey3() + campaignEx.getAdType() + separator);
			sb.append(getRequestIdKey3() + campaignEx.getRequestId() + separator);
			sb.append(getNoticeParam() + campaignEx.getRequestIdNotice() + separator);
			sb.append(getAdSpaceKey() + campaignEx.getAdSpaceT());
			if (ReportSender.getInstance().isEnabled()) {
				ReportSender.getInstance().report(sb.toString());
			} else {
				sendReport(context, sb.toString(), os);
			}
		} catch (final Throwable e) {
			e.printStackTrace();
		}
	}
	/**
	 * Each getter below returns StringDecryptor.decrypt of a fixed hex value and key, computed
	 * anew on every call with no caching. Getters with identical argument pairs return the same
	 * text, so different names can stand for one key.
	 */
	public static String getAdTypeParam() {
		return StringDecryptor.decrypt("29b53f2d2b773a76973c981ed54087e7", "4aadfded0f5faea1");
	}
	public static String getListHeader() {
		return StringDecryptor.decrypt("01328f2c42e1646d236ca373fef37931", "4aadfded0f5faea1");
	}
	public static String getDeviceParam() {
		return StringDecryptor.decrypt("8ba579f979af75ebcb878d470fa1d510", "4aadfded0f5faea1");
	}
	public static String getEndcardParam() {
		return StringDecryptor.decrypt("8e37108317857639dd89c1b7770b5828", "4aadfded0f5faea1");
	}
	public static String getListDeviceParam() {
		return StringDecryptor.decrypt("8ba579f979af75ebcb878d470fa1d510", "4aadfded0f5faea1");
	}
	public static String getRequestIdParam() {
		return StringDecryptor.decrypt("0e1f6de284e29e3c0865d76260ff04c4", "4aadfded0f5faea1");
	}
	public static String getReportHeader() {
		return StringDecryptor.decrypt("eca43ce6b83f225123c46d61e3fbae04", "4aadfded0f5faea1");
	}
	public static String getSecondaryParam() {
		return StringDecryptor.decrypt("bff3a366c1702e6f503310e99bec4a8b", "4aadfded0f5faea1");
	}
	public static String getAdType287Param() {
		return StringDecryptor.decrypt("66dd36d9a278486567b0fbfdb5ddc527", "4aadfded0f5faea1");
	}
	public static String getSourceParam() {
		return StringDecryptor.decrypt("d52f9c30be422d0655723a3a2668da00", "4aadfded0f5faea1");
	}
	public static String getBaseHeader() {
		return StringDecryptor.decrypt("0903074997bd2df6d8c1146449959676", "4aadfded0f5faea1");
	}
	public static String getCampaignIdParam() {
		return StringDecryptor.decrypt("29f73eb099e3a1f0abe60e8b6e27fc86", "4aadfded0f5faea1");
	}
	public static String getPositionParam() {
		return StringDecryptor.decrypt("23f937f5ce54416b3f1fb0f15e5fa85d22241d249a78afe67ba8db95ab5d52ba", "4aadfded0f5faea1");
	}
	/**
	 * Shares its arguments with getAdTypeParam, which is why both ad-type branches in the builders
	 * emit identical text for non-287 types.
	 */
	public static String getFormatBranchParam() {
		return StringDecryptor.decrypt("29b53f2d2b773a76973c981ed54087e7", "4aadfded0f5faea1");
	}
	public static String getDeviceParamK() {
		return StringDecryptor.decrypt("8ba579f979af75ebcb878d470fa1d510", "4aadfded0f5faea1");
	}
	public static String getTimestampParam() {
		return StringDecryptor.decrypt("ab78346f4c68f86f2cf3052acdec816a", "4aadfded0f5faea1");
	}
	public static String getSourceKey() {
		return StringDecryptor.decrypt("d52f9c30be422d0655723a3a2668da00", "4aadfded0f5faea1");
	}
	public static String getAdSpaceParam() {
		return StringDecryptor.decrypt("f75bec5ba98fbe49e8c2c916081f290c", "4aadfded0f5faea1");
	}
	public static String getIdsParam() {
		return StringDecryptor.decrypt("29f73eb099e3a1f0abe60e8b6e27fc86", "4aadfded0f5faea1");
	}
	public static String getNoticeParam() {
		return StringDecryptor.decrypt("f3f25416fbd64eecdd5d041d74e2d6c9", "4aadfded0f5faea1");
	}
	public static String getRequestNoticeParam() {
		return StringDecryptor.decrypt("f3f25416fbd64eecdd5d041d74e2d6c9", "4aadfded0f5faea1");
	}
	public static String getRequestIdSuffix() {
		return StringDecryptor.decrypt("0e1f6de284e29e3c0865d76260ff04c4", "4aadfded0f5faea1");
	}
	public static String getAdSpaceSuffix() {
		return StringDecryptor.decrypt("dc17aafad51835f1b4febdc2b014a5a6", "4aadfded0f5faea1");
	}
	public static String getTimeParam() {
		return StringDecryptor.decrypt("15e992a8223ddda67501b55b35728bdb", "4aadfded0f5faea1");
	}
	public static String getNoticeKey() {
		return StringDecryptor.decrypt("f3f25416fbd64eecdd5d041d74e2d6c9", "4aadfded0f5faea1");
	}
	/**
	 * Parameter name under which sendReport attaches the settings cache key.
	 */
	public static String getSessionHeader() {
		return StringDecryptor.decrypt("e2f1366c261fd50750574db0cc600713", "4aadfded0f5faea1");
	}
	public static String getDeviceInfoParam() {
		return StringDecryptor.decrypt("15e992a8223ddda67501b55b35728bdb", "4aadfded0f5faea1");
	}
	public static String getBaseHeaderList() {
		return StringDecryptor.decrypt("0903074997bd2df6d8c1146449959676", "4aadfded0f5faea1");
	}
	/**
	 * Same arguments as getSeparator, getSeparatorB, getSeparatorC and getSeparatorD, so every
	 * builder delimits its fields with the same text.
	 */
	public static String getListIdentifier() {
		return StringDecryptor.decrypt("97b97be22268dd9c29cd896ec342303a", "4aadfded0f5faea1");
	}
	public static String getEndcardUrlParam() {
		return StringDecryptor.decrypt("8e37108317857639dd89c1b7770b5828", "4aadfded0f5faea1");
	}
	public static String getBaseHeader2() {
		return StringDecryptor.decrypt("0903074997bd2df6d8c1146449959676", "4aadfded0f5faea1");
	}
	public static String getSdkVersionParam() {
		return StringDecryptor.decrypt("15e992a8223ddda67501b55b35728bdb", "4aadfded0f5faea1");
	}
	public static String getIdListParam() {
		return StringDecryptor.decrypt("29f73eb099e3a1f0abe60e8b6e27fc86", "4aadfded0f5faea1");
	}
	/**
	 * Shares its arguments with getTimestampParam. In reportCampaignList it is appended bare,
	 * after the id list.
	 */
	public static String getEndSeparator() {
		return StringDecryptor.decrypt("ab78346f4c68f86f2cf3052acdec816a", "4aadfded0f5faea1");
	}
	public static String getAdSpaceTKey() {
		return StringDecryptor.decrypt("f75bec5ba98fbe49e8c2c916081f290c", "4aadfded0f5faea1");
	}
	public static String getTplParam() {
		return StringDecryptor.decrypt("6af8ad8ae1dceb1d20e278eafc489dfa", "4aadfded0f5faea1");
	}
	public static String getPositionKey() {
		return StringDecryptor.decrypt("83cef51c6e742fa82db4221c1cdc8e1b", "4aadfded0f5faea1");
	}
	public static String getRequestIdKey() {
		return StringDecryptor.decrypt("0e1f6de284e29e3c0865d76260ff04c4", "4aadfded0f5faea1");
	}
	/**
	 * Appended right after getListHeader in reportCampaignList. It begins with the same hex prefix
	 * as getPositionParam but is a longer input, so its output differs.
	 */
	public static String getListHeader2() {
		return StringDecryptor.decrypt("23f937f5ce54416b3f1fb0f15e5fa85d0836b4d5f1e15e6e492dda5b1a1a668f6ce51983ed26fc1f7069fdb6842c9174", "4aadfded0f5faea1");
	}
	public static String getRequestIdKey2() {
		return StringDecryptor.decrypt("0e1f6de284e29e3c0865d76260ff04c4", "4aadfded0f5faea1");
	}
	public static String getRequestNoticeKey() {
		return StringDecryptor.decrypt("f3f25416fbd64eecdd5d041d74e2d6c9", "4aadfded0f5faea1");
	}
	public static String getPositionParam2() {
		return StringDecryptor.decrypt("23f937f5ce54416b3f1fb0f15e5fa85d22241d249a78afe67ba8db95ab5d52ba", "4aadfded0f5faea1");
	}
	public static String getAdTypeKey() {
		return StringDecryptor.decrypt("d8d9d01ad5426fed0bdb4195a6f1e891", "4aadfded0f5faea1");
	}
	public static String getIdKey() {
		return StringDecryptor.decrypt("29f73eb099e3a1f0abe60e8b6e27fc86", "4aadfded0f5faea1");
	}
	public static String getDeviceKey() {
		return StringDecryptor.decrypt("8ba579f979af75ebcb878d470fa1d510", "4aadfded0f5faea1");
	}


	public static String getSdkVersionKey() {
		return StringDecryptor.decrypt("15e992a8223ddda67501b55b35728bdb", "4aadfded0f5faea1");
	}
	public static String getTplIdParam() {
		return StringDecryptor.decrypt("fb82f21902f00ab3d8ca44441112808e8216210eb075f89355c63932f21b2cea", "4aadfded0f5faea1");
	}
	public static String getNoticeKey2() {
		return StringDecryptor.decrypt("f3f25416fbd64eecdd5d041d74e2d6c9", "4aadfded0f5faea1");
	}
	public static String getTplIdKey() {
		return StringDecryptor.decrypt("23f937f5ce54416b3f1fb0f15e5fa85d22241d249a78afe67ba8db95ab5d52ba", "4aadfded0f5faea1");
	}
	public static String getSourceKey2() {
		return StringDecryptor.decrypt("d52f9c30be422d0655723a3a2668da00", "4aadfded0f5faea1");
	}
	public static String getAdSpaceTKey2() {
		return StringDecryptor.decrypt("6af8ad8ae1dceb1d20e278eafc489dfa", "4aadfded0f5faea1");
	}
	public static String getSeparator() {
		return StringDecryptor.decrypt("97b97be22268dd9c29cd896ec342303a", "4aadfded0f5faea1");
	}
	/**
	 * Used as the key before unitId in reportCampaignDetail. It shares its arguments with
	 * getSecondaryParam.
	 */
	public static String getSeparatorA() {
		return StringDecryptor.decrypt("bff3a366c1702e6f503310e99bec4a8b", "4aadfded0f5faea1");
	}
	public static String getSourceKey3() {
		return StringDecryptor.decrypt("d52f9c30be422d0655723a3a2668da00", "4aadfded0f5faea1");
	}
	public static String getSeparatorB() {
		return StringDecryptor.decrypt("97b97be22268dd9c29cd896ec342303a", "4aadfded0f5faea1");
	}
	public static String getAdSpaceKey() {
		return StringDecryptor.decrypt("f75bec5ba98fbe49e8c2c916081f290c", "4aadfded0f5faea1");
	}
	public static String getAdTypeKey2() {
		return StringDecryptor.decrypt("d8d9d01ad5426fed0bdb4195a6f1e891", "4aadfded0f5faea1");
	}
	public static String getIdKey2() {
		return StringDecryptor.decrypt("29f73eb099e3a1f0abe60e8b6e27fc86", "4aadfded0f5faea1");
	}
	public static String getSdkKey() {
		return StringDecryptor.decrypt("15e992a8223ddda67501b55b35728bdb", "4aadfded0f5faea1");
	}
	public static String getAdTypeKey3() {
		return StringDecryptor.decrypt("d8d9d01ad5426fed0bdb4195a6f1e891", "4aadfded0f5faea1");
	}
	public static String getEndcardKey() {
		return StringDecryptor.decrypt("6af8ad8ae1dceb1d20e278eafc489dfa", "4aadfded0f5faea1");
	}
	public static String getSourceParam2() {
		return StringDecryptor.decrypt("d52f9c30be422d0655723a3a2668da00", "4aadfded0f5faea1");
	}
	/**
	 * This is the only getter with a different key. Its value becomes the record key of reports
	 * stored after a failed post in sendReport.
	 */
	public static String getFallbackId() {
		return StringDecryptor.decrypt("38adb3676df643255c635495479b50a5", "965962269012af9f");
	}
	public static String getListBaseHeader() {
		return StringDecryptor.decrypt("0903074997bd2df6d8c1146449959676", "4aadfded0f5faea1");
	}
	public static String getAdType287Key() {
		return StringDecryptor.decrypt("66dd36d9a278486567b0fbfdb5ddc527", "4aadfded0f5faea1");
	}
	public static String getSeparatorC() {
		return StringDecryptor.decrypt("97b97be22268dd9c29cd896ec342303a", "4aadfded0f5faea1");
	}
	public static String getAdSpaceTKey3() {
		return StringDecryptor.decrypt("f75bec5ba98fbe49e8c2c916081f290c", "4aadfded0f5faea1");
	}
	public static String getRequestIdKey3() {
		return StringDecryptor.decrypt("0e1f6de284e29e3c0865d76260ff04c4", "4aadfded0f5faea1");
	}
	/**
	 * Closes the type value in reportCampaignEvent in place of a separator.
	 */
	public static String getPositionSuffix() {
		return StringDecryptor.decrypt("0d36cda48a159b3243316bbc0882ccf5536693ef10e903dd81f9ab1f0ddb572d", "4aadfded0f5faea1");
	}
	public static String getSeparatorD() {
		return StringDecryptor.decrypt("97b97be22268dd9c29cd896ec342303a", "4aadfded0f5faea1");
	}
	/**
	 * Same arguments as getListHeader. It is appended bare after the campaign id in
	 * reportCampaignEvent.
	 */
	public static String getEndSeparator2() {
		return StringDecryptor.decrypt("01328f2c42e1646d236ca373fef37931", "4aadfded0f5faea1");
	}
	/**
	 * Shares its arguments with getDeviceParam and getDeviceKey, so every builder prefixes device
	 * info with the same key.
	 */
	public static String getDeviceKey2() {
		return StringDecryptor.decrypt("8ba579f979af75ebcb878d470fa1d510", "4aadfded0f5faea1");
	}
}
