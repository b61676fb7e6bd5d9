/*
 * Shows a short message in a given TextView. The view slides down from above its own position and
 * stays for hideDelay milliseconds; then a HideThread wakes and the HideHandler slides it back up
 * and hides it. Both 500 ms animations move the view by its own height.
 */
package pritatec.zcoonet.com.pritatec.ui.widget;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import pritatec.zcoonet.com.pritatec.ZcooApplication;

public class TextAnimator {

	private Activity activity;
	TextView textView;

	/** 滑动效果，动画展示，隐藏 */
	private TranslateAnimation inAnimation;
	TranslateAnimation outAnimation;
	/** 显示的时长 */
	public int hideDelay = 1500;

	/**
	 * Created with Handler's no-argument constructor, so messages are handled on the looper of the
	 * thread that constructs this object.
	 */
	Handler handler = new HideHandler(this);

	public TextAnimator(Activity activity, TextView textView) {
		this.activity = activity;
		this.textView = textView;
		initAnimations();
	}

	/** 加载动画 */
	private void initAnimations() {
		inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
				Animation.RELATIVE_TO_SELF, -1F, Animation.RELATIVE_TO_SELF, 0F);// 从顶部滑下
		inAnimation.setDuration(500);

		outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
				Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, -1.0F);// 向顶部隐藏
		outAnimation.setDuration(500);
		textView.setTypeface(ZcooApplication.typeface);
	}

	public void setTextBackground(int resourceId) {
		if (null != textView) {
			textView.setBackgroundResource(resourceId);
		}
	}

	/**
	 * 显示提示
	 */
	public void showText(String message) {
		textView.setText(message);
		// A message that arrives while the view is still visible only replaces the text; no new
		// animation or timer starts, so it disappears on the earlier timer.
		if (textView.getVisibility() != View.VISIBLE) {
			textView.startAnimation(inAnimation);
			textView.setVisibility(View.VISIBLE);
			new HideThread(this).start();
		}
	}

}
