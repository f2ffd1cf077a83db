/*
 * Lists the refinements of one available navigation as checkable filter rows, grouped under
 * optional header rows. The constructor sorts the refinements, groups them by parent value and
 * flattens the groups into a list of Item objects. Each Item knows its view type and inflates and
 * binds its own row. The selection lives in the injected SortFilterHelper, keyed by the available
 * navigation and the navigation item. Rows read it to draw their checkmark and change it on click,
 * and each click then posts a FilterSelectEvent on the injected Bus.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.squareup.otto.Bus;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.AnalyticsHelper;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.data.model.UrbnAvailableNavigation;
import com.telvalor.android.data.model.UrbnNavigationItem;
import com.telvalor.android.data.model.UrbnRefinement;
import com.telvalor.android.data.model.event.FilterSelectEvent;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.data.utility.Logging;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.SvgView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FilterOptionsAdapter extends InjectBaseAdapter {

  private static final int TYPE_HEADER = 0;
  private static final int TYPE_REFINEMENT = 1;

  /**
   * Each row of the flattened list is one Item; getViewType must return TYPE_HEADER or
   * TYPE_REFINEMENT.
   */
  private interface Item {
    View getView(LayoutInflater inflater, View convertView, ViewGroup parent);
    int getViewType();
  }

  /**
   * Flattened rows in display order, built once in the constructor; getItem indexes straight into
   * it by position.
   */
  private final List<Item> items;

  private final Object mLock = new Object();
  private final LayoutInflater inflater;

  private final UrbnAvailableNavigation availableNavigation;
  private final UrbnNavigationItem navigationItem;

  /**
   * The InjectBaseAdapter constructor passes this object to DIHelper.inject before this
   * constructor's body runs. These fields have no initializers, so nothing in this class resets
   * them afterwards.
   */
  @Inject Bus bus;
  @Inject Logging logging;
  @Inject LocaleManager localeManager;
  @Inject SortFilterHelper sortFilterHelper;

  public FilterOptionsAdapter(Context context, UrbnAvailableNavigation availableNavigation,
                              UrbnNavigationItem navigationItem) {
    inflater = LayoutInflater.from(context);
    items = new ArrayList<>();

    //sort the refinements by the parent display order
    Collections.sort(availableNavigation.refinements, new Comparator<UrbnRefinement>() {
      @Override
      public int compare(UrbnRefinement lhs, UrbnRefinement rhs) {
        // Collections.sort is stable, so refinements with equal parent display order keep their
        // incoming relative order.
        return Integer.compare(lhs.parentDisplayOrder, rhs.parentDisplayOrder);
      }
    });
    this.availableNavigation = availableNavigation;
    this.navigationItem = navigationItem;
    // Any exception while grouping is logged and swallowed, and items keeps whatever rows were
    // added before it.
    try {
      // Group the refinements by parentValue
      Map<String, List<UrbnRefinement>> refinemntsMap = new LinkedHashMap();
      // The LinkedHashMap keeps groups in the order each parent value is first met, which after
      // the sort is ascending parent display order. For example, parent orders 1 for A, 2 for B
      // and 1 for A again sort to A, A, B and give group A then group B.
      for (UrbnRefinement refinement : availableNavigation.refinements) {
        if (!refinemntsMap.containsKey(refinement.parentValue)) {
          List<UrbnRefinement> urbnRefinementList = new ArrayList<>();
          urbnRefinementList.add(refinement);
          refinemntsMap.put(refinement.parentValue, urbnRefinementList);
        } else {
          refinemntsMap.get(refinement.parentValue).add(refinement);
        }
      }

      //sort the refinements within a refinement group by the respective display order
      for (Map.Entry<String, List<UrbnRefinement>> entry : refinemntsMap.entrySet()) {
        List<UrbnRefinement> urbnRefinementList = entry.getValue();
        if (urbnRefinementList == null || urbnRefinementList.isEmpty()) {
          // Do nothing.
        } else {
          // The entries in the list belong to the same parent value.
          // Sort the refinements by their own display order.
          Collections.sort(urbnRefinementList, new Comparator<UrbnRefinement>() {
            @Override
            public int compare(UrbnRefinement lhs, UrbnRefinement rhs) {
              return Integer.compare(lhs.displayOrder, rhs.displayOrder);
            }
          });

          // Create a HeaderItem if the parentValue is not empty.
          if (!TextUtils.isEmpty(entry.getKey())) {
            // A null or empty parent value gets no header, so its refinements follow the previous
            // group directly.
            items.add(new HeaderItem(entry.getKey()));
          }

          // Add all the refinements within that refinement group.
          for (UrbnRefinement refinement : urbnRefinementList) {
            items.add(new FilterItem(refinement));
          }
        }
      }

    } catch (Exception e) {
      AnalyticsHelper.logHandledException(e);

    }
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Item getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    return getItem(position).getViewType();
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    if (getItemViewType(position) == TYPE_HEADER) {
      return getItem(position).getView(inflater, convertView, parent);
    }

    return getItem(position).getView(inflater, convertView, parent);
  }

  @Override
  public int getViewTypeCount() {
    // This must match the two view type constants, 0 and 1, because ListView expects view types
    // below this count and recycles convert views per type. That is what lets each Item cast its
    // convertView's tag to its own holder class.
    return 2;
  }

  private static class HeaderViewHolder {
    FontTextView parentTitle;
  }

  private static class RefinementViewHolder {
    FontTextView filter;
    CheckedTextView checkmark;
  }

  /**
   * Prefixes both bounds with the symbol of the locale's transactional currency; a symbol of $
   * with low 10 and high 50 gives $10 - $50.
   */
  private String getFormattedPriceRange(String low, String high) {
    String currencySymbol = localeManager.getLocaleConfiguration().getTransactionalCurrency()
        .getCurrency().getSymbol();
    String formattedRange = String.format("%s%s - %s%s", currencySymbol, low, currencySymbol, high);
    return formattedRange;
  }

  private class HeaderItem implements Item {
    String title;

    HeaderItem(String title) {
      this.title = title;
    }

    @Override public int getViewType() {
      return TYPE_HEADER;
    }

    @Override public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {

      HeaderViewHolder holder;
      // A recycled view of this type already carries its holder in the tag, so the view lookups
      // run only on first inflation.
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_header_filter_parent_list, parent, false);
        holder = new HeaderViewHolder();
        holder.parentTitle = (FontTextView) convertView.findViewById(R.id.parentTitle);
        convertView.setTag(holder);
      } else {
        holder = (HeaderViewHolder) convertView.getTag();
      }

      holder.parentTitle.setText(title);
      return convertView;
    }
  }

  private class FilterItem implements Item {

    UrbnRefinement refinement;

    FilterItem(UrbnRefinement refinement) {
      this.refinement = refinement;
    }

    @Override
    public int getViewType() {
      return TYPE_REFINEMENT;
    }

    @Override public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {

      final RefinementViewHolder holder;
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_filter_list, parent, false);
        holder = new RefinementViewHolder();
        holder.filter = (FontTextView) convertView.findViewById(R.id.filterName);
        holder.checkmark = (CheckedTextView) convertView.findViewById(R.id.checkmark);
        // The checkmark drawable is built once per inflated row and kept when the row is recycled.
        holder.checkmark.setCheckMarkDrawable(buildCheckmark(convertView.getContext()));
        convertView.setTag(holder);
      } else {
        holder = (RefinementViewHolder) convertView.getTag();
      }

      // The checked state is recomputed from the helper on each bind, because a recycled row still
      // shows the previous row's state.
      holder.checkmark.setChecked(sortFilterHelper.getSelectedRefinementsForAvailableNavigation(
          availableNavigation, navigationItem).contains(refinement));

      // Refinements of type Range show their low and high bounds as a price range; all others show
      // their value.
      if ("Range".equals(refinement.type)) {
        holder.filter.setText(getFormattedPriceRange(refinement.low, refinement.high));
      } else {
        holder.filter.setText(refinement.value);
      }

      // Setting the listener on every bind replaces the one left from the row's previous
      // refinement.
      convertView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (sortFilterHelper.getSelectedRefinementsForAvailableNavigation(availableNavigation,
              navigationItem).contains(refinement)) {
            sortFilterHelper
                .clearSelectedRefinementForAvailableNavigation(refinement, availableNavigation,
                    navigationItem);
            holder.checkmark.setChecked(false);
          } else {
            // When the navigation is not an or-navigation, only one refinement may be selected. So
            // all selections are cleared first and the list is redrawn, which makes other rows
            // drop their checkmarks.
            if (!availableNavigation.or) {
              sortFilterHelper
                  .clearRefinementsForAvailableNavigation(availableNavigation, navigationItem);
              FilterOptionsAdapter.this.notifyDataSetChanged();
            }
            sortFilterHelper
                .addSelectedRefinementForAvailableNavigation(refinement, availableNavigation,
                    navigationItem);
            holder.checkmark.setChecked(true);
          }

          bus.post(new FilterSelectEvent(navigationItem));
        }
      });
      return convertView;
    }
  }

  private Drawable buildCheckmark(Context context) {
    StateListDrawable drawable = new StateListDrawable();

    Bitmap checked = SvgView.buildSvg(context.getResources(), R.raw.action_check, 0);
    Drawable checkedDrawable = new BitmapDrawable(context.getResources(), checked);

    // StateListDrawable uses the first state that matches, so the checked state must come before
    // the wild card, which matches every state and shows a transparent drawable.
    drawable.addState(new int[] { android.R.attr.state_checked }, checkedDrawable);
    drawable.addState(StateSet.WILD_CARD, ContextCompat.getDrawable(context, android.R.color.transparent));
    return drawable;
  }

  /**
   * Sorts the navigation's refinement list in place under mLock; a null list is left alone, but
   * observers are notified either way.
   */
  public void sort(Comparator<UrbnRefinement> refinementComparator) {
    synchronized (mLock) {
      if (availableNavigation.refinements != null) {
        Collections.sort(availableNavigation.refinements, refinementComparator);
      }
    }
    notifyDataSetChanged();
  }
}
