/*
 * Copies layout attributes from an AttributeSet onto an Android View that already exists. apply
 * goes through the attributes in order and maps each name to an AttributeType through
 * DyResourceManager's default type map. It first handles the attributes every view shares: id,
 * background, visibility, content description and padding. It then picks one branch by the view's
 * runtime class, tested in a fixed order with Button ahead of TextView, and applies the attributes
 * that class supports. Values are parsed by DyResourceManager, tag and description text comes from
 * DyResourceCache.strings, and the prefixes and keywords being matched come from the static
 * getters at the end of the class.
 */
package com.mbridge.msdk.dycreator.e;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mbridge.msdk.dycreator.baseview.MBHorizontalScrollView;
import com.mbridge.msdk.dycreator.resource.AttributeType;
import com.mbridge.msdk.dycreator.resource.DyResourceManager;
import com.mbridge.msdk.dycreator.attr.DyResourceCache;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.tools.AdUtils;
import com.mbridge.msdk.foundation.tools.Logger2;
import com.mbridge.msdk.foundation.tools.ResourceUtil;
import com.mbridge.msdk.playercommon.PlayerView;

import java.util.HashMap;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Holds no state of its own: apply and every getter are static, and the only values carried
 * between attributes are the local padding sides.
 */
public final class AttributeApplier {

    /**
     * Changes the view in place and returns nothing; a null view or a null attribute set leaves
     * the view untouched, and later attributes can overwrite what earlier ones set because they
     * are applied in order.
     */
    public static void apply(View view, AttributeSet attributeSet) {
        // The tag is fetched once and shared by every log call in this method.
        String tag = getLogTag();
        if (view != null && attributeSet != null) {
            try {
                // Without a type map no attribute name can be recognised, so an empty or null map
                // returns before the view is changed at all.
                HashMap<String, AttributeType> typeMap = DyResourceManager.getInstance().getDefaultTypeMap();
                if (typeMap == null || typeMap.isEmpty()) {
                    return;
                }
                int attributeCount = attributeSet.getAttributeCount();
                // padding sides set so far; all four are reapplied whenever one side changes
                int paddingLeft = 0;
                int paddingRight = 0;
                int paddingBottom = 0;
                int paddingTop = 0;

                for (int index = 0; index < attributeCount; ++index) {
                    // Names missing from the type map are skipped, so unknown attributes are
                    // ignored rather than reported.
                    AttributeType attributeType = typeMap.get(attributeSet.getAttributeName(index));
                    if (attributeType == null) {
                        continue;
                    }
                    // These three strings are looked up again for every recognised attribute,
                    // because no field keeps them between calls.
                    String resourceType = getResourceTypeName();
                    String drawablePrefix = getDrawablePrefix();
                    String idPrefix = getIdPrefix();
                    // Only the TextView compound drawable case fills this, and it stays empty
                    // unless that value starts with the drawable prefix.
                    String drawableName = "";
                    // This switch and several below match on ordinal numbers, so they depend on
                    // the declaration order of AttributeType's constants. Inserting or reordering a constant
                    // changes which case fires. The switches that name constants directly do not
                    // have this dependency.
                    switch (attributeType.ordinal()) {
                        case 0: {
                            String value = attributeSet.getAttributeValue(index);

                            try {
                                String idName = "";
                                // The fixed cuts of 5 and 4 characters go with the two prefixes,
                                // so what remains is the bare name only when each prefix has
                                // exactly that length.
                                if (value.startsWith(idPrefix)) {
                                    idName = value.substring(5);
                                } else if (value.startsWith(getShortIdPrefix())) {
                                    idName = value.substring(4);
                                }

                                if (!TextUtils.isEmpty(idName)) {
                                    // The id is the String hash of the name, so equal names give
                                    // equal ids in every view; for example the name "abc" becomes
                                    // id 96354.
                                    view.setId(idName.hashCode());
                                }
                            } catch (Exception exception) {
                                // A null value makes startsWith throw, and the exception is logged
                                // here so that the remaining attributes are still applied.
                                Logger2.d(tag, exception.getMessage());
                            }
                            break;
                        }
                        case 42: {
                            String value = attributeSet.getAttributeValue(index);

                            try {
                                if (value.startsWith(getGradientPrefix())) {
                                    String[] parts = null;
                                    try {
                                        // String.split treats the separator as a regular
                                        // expression, so characters with a special meaning in
                                        // regular expressions act as patterns, not as literals.
                                        parts = value.split(getGradientSeparator());
                                    } catch (Exception ignored) {
                                        // an unusable separator leaves the background unchanged
                                    }
                                    if (parts != null) {
                                        // With one or two parts the whole original value, prefix
                                        // included, is handed to parseColor rather than any single
                                        // part.
                                        if (parts.length <= 2) {
                                            view.setBackgroundColor(DyResourceManager.getInstance().parseColor(value));
                                        } else if (parts.length == 3) {
                                            GradientDrawable gradient = DyResourceManager.getInstance().createGradient(parts);
                                            if (gradient != null) {
                                                view.setBackground(gradient);
                                            } else {
                                                view.setBackgroundColor(DyResourceManager.getInstance().parseColor(value));
                                            }
                                        }
                                    }
                                } else if (value.startsWith(getColorPrefix())) {
                                    view.setBackgroundColor(DyResourceManager.getInstance().parseColor(value));
                                } else if (value.startsWith(drawablePrefix)) {
                                    // The 10-character cut goes with the drawable prefix; the name
                                    // that remains is resolved against the application package
                                    // with getIdentifier.
                                    String backgroundName = value.substring(10);
                                    // getIdentifier returns 0 for a name it cannot find, and
                                    // setBackgroundResource with 0 leaves the view with no
                                    // background.
                                    view.setBackgroundResource(SdkController.getInstance().getContext().getResources().getIdentifier(backgroundName, resourceType, SdkController.getInstance().getContext().getPackageName()));
                                }
                            } catch (Exception exception) {
                                Logger2.d(tag, exception.getMessage());
                            }
                            break;
                        }
                        case 41: {
                            String value = attributeSet.getAttributeValue(index);

                            try {
                                if (!TextUtils.isEmpty(value)) {
                                    if (value.equals(getInvisibleValue())) {
                                        // The invisible value must match exactly, but the gone
                                        // value matches ignoring case. Any other value leaves
                                        // visibility as it is.
                                        view.setVisibility(View.INVISIBLE);
                                    } else if (value.equalsIgnoreCase(getGoneValue())) {
                                        view.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception exception) {
                                Logger2.d(tag, exception.getMessage());
                            }
                            break;
                        }
                        case 48: {
                            String value = attributeSet.getAttributeValue(index);

                            try {
                                if (!TextUtils.isEmpty(value)) {
                                    // The first 8 characters are cut off and the rest is the key
                                    // into the shared string cache; a value shorter than 8
                                    // characters throws and is only logged.
                                    String description = DyResourceCache.strings.get(value.substring(8));
                                    if (!TextUtils.isEmpty(description)) {
                                        view.setContentDescription(description);
                                    }
                                }
                            } catch (Exception exception) {
                                Logger2.d(tag, exception.getMessage());
                            }
                            break;
                        }
                        case 59: {
                            // The padding cases sit outside any inner try, so a parse failure here
                            // reaches the outer catch and ends the loop, and the attributes after
                            // it are not applied.
                            int padding = DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index));
                            // This sets all four sides and updates the tracked sides. A later
                            // single-side attribute then reapplies the tracked values. For
                            // example, padding 10 followed by paddingTop 4 ends as (10, 4, 10, 10).
                            paddingLeft = paddingTop = paddingRight = paddingBottom = padding;
                            view.setPadding(padding, padding, padding, padding);
                            break;
                        }
                        case 60:
                            // parseDimension's result is passed to setPadding unchanged, which
                            // reads it as pixels.
                            paddingTop = DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index));
                            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            break;
                        case 61:
                            paddingBottom = DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index));
                            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            break;
                        case 62:
                            // Cases 62 and 64 both write the left side, so whichever of them comes
                            // later in the attribute set decides the left padding.
                            paddingLeft = DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index));
                            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            break;
                        case 63:
                            // Cases 63 and 65 both write the right side in the same way.
                            paddingRight = DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index));
                            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            break;
                        case 64:
                            // The left value is applied and stored, so a later top, bottom or
                            // right attribute keeps it.
                            paddingLeft = DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index));
                            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            break;
                        case 65:
                            // Like the case above, the right value is stored and kept when
                            // another single-side attribute follows.
                            paddingRight = DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index));
                            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            break;
                        default:
                            break;
                    }

                    // EditText is a TextView subclass, so without this skip it would fall into the
                    // TextView branch; it receives only the common attributes handled above.
                    if (view instanceof EditText) {
                        continue;
                    }

                    // Button is checked before TextView and is itself a TextView, so buttons never
                    // reach the TextView branch; single line, lines, gravity flags and compound
                    // drawables are not applied to them.
                    boolean isButton = view instanceof Button;
                    String stylePrefix = getStylePrefix();
                    String styleSeparator = getStyleSeparator();
                    String boldValue = getBoldValue();
                    if (isButton) {
                        Button button = (Button) view;

                        try {
                            // Unlike the common switch, this one matches by constant name, so
                            // reordering AttributeType does not change which case fires.
                            switch (attributeType) {
                                case G:
                                    // There is no empty check here, so resolveString receives the
                                    // raw value as it is, even when it is null.
                                    button.setText(DyResourceManager.getInstance().resolveString(attributeSet.getAttributeValue(index)));
                                    break;
                                case H:
                                    // Only a true value turns on the marquee; false or a missing
                                    // value leaves the button's text settings unchanged.
                                    if (attributeSet.getAttributeBooleanValue(index, false)) {
                                        button.setFocusable(true);
                                        button.setFocusableInTouchMode(true);
                                        button.setSingleLine(true);
                                        button.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                        // A repeat limit of 1000 makes the marquee scroll 1000
                                        // times before it stops.
                                        button.setMarqueeRepeatLimit(1000);
                                        button.setSingleLine();
                                        button.setHorizontallyScrolling(true);
                                        // Android scrolls marquee text only while the view is
                                        // focused or selected, which is why focusability is
                                        // enabled and focus requested above.
                                        button.requestFocus();
                                    }
                                    break;
                                case L:
                                    button.setHorizontalFadingEdgeEnabled(attributeSet.getAttributeBooleanValue(index, false));
                                    break;
                                case M:
                                    button.setHorizontallyScrolling(attributeSet.getAttributeBooleanValue(index, false));
                                    break;
                                case N:
                                    button.setTextColor(DyResourceManager.getInstance().parseColor(attributeSet.getAttributeValue(index)));
                                    break;
                                case O: {
                                    String value = attributeSet.getAttributeValue(index);
                                    if (!TextUtils.isEmpty(value)) {
                                        button.setTextSize(DyResourceManager.getInstance().parseDimension(value));
                                    }
                                    break;
                                }
                                case R:
                                    if (boldValue.equalsIgnoreCase(attributeSet.getAttributeValue(index))) {
                                        // Style 1 is Typeface.BOLD; a value that does not match
                                        // the bold keyword, ignoring case, leaves the current
                                        // typeface as it is.
                                        button.setTypeface(Typeface.defaultFromStyle(1));
                                    }
                                    break;
                                case S: {
                                    String value = attributeSet.getAttributeValue(index);
                                    // The text after the first separator is kept; without a
                                    // separator indexOf gives -1, so the cut starts at 0 and the
                                    // whole value becomes the style name.
                                    String styleName = value.substring(value.indexOf(styleSeparator) + 1);
                                    // The style prefix is joined to the name and resolved to an
                                    // int id by DyResourceManager, then passed to
                                    // setTextAppearance.
                                    int styleId = DyResourceManager.getInstance().resolveIntConstant(stylePrefix + styleName);
                                    button.setTextAppearance(SdkController.getInstance().getContext(), styleId);
                                    break;
                                }
                                case Y: {
                                    String value = attributeSet.getAttributeValue(index);
                                    if (!TextUtils.isEmpty(value)) {
                                        // This uses the same 8-character cut and string-cache
                                        // lookup as the content description; a missing key leaves
                                        // the tag unchanged.
                                        String buttonTag = DyResourceCache.strings.get(value.substring(8));
                                        if (!TextUtils.isEmpty(buttonTag)) {
                                            button.setTag(buttonTag);
                                        }
                                    }
                                    break;
                                }
                                case U:
                                    // The attribute's value is never read: any value centres the
                                    // button's text horizontally.
                                    button.setGravity(Gravity.CENTER_HORIZONTAL);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception exception) {
                            Logger2.d(tag, exception.getMessage());
                        }
                    } else if (view instanceof TextView) {
                        TextView textView = (TextView) view;

                        try {
                            // This switch matches on ordinals, so it shares the ordering
                            // dependency of the common switch.
                            switch (attributeType.ordinal()) {
                                case 32: {
                                    String value = attributeSet.getAttributeValue(index);
                                    if (!TextUtils.isEmpty(value)) {
                                        // A value starting with the string prefix is resolved
                                        // through DyResourceManager; any other value is shown as
                                        // literal text.
                                        if (value.startsWith(getStringPrefix())) {
                                            textView.setText(DyResourceManager.getInstance().resolveString(attributeSet.getAttributeValue(index)));
                                        } else {
                                            textView.setText(value);
                                        }
                                    }
                                    break;
                                }
                                case 33: {
                                    String value = attributeSet.getAttributeValue(index);
                                    if (!TextUtils.isEmpty(value)) {
                                        // Four independent equality checks are made; at most one
                                        // can match, and a value matching none leaves ellipsizing
                                        // unchanged.
                                        if (value.equals(getEllipsizeEndValue())) {
                                            textView.setEllipsize(TextUtils.TruncateAt.END);
                                        }
                                        if (value.equals(getEllipsizeStartValue())) {
                                            textView.setEllipsize(TextUtils.TruncateAt.START);
                                        }
                                        if (value.equals(getEllipsizeMiddleValue())) {
                                            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                                        }
                                        if (value.equals(getEllipsizeMarqueeValue())) {
                                            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                        }
                                    }
                                    break;
                                }
                                case 37:
                                    textView.setHorizontalFadingEdgeEnabled(attributeSet.getAttributeBooleanValue(index, false));
                                    break;
                                case 38:
                                    // Android's TextView.setHorizontallyScrolling lets a line grow
                                    // wider than the view instead of wrapping it.
                                    textView.setHorizontallyScrolling(attributeSet.getAttributeBooleanValue(index, false));
                                    break;
                                case 39:
                                    textView.setTextColor(DyResourceManager.getInstance().parseColor(attributeSet.getAttributeValue(index)));
                                    break;
                                case 40: {
                                    String value = attributeSet.getAttributeValue(index);
                                    if (!TextUtils.isEmpty(value)) {
                                        // The parsed number goes to setTextSize, which reads it as
                                        // scaled pixels.
                                        textView.setTextSize(DyResourceManager.getInstance().parseDimension(value));
                                    }
                                    break;
                                }
                                case 43:
                                    if (boldValue.equalsIgnoreCase(attributeSet.getAttributeValue(index))) {
                                        textView.setTypeface(Typeface.defaultFromStyle(1));
                                    }
                                    break;
                                case 44: {
                                    String value = attributeSet.getAttributeValue(index);
                                    // The style name is extracted and applied as for buttons.
                                    String styleName = value.substring(value.indexOf(styleSeparator) + 1);
                                    int styleId = DyResourceManager.getInstance().resolveIntConstant(stylePrefix + styleName);
                                    textView.setTextAppearance(SdkController.getInstance().getContext(), styleId);
                                    break;
                                }
                                case 50: {
                                    String value = attributeSet.getAttributeValue(index);
                                    if (TextUtils.isEmpty(value)) {
                                        break;
                                    }
                                    String textTag = DyResourceCache.strings.get(value.substring(8));
                                    if (TextUtils.isEmpty(textTag)) {
                                        break;
                                    }
                                    textView.setTag(textTag);
                                    break;
                                }
                                case 46:
                                    // parseFieldFlags turns the value into gravity bits; the same
                                    // parser serves RelativeLayout gravity below.
                                    textView.setGravity(DyResourceManager.getInstance().parseFieldFlags(attributeSet.getAttributeValue(index)));
                                    break;
                                case 34:
                                    // A missing or unparsable value counts as false, which turns
                                    // single-line mode off.
                                    textView.setSingleLine(attributeSet.getAttributeBooleanValue(index, false));
                                    break;
                                case 36:
                                    // A missing or unparsable value falls back to 1 line.
                                    textView.setLines(attributeSet.getAttributeIntValue(index, 1));
                                    break;
                                case 52: {
                                    String value = attributeSet.getAttributeValue(index);
                                    if (value.startsWith(drawablePrefix)) {
                                        drawableName = value.substring(10);
                                    }
                                    if (!TextUtils.isEmpty(drawableName)) {
                                        // The resource is looked up through ResourceUtil.getResId with the
                                        // application context, and the Drawable is loaded from the
                                        // TextView's own resources.
                                        int drawableId = ResourceUtil.getResId(SdkController.getInstance().getContext(), drawableName, resourceType);
                                        // The drawable is placed on the left, with the top, right
                                        // and bottom slots cleared; an unresolved name throws from
                                        // getDrawable and is only logged.
                                        textView.setCompoundDrawablesWithIntrinsicBounds(textView.getResources().getDrawable(drawableId), null, null, null);
                                    }
                                    break;
                                }
                                case 53:
                                    // Like padding, this dimension is passed on in pixels without
                                    // dip2px.
                                    textView.setCompoundDrawablePadding(DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index)));
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception exception) {
                            Logger2.d(tag, exception.getMessage());
                        }
                    } else if (view instanceof ImageView) {
                        ImageView imageView = (ImageView) view;

                        try {
                            switch (attributeType) {
                                case T: {
                                    String value = attributeSet.getAttributeValue(index);
                                    // DyResourceManager decides how to read the value and sets the
                                    // image itself; nothing is checked here beforehand.
                                    DyResourceManager.getInstance().loadImageResource(value, imageView);
                                    break;
                                }
                                case X: {
                                    String value = attributeSet.getAttributeValue(index);
                                    if (!TextUtils.isEmpty(value)) {
                                        // Only three scale keywords are recognised; any other
                                        // value keeps the ImageView's current scale type.
                                        if (value.equals(getFitXyValue())) {
                                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        } else if (value.equals(getCenterInsideValue())) {
                                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        } else if (value.equals(getCenterCropValue())) {
                                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        }
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        } catch (Exception exception) {
                            Logger2.d(tag, exception.getMessage());
                        }
                    } else {
                        // The off value is shared by the ListView and GridView branches, for
                        // motion splitting and for scrollbar fading.
                        String offValue = getOffValue();
                        if (view instanceof ListView) {
                            ListView listView = (ListView) view;

                            try {
                                switch (attributeType.ordinal()) {
                                    case 28:
                                        // Splitting stays enabled for every value except an exact
                                        // match with the off value; a null value throws and is
                                        // logged.
                                        listView.setMotionEventSplittingEnabled(!attributeSet.getAttributeValue(index).equals(offValue));
                                        break;
                                    case 29:
                                        listView.setCacheColorHint(DyResourceManager.getInstance().parseColor(attributeSet.getAttributeValue(index)));
                                        break;
                                    case 25: {
                                        String value = attributeSet.getAttributeValue(index);
                                        // This is a prefix match, so any value that starts with
                                        // the none keyword removes the divider.
                                        if (!TextUtils.isEmpty(value) && value.startsWith(getNoneDividerValue())) {
                                            listView.setDivider(null);
                                        }
                                        break;
                                    }
                                    case 26: {
                                        String value = attributeSet.getAttributeValue(index);
                                        if (!TextUtils.isEmpty(value)) {
                                            // Two separate checks are made, so one value could
                                            // turn off both the scrollbar and its fading if it
                                            // matched both keywords.
                                            if (value.equals(getScrollbarOffValue())) {
                                                listView.setVerticalScrollBarEnabled(false);
                                            }
                                            if (value.equals(offValue)) {
                                                listView.setScrollbarFadingEnabled(false);
                                            }
                                        }
                                        break;
                                    }
                                    case 27: {
                                        String value = attributeSet.getAttributeValue(index);
                                        if (!TextUtils.isEmpty(value)) {
                                            // The selector becomes a plain ColorDrawable in the
                                            // parsed colour, with no state-dependent drawables.
                                            listView.setSelector(new ColorDrawable(DyResourceManager.getInstance().parseColor(value)));
                                        }
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            } catch (Exception exception) {
                                Logger2.d(tag, exception.getMessage());
                            }
                        } else if (view instanceof GridView) {
                            GridView gridView = (GridView) view;

                            try {
                                switch (attributeType.ordinal()) {
                                    case 0: {
                                        String value = attributeSet.getAttributeValue(index);
                                        // Only the long id prefix is handled here, and it gives
                                        // the same hash id that the common case above has already
                                        // set.
                                        if (value.startsWith(idPrefix)) {
                                            gridView.setId(value.substring(5).hashCode());
                                        }
                                        break;
                                    }
                                    case 30:
                                        // Unlike padding, spacing passes through AdUtils.dip2px with the
                                        // application context before it is applied.
                                        gridView.setVerticalSpacing(AdUtils.dip2px(SdkController.getInstance().getContext(), DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index))));
                                        break;
                                    case 47:
                                        // The default of 2 columns applies when the value is
                                        // missing or not an integer.
                                        gridView.setNumColumns(attributeSet.getAttributeIntValue(index, 2));
                                        break;
                                    case 28:
                                        gridView.setMotionEventSplittingEnabled(!attributeSet.getAttributeValue(index).equals(offValue));
                                        break;
                                    case 29:
                                        gridView.setCacheColorHint(DyResourceManager.getInstance().parseColor(attributeSet.getAttributeValue(index)));
                                        break;
                                    case 31:
                                        gridView.setHorizontalSpacing(AdUtils.dip2px(SdkController.getInstance().getContext(), DyResourceManager.getInstance().parseDimension(attributeSet.getAttributeValue(index))));
                                        break;
                                    default:
                                        break;
                                }
                            } catch (Exception exception) {
                                Logger2.d(tag, exception.getMessage());
                            }
                        } else if (view instanceof ScrollView) {
                            ScrollView scrollView = (ScrollView) view;
                        } else {
                            String horizontalValue = getHorizontalValue();
                            // PlayerView is tested before LinearLayout, so it takes this branch
                            // even though it has an orientation setter of its own.
                            if (view instanceof PlayerView) {
                                PlayerView playerView = (PlayerView) view;

                                try {
                                    switch (attributeType) {
                                        case d:
                                            // equalsIgnoreCase returns false for null, so a
                                            // missing value or any non-matching value gives
                                            // vertical orientation.
                                            if (horizontalValue.equalsIgnoreCase(attributeSet.getAttributeValue(index))) {
                                                playerView.setOrientation(LinearLayout.HORIZONTAL);
                                            } else {
                                                playerView.setOrientation(LinearLayout.VERTICAL);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (Exception exception) {
                                    Logger2.d(tag, exception.getMessage());
                                }
                            } else if (view instanceof MBHorizontalScrollView) {
                                MBHorizontalScrollView horizontalScrollView = (MBHorizontalScrollView) view;
                            } else if (view instanceof LinearLayout) {
                                LinearLayout linearLayout = (LinearLayout) view;

                                try {
                                    switch (attributeType) {
                                        case d:
                                            // This uses the same rule as the PlayerView branch:
                                            // only the horizontal keyword, ignoring case, selects
                                            // horizontal.
                                            if (horizontalValue.equalsIgnoreCase(attributeSet.getAttributeValue(index))) {
                                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                            } else {
                                                linearLayout.setOrientation(LinearLayout.VERTICAL);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (Exception exception) {
                                    Logger2.d(tag, exception.getMessage());
                                }
                            } else if (view instanceof RelativeLayout) {
                                RelativeLayout relativeLayout = (RelativeLayout) view;

                                try {
                                    switch (attributeType) {
                                        case U:
                                            // Unlike the Button case with the same constant, here
                                            // the value is parsed into gravity flags.
                                            relativeLayout.setGravity(DyResourceManager.getInstance().parseFieldFlags(attributeSet.getAttributeValue(index)));
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (Exception exception) {
                                    Logger2.d(tag, exception.getMessage());
                                }
                            } else if (view instanceof FrameLayout) {
                                FrameLayout frameLayout = (FrameLayout) view;
                            }
                        }
                    }
                }
            } catch (Exception exception) {
                // This catches failures outside the per-type try blocks, such as padding parsing
                // or the type-map lookup, and stops the remaining attributes.
                Logger2.d(tag, exception.getMessage());
            }
        }
    }

    /**
     * Compared ignoring case for both PlayerView and LinearLayout orientation. No field stores any
     * of these getters' results, so each call runs decrypt again.
     */
    public static String getHorizontalValue() {
        return StringDecryptor.decrypt("bf8ccac56fbd3ad01482658ad055fac6","d4a133429f389878");
    }

    /**
     * Used as the tag for every Logger2.d call in apply.
     */
    public static String getLogTag() {
        return StringDecryptor.decrypt("191c964b3bb5bfb80bd71b579202b23c","d4a133429f389878");
    }

    /**
     * Matched exactly for motion splitting in lists and grids and for scrollbar fading in lists.
     */
    public static String getOffValue() {
        return StringDecryptor.decrypt("4cfddf31701723ee9b3b1f34c9642703","d4a133429f389878");
    }

    public static String getInvisibleValue() {
        return StringDecryptor.decrypt("6cc07b200bc48a50bc789ddedcbf6bf9","d4a133429f389878");
    }

    /**
     * Only its first occurrence in a style value matters.
     */
    public static String getStyleSeparator() {
        return StringDecryptor.decrypt("12e7ba9d009f74e9f2a4ffb1ee7ef13c","d4a133429f389878");
    }

    /**
     * Passed to String.split, so it is read as a regular expression.
     */
    public static String getGradientSeparator() {
        return StringDecryptor.decrypt("4f190207d5adec2b68a9873a1c6d5d7a","d4a133429f389878");
    }

    public static String getCenterInsideValue() {
        return StringDecryptor.decrypt("5c77ecfa3776d10c1875dd00030bfb67","d4a133429f389878");
    }

    /**
     * Prepended to the extracted style name before resolveIntConstant looks it up.
     */
    public static String getStylePrefix() {
        return StringDecryptor.decrypt("3c34f47c7a17b43efce6e4a2a43e97b8","d4a133429f389878");
    }

    /**
     * Compared ignoring case, while the invisible value must match exactly.
     */
    public static String getGoneValue() {
        return StringDecryptor.decrypt("221201a4db1f0ad8e552b836346a9745","d4a133429f389878");
    }

    /**
     * Tested before the colour prefix, so a value starting with both is handled as a gradient.
     */
    public static String getGradientPrefix() {
        return StringDecryptor.decrypt("445786f71ad2efb128f99950d3dc6ec8","d4a133429f389878");
    }

    /**
     * Decides whether TextView text is resolved or shown literally.
     */
    public static String getStringPrefix() {
        return StringDecryptor.decrypt("2e93a1780a4dfc5e0858da42d5891fb5","d4a133429f389878");
    }

    public static String getEllipsizeEndValue() {
        return StringDecryptor.decrypt("d6124943c5ecd1a8a28172f71162de46","d4a133429f389878");
    }

    /**
     * Used as a prefix, not an exact value, for ListView dividers.
     */
    public static String getNoneDividerValue() {
        return StringDecryptor.decrypt("3fb474bd073f1334ca5a1ce2436afe3e","d4a133429f389878");
    }

    /**
     * A match sends the whole value to parseColor for the background.
     */
    public static String getColorPrefix() {
        return StringDecryptor.decrypt("b4785cc6262c36503a9ae67bda7444b2","d4a133429f389878");
    }

    public static String getEllipsizeStartValue() {
        return StringDecryptor.decrypt("2aa6a1ee057d0b14ca510555eb40a539","d4a133429f389878");
    }

    public static String getCenterCropValue() {
        return StringDecryptor.decrypt("121aa606a83d218f2f3d31b0c0652dfd","d4a133429f389878");
    }

    public static String getFitXyValue() {
        return StringDecryptor.decrypt("473d20e257b110b7166ae2910b87bd30","d4a133429f389878");
    }

    /**
     * Compared ignoring case by both the Button and TextView typeface cases.
     */
    public static String getBoldValue() {
        return StringDecryptor.decrypt("aa616f1be089d53847dd1821ad1edb4e","d4a133429f389878");
    }

    /**
     * Shared by background and compound drawable handling; both cut 10 characters after matching
     * it.
     */
    public static String getDrawablePrefix() {
        return StringDecryptor.decrypt("7253471bdb467c609101dce958f53297","d4a133429f389878");
    }

    /**
     * Matched exactly; it turns off the ListView's vertical scrollbar.
     */
    public static String getScrollbarOffValue() {
        return StringDecryptor.decrypt("68a9f9addf210348b93f3538372513bb","d4a133429f389878");
    }

    /**
     * The resource type passed to getIdentifier for backgrounds and to ResourceUtil.getResId for
     * compound drawables.
     */
    public static String getResourceTypeName() {
        return StringDecryptor.decrypt("2df689e0717aa280f23c614920ce1521","d4a133429f389878");
    }

    /**
     * Recognised only by the common id case; the GridView id case ignores it.
     */
    public static String getShortIdPrefix() {
        return StringDecryptor.decrypt("9a563c73bf448c41b2f1decb865a8074","d4a133429f389878");
    }

    public static String getEllipsizeMarqueeValue() {
        return StringDecryptor.decrypt("864be773c5f9aa4c1dae1fd293cf4fad","d4a133429f389878");
    }

    /**
     * The longer id prefix, tested before the short one, and the only one the GridView case knows.
     */
    public static String getIdPrefix() {
        return StringDecryptor.decrypt("3f141aef599eb621fa5dc42db2c696e4","d4a133429f389878");
    }

    /**
     * Matched exactly, like the other ellipsize keywords.
     */
    public static String getEllipsizeMiddleValue() {
        return StringDecryptor.decrypt("8bdd3f7d71d8130787304911ee72900a","d4a133429f389878");
    }
}
