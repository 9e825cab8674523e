package com.bytedance.sdk.openadsdk.component.reward.control;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.component.imageloader.LoadResult;
import com.bytedance.sdk.component.imageloader.ResultListener;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.component.reward.view.PAGLoadingBaseLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.PAGPAGLoadingFourLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.PAGPAGLoadingOneLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.PAGPAGLoadingThreeLayout;
import com.bytedance.sdk.openadsdk.component.reward.view.PAGPAGLoadingTwoLayout;
import com.bytedance.sdk.openadsdk.core.customview.PAGProgressBar;
import com.bytedance.sdk.openadsdk.core.model.AdModel;
import com.bytedance.sdk.openadsdk.core.model.AdTypeUtils;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;
import com.bytedance.sdk.openadsdk.core.widget.TwoSemicirclesView;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.partials.PangleVideoBridge;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * 加载中样式帮助类
 */
public class LoadingViewHelper {


	private final int layoutType;

	private final Context context;
	private final AdModel adModel;
	private final String webUrl;
	private PAGLoadingBaseLayout loadingLayout;

	// 各样式组件
	TTRoundRectImageView loadingIcon;
	TextView loadingAppName;
	PAGProgressBar progressBar;
	TextView progressNumber;
	private TextView loadingLogo;
	private TwoSemicirclesView innerCircle;
	private TwoSemicirclesView outerCircle;
	private LinearLayout waveContainer;

	// 动画
	private AnimatorSet mainAnimator;
	private AnimatorSet progressAnimator;

	/**
	 * 0 means no loading style. show replaces it with 1 to 4 when the ad's extra info names one.
	 */
	private int loadingStyle = 0;

	public LoadingViewHelper(RewardContext rewardContext) {
		this.context = rewardContext.context;
		this.adModel = rewardContext.adModel;
		this.webUrl = rewardContext.webUrl;
		this.layoutType = rewardContext.layoutType;

	}

	private void initOneLayout() {
		loadingLayout = new PAGPAGLoadingOneLayout(context);
		loadingIcon = loadingLayout.getLoadingIcon();
		loadingAppName = loadingLayout.getLoadingAppName();
		progressBar = loadingLayout.getLoadingProgressBar();
		progressNumber = loadingLayout.getLoadingProgressNumber();
		loadingLogo = loadingLayout.getLoadingLogo();
		// The name is chosen in order: app info name (only for layoutType 1), then the ad's app
		// name. If neither is there, the label is hidden.
		if (this.layoutType == 1 && this.adModel.getAppInfo() != null && !TextUtils.isEmpty(this.adModel.getAppInfo().getAppName())) {
			loadingAppName.setText(this.adModel.getAppInfo().getAppName());
		}else if (!TextUtils.isEmpty(adModel.getAppName())) {
			loadingAppName.setText(adModel.getAppName());
		} else {
			loadingAppName.setVisibility(View.GONE);
		}

		// loadingIcon must already be assigned, because loadLogo hides it when there is no icon
		// URL.
		loadLogo();

		// A click on the logo records the click and opens the ad's website page with webUrl.
		loadingLogo.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Logger.d(StringDecryptor.decrypt("684bcd49dbbd7b1f2ac15bb231cb982a3e58ccd4e484dca6d0656e604b8334bee782c0e1684b8a7676ac712b40bada79a330c53f085a0e8efd056c3c37b852ef55e8ee9a583556be8a87568fffd61847a48aea791a537a11d952ff2b3c0ac4bcc9382a9636270ae8925c912f193104e4", "2b68859b2efa09e1"));
						StringDecryptor.decrypt("f7929992dda82c9666096609bc8d515081385b259e8521250cd4757ee26c88fd", "2b68859b2efa09e1");
						CreativeInfoManager.onViewClicked(StringDecryptor.decrypt("f7929992dda82c9666096609bc8d515081385b259e8521250cd4757ee26c88fd", "2b68859b2efa09e1"), v);
						TTWebsiteActivity.launch(
								context,
								adModel,
								webUrl
						);
					}
				}
		);
	}

	private void initTwoLayout() {
		loadingLayout = new PAGPAGLoadingTwoLayout(context);
		loadingIcon = loadingLayout.getLoadingIcon();
		progressNumber = loadingLayout.getLoadingProgressNumber();
		loadingLogo = loadingLayout.getLoadingLogo();
		loadLogo();

		loadingLogo.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Logger.d(StringDecryptor.decrypt("144fb1ab689324bce463bd3f5feed5d60db714c87ffdb597542a45cbb612bfcc74502d6cbccb5c0a7b7d0ef0cc4a3c4599a6ea84ddb44878fd2c98ad762a12352bf8083c423553dc903efe894e2036f0656f4c80d24c8f79191e3a43637da7c8ea8523e4ae02a5043a3ab85beb1e1b29", "d38f7a6f8eb4c992"));
						StringDecryptor.decrypt("f036385eafce6f7f5ea9a15e21516dd1c3b72016022d93091675633b821f20b5", "d38f7a6f8eb4c992");
						CreativeInfoManager.onViewClicked(StringDecryptor.decrypt("f036385eafce6f7f5ea9a15e21516dd1c3b72016022d93091675633b821f20b5", "d38f7a6f8eb4c992"), v);
						TTWebsiteActivity.launch(
								context,
								adModel,
								webUrl
						);
					}
				}
		);
	}

	private void initThreeLayout() {
		loadingLayout = new PAGPAGLoadingThreeLayout(context);
		waveContainer = loadingLayout.getWaveContainer();
		progressNumber = loadingLayout.getLoadingProgressNumber();
		loadingLogo = loadingLayout.getLoadingLogo();
		loadingLogo.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Logger.d(StringDecryptor.decrypt("33e1e2707ac0c0b3a5ca0df26999f493d34498d3cd199036b8af082b043eec877d5297575c4766087a7112dd3f5461f81d05342d766046a68a0274f925419769f4756a70d92e8200987040fff894f2cc7b6bcad126aa0f73c4273d20f57efaad1db471fe358b95f9ec6e63ffdbb42914", "cd6bccef279a1d49"));
						StringDecryptor.decrypt("12df2f9666545d03732da27da1b1897cd068142ebfb969407c6a86baa0e418e2", "cd6bccef279a1d49");
						CreativeInfoManager.onViewClicked(StringDecryptor.decrypt("12df2f9666545d03732da27da1b1897cd068142ebfb969407c6a86baa0e418e2", "cd6bccef279a1d49"), v);
						TTWebsiteActivity.launch(
								context,
								adModel,
								webUrl
						);
					}
				}
		);
	}

	private void initFourLayout() {
		loadingLayout = new PAGPAGLoadingFourLayout(context);
		innerCircle = loadingLayout.getInnerCircle();
		outerCircle = loadingLayout.getOuterCircle();

		// The outer ring radius is 95 dp against 80 dp here, so it draws 15 dp outside the inner
		// circle.
		innerCircle.setRadius(ScreenUtils.dpToPx(context, 80f));
		Paint innerPaint = innerCircle.getPaintTwo();
		innerPaint.setColor(Color.parseColor(getInnerColor()));
		// The paint is read, changed and set back, so the view's other paint settings are kept.
		innerCircle.setPaintTwo(innerPaint);

		// 设置外层圆环
		outerCircle.setRadius(ScreenUtils.dpToPx(context, 95f));
		Paint outerPaint = outerCircle.getPaintTwo();
		outerPaint.setStrokeWidth(6f);
		outerPaint.setColor(Color.parseColor(getStrokeColor()));
		outerCircle.setPaintTwo(outerPaint);
		progressNumber = loadingLayout.getLoadingProgressNumber();
		loadingLogo = loadingLayout.getLoadingLogo();

		loadingLogo.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Logger.d(StringDecryptor.decrypt("f7c8279d5420a8df036f0931a4f9d2bc4cb5d8605ee687ccbd6189c663584420cdf9db1ed56f54f06336531a0ad9f7e3d22e4cf2f961fbc0f22a4a49cb88980d0d96c850c1c6065ddb3362d16d50e4939b53bb1f7c581258258c19e4be3af43c4709bf2ecdd89d8fb0a678ca376059e6", "95a7ace384765e69"));
						StringDecryptor.decrypt("0195c54071dd37dd366b1843d22f5771998f686289f70e6d0c1501707b2e57d2", "95a7ace384765e69");
						CreativeInfoManager.onViewClicked(StringDecryptor.decrypt("0195c54071dd37dd366b1843d22f5771998f686289f70e6d0c1501707b2e57d2", "95a7ace384765e69"), v);
						TTWebsiteActivity.launch(
								context,
								adModel,
								webUrl
						);
					}
				}
		);
	}

	private void playStyleOneAnimation() {
		startProgressAnimation(); // 播放进度条动画
	}

	/**
	 * Only style two uses the icon animation, and it relies on loadingIcon from initTwoLayout.
	 */
	private void playStyleTwoAnimation() {
		Animation iconAnimation=null;
		iconAnimation = AnimationUtils.loadAnimation(context, ResourceUtils.getAnimId(context, getAnimResName()));
		loadingIcon.setAnimation(iconAnimation);
		startProgressAnimation(); // 播放进度条动画
	}

	private void playStyleThreeAnimation() {
		mainAnimator = new AnimatorSet();
		// 第一个子视图
		if (waveContainer != null) {
			View first = waveContainer.getChildAt(0);
			ObjectAnimator firstAnim = ObjectAnimator.ofFloat(
					first,
					getWaveAnimProperty(),
					-9f, 9f
			).setDuration(300);
			firstAnim.setRepeatMode(ObjectAnimator.REVERSE);
			firstAnim.setRepeatCount(ObjectAnimator.INFINITE);
			AnimatorSet.Builder builder = mainAnimator.play(firstAnim);

			// 其余子视图，方向交替
			for (int i = 1; i < waveContainer.getChildCount(); i++) {
				View child = waveContainer.getChildAt(i);
				float delta = i % 2 == 0 ? 9f : -9f;
				ObjectAnimator anim = ObjectAnimator.ofFloat(
						child,
						getWaveAnimProperty(),
						-delta, delta
				).setDuration(300);
				anim.setRepeatMode(ObjectAnimator.REVERSE);
				anim.setRepeatCount(ObjectAnimator.INFINITE);
				// Each child is chained to the first child's animator, so all of them start
				// together.
				builder.with(anim);
			}

			mainAnimator.start();
		}
		startProgressAnimation();
	}

	private void playStyleFourAnimation() {
		mainAnimator = new AnimatorSet();
		ObjectAnimator rotateAnim1 = ObjectAnimator.ofFloat(
				innerCircle,
				getCircleAnimProperty(),
				0f, 360f
		).setDuration(1500);
		// The inner ring turns at a steady speed, one turn per 1500 ms. The outer ring keeps the
		// default interpolator and eases within each 2500 ms turn.
		rotateAnim1.setInterpolator(new LinearInterpolator());
		rotateAnim1.setRepeatCount(ObjectAnimator.INFINITE);

		ObjectAnimator rotateAnim2 = ObjectAnimator.ofFloat(
				outerCircle,
				getCircleAnimProperty(),
				0f, 360f
		).setDuration(2500);
		rotateAnim2.setRepeatCount(ObjectAnimator.INFINITE);

		mainAnimator.playTogether(rotateAnim1, rotateAnim2);
		mainAnimator.start();
		startProgressAnimation();
	}

	/**
	 * The icon is hidden when the ad has no icon URL or when starting the load throws. Later
	 * failures are handled in ImageLoadCallback.
	 */
	private void loadLogo() {
		if (adModel.getIcon() == null || TextUtils.isEmpty(adModel.getIcon().getImageUrl())) {
			loadingIcon.setVisibility(View.GONE);
		} else {
			try {
				com.bytedance.sdk.openadsdk.log.ImageLoader.load(adModel.getIcon())
						.into(new com.bytedance.sdk.openadsdk.log.LoadStatsListener(adModel, adModel.getIcon().getImageUrl(), new ImageLoadCallback(loadingIcon)));
			} catch (Throwable throwable) {
				loadingIcon.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Progress runs 1 to 80 over 2000 ms, then 81 to 99 over 3000 ms, about 5 s in all. It stops
	 * at 99 and never shows 100, so the view reads as still loading until it is removed.
	 */
	private void startProgressAnimation() {
		// 进度动画，前80%用2秒，之后用3秒
		ValueAnimator progressAnim1 = ValueAnimator.ofInt(1, 80);
		progressAnim1.setDuration(2000);
		progressAnim1.addUpdateListener(
				new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int progress = (int) animation.getAnimatedValue();
						// Only initOneLayout assigns progressBar, so it stays null for styles two
						// to four. progressNumber has no check and must be set by every layout.
						if (progressBar != null) {
							progressBar.setProgress(progress);
						}
						progressNumber.setText(String.valueOf(progress));
					}
				}
		);

		ValueAnimator progressAnim2 = ValueAnimator.ofInt(81, 99);
		progressAnim2.setDuration(3000);
		progressAnim2.addUpdateListener(
				new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int progress = (int) animation.getAnimatedValue();
						if (progressBar != null) {
							progressBar.setProgress(progress);
						}
						progressNumber.setText(String.valueOf(progress));
					}
				}
		);

		progressAnimator = new AnimatorSet();
		progressAnimator.play(progressAnim1).before(progressAnim2);
		progressAnimator.start();
	}

	public View getView() {
		return loadingLayout;
	}

	/**
	 * This must run before startAnimation, because it sets loadingStyle and the views the
	 * animations use. A style of 0 or an unknown value builds no layout, so getView returns null.
	 * A parse failure also leaves the style at 0.
	 */
	public void show() {
		try {
			// Ads without a loading page, or excluded ad types, leave the style at 0 and build
			// nothing.
			if (!AdModel.hasLoadingPage(adModel)) {
				return;
			}
			if (AdTypeUtils.isLoadingPageExcluded(adModel)) {
				return;
			}
			try {
				JSONObject jsonObject = PangleVideoBridge.jsonObjectInit(adModel.getExtraInfo().getExtraJson());
				loadingStyle = jsonObject.optInt(getLoadingStyleKey(), 0);
			} catch (JSONException ignored) {
			}
			switch (loadingStyle) {
				case 1:
					initOneLayout();
					break;
				case 2:
					initTwoLayout();
					break;
				case 3:
					initThreeLayout();
					break;
				case 4:
					initFourLayout();
					break;
				default:
					break;
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * This does nothing unless show picked a style first. Exceptions are swallowed, so a missing
	 * view just means no animation.
	 */
	public void startAnimation() {
		try {
			switch (loadingStyle) {
				case 1:
					playStyleOneAnimation();
					break;
				case 2:
					playStyleTwoAnimation();
					break;
				case 3:
					playStyleThreeAnimation();
					break;
				case 4:
					playStyleFourAnimation();
					break;
				default:
					break;
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * The wave, ring and icon-free animators repeat forever, so they must be cancelled here or
	 * they keep running after the view is gone.
	 */
	public void cancelAnimation() {
		// 清理动画
		if (mainAnimator != null) {
			mainAnimator.cancel();
		}
		if (progressAnimator != null) {
			progressAnimator.cancel();
		}
	}
	/**
	 * Holds the icon only weakly, so a slow image load does not keep a discarded view alive. When
	 * the view is gone, results are dropped.
	 */
	private static class ImageLoadCallback implements ResultListener<Bitmap> {

		private final WeakReference<ImageView> viewRef;

		public ImageLoadCallback(ImageView imageView) {
			this.viewRef = new WeakReference<ImageView>(imageView);
		}

		@Override
		public void onSuccess(LoadResult<Bitmap> response) {
			ImageView imageView = viewRef.get();
			if (imageView == null) {
				return;
			}

			try {
				// A response with no bitmap counts as a failure and hides the icon.
				if (response != null && response.getData() != null) {
					Bitmap bitmap = response.getData();
					imageView.setImageBitmap(bitmap);
				} else {
					imageView.setVisibility(View.GONE);
				}
			} catch (Throwable throwable) {
				imageView.setVisibility(View.GONE);
			}
		}

		@Override
		public void onFailure(int code, String message, @Nullable Throwable cause) {
			ImageView imageView = viewRef.get();
			if (imageView == null) {
				return;
			}

			imageView.setVisibility(View.GONE);
		}
	}
	public static String getStrokeColor() {
		return StringDecryptor
				.decrypt("f150f0450958aea37fec1a71bed687cc","669e26d3241d0825");
	}

	public static String getInnerColor() {
		return StringDecryptor
				.decrypt("505da7ea462bb0d55b2899c78f8bb5a7","669e26d3241d0825");
	}

	public static String getCircleAnimProperty() {
		return StringDecryptor
				.decrypt("b3810ab8e3fa794a3b3a582ec085e6b6","669e26d3241d0825");
	}

	public static String getWaveAnimProperty() {
		return StringDecryptor
				.decrypt("bb47838864ea2c07b4a5e7a9a51ba6ac","669e26d3241d0825");
	}

	public static String getLoadingStyleKey() {
		return StringDecryptor
				.decrypt("c47b56bb4195fe085ea9d8b55ba85cf705bb31116258cc1fa001da1f752db891","669e26d3241d0825");
	}

	public static String getAnimResName() {
		return StringDecryptor
				.decrypt("d697cae9989dd5bab6ba8cdad93dad23b0d7f6bc57d7b933c7aab74ef267ff31","669e26d3241d0825");
	}
}
