/*
 * Turns a list of CampaignEx records into rows for an Android list view. For each new row,
 * createDynamicView2 tries to build the row from a locally stored template through
 * DynamicViewCreator, and otherwise it inflates a layout through createStaticView. Both paths
 * store a ViewHolder in the shared holder field and also as the view's tag. getView restores
 * holder from a recycled view's tag, finds child views with resolveId (whose id scheme depends on
 * holder.dynamic), and fills images, rating, texts, logo and hint from the campaign at that
 * position. Because of this shared state, the build or tag restore must happen before any
 * resolveId call, and loadImage guards its asynchronous results with the URL kept in each view's
 * tag.
 */
package com.mbridge.msdk.video.dynview.ordercamp.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mbridge.msdk.config.ConfigCacheManager;
import com.mbridge.msdk.dycreator.baseview.MBFrameLayout;
import com.mbridge.msdk.dycreator.baseview.MBHeatLevelLayoutView;
import com.mbridge.msdk.dycreator.baseview.MBStarLevelLayoutView;
import com.mbridge.msdk.dycreator.baseview.cusview.MBCusRoundImageView;
import com.mbridge.msdk.dycreator.baseview.cusview.MBRotationView;
import com.mbridge.msdk.dycreator.baseview.cusview.MBridgeImageView;
import com.mbridge.msdk.dycreator.baseview.cusview.MBridgeTextView;
import com.mbridge.msdk.dycreator.wrapper.DyAdType;
import com.mbridge.msdk.dycreator.wrapper.DyOption;
import com.mbridge.msdk.dycreator.wrapper.DynamicViewCreator;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.cache3.ImageLoadCallback;
import com.mbridge.msdk.foundation.same.cache3.ImageLoader;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.DeviceUtils2;
import com.mbridge.msdk.foundation.tools.FileIOUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.PathUtils;
import com.mbridge.msdk.foundation.tools.ResourceUtil;
import com.mbridge.msdk.video.dynview.render.AnimatorFactory;
import com.mbridge.msdk.video.dynview.widget.MBridgeLevelLayoutView;
import com.mbridge.msdk.videocommon.view.RoundImageView;

import java.io.File;
import java.util.List;
import java.util.Locale;

import obfuscation.runtime.strings.StringDecryptor;

public final class CampaignListAdapter extends BaseAdapter {
	/**
	 * Each static getter below returns StringDecryptor.decrypt of a fixed string and key. Most
	 * results are used as view or resource names by the lookups in getView, createStaticView and
	 * createDynamicView2; the rest serve as log tags, a language code and parts of a file name
	 * filter.
	 */
	public static String getAdapterLogTag() {
		return StringDecryptor.decrypt("53e5a1e7821d5acccf8e928e678a6464dab810a4a2035361fe0215692b1b52de", "b9481e6432334c4a");
	}

	public static String getLanguageCode() {
		return StringDecryptor.decrypt("6049ec153dc379135c42d42cde45ecad", "b9481e6432334c4a");
	}

	public static String getHintResourceName() {
		return StringDecryptor.decrypt("5745cb131de36b89aa620dce3bd2102a34c5201301b95d3e9b17d9bf50565f58", "b9481e6432334c4a");
	}

	public static String getDrawableType() {
		return StringDecryptor.decrypt("f2f59f708bb6d1e4faf551e0db5a8472", "b9481e6432334c4a");
	}

	/**
	 * Passes the same arguments as getAdapterLogTag; createDynamicView2 logs under this one, while
	 * getView and its catches log under getAdapterLogTag.
	 */
	public static String getLogTag() {
		return StringDecryptor.decrypt("53e5a1e7821d5acccf8e928e678a6464dab810a4a2035361fe0215692b1b52de", "b9481e6432334c4a");
	}

	public static String getImageViewKey() {
		return StringDecryptor.decrypt("8e2e6c8210875413a2a26cb315ff9a2711b271ad47efc113e248009469c88855", "b9481e6432334c4a");
	}

	public static String getHeatViewKey() {
		return StringDecryptor.decrypt("b647a155cd871cb044ca3fd8af16066283a6f088234e22f10d54e22d99cb3ef5", "b9481e6432334c4a");
	}

	public static String getLocalizedImageName() {
		return StringDecryptor.decrypt("e8dcda6d1fa32ab50867277aa1741835a310eea080b7882a17ee3f5f0112e478", "b9481e6432334c4a");
	}

	public static String getIdTypeName() {
		return StringDecryptor.decrypt("d6fba75e9d9ff15b1b5066a7493482f1", "b9481e6432334c4a");
	}

	public static String getSeparator() {
		return StringDecryptor.decrypt("0d750ec8e4e48fb17251744b6768348f", "b9481e6432334c4a");
	}

	public static String getFileDirPrefix() {
		return StringDecryptor.decrypt("1be68310f714075cd359085a87247648", "b9481e6432334c4a");
	}

	public static String getDefaultImageName() {
		return StringDecryptor.decrypt("e8dcda6d1fa32ab50867277aa17418358ab81d651814bf3a68bf66d9c68e78f3", "b9481e6432334c4a");
	}

	public static String getIconViewKey() {
		return StringDecryptor.decrypt("fbf876df08c9251d5bf17c7f61cf8a161668675e7c8e7ed03e2c94756be2390b", "b9481e6432334c4a");
	}

	public static String getDefaultTemplateId() {
		return StringDecryptor.decrypt("d398e423573c65e21e4d12e7e3ec9626", "b9481e6432334c4a");
	}

	/**
	 * Passes the same arguments as getImageViewKey; createStaticView resolves this name as a
	 * resource id, while createDynamicView2 hashes the other getter's result.
	 */
	public static String getStaticImageKey() {
		return StringDecryptor.decrypt("8e2e6c8210875413a2a26cb315ff9a2711b271ad47efc113e248009469c88855", "b9481e6432334c4a");
	}

	public static String getHintViewKey() {
		return StringDecryptor.decrypt("a24b131a95faca9f092974b5d2d1224205ce6abab9480b4a53acc9e4b99e56cf", "b9481e6432334c4a");
	}

	public static String getRootLayoutKey() {
		return StringDecryptor.decrypt("37a2fe53a8e75eb0e1d3ad1668998a3911b271ad47efc113e248009469c88855", "b9481e6432334c4a");
	}

	public static String getTitleViewKey() {
		return StringDecryptor.decrypt("6509dd89d58c081e4147166c5fdc2bc9eda90855846ed5d6f1dfaaa11c7c3bc4", "b9481e6432334c4a");
	}

	/**
	 * Passes the same arguments as getIconViewKey; the inflated layout binds the name to a
	 * RoundImageView, the template to an MBCusRoundImageView.
	 */
	public static String getRoundIconViewKey() {
		return StringDecryptor.decrypt("fbf876df08c9251d5bf17c7f61cf8a161668675e7c8e7ed03e2c94756be2390b", "b9481e6432334c4a");
	}

	public static String getRotationViewKey() {
		return StringDecryptor.decrypt("6f57b736ea7fc0ccba46c2a22eeedd4dbba479761630f8c1ebd451cb6d3a1037", "b9481e6432334c4a");
	}

	/**
	 * Passes the same arguments as getStaticImageViewKey, so the template's round image and the
	 * inflated layout's big image are found under one name.
	 */
	public static String getRoundImageViewKey() {
		return StringDecryptor.decrypt("87dd20f19148009b2810f8bfd21a5780", "b9481e6432334c4a");
	}

	public static String getDescViewKey() {
		return StringDecryptor.decrypt("20db7c2a4ff9dec6655f10283f30ec331f2215fae1279526b64387abd9d7e4b2", "b9481e6432334c4a");
	}

	public static String getStringType() {
		return StringDecryptor.decrypt("73fde764382f8baa4f6a089b305195d0", "b9481e6432334c4a");
	}

	public static String getStarViewKey() {
		return StringDecryptor.decrypt("8902d1d399071fda26f70b17883ffccff0cf1943d7723551af24220abef3dd8a", "b9481e6432334c4a");
	}

	public static String getCtaViewKey() {
		return StringDecryptor.decrypt("fa453b1c081314e2f2615c9e6ce34611de681b367dd97fdead480cc2e3d14863", "b9481e6432334c4a");
	}

	public static String getIdType() {
		return StringDecryptor.decrypt("d70abb641570ea55c46fa31564ddcef4", "b9481e6432334c4a");
	}

	/**
	 * Passes the same arguments as getStarViewKey; the inflated layout's level view and the
	 * template's star view share the name.
	 */
	public static String getLevelViewKey() {
		return StringDecryptor.decrypt("8902d1d399071fda26f70b17883ffccff0cf1943d7723551af24220abef3dd8a", "b9481e6432334c4a");
	}

	public static String getTemplateFileName() {
		return StringDecryptor.decrypt("301f593600495c2fbdc5b780448605ac0d2f5299a140e9f2eadb06aa727058e1", "b9481e6432334c4a");
	}

	public static String getLayoutName() {
		return StringDecryptor.decrypt("23ef47e31fde2c6cef0a69cf6aa04250dda2bbd875908d5b4d873afcccf54ad6", "b9481e6432334c4a");
	}

	/**
	 * Passes the same arguments as getRotationViewKey; templates bind the name to an
	 * MBFrameLayout, inflated layouts to an MBRotationView.
	 */
	public static String getFrameViewKey() {
		return StringDecryptor.decrypt("6f57b736ea7fc0ccba46c2a22eeedd4dbba479761630f8c1ebd451cb6d3a1037", "b9481e6432334c4a");
	}

	public static String getLogoViewKey() {
		return StringDecryptor.decrypt("646c71476f0683c5330289598f97df39", "b9481e6432334c4a");
	}

	public static String getFileSuffix() {
		return StringDecryptor.decrypt("7a74adb86d565581c52a2884c637398f", "b9481e6432334c4a");
	}

	public static String getStaticImageViewKey() {
		return StringDecryptor.decrypt("87dd20f19148009b2810f8bfd21a5780", "b9481e6432334c4a");
	}

	/**
	 * Kept by reference as passed in; a null list makes getCount return 0 and getItem return null.
	 */
	private List<CampaignEx> campaigns;

	/**
	 * Holder of the row currently being built or bound. createStaticView, createDynamicView2 and
	 * getView's tag restore overwrite it, and resolveId reads it, so it describes the right row
	 * only within one getView call.
	 */
	private ViewHolder holder;

	public CampaignListAdapter(List<CampaignEx> campaigns) {
		this.campaigns = campaigns;
	}

	@Override
	public final int getCount() {
		// A null list and an empty list both count as zero rows.
		if(this.campaigns != null && this.campaigns.size() > 0) {
			return this.campaigns.size();
		}
		return 0;
	}

	@Override
	public final Object getItem(int position) {
		// Only a null list yields null; a position outside a non-null list still throws from
		// List.get.
		if(this.campaigns != null) {
			return this.campaigns.get(position);
		}
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Fetched once so that every catch in this method logs under the same tag.
		String adapterLogTag = getAdapterLogTag();
		try {
			// A new row builds its view and holder together, and a recycled row gets its holder
			// back from the tag, which must be a ViewHolder set by one of the builders.
			if(convertView == null) {
				convertView = this.createDynamicView2(position);
			} else {
				this.holder = ((ViewHolder)convertView.getTag());
			}
		}
		catch(Exception ex) {
			Logger2.d(adapterLogTag, ex.getMessage());
			// If building failed, convertView is still null and null is returned; if the tag cast
			// failed, the recycled view is returned without binding.
			return convertView;
		}

		try {
			// These views are looked up again on every bind. The id kind depends on the
			// row's holder flag, so the same key resolves differently on the two paths.
			this.holder.layout = ((RelativeLayout)convertView.findViewById(this.resolveId(getRootLayoutKey())));
			this.holder.titleView = ((TextView)convertView.findViewById(this.resolveId(getTitleViewKey())));
			this.holder.ctaView = ((TextView)convertView.findViewById(this.resolveId(getCtaViewKey())));
			this.holder.heatView = ((MBHeatLevelLayoutView)convertView.findViewById(this.resolveId(getHeatViewKey())));
			this.holder.descView = ((TextView)convertView.findViewById(this.resolveId(getDescViewKey())));
			this.holder.logoView = ((ImageView)convertView.findViewById(this.resolveId(getLogoViewKey())));
			this.holder.hintView = ((TextView)convertView.findViewById(this.resolveId(getHintViewKey())));
			// Default rating, used when a campaign reports none.
			double v = 5;
			// Template rows bind the hash-id views found in createDynamicView2; inflated rows bind
			// those found in createStaticView.
			if(this.holder.dynamic) {
				if(this.campaigns != null && this.holder != null && this.campaigns.size() != 0) {
					if(this.holder.roundImageView != null) {
						if(this.holder.roundImageView instanceof MBCusRoundImageView) {
							this.holder.roundImageView.setCustomBorder(30, 30, 30, 30, 10, 0x99000000);
							this.loadImage(this.holder.roundImageView, this.campaigns.get(position).getImageUrl(), false);
						}
					}

					if(this.holder.imageView != null) {
						this.loadImage(this.holder.imageView, this.campaigns.get(position).getImageUrl(), false);
					}

					if(this.holder.iconView != null) {
						if(this.holder.iconView instanceof MBCusRoundImageView) {
							this.holder.iconView.setBorder(50, 20, 0xFFFFFFFF);
							this.loadImage(this.holder.iconView, this.campaigns.get(position).getIconUrl(), true);
						}
					}

					// A rating of 0 or below becomes 5; otherwise the cast below truncates it, so
					// 4.8 shows as 4 stars.
					v = this.campaigns.get(position).getRating();
					if(v <= 0) {
						v = 5;
					}

					if(this.holder.starView != null) {
						this.holder.starView.setRating((int)v);
						this.holder.starView.setOrientation(LinearLayout.HORIZONTAL);
					}

					if(this.holder.heatView != null) {
						this.holder.heatView.setHeatCount(this.campaigns.get(position).getNumberRating());
					}
				}
			}
			else {
				if(this.campaigns != null && this.holder != null && this.campaigns.size() != 0) {
					if(this.holder.bigImageView != null) {
						this.loadImage(this.holder.bigImageView, this.campaigns.get(position).getImageUrl(), false);
					}

					if(this.holder.imageView != null) {
						this.loadImage(this.holder.imageView, this.campaigns.get(position).getImageUrl(), false);
					}

					if(this.holder.roundIconView != null) {
						this.holder.roundIconView.setBorderRadius(25);
						this.loadImage(this.holder.roundIconView, this.campaigns.get(position).getIconUrl(), true);
					}

					// Same fallback, but the level view gets the value untruncated, so 4.8 stays
					// 4.8, together with the rating count.
					v = this.campaigns.get(position).getRating();
					if(v <= 0) {
						v = 5.0;
					}

					if(this.holder.levelView != null) {
						this.holder.levelView.setRatingAndUser(v, this.campaigns.get(position).getNumberRating());
						this.holder.levelView.setOrientation(LinearLayout.HORIZONTAL);
					}

					if(this.holder.rotationView != null) {
						this.holder.rotationView.setWidthRatio(1f);
						this.holder.rotationView.setHeightRatio(1f);
						this.holder.rotationView.setAutoscroll(false);
					}

					if(this.holder.bigImageView != null) {
						this.holder.bigImageView.setCustomBorder(30, 30, 30, 30, 10, 0x99000000);
					}
				}
			}

			if(this.holder == null) {
				return convertView;
			}
			else {
				if(this.holder.titleView != null) {
					// Texts come straight from the campaign; TextView shows a null value as empty
					// text.
					String s = this.campaigns.get(position).getAppName();
					this.holder.titleView.setText(s);
				}

				if(this.holder.descView != null) {
					String s1 = this.campaigns.get(position).getAppDesc();
					this.holder.descView.setText(s1);
				}

				if(this.holder.ctaView != null) {
					String adCall = this.campaigns.get(position).getAdCall();

					if(this.holder.ctaView instanceof MBridgeTextView) {
						// Each bind creates a fresh animator and hands it to the MBridgeTextView;
						// a plain TextView only gets the text.
						ObjectAnimator objAnimator = new AnimatorFactory().createCtaAnimator(this.holder.ctaView);
						((MBridgeTextView)this.holder.ctaView).setObjectAnimator(objAnimator);
					}
					this.holder.ctaView.setText(adCall);
				}

				// Choosing the localized or default logo may fail, for example on a missing
				// resource. That is logged and showAdChoice still runs.
				if(this.holder.logoView != null) {
					// A failure while picking the localized drawable still binds the logo.
					try {
						// The default locale's language picks the logo: only an exact match with
						// getLanguageCode selects the localized drawable, and an empty or
						// different language uses the default one.
						String language = Locale.getDefault().getLanguage();
						Context context = SdkController.getInstance().getContext();
						// With no context the logo keeps its current drawable, which on a recycled
						// row is the previous bind's.
						if(context != null) {
							boolean is_empty = TextUtils.isEmpty(language);
							String drawableType = getDrawableType();
							if(is_empty || !language.equals(getLanguageCode())) {
								this.holder.logoView.setImageDrawable(context.getResources().getDrawable(context.getResources().getIdentifier(getDefaultImageName(), drawableType, SdkController.getInstance().getPackageName())));
							} else {
								this.holder.logoView.setImageDrawable(context.getResources().getDrawable(context.getResources().getIdentifier(getLocalizedImageName(), drawableType, SdkController.getInstance().getPackageName())));
							}
						}
					}
					catch(Exception ex) {
						Logger2.d(adapterLogTag, ex.getMessage());
					}
					try {
						AdUtils.showAdChoice(2, this.holder.logoView, this.campaigns.get(position), SdkController.getInstance().getContext(), false, null);
					}
					catch(Exception ex) {
						// A showAdChoice failure returns early, so the hint text is not set for this
						// row.
						Logger2.d(adapterLogTag, ex.getMessage());
						return convertView;
					}
				}

				// Rows without a hint view end here, after texts and logo are set.
				if(this.holder.hintView == null) {
					return convertView;
				}
				else {
					try {
						String packageName = SdkController.getInstance().getPackageName();
						// getIdentifier returns 0 when the name is not found, and getString then
						// throws; the catch logs it and the row is returned with the hint left as
						// it was.
						int id = SdkController.getInstance().getContext().getResources().getIdentifier(getHintResourceName(), getStringType(), packageName);
						this.holder.hintView.setText(SdkController.getInstance().getContext().getResources().getString(id));
						// The hint may start hidden in the layout.
						this.holder.hintView.setVisibility(View.VISIBLE);
						return convertView;
					}
					catch(Exception ex) {
						Logger2.d(adapterLogTag, ex.getMessage());
					}
					return convertView;
				}
			}
		}
		catch(Exception ex) {
			// Any other failure while binding, such as a found view of an unexpected type or a
			// position past the list end, is logged and the partly bound row is returned.
			Logger2.d(adapterLogTag, ex.getMessage());
		}
		return convertView;
	}

	// Builds the item from the campaign's downloaded template, falling back to the inflated layout.
	private View createDynamicView2(int position) {
		String templateId;
		String entryUrl;
		try {
			templateId = "";
			entryUrl = "";
			// With no campaign, the default template id is used and entryUrl stays empty, so the
			// next check already chooses the inflated layout.
			if(this.campaigns == null || this.campaigns.get(position) == null) {
				templateId = getDefaultTemplateId();
			}
			else {
				// Concatenation with an empty string turns the template id into its string form
				// for the path and file filter.
				templateId = "" + this.campaigns.get(position).getMof_tplid();
				entryUrl = this.campaigns.get(position).getCMPTEntryUrl();
			}

			if(TextUtils.isEmpty(entryUrl)) {
				return this.createStaticView();
			}

			// The current orientation becomes part of the file filter below.
			int orientation = DeviceUtils2.getOrientation(SdkController.getInstance().getContext());
			// An empty path from PathUtils sends the row to the inflated layout.
			String buildPath = PathUtils.buildPath(0, templateId, entryUrl);
			if(TextUtils.isEmpty(buildPath)) {
				return this.createStaticView();
			}

			File htmlFile = new File(buildPath + File.separator + getTemplateFileName());
			// The template file must be a regular file in that directory; otherwise control leaves
			// the block and the inflated layout is used.
			if(htmlFile.isFile()) {
				if(htmlFile.exists()) {
					// The filter joins prefix, template id, separator, orientation and suffix, so
					// it changes with the current orientation; a null result falls back to the
					// inflated layout.
					List<String> files = FileIOUtils.listFiles(buildPath, getFileDirPrefix() + templateId + getSeparator() + orientation + getFileSuffix());
					if(files == null) {
						return this.createStaticView();
					}

					int orientation2 = DeviceUtils2.getOrientation(SdkController.getInstance().getContext());
					String appKey = SdkController.getInstance().getAppKey();
					ConfigCacheManager.getInstance().loadSettings(appKey);
					// The option carries the campaign, the matched files, the REWARD ad type, the
					// orientation and the campaign's ad choice link into the creator.
					DyOption option = new DyOption.Builder().campaignEx(this.campaigns.get(position)).fileDirs(files).dyAdType(DyAdType.REWARD).orientation(orientation2).adChoiceLink(AdUtils.getAdChoiceLink(this.campaigns.get(position))).build();
					View dynamicView = DynamicViewCreator.getInstance().createDynamicView(option);
					// A null result from the creator leads to the inflated layout.
					if(dynamicView != null) {
						// The holder flag switches getView and resolveId to hash-based ids for
						// this row.
						this.holder = new ViewHolder();
						this.holder.dynamic = true;
						// Only these five template views are found here; the text, logo and hint
						// views are looked up later in getView through resolveId.
						this.holder.roundImageView = ((MBCusRoundImageView)dynamicView.findViewById(this.hashId(getRoundImageViewKey())));
						this.holder.imageView = ((ImageView)dynamicView.findViewById(this.hashId(getImageViewKey())));
						this.holder.iconView = ((MBCusRoundImageView)dynamicView.findViewById(this.hashId(getIconViewKey())));
						this.holder.starView = ((MBStarLevelLayoutView)dynamicView.findViewById(this.hashId(getStarViewKey())));
						this.holder.frameView = ((MBFrameLayout)dynamicView.findViewById(this.hashId(getFrameViewKey())));
						dynamicView.setTag(this.holder);
					}

					if(dynamicView == null) {
						return this.createStaticView();
					}
					else {
						return dynamicView;
					}
				}
			}
			return this.createStaticView();
		}
		catch(Exception ex) {
			// The failure is logged under getLogTag before the fallback below.
			Logger2.d(getLogTag(), ex.getMessage());
		}

		// Reached only after an exception. The row falls back to the inflated layout.
		return this.createStaticView();
	}

	private View createStaticView() {
		// Inflated with no parent, so the root's layout attributes from the layout file are not
		// applied as layout parameters.
		View inflate = LayoutInflater.from(SdkController.getInstance().getContext()).inflate(this.findLayoutId(getLayoutName()), null);
		this.holder = new ViewHolder();
		// A view that is not found stays null, and getView skips every null view.
		this.holder.bigImageView = ((MBridgeImageView)inflate.findViewById(this.findIdResource(getStaticImageViewKey())));
		this.holder.imageView = ((ImageView)inflate.findViewById(this.findIdResource(getStaticImageKey())));
		this.holder.roundIconView = ((RoundImageView)inflate.findViewById(this.findIdResource(getRoundIconViewKey())));
		this.holder.levelView = ((MBridgeLevelLayoutView)inflate.findViewById(this.findIdResource(getLevelViewKey())));
		this.holder.rotationView = ((MBRotationView)inflate.findViewById(this.findIdResource(getRotationViewKey())));
		inflate.setTag(this.holder);
		return inflate;
	}

	private int findLayoutId(String name) {
		// Resolves the layout by name with getIdType as the resource type; child ids use
		// getIdTypeName instead.
		return ResourceUtil.getResId(SdkController.getInstance().getContext().getApplicationContext(), name, getIdType());
	}

	/**
	 * A null or empty key gives -1; otherwise findViewById finds only a template view whose id
	 * equals the key's String hash.
	 */
	private int hashId(String s) {
		if(!TextUtils.isEmpty(s)) {
			return s.hashCode();
		}
		return -1;
	}

	private int findIdResource(String name) {
		return ResourceUtil.getResId(SdkController.getInstance().getContext().getApplicationContext(), name, getIdTypeName());
	}

	// Dynamic views use the key's hash as view id, inflated views use resource ids.
	private int resolveId(String s) {
		// Relies on holder belonging to the current row: a holder left over from another row would
		// pick the wrong id scheme.
		if(this.holder != null && this.holder.dynamic) {
			return this.hashId(s);
		}
		return this.findIdResource(s);
	}

	private void loadImage(ImageView imageView, String s, boolean b) {
		// A missing view means there is nothing to load into.
		if(imageView == null) {
			return;
		}
		else if(TextUtils.isEmpty(s)) {
			// The tag is still updated, so a pending load for an earlier URL no longer matches and
			// is dropped; when b is set, a view with no URL is hidden.
			imageView.setTag(s);
			if(b) {
				imageView.setVisibility(View.GONE);
			}
			return;
		}
		else {
			final String url = s;
			// The tag records which URL this view should show, since a reused row changes it
			// before older loads finish.
			imageView.setTag(url);
			if(b) {
				imageView.setVisibility(View.VISIBLE);
			}
            ImageLoader.getInstance(imageView.getContext()).load(s, new ImageLoadCallback() {
                @Override
                public final void onSuccessLoad(Bitmap bitmap, String s) {
                    try {
                        // Skips a recycled bitmap and any result for a URL the view no longer
                        // shows, for example after the row was reused for another campaign.
                        if(!bitmap.isRecycled() && url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                    catch(Throwable ex) {
                        Logger2.d(getImageLoadLogTag(), ex.getMessage());
                    }
                }

                public static String getImageLoadLogTag() {
                    return StringDecryptor.decrypt("6b69858a052994f14b3c2d16c3dcfb1d88f88993a69c0e0915df251b82bc1262", "28a3b6425a864db9");
                }

                @Override
                public final void onFailedLoad(String s, String s1) {
                    // Only views loaded with b set are hidden on failure, and only while they
                    // still show this URL.
                    if(b && url.equals(imageView.getTag())) {
                        imageView.setVisibility(View.GONE);
                    }
                }
            });
			return;
		}
	}

	static final class ViewHolder {
		/**
		 * True only for rows built from a template; it selects hash ids in resolveId and the
		 * template branch in getView.
		 */
		boolean dynamic;
		RelativeLayout layout;
		TextView titleView;
		TextView ctaView;
		MBHeatLevelLayoutView heatView;
		TextView descView;
		/**
		 * Set only on the inflated path, together with roundIconView, levelView and rotationView.
		 */
		MBridgeImageView bigImageView;
		ImageView logoView;
		TextView hintView;
		ImageView imageView;
		RoundImageView roundIconView;
		MBridgeLevelLayoutView levelView;
		MBRotationView rotationView;
		/**
		 * Set only on the template path, together with iconView, starView and frameView; imageView
		 * is set on both paths.
		 */
		MBCusRoundImageView roundImageView;
		MBCusRoundImageView iconView;
		MBStarLevelLayoutView starView;
		MBFrameLayout frameView;
	}
}
