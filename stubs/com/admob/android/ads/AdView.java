// Stand-in for the old AdMob SDK's AdView: the ad service is not rebuilt here. The layouts create
// it as a plain band in one colour; requestFreshAd() fetches nothing.
package com.admob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.DKGRAY);
	}

	public void requestFreshAd() {
	}
}
