/*
 * Shows one loyalty reward: its reward number becomes a square QR bitmap, and the screen also
 * shows localized expiry, fine print and promo-code text, plus a button that copies the number to
 * the clipboard. The reward comes in as a parcelable argument set by either newInstance overload.
 * onCreate reads it, and onCreateView and updateTitle then use it, so the arguments must be set
 * before the fragment is created. While the fragment is resumed, screen brightness is set to 1.0
 * through Utilities, and onPause sets it to -1.0. onDestroyView unbinds the inflated root's
 * drawables and drops the reference.
 */
package com.telvalor.android.view.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.pellavio.android.R;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.extensions.LocalizationType;
import com.telvalor.android.extensions.UtilityExtensionsKt;
import com.telvalor.android.loyalty.RewardConversionsKt;
import com.telvalor.android.models.jackson.RewardItem;
import com.telvalor.android.utility.UserManager;
import com.telvalor.android.utility.Utilities;
import com.telvalor.android.view.activity.BaseActivity;
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RewardDetailFragment extends Hilt_RewardDetailFragment {
    /**
     * Bundle key under which newInstance stores the reward parcelable and onCreate reads it back.
     */
    public static final String EXTRA_REWARD = "extra:reward";
    /**
     * Assigned only in onCreate, from the arguments, and every text and image filled in
     * onCreateView is derived from it.
     */
    private SubBrandContentTileResponse.Tile.RewardInfo rewardItem;
    /**
     * Kept so onDestroyView can unbind its drawables; it is reset to null afterwards.
     */
    private View root;
    @Inject
    UserManager userManager;
    /**
     * Supplies the localized strings and is passed to the expiration-message conversion.
     */
    @Inject
    ShopHelper shopHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onPrepareOptionsMenu is not called for this fragment and the host's
        // search, wishlist and QR actions would stay visible.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            this.rewardItem = getArguments().getParcelable(EXTRA_REWARD);
        }
        logScreenView("loyalty_reward_detail", "loyalty");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        this.root = inflater.inflate(R.layout.fragment_reward_detail, container, false);

        try {
            // The dimension is resolved to pixels and truncated. Zero selects the fallback below,
            // which sizes the code to the window width less the content spacing.
            int codeWidth = (int) getResources().getDimension(R.dimen.promo_code_barcode_size);
            if (codeWidth == 0) {
                Point size = new Point();
                int barcodeWidth;
                getActivity().getWindowManager().getDefaultDisplay().getSize(size);
                int leftContentSpacing = (int) getResources().getDimension(R.dimen.spacing_container_content_outside);
                int rightContentSpacing = (int) getResources().getDimension(R.dimen.spacing_container_content_inside);
                // Each spacing is subtracted twice, once per side. Example: a 1080 px wide display
                // with 16 px outside and 8 px inside spacing gives 1080 - 32 - 16 = 1032 px.
                barcodeWidth = size.x - (leftContentSpacing * 2) - (rightContentSpacing * 2);
                codeWidth = barcodeWidth;
            }
            // The same value is passed for width and height, so the QR code is square. If
            // getRewardNo() is null, encodeAsBitmap returns null and the ImageView is given no
            // bitmap.
            Bitmap qrCodeBitmap = encodeAsBitmap(rewardItem.getRewardNo(), BarcodeFormat.QR_CODE, codeWidth, codeWidth);
            ImageView barCodeView = root.findViewById(R.id.barcode);
            barCodeView.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        TextView promoExpiresText = root.findViewById(R.id.promoExpires);
        promoExpiresText.setText(RewardConversionsKt.getGenericExpirationMessage(rewardItem, shopHelper));

        TextView promoFineText = root.findViewById(R.id.promoFinePrint);
        promoFineText.setText(rewardItem.getDescription());

        TextView promoCode = root.findViewById(R.id.promoCode);
        // The reward number is passed as the argument that the localized promo-code string formats
        // in.
        promoCode.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper,"uoRewards_PromoCode_Shared", LocalizationType.GENERAL, rewardItem.getRewardNo()));

        AppCompatButton copyCode = root.findViewById(R.id.copyClipboard);
        copyCode.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper,"uoRewards_Copy_Promo_Code", LocalizationType.GENERAL));

        TextView descriptionText = root.findViewById(R.id.reward_detail_description);
        descriptionText.setText(UtilityExtensionsKt.contentfulLocalization(shopHelper,"uoRewards_ScanQRCode", LocalizationType.GENERAL));

        // Copies the reward number, used as both the clip label and its text, then confirms with a
        // snackbar. The cast requires the host activity to be a BaseActivity.
        root.findViewById(R.id.copyClipboard).setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(rewardItem.getRewardNo(), rewardItem.getRewardNo());
            clipboard.setPrimaryClip(clip);

            ((BaseActivity)getActivity()).showSnack(getString(R.string.copied_promo_to_clipboard));
        });

        return root;
    }

    // Renders the encoded matrix as a black-on-white bitmap; returns null for null contents or unsupported formats.
    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
        if (contents == null) return null;
        // The hints map is left empty, so the writer encodes with its default settings.
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            // MultiFormatWriter throws IllegalArgumentException for formats it has no writer for,
            // and that case is mapped to a null bitmap.
            result = writer.encode(contents, format, img_width, img_height, hints);
        } catch (IllegalArgumentException e) {
            // Unsupported format
            return null;
        }
        // The size is read from the matrix rather than taken from the requested size, so the pixel
        // array always matches what was encoded.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];

        // Pixels are stored row by row at index y * width + x. Example: with width 3, the module
        // at (2, 1) lands at index 5.
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the rows were packed without padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private void updateTitle() {
        Activity activity = getActivity();
        // The title is not set once the fragment is detached, while the activity is finishing, or
        // when no reward was supplied.
        if (activity != null && !activity.isFinishing() && rewardItem != null) {
            activity.setTitle(rewardItem.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the -1.0 call in onPause, so the brightness change lasts only while this
        // screen is resumed.
        Utilities.setBrightness(getActivity(), 1.0f);
        updateTitle();
    }

    @Override
    public void onPause() {
        super.onPause();
        Utilities.setBrightness(getActivity(), -1.0f);
    }

    @Override
    public void onDestroyView() {
        // The fragment instance can outlive its view, for example on the back stack. Releasing the
        // drawables and the root lets the old view hierarchy be collected, and the null check
        // makes a repeated call harmless.
        if (root != null) {
            Utilities.unbindDrawables(root);
            root = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the host menu's search, wishlist and QR actions while the reward is shown.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_add_wishlist).setVisible(false);
        menu.findItem(R.id.action_qr).setVisible(false);
    }

    /**
     * Stores the reward under EXTRA_REWARD, so it is restored with the arguments when the system
     * recreates the fragment.
     */
    public static RewardDetailFragment newInstance(SubBrandContentTileResponse.Tile.RewardInfo rewardItem) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_REWARD, rewardItem);
        RewardDetailFragment fragment = new RewardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Profile rewards (legacy rewards list) are shown through the same reward info; their award
     * number is the reward number.
     */
    public static RewardDetailFragment newInstance(RewardItem rewardItem) {
        return newInstance(new SubBrandContentTileResponse.Tile.RewardInfo(rewardItem.getName(), rewardItem.getLongDescription(),
                rewardItem.getAwardNumber(), rewardItem.getStartDateString(), rewardItem.getExpiresDateString()));
    }
}
