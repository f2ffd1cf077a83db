/*
 * Adapts a list of reference components into pager pages, each showing a remote image, optional
 * large and small titles and, for multi-destination components, two stacked buttons.
 * setReferenceComponents must be called before the pager asks for pages, because getCount and
 * getView read the list directly; it also sends impression events for personalized items. For
 * marketing carousels getCount multiplies the size and getView wraps the index back with a modulo,
 * so the pager can keep swiping through repeated copies. Clicks on a page or button first send
 * analytics events, then navigate through the hosting MainActivity. Static helpers turn the
 * components' color, text-style and alignment strings into Android values.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.pellavio.android.R;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.models.jackson.UrbnReferenceComponent;
import com.telvalor.android.models.jackson.UrbnReferenceModule;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.InfiniteViewPager;
import com.telvalor.android.view.widget.ReferencePromotionRemoteImageView;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ReferenceComponentAdapter extends RecyclingPagerAdapter {

    /**
     * Built once from the constructor's context and used to inflate every page.
     */
    private LayoutInflater inflater;
    private final AnalyticsProviders analyticsProviders;
    /**
     * Must be a MainActivity, because navigateToPromo casts it to reach the navigation method.
     */
    private final Context context;
    /**
     * Stays null until setReferenceComponents is called. The adapter keeps this reference rather
     * than a copy of the list.
     */
    private List<UrbnReferenceComponent> referenceComponents;
    private final String analyticModuleType;
    private final int moduleItemViewType;
    /**
     * Sent with the personalized-content analytics events, while categoryOverride is passed on to
     * navigation instead.
     */
    private final String category;
    private final String categoryOverride;

    public ReferenceComponentAdapter(
            Context context,
            int moduleItemViewType,
            String analyticModuleType,
            String category,
            String categoryOverride,
            AnalyticsProviders analyticsProviders) {

        inflater = LayoutInflater.from(context);
        this.context = context;
        this.moduleItemViewType = moduleItemViewType;
        this.analyticModuleType = analyticModuleType;
        this.category = category;
        this.categoryOverride = categoryOverride;
        this.analyticsProviders = analyticsProviders;
    }

    /**
     * The list is stored before notifyDataSetChanged so the pager reads the new size. Impressions
     * are sent on each call, so setting the same list twice reports its items twice.
     */
    public void setReferenceComponents(List<UrbnReferenceComponent> referenceComponents) {
        this.referenceComponents = referenceComponents;
        notifyDataSetChanged();
        onPersonalizedMobileImageContentComponentImpressions(referenceComponents);
    }

    @Override
    public View getView(int index, View view, ViewGroup container) {
        
        // An empty list gives no page. The list must not be null here.
        if (referenceComponents.size() == 0) {
            return null;
        }

        // Maps a pager index onto a real item: with 3 components, index 7 gives 7 % 3 = 1. With a
        // single component every index maps to 0.
        final int position = referenceComponents.size() > 1 ? index % referenceComponents.size() : 0;
        final UrbnReferenceComponent referenceComponent = referenceComponents.get(position);
        
        ViewHolder holder;
        // A fresh view has its children looked up once and stored in its tag. A recycled view gets
        // the same holder back from the tag and skips the lookups.
        if (view == null) {

            view = inflater.inflate(R.layout.item_reference_component, container, false);
            holder = new ViewHolder();
            holder.container = view.findViewById(R.id.container);
            holder.categoryImage = (ReferencePromotionRemoteImageView) view.findViewById(R.id.categoryImage);
            holder.categoryImageOverlay = view.findViewById(R.id.categoryImageOverlay);
            holder.titleSmall = (FontTextView) view.findViewById(R.id.titleSmall);
            holder.titleLarge = (FontTextView) view.findViewById(R.id.titleLarge);
            holder.titleContainer = (LinearLayout) view.findViewById(R.id.titleContainer);
            holder.stackButton1 = (FontTextView) view.findViewById(R.id.stackButton1);
            holder.stackButton2 = (FontTextView) view.findViewById(R.id.stackButton2);
            holder.stackButtonContainer = (LinearLayout) view.findViewById(R.id.stackButtonContainer);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        holder.categoryImage.setReferenceComponent(referenceComponent);
        
        if (StringUtils.isNotBlank(referenceComponent.altText)) {
            holder.container.setContentDescription(referenceComponent.altText);
        }

        // A null alignment falls back to "Center" on that axis. The one combined gravity places
        // both the title container and each title line.
        int labelGravity = getGravityForAlignmentValue(
                referenceComponent.horizontalAlignment,
                referenceComponent.verticalAlignment,
                "Center",
                "Center");

        ((FrameLayout.LayoutParams)holder.titleContainer.getLayoutParams()).gravity = labelGravity;

        // The overlay is only made visible when there is a large title. Without one it is made
        // INVISIBLE, which keeps its space in the layout, while the title itself is removed with
        // GONE.
        if (StringUtils.isNotBlank(referenceComponent.primaryText)) {
            // Set "title" TextView alignment:
            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams)holder.titleLarge.getLayoutParams();
            titleLayoutParams.gravity = labelGravity;
            // Set "title" text view parameters:
            holder.titleLarge.setText(referenceComponent.primaryText);
            safeSetTextColor(holder.titleLarge, referenceComponent.primaryTextStyleColor);
            holder.titleLarge.setVisibility(View.VISIBLE);
            holder.categoryImageOverlay.setVisibility(View.VISIBLE);
        } else {
            // Do not show TextView or the image overlay:
            holder.titleLarge.setVisibility(View.GONE);
            holder.categoryImageOverlay.setVisibility(View.INVISIBLE);
        }


        if (StringUtils.isNotBlank(referenceComponent.secondaryText)) {
            LinearLayout.LayoutParams titleSmallLayoutParams = (LinearLayout.LayoutParams)holder.titleSmall.getLayoutParams();
            titleSmallLayoutParams.gravity = labelGravity;
            holder.titleSmall.setText(referenceComponent.secondaryText);
            // Letter spacing is in ems, so 0.1f adds a tenth of the text size between letters.
            holder.titleSmall.setLetterSpacing(0.1f);
            safeSetTextColor(holder.titleSmall, referenceComponent.secondaryTextStyleColor);
            // Only the small title takes the component's background color. The large title only
            // gets a text color.
            safeSetBackgroundColor(holder.titleSmall, referenceComponent.background);
            holder.titleSmall.setVisibility(View.VISIBLE);
        } else {
            holder.titleSmall.setVisibility(View.GONE);
        }


        if (referenceComponent.destinationLink != null && !referenceComponent.destinationLink.isEmpty()) {
            // The listener is set only when there is a link. Otherwise it is cleared, so a recycled
            // view does not keep the listener from the component it showed before.
            view.setOnClickListener((v) -> {
                onPersonalizedMobileImageContentComponentClick(referenceComponent);
                logFirebaseContentClick(referenceComponent, index);
                navigateToPromo(referenceComponent.destinationLink);
            });
        } else {
            view.setOnClickListener(null);
        }

        // Buttons appear only for a "multiDestination" component that has exactly two button
        // entries. Any other count hides the whole button row.
        if (StringUtils.equalsIgnoreCase(referenceComponent.componentType, "multiDestination") && referenceComponent.buttonReference != null && referenceComponent.buttonReference.size() == 2) {

            holder.stackButtonContainer.setVisibility(View.VISIBLE);
            // Only "vertical", in any case, stacks the buttons. Any other value, including null,
            // lays them side by side.
            holder.stackButtonContainer.setOrientation(StringUtils.equalsIgnoreCase(referenceComponent.buttonStack, "vertical")
                ? LinearLayout.VERTICAL
                : LinearLayout.HORIZONTAL);

            // "Full Length" widens the container and, in setReferenceButton, each button as well,
            // so both levels stretch to the parent width together.
            holder.stackButtonContainer.getLayoutParams().width = StringUtils.equalsIgnoreCase(referenceComponent.buttonWidth, "Full Length")
                    ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT;

            setReferenceButton(referenceComponent.buttonReference.get(0), referenceComponent, holder.stackButton1, index);
            setReferenceButton(referenceComponent.buttonReference.get(1), referenceComponent, holder.stackButton2, index);

        } else {
            holder.stackButtonContainer.setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * The position label uses the raw pager index, not the wrapped one: in a 3-item carousel a
     * click at index 7 is logged as "7 of 3".
     */
    private void logFirebaseContentClick(UrbnReferenceComponent referenceComponent, int index) {
        analyticsProviders.getFirebaseProvider().sendContentClickEvent(
                referenceComponent.componentName,
                referenceComponent.destinationLink,
                index + " of " + referenceComponents.size(),
                analyticModuleType
        );
    }

    /**
     * Called once for each of the two button slots on every bind. This resets the button's
     * visibility, width, colors, style and listener, so a recycled view shows nothing from its
     * earlier component.
     */
    private void setReferenceButton(
            UrbnReferenceComponent.ButtonReference buttonInfo,
            UrbnReferenceComponent referenceComponent,
            FontTextView button,
            int index) {

        // A missing button entry hides only this slot. The other button and the container keep
        // their state.
        if (buttonInfo == null || referenceComponent == null) {
            button.setVisibility(View.GONE);
            return;
        }

        button.setText(buttonInfo.buttonTitle);
        button.setVisibility(View.VISIBLE);
        button.getLayoutParams().width = StringUtils.equalsIgnoreCase(referenceComponent.buttonWidth, "Full Length")
                ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT;

        safeSetTextColor(button, buttonInfo.buttonTextColor);
        safeSetBackgroundColor(button, buttonInfo.buttonBackgroundColor);
        // The text appearance is applied after the colors. If the chosen style defines a text
        // color, that color replaces the one just parsed.
        setTextStyle(button, buttonInfo.buttonTextStyle);

        // An empty destination clears the listener, so a recycled button does not keep the one
        // set on an earlier bind.
        if (StringUtils.isNotEmpty(buttonInfo.buttonDestination)) {

            button.setOnClickListener((v) -> {
                onPersonalizedMobileImageContentComponentClick(referenceComponent);
                logFirebaseContentClick(referenceComponent, index);
                navigateToPromo(buttonInfo.buttonDestination);
            });
        } else {
            button.setOnClickListener(null);
        }
    }

    /**
     * A null or empty color string, or a value that fails to parse, leaves the view's current text
     * color as it was.
     */
    public static void safeSetTextColor(TextView textView, String colorToParse) {

        if (colorToParse == null || colorToParse.isEmpty() || textView == null) {
            return;
        }

        try {
            textView.setTextColor(getArgbValueForRgba(colorToParse));
        } catch (Exception ignored) {
        }
    }

    /**
     * Works like safeSetTextColor but sets the background. Parse failures are swallowed, so the
     * earlier background stays.
     */
    public static void safeSetBackgroundColor(View view, String colorToParse) {

        if (colorToParse == null || colorToParse.isEmpty() || view == null) {
            return;
        }

        try {
            view.setBackgroundColor(getArgbValueForRgba(colorToParse));
        } catch (Exception ignored) {
        }
    }

    /**
     * An 8-character value is read as RRGGBBAA and its last two characters are moved to the front,
     * giving the AARRGGBB order Color.parseColor expects. For example, "FF000080" becomes
     * "#80FF0000", red at alpha 0x80. A 6-character value goes through unchanged. Other lengths
     * reach parseColor as they are and can throw, which the two safeSet callers catch.
     */
    public static int getArgbValueForRgba(String colorToParse) {

        if (colorToParse.length() == 8) {
            colorToParse = colorToParse.substring(6, 8) + colorToParse.substring(0, 6);
        }

        return Color.parseColor("#" + colorToParse);
    }

    /**
     * Matching is exact and case-sensitive. An unknown or differently cased name, such as
     * "Title1A", leaves the view's current appearance untouched.
     */
    public static void setTextStyle(FontTextView textView, String textStyle) {

        if (textView == null || textStyle == null) {
            return;
        }

        if (StringUtils.equals("title1A", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Title1A);
        } else if (StringUtils.equals("title2A", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Title2A);
        } else if (StringUtils.equals("title3A", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Title3A);
        } else if (StringUtils.equals("title4A", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Title4A);
        } else if (StringUtils.equals("title1B", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Title1B);
        } else if (StringUtils.equals("title2B", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Title2B);
        } else if (StringUtils.equals("title3B", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Title3B);
        } else if (StringUtils.equals("title4B", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Title4B);
        } else if (StringUtils.equals("headline1", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Headline1);
        } else if (StringUtils.equals("headline2", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Headline2);
        } else if (StringUtils.equals("headline3", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Headline3);
        } else if (StringUtils.equals("subheader", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Subheader);
        } else if (StringUtils.equals("subheaderSmall", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.SubheaderSmall);
        } else if (StringUtils.equals("subheaderXSmall", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.SubheaderXSmall);
        } else if (StringUtils.equals("body", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Body);
        } else if (StringUtils.equals("details", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Details);
        } else if (StringUtils.equals("label", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Label);
        } else if (StringUtils.equals("label2", textStyle)) {
            TextViewCompat.setTextAppearance(textView, R.style.Label2);
        }
    }

    /**
     * Combines one horizontal and one vertical gravity with a bitwise OR. For example, "Left" and
     * "Bottom" give START | BOTTOM, and null for both gives CENTER_HORIZONTAL | CENTER_VERTICAL
     * through the defaults.
     */
    public static int getGravityForAlignmentValue(String horizontalAlignmentString, String verticalAlignmentString, String defaultHorizontal, String defaultVertical) {

        Integer horizontalGravity = getGravityForHorizontalAlignmentValue(horizontalAlignmentString, defaultHorizontal);
        Integer verticalGravity = getGravityForVerticalAlignmentValue(verticalAlignmentString, defaultVertical);
        return horizontalGravity | verticalGravity;
    }

    public static int getGravityForHorizontalAlignmentValue(String horizontalAlignmentString, String defaultCode) {

        // Only null takes the default. An empty or unknown string falls through to the final
        // branch and gives Gravity.CENTER, which covers both axes.
        String horizontalAlignment = horizontalAlignmentString != null ? horizontalAlignmentString : defaultCode;
            if (StringUtils.equalsIgnoreCase(horizontalAlignment, "Left")) {
                return Gravity.START;
            } else if (StringUtils.equalsIgnoreCase(horizontalAlignment, "Center")) {
                return Gravity.CENTER_HORIZONTAL;
            } else if (StringUtils.equalsIgnoreCase(horizontalAlignment, "Right")) {
                return Gravity.END;
            } else {
                return Gravity.CENTER;
            }
    }

    public static int getGravityForVerticalAlignmentValue(String verticalAlignmentString, String defaultCode) {

        // Like the horizontal version, only null takes the default, and an unrecognized value such
        // as "Middle" returns Gravity.CENTER.
        String verticalAlignment = verticalAlignmentString != null ? verticalAlignmentString : defaultCode;
            if (StringUtils.equalsIgnoreCase(verticalAlignment, "Top")) {
                return Gravity.TOP;
            } else if (StringUtils.equalsIgnoreCase(verticalAlignment, "Center")) {
                return Gravity.CENTER_VERTICAL;
            } else if (StringUtils.equalsIgnoreCase(verticalAlignment, "Bottom")) {
                return Gravity.BOTTOM;
            } else {
                return Gravity.CENTER;
            }
    }

    @Override
    public int getCount() {
        
        // Looping pager (actually 100 loops, but looks infinite)
        if (moduleItemViewType == UrbnReferenceModule.TYPE_MARKETING_CAROUSEL) {
            // A single component is not multiplied, so a one-item carousel cannot be swiped
            // through copies of itself. With 4 components the count is 4 × MAX_INFINITE_ITEMS, and
            // getView reduces each index modulo 4.
            return referenceComponents.size() > 1 ? referenceComponents.size() * InfiniteViewPager.MAX_INFINITE_ITEMS : referenceComponents.size();
        }
        
        return referenceComponents.size();
    }

    /**
     * Returns the unmultiplied size. It differs from getCount only for a marketing carousel with
     * more than one item.
     */
    public int getTrueCount() {
        return referenceComponents.size();
    }

    /**
     * Always passes false and categoryOverride along with the link.
     */
    public void navigateToPromo(String destinationLink) {
        ((MainActivity)context).navigateToPromoByLink(destinationLink, false, categoryOverride);
    }

    /**
     * Only non-null items that report personalized content and carry an experience are sent. Each
     * one gets its own event, and a null list sends nothing.
     */
    public void onPersonalizedMobileImageContentComponentImpressions(List<UrbnReferenceComponent> referenceComponents) {
        if(referenceComponents == null){
            return;
        }
        for (UrbnReferenceComponent referenceComponent: referenceComponents) {
            if (referenceComponent != null && referenceComponent.isPersonalizedContent() && referenceComponent.experience != null) {
                analyticsProviders.getFirebaseProvider().sendViewContentForPersonalContent(category, referenceComponent);
            }
        }
    }

    /**
     * Uses the same filter as the impression method, so only items that could have been reported
     * as viewed are reported as selected.
     */
    public void onPersonalizedMobileImageContentComponentClick(UrbnReferenceComponent referenceComponent) {
        if (referenceComponent == null || !referenceComponent.isPersonalizedContent() || referenceComponent.experience == null) {
            return;
        }
        analyticsProviders.getFirebaseProvider().sendSelectContentForPersonalizedContent(category, referenceComponent);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets -1 and every other position gets its own index as the type, so no two
        // positions share a view type.
        return (position == 0) ? -1 : position;
    }

    /**
     * Holds the child views found on inflation, so rebinding a recycled page needs no further
     * findViewById calls.
     */
    private static class ViewHolder {
        ReferencePromotionRemoteImageView categoryImage;
        View categoryImageOverlay;
        FontTextView titleSmall, titleLarge, stackButton1, stackButton2;
        LinearLayout titleContainer;
        LinearLayout stackButtonContainer;
        View container;
    }
}
