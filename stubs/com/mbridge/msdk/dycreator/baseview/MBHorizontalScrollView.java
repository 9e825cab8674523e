package com.mbridge.msdk.dycreator.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Stand-in for the SDK's horizontal scroll view of XML-described layouts.
 */
public class MBHorizontalScrollView extends HorizontalScrollView {
    public MBHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
