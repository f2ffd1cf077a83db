/*
 * Shows a list of Appboy cards in a RecyclerView and sends taps on them back to the app.
 * getItemViewType maps each card's class to a type constant, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder then casts both the holder and the card by that
 * same constant, so the three methods must stay in step. The shrinkCaptionedImageCards flag, set
 * once in the constructor, makes captioned-image cards use the short-news layout and holder. Taps
 * go through the holder to the Interactions callback. The static newsFeedItemClick turns a card's
 * URL into in-app navigation or an external web view.
 */
package com.telvalor.android.view.adapter;

import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appboy.models.cards.BannerImageCard;
import com.appboy.models.cards.CaptionedImageCard;
import com.appboy.models.cards.Card;
import com.appboy.models.cards.CrossPromotionSmallCard;
import com.appboy.models.cards.ShortNewsCard;
import com.appboy.models.cards.TextAnnouncementCard;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeepLinking;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.view.activity.MainActivity;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;
import com.telvalor.android.view.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AppBoyCardAdapter extends RecyclerView.Adapter<AppBoyCardAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; the values only need to be distinct.
     */
    private static final int TYPE_BANNER_IMAGE_CARD = 0;
    private static final int TYPE_CAPTIONED_IMAGE_CARD = 1;
    private static final int TYPE_CROSS_PROMOTION_SMALL_CARD = 2;
    private static final int TYPE_SHORT_NEWS_CARD = 3;
    private static final int TYPE_TEXT_ANNOUNCEMENT_CARD = 4;
    /**
     * Covers any other Card subclass: onCreateViewHolder falls through to the text-announcement
     * layout for it, and onBindViewHolder matches no branch, so such a row shows the layout's
     * defaults.
     */
    private static final int TYPE_DEFAULT = 5;

    /**
     * Starts empty so getItemCount is 0 before setCards is called; setCards stores the caller's
     * list itself, so later changes to that list need another notify to show.
     */
    private List<Card> cards = new ArrayList<>();
    /**
     * May be null; the holders then attach no click listener at all.
     */
    private Interactions interactions;
    /**
     * Read when holders are created and again when they are bound; only the constructor sets it,
     * which keeps the holder class built for captioned-image cards and the cast at bind time
     * consistent.
     */
    private boolean shrinkCaptionedImageCards;
    /**
     * Pixel value applied to all four sides of each card's container in setPadding.
     */
    private int containerPadding;

    public AppBoyCardAdapter(boolean shrinkCaptionedImageCards, int lateralPadding, Interactions interactions) {
        this.interactions = interactions;
        this.shrinkCaptionedImageCards = shrinkCaptionedImageCards;
        this.containerPadding = lateralPadding;
    }

    /**
     * notifyDataSetChanged makes every visible row rebind and its view type be asked again, since
     * the new list may hold different card classes.
     */
    public void setCards(List<Card> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType; each branch pairs a layout with the holder subclass
        // whose constructor looks up that layout's views by id.
        if (viewType == TYPE_BANNER_IMAGE_CARD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appboy_card_banner_image, parent, false);
            return new BannerImageCardViewHolder(view);
        } else if (viewType == TYPE_CAPTIONED_IMAGE_CARD) {
            // When shrinking, captioned-image cards reuse the short-news layout and holder;
            // onBindViewHolder repeats this same flag test to choose the matching cast.
            if (shrinkCaptionedImageCards) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appboy_card_short_news, parent, false);
                return new ShortNewsCardViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appboy_card_captioned_image, parent, false);
                return new CaptionedImageCardViewHolder(view);
            }
        } else if (viewType == TYPE_CROSS_PROMOTION_SMALL_CARD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appboy_card_cross_promotion_small, parent, false);
            return new CrossPromotionSmallCardViewHolder(view);
        } else if (viewType == TYPE_SHORT_NEWS_CARD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appboy_card_short_news, parent, false);
            return new ShortNewsCardViewHolder(view);
        } else {
            // Reached for both TYPE_TEXT_ANNOUNCEMENT_CARD and TYPE_DEFAULT.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appboy_card_text_announcement, parent, false);
            return new TextAnnouncementCardViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The casts below hold as long as the card at this position is the one whose class
        // produced the holder's view type.
        Card card = getItem(position);

        if (holder.getItemViewType() == TYPE_BANNER_IMAGE_CARD) {
            BannerImageCardViewHolder viewHolder = (BannerImageCardViewHolder) holder;
            BannerImageCard cardModel = (BannerImageCard) card;

            viewHolder.aspectRatioFrame.setRatio(invertAppBoyAspectRatio(cardModel.getAspectRatio()));

            // The banner holder also has title and description views, but only the domain, image
            // and padding are bound for banner cards.
            setDomain(cardModel.getDomain(), viewHolder.domain);
            setImage(cardModel.getImageUrl(), viewHolder.image);
            setPadding(viewHolder.container);

        } else if (holder.getItemViewType() == TYPE_CAPTIONED_IMAGE_CARD) {
            CaptionedImageCard cardModel = (CaptionedImageCard) card;

            // Same flag test as in onCreateViewHolder; the shrunk form sets no aspect ratio
            // because the short-news holder has no ratio frame.
            if (shrinkCaptionedImageCards) {
                ShortNewsCardViewHolder viewHolder = (ShortNewsCardViewHolder) holder;
                setDescription(cardModel.getDescription(), viewHolder.description);
                setDomain(cardModel.getDomain(), viewHolder.domain);
                setImage(cardModel.getImageUrl(), viewHolder.image);
                setTitle(cardModel.getTitle(), viewHolder.title);
                setPadding(viewHolder.container);
            } else {
                CaptionedImageCardViewHolder viewHolder = (CaptionedImageCardViewHolder) holder;

                viewHolder.aspectRatioFrame.setRatio(invertAppBoyAspectRatio(cardModel.getAspectRatio()));

                setDescription(cardModel.getDescription(), viewHolder.description);
                setDomain(cardModel.getDomain(), viewHolder.domain);
                setImage(cardModel.getImageUrl(), viewHolder.image);
                setTitle(cardModel.getTitle(), viewHolder.title);
                setPadding(viewHolder.container);
            }
        } else if (holder.getItemViewType() == TYPE_CROSS_PROMOTION_SMALL_CARD) {
            CrossPromotionSmallCardViewHolder viewHolder = (CrossPromotionSmallCardViewHolder) holder;
            CrossPromotionSmallCard cardModel = (CrossPromotionSmallCard) card;

            // This layout has no domain or description view; the card's subtitle goes into the
            // subtitle view instead.
            setImage(cardModel.getImageUrl(), viewHolder.image);
            setPadding(viewHolder.container);
            setSubTitle(cardModel.getSubtitle(), viewHolder.subTitle);
            setTitle(cardModel.getTitle(), viewHolder.title);

        } else if (holder.getItemViewType() == TYPE_SHORT_NEWS_CARD) {
            ShortNewsCardViewHolder viewHolder = (ShortNewsCardViewHolder) holder;
            ShortNewsCard cardModel = (ShortNewsCard) card;

            setDescription(cardModel.getDescription(), viewHolder.description);
            setDomain(cardModel.getDomain(), viewHolder.domain);
            setImage(cardModel.getImageUrl(), viewHolder.image);
            setTitle(cardModel.getTitle(), viewHolder.title);
            setPadding(viewHolder.container);

        } else if (holder.getItemViewType() == TYPE_TEXT_ANNOUNCEMENT_CARD) {
            TextAnnouncementCardViewHolder viewHolder = (TextAnnouncementCardViewHolder) holder;
            TextAnnouncementCard cardModel = (TextAnnouncementCard) card;

            // Text-only card, so no image is bound.
            setDescription(cardModel.getDescription(), viewHolder.description);
            setDomain(cardModel.getDomain(), viewHolder.domain);
            setPadding(viewHolder.container);
            setTitle(cardModel.getTitle(), viewHolder.title);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // card and cards.get(position) are the same element, so the first test works like the
        // others; the tests run in order and the first matching class wins.
        Card card = getItem(position);

        if (cards.get(position) instanceof BannerImageCard)
            return TYPE_BANNER_IMAGE_CARD;
        else if (card instanceof CaptionedImageCard)
            return TYPE_CAPTIONED_IMAGE_CARD;
        else if (card instanceof CrossPromotionSmallCard)
            return TYPE_CROSS_PROMOTION_SMALL_CARD;
        else if (card instanceof ShortNewsCard)
            return TYPE_SHORT_NEWS_CARD;
        else if (card instanceof TextAnnouncementCard)
            return TYPE_TEXT_ANNOUNCEMENT_CARD;
        else
            return TYPE_DEFAULT;
    }

    /**
     * Null or empty text hides the view with GONE so it takes no space; both branches set
     * visibility explicitly because a recycled holder may still carry the previous card's state.
     */
    private void setTitle(String title, TextView titleTextView) {
        if (title == null || title.isEmpty()) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same show or hide rule as setTitle, applied to the subtitle view.
     */
    private void setSubTitle(String title, TextView titleTextView) {
        if (title == null || title.isEmpty()) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
            titleTextView.setVisibility(View.VISIBLE);
        }
    }

    private void setDescription(String description, TextView descriptionTextView) {
        if (description == null || description.isEmpty()) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setText(description);
            descriptionTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Besides the show or hide rule, underlines the text by OR-ing the underline flag into the
     * current paint flags, which keeps the other flags and has no further effect when repeated on
     * rebind.
     */
    private void setDomain(String domain, TextView domainTextView) {
        if (domain == null || domain.isEmpty()) {
            domainTextView.setVisibility(View.GONE);
        } else {
            domainTextView.setText(domain);
            domainTextView.setVisibility(View.VISIBLE);
            domainTextView.setPaintFlags(domainTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * An empty URL also clears the image with setImageURL(null) before hiding it, so a recycled
     * view does not go on showing the previous card's picture.
     */
    private void setImage(String url, RemoteImageView imageView) {
        if (url == null || url.isEmpty()) {
            imageView.setImageURL(null);
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageURL(url);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same value on all four sides, replacing whatever padding the layout gave the
     * container view.
     */
    private void setPadding(View containerView) {
        containerView.setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
    }

    /**
     * Public so the holder's click path and outside callers read the same list; List.get throws
     * IndexOutOfBoundsException for a position outside 0 to getItemCount()-1.
     */
    public Card getItem(int position) {
        return cards.get(position);
    }

    /**
     * Takes the URL from whichever of the five card classes the item is; any other class leaves
     * url null and nothing happens. A URL starting with the app's custom scheme has the scheme
     * stripped, the click is logged on the card, and the rest goes to DeepLinking.navigate. For
     * example, that scheme followed by product/123 navigates with product/123. Any other non-empty
     * URL opens through intentUtil.viewWebsite without logging a click.
     */
    public static void newsFeedItemClick(Card item, MainActivity activity, Executor assetManagerExecutor, Executor serviceExecutor, ShopHelper shopHelper, IntentUtil intentUtil) {
        String id = item.getId();
        String url = null;
        String title = null;

        // note that item.getId() and item.getTitle() are read but not used by the navigation below.

        if (item instanceof BannerImageCard) {
            url = ((BannerImageCard) item).getUrl();
            // BannerImageCard has a getDomain() method that might be a better candidate, if so desired
        } else if (item instanceof CaptionedImageCard) {
            url = ((CaptionedImageCard) item).getUrl();
            title = ((CaptionedImageCard) item).getTitle();
            // CaptionedImageCard has a getDescription() method that might be a better candidate, if so desired
        } else if (item instanceof CrossPromotionSmallCard) {
            url = ((CrossPromotionSmallCard) item).getUrl();
            title = ((CrossPromotionSmallCard) item).getTitle();
            // CrossPromotionSmallCard has a getSubtitle() method that might be a better candidate, if so desired
        } else if (item instanceof ShortNewsCard) {
            url = ((ShortNewsCard) item).getUrl();
            title = ((ShortNewsCard) item).getTitle();
            // ShortNewsCard has a getDescription() method that might be a better candidate, if so desired
        } else if (item instanceof TextAnnouncementCard) {
            url = ((TextAnnouncementCard) item).getUrl();
            title = ((TextAnnouncementCard) item).getTitle();
            // TextAnnouncementCard has a getDomain() method that might be a better candidate, if so desired
        }

        // The custom-scheme test is checked first; String.replace removes every occurrence of the
        // prefix, not only the leading one.
        if (url != null && !url.isEmpty() && url.startsWith("urbanout://")) {
            String externalTargetUrl = url.replace("urbanout://", "");
            // Only the deep-link path logs the click on the card.
            item.logClick();
            DeepLinking.navigate(activity, intentUtil, shopHelper, assetManagerExecutor, serviceExecutor, externalTargetUrl, true, null, activity.getConfiguration());
        } else if (url != null && !url.isEmpty()) {
            intentUtil.viewWebsite(activity, url);
        }
    }

    // The AppBoy-provided aspect ratio is the opposite of what is needed for the
    // AspectRatioFrameLayout in this app.
    // EXAMPLE:
    //      APPBOY API    | .75
    //      CLIENT API    | 1.33
    private float invertAppBoyAspectRatio(float appBoyAspectRatio) {
        // Float division, so 2.0 gives 0.5, and a ratio of 0 gives Infinity rather than throwing.
        return 1 / appBoyAspectRatio;
    }

    /**
     * Base holder for every card layout; as an inner class it reads the adapter's interactions and
     * getItem, and each subclass adds the views its own layout carries.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View container;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each layout inflated here is looked up for a view with id container, which
            // setPadding later adjusts.
            container = itemView.findViewById(R.id.container);
            // The listener is attached only when a callback exists, so onClick can call
            // interactions without a null check.
            if (interactions != null) itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) while the adapter is updating; such a
            // click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // The position is read at click time rather than saved at bind time, so the card still
            // matches the list after rows have moved.
            Card item = getItem(position);
            interactions.appBoyCardClick(item);
        }
    }

    /**
     * title and description are looked up here, but onBindViewHolder never fills them for banner
     * cards.
     */
    public class BannerImageCardViewHolder extends ViewHolder {
        AspectRatioFrameLayout aspectRatioFrame;
        TextView title;
        TextView description;
        TextView domain;
        RemoteImageView image;

        public BannerImageCardViewHolder(View v) {
            super(v);
            aspectRatioFrame = (AspectRatioFrameLayout) v.findViewById(R.id.aspectRatioFrame);
            title = (TextView) v.findViewById(R.id.title);
            description = (TextView) v.findViewById(R.id.description);
            domain = (TextView) v.findViewById(R.id.domain);
            image = (RemoteImageView) v.findViewById(R.id.image);
        }
    }

    public class CaptionedImageCardViewHolder extends ViewHolder {
        AspectRatioFrameLayout aspectRatioFrame;
        TextView title;
        TextView description;
        TextView domain;
        RemoteImageView image;

        public CaptionedImageCardViewHolder(View v) {
            super(v);
            aspectRatioFrame = (AspectRatioFrameLayout) v.findViewById(R.id.aspectRatioFrame);
            title = (TextView) v.findViewById(R.id.title);
            description = (TextView) v.findViewById(R.id.description);
            domain = (TextView) v.findViewById(R.id.domain);
            image = (RemoteImageView) v.findViewById(R.id.image);
        }
    }

    public class CrossPromotionSmallCardViewHolder extends ViewHolder {
        TextView title;
        TextView subTitle;
        RemoteImageView image;

        public CrossPromotionSmallCardViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            subTitle = (TextView) v.findViewById(R.id.subtitle);
            image = (RemoteImageView) v.findViewById(R.id.image);
        }
    }

    /**
     * Also built for captioned-image cards when shrinkCaptionedImageCards is set.
     */
    public class ShortNewsCardViewHolder extends ViewHolder {
        TextView title;
        TextView description;
        TextView domain;
        RemoteImageView image;

        public ShortNewsCardViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            description = (TextView) v.findViewById(R.id.description);
            domain = (TextView) v.findViewById(R.id.domain);
            image = (RemoteImageView) v.findViewById(R.id.image);
        }
    }

    /**
     * The only holder without an image view; it is also built for TYPE_DEFAULT cards.
     */
    public class TextAnnouncementCardViewHolder extends ViewHolder {
        TextView title;
        TextView description;
        TextView domain;

        public TextAnnouncementCardViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            description = (TextView) v.findViewById(R.id.description);
            domain = (TextView) v.findViewById(R.id.domain);
        }
    }

    /**
     * Receives the Card under the tapped row, looked up at the moment of the tap.
     */
    public interface Interactions {
        void appBoyCardClick(Card item);
    }
}
