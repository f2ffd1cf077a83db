package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.telvalor.android.models.jackson.MiniCart;
import com.telvalor.android.models.jackson.UrbnCart;
import com.telvalor.android.models.jackson.UrbnCartItem;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnPxpConfiguration;
import com.telvalor.android.models.jackson.UrbnWishList;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.data.model.request.ProductToCartParam;
import com.telvalor.android.data.model.response.ProductToCartResponse;
import com.telvalor.android.data.model.response.UrbnResponseCode;
import com.telvalor.android.utility.ApiManager;
import android.util.Base64;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

import org.apache.commons.io.IOUtils;

/**
 * This class handles requests to the checkout API to interact with user carts and wish-lists.
 */
public class CartHelper {
    private static final String TAG = CartHelper.class.getSimpleName();

    private final ApiManager apiManager;
    private final ObjectMapper mapper;
    private final LocaleManager localeManager;
    private final Logging logging;
    private final Configuration configuration;

    private final List<UrbnWishList> cachedWishlists;
    private long nextWishlistRefresh;

    private int lastKnownCartCount;
    private double lastKnownCartPrice;
    private List<String> lastKnownPrimarySliceIds;

    public static final String WISH_LIST_SHAREABLE = "SHAREABLE";
    public static final String WISH_LIST_PUBLIC = "PUBLIC";
    public static final String WISH_LIST_PRIVATE = "PRIVATE";

    @Inject
    public CartHelper(ApiManager apiManager,
                      ObjectMapper objectMapper,
                      LocaleManager localeManager,
                      Logging logging,
                      Configuration configuration) {
        cachedWishlists = Collections.synchronizedList(new ArrayList<>());
        nextWishlistRefresh = System.currentTimeMillis();

        lastKnownPrimarySliceIds = new ArrayList<>();
        this.apiManager = apiManager;
        this.mapper = objectMapper;
        this.localeManager = localeManager;
        this.logging = logging;
        this.configuration = configuration;
    }

    /**
     * @param productToCartParam A serializable object to add to carts.
     * @return The {@link ProductToCartResponse} built from the server's response, carrying its error
     * code when the request failed.
     * @throws IOException Throws when there are any network errors.
     */
    public ProductToCartResponse addProductToCart(ProductToCartParam productToCartParam) throws IOException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/carts/items";

        HttpURLConnection con = null;
        InputStream stream = null;
        OutputStreamWriter writer = null;

        try {
            con = apiManager.openWithToken(new URL(url));
            con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            con.setRequestMethod("POST");
            con.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("poolId", productToCartParam.poolId);
            node.put("skuId", productToCartParam.skuId);
            node.put("cartType", productToCartParam.cartType);
            node.put("quantity", productToCartParam.quantity);
            node.put("productId", productToCartParam.productId);

            if (productToCartParam.fulfillmentType != null)
                node.put("fulfillmentType", productToCartParam.fulfillmentType);

            if (productToCartParam.offerId != null)
                node.put("offerId", productToCartParam.offerId);

            if (productToCartParam.eGiftCard != null) {
                ObjectNode eGiftCard = mapper.createObjectNode();
                eGiftCard.put("name", productToCartParam.eGiftCard.name);
                eGiftCard.put("message", productToCartParam.eGiftCard.message);
                eGiftCard.put("emailAddress", productToCartParam.eGiftCard.emailAddress);
                eGiftCard.putPOJO("deliveryDate", productToCartParam.eGiftCard.deliveryDate);
                node.put("eGiftCard", eGiftCard);
            }

            // The quantity is kept so a 201 reply can report how many units were added without
            // reading the response body.
            final int qty = productToCartParam.quantity;

            writer = new OutputStreamWriter(con.getOutputStream());
            mapper.writeValue(writer, node);

            ProductToCartResponse response;

            // getInputStream throws for error statuses, which sends the flow to the catch block;
            // so the default branch of the switch only sees non-error codes other than 201 and
            // 207.
            stream = con.getInputStream();

            // 201 means every unit was added and 207 means only some were; any other code is read
            // as an error and its "code" field is passed on.
            switch (con.getResponseCode()) {
                case 201:
                    response = new ProductToCartResponse(ProductToCartResponse.Type.SUCCESS, null, qty);

                    break;

                case 207:
                    response = new ProductToCartResponse(ProductToCartResponse.Type.PARTIAL, null);

                    break;

                default:
                    JsonNode jsonNode = mapper.readTree(stream);
                    response = new ProductToCartResponse(ProductToCartResponse.Type.ERROR,
                            Utilities.nodeToString(jsonNode.get("code")));

                    break;
            }

            return response;
        } catch (IOException e) {
            if (con != null) {
                stream = con.getErrorStream();

                if (stream != null) {
                    byte[] bytes = IOUtils.toByteArray(stream);
                    JsonNode jsonNode = mapper.readTree(bytes);

                    ProductToCartResponse response = new ProductToCartResponse(ProductToCartResponse.Type.ERROR,
                            Utilities.nodeToString(jsonNode.get("code")));

                    return response;
                }
            }

            return new ProductToCartResponse(ProductToCartResponse.Type.ERROR, null);
        } finally {
            IOUtils.closeQuietly(writer);
            IOUtils.closeQuietly(stream);
            IOUtils.close(con);
        }
    }

    /**
     * @return A {@link MiniCart} after waiting for a response from the checkout API.
     * @throws IOException Throws when there are any network errors.
     */
    public MiniCart getMiniCart() throws IOException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/minicart";

        HttpURLConnection con = null;
        InputStream stream = null;

        try {
            con = apiManager.openWithToken(new URL(url));
            con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            con.setRequestMethod("GET");
            con.setDoOutput(false);

            stream = con.getInputStream();

            JsonNode node = mapper.readTree(stream);

            // These fields are overwritten on every successful call and read later through the
            // getLastKnown methods, with no network call involved.
            lastKnownCartCount = Utilities.nodeToInt(Utilities.nodeForKeyPath(node, "meta.totalQuantity"));

            JsonNode sliceIds = Utilities.nodeForKeyPath(node, "primarySliceIds");
            // A new list is assigned rather than clearing the old one, so a list handed out
            // earlier by getLastKnownPrimarySliceIds keeps its contents.
            lastKnownPrimarySliceIds = new ArrayList<>();

            if (sliceIds != null && sliceIds.isArray()) {
                for (JsonNode sliceId : sliceIds) {
                    lastKnownPrimarySliceIds.add(sliceId.asText());
                }
            }

            JsonNode price = Utilities.nodeForKeyPath(node, "priceInfo.discountableSubtotal");
            // When the subtotal is missing, the price from the last successful call is kept rather
            // than reset to zero.
            if (price != null) {
                lastKnownCartPrice = price.asDouble();
            }
            return new MiniCart(lastKnownCartCount, lastKnownPrimarySliceIds, lastKnownCartPrice);
        } finally {
            IOUtils.closeQuietly(stream);
            IOUtils.close(con);
        }
    }

    /**
     * @return An {@link UrbnCart} after waiting for a response from the checkout API, or an empty one
     * on network errors.
     */
    public UrbnCart getCart() throws IOException, UrbnException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v1/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/carts/items";

        try {
            // Network errors are logged and replaced by an empty cart, so callers cannot tell a
            // failed request from a cart with no items.
            return apiManager.baseProfileServicesInput(mapper, url, UrbnCart.class);
        } catch (IOException e) {
            logging.w(TAG, e);

            return new UrbnCart();
        }
    }

    /**
     * @return A {@link List} of {@link UrbnCartItem} objects with limited stock.
     */
    public List<UrbnCartItem> getCartLimitedAvailability() throws IOException, UrbnException {
        UrbnCart cart = getCart();

        List<UrbnCartItem> almostGone = new ArrayList<>();

        // If getCart fell back to an empty cart, this loop runs over nothing and the result is an
        // empty list.
        for (UrbnCartItem item : cart.cart.items) {
            if (item.isAlmostGone()) {
                almostGone.add(item);
            }
        }

        return almostGone;
    }

    /**
     * @param wishListId ID of the wishlist to access.
     * @return The {@link String} URL of the given wishlist ID.
     */
    public String getWishListUrl(String wishListId) {
        return configuration.getUrbanOptions().getExternalDomain() + "/wishlist/" + wishListId;
    }

    /**
     * This keeps a cached list of wish-lists if no update is forced.
     *
     * @param shouldUpdate {@code true} if there is a need to update wish-list information.
     *                     {@code false} otherwise.
     * @return A {@link List} of {@link UrbnWishList} objects either from the checkout API or from cache.
     */
    public synchronized List<UrbnWishList> getWishLists(boolean shouldUpdate) throws UrbnException {
        // The cache is served only when it is non-empty, still fresh and no update is forced. An
        // empty cache always triggers a fetch, so an account with no wishlists asks the server on
        // every call.
        if (!(cachedWishlists.isEmpty() || System.currentTimeMillis() > nextWishlistRefresh) && !shouldUpdate) {
            return cachedWishlists;
        }

        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId() + "/wishlists";

        List<UrbnWishList> wishLists;

        try {
            wishLists = apiManager.baseProfileServicesCollectionInput(mapper, url, UrbnWishList.class);
            // Cache for 30 minutes
            nextWishlistRefresh = System.currentTimeMillis() + 1800000L;

            // Sorted oldest first by creation time. The sort is done before the cache is refilled,
            // so readers never see an unsorted cache.
            Collections.sort(wishLists, new Comparator<UrbnWishList>() {
                @Override
                public int compare(UrbnWishList one, UrbnWishList two) {
                    return Double.compare(one.created, two.created);
                }
            });

            cachedWishlists.clear();
            cachedWishlists.addAll(wishLists);
        } catch (IOException e) {
            // On network failure the previous cache is returned, even a stale one. The cache's
            // expiry is not moved, so the next call tries again.
            wishLists = cachedWishlists.isEmpty() ? new ArrayList<>() : cachedWishlists;
        }

        return wishLists;
    }

    /**
     * Loads the first page of a wishlist, skipping no items.
     *
     * @param wishListId ID of the wishlist to access.
     * @param items      Number of items to load.
     * @return An {@link UrbnCart} containing the items of this wishlist.
     */
    public UrbnCart getWishList(String wishListId, int items) throws IOException, UrbnException {
        return getWishList(wishListId, items, 0);
    }

    /**
     * @param wishListId ID of the wishlist to access.
     * @param items      Number of items to load.
     * @param skip       The amount of items to skip. If none, put 0.
     * @return An {@link UrbnCart} containing the items of this wishlist, or an empty one on network errors.
     */
    public UrbnCart getWishList(String wishListId, int items, int skip) throws IOException, UrbnException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/wishlists/" + wishListId
                + "?page-size=" + items
                + "&skip=" + skip;

        try {
            return apiManager.baseProfileServicesInput(mapper, url, UrbnCart.class);
        } catch (IOException e) {
            logging.w(TAG, e);

            return new UrbnCart();
        }
    }

    /**
     * @param wishListItem The wishlist to retrieve more elements from.
     * @param items        The number of items to load.
     * @param skip         The number of items to skip.
     */
    public void getWishListNext(UrbnCart wishListItem, int items, int skip) throws IOException, UrbnException {
        UrbnCart next = getWishList(wishListItem.cart.cartId, items, skip);
        // Appends in place to the given cart, so the caller's list grows by one page. A failed
        // fetch returns an empty cart and adds nothing.
        wishListItem.cart.items.addAll(next.cart.items);
    }

    /**
     * @param wishlistItemId The ID of the wishlist item to delete.
     * @return {@code true} if successfully deleted. {@code false} otherwise.
     * @throws IOException Throws when there are any network errors.
     */
    public boolean deleteWishListItem(String wishlistItemId) throws IOException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/carts/items/" + wishlistItemId;

        HttpURLConnection con = null;

        try {
            con = apiManager.openWithToken(new URL(url));
            con.setRequestMethod("DELETE");

            // Only 204 No Content counts as deleted; any other status returns false without
            // reading a body.
            return con.getResponseCode() == 204;
        } finally {
            IOUtils.close(con);
        }
    }

    /**
     * Moves a cart item into a wishlist.
     *
     * @param wishlistItemId The ID of the item to move.
     * @param wishlistId     The ID of the wishlist to move the item to.
     * @return {@code true} if the operation succeeds. {@code false} otherwise.
     * @throws IOException Throws when there are any network errors.
     */
    public boolean moveItemToWishList(String wishlistItemId, String wishlistId) throws IOException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/carts/items/" + wishlistItemId + "/types/WISHLIST";

        HttpURLConnection con = null;
        OutputStreamWriter writer = null;

        try {
            con = apiManager.openWithToken(new URL(url));
            con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            con.setRequestMethod("PUT");
            con.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("id", wishlistId);

            writer = new OutputStreamWriter(con.getOutputStream());
            mapper.writeValue(writer, node);

            // A move counts as successful only on 200. The request goes to the cart item's
            // "types/WISHLIST" path, and the target list is named in the body.
            return con.getResponseCode() == 200;
        } finally {
            IOUtils.closeQuietly(writer);
            IOUtils.close(con);
        }
    }

    /**
     * @param productToCartParam The model containing the properties to be updated.
     * @param wishListItemId     The ID of the wishlist item to update.
     * @return The {@link UrbnResponseCode} of the HTTP act.
     */
    public UrbnResponseCode updateWishListItem(ProductToCartParam productToCartParam, String wishListItemId) throws IOException, UrbnException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/carts/items/" + wishListItemId;

        return apiManager.baseProfileServicesOutput(mapper, url, "PUT", productToCartParam);
    }

    /**
     * @param productToCartParam The model containing the properties to be added.
     * @param cartItemId         Not sent with the request.
     * @param wishListId         The ID of the wishlist to add to.
     * @return {@code true} if the item successfully created. {@code false} otherwise.
     * @throws IOException Throws when there are any network errors.
     */
    public boolean addItemToWishList(ProductToCartParam productToCartParam, String cartItemId, String wishListId) throws IOException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/wishlists/" + wishListId
                + "/items";

        HttpURLConnection con = null;
        OutputStreamWriter writer = null;

        try {
            con = apiManager.openWithToken(new URL(url));
            con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            con.setRequestMethod("POST");
            con.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("poolId", productToCartParam.poolId);
            node.put("skuId", productToCartParam.skuId);
            node.put("cartType", productToCartParam.cartType);
            node.put("productId", productToCartParam.productId);
            node.put("quantity", productToCartParam.quantity);

            if (productToCartParam.fulfillmentType != null)
                node.put("fulfillmentType", productToCartParam.fulfillmentType);

            if (productToCartParam.offerId != null)
                node.put("offerId", productToCartParam.offerId);

            writer = new OutputStreamWriter(con.getOutputStream());
            mapper.writeValue(writer, node);

            // Unlike addProductToCart, no error body is read here: any status other than 201 gives
            // false, and network failures throw.
            return con.getResponseCode() == 201;
        } finally {
            IOUtils.closeQuietly(writer);
            IOUtils.close(con);
        }
    }

    /**
     * @param name       The wishlist name to create.
     * @param address    The postal address ID of the wishlist.
     * @param visibility Form of visibility {@link #WISH_LIST_PRIVATE}, {@link #WISH_LIST_PUBLIC}, {@link #WISH_LIST_SHAREABLE}
     * @return {@code true} if the wishlist successfully created. {@code false} otherwise.
     * @throws IOException Throws when there are any network errors.
     */
    public boolean createWishList(String name, String address, String visibility) throws IOException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/wishlists";

        HttpURLConnection con = null;
        OutputStreamWriter writer = null;

        try {
            con = apiManager.openWithToken(new URL(url));
            con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            con.setRequestMethod("POST");
            con.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("name", name);
            node.put("visibility", visibility);

            // addressId is left out of the body when null, so the server keeps or assumes its own
            // default.
            if (address != null)
                node.put("addressId", address);

            writer = new OutputStreamWriter(con.getOutputStream());
            mapper.writeValue(writer, node);

            return con.getResponseCode() == 201;
        } finally {
            IOUtils.closeQuietly(writer);
            IOUtils.close(con);
        }
    }

    /**
     * @param id      The ID of the wish-list to update.
     * @param name    The new name of the wish-list.
     * @param address The new postal address ID of the wish-list.
     * @param visibility Form of visibility {@link #WISH_LIST_PRIVATE}, {@link #WISH_LIST_PUBLIC}, {@link #WISH_LIST_SHAREABLE}
     * @return {@code true} if the wish-list successfully updated. {@code false} if otherwise.
     * @throws IOException Throws when there are any network errors.
     */
    public boolean updateWishList(String id, String name, String address, String visibility) throws IOException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/wishlists/" + id;

        HttpURLConnection con = null;
        OutputStreamWriter writer = null;

        try {
            con = apiManager.openWithToken(new URL(url));
            con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            con.setRequestMethod("PUT");
            con.setDoOutput(true);

            ObjectNode node = mapper.createObjectNode();
            node.put("name", name);
            node.put("visibility", visibility);

            if (address != null)
                node.put("addressId", address);

            writer = new OutputStreamWriter(con.getOutputStream());
            mapper.writeValue(writer, node);

            return con.getResponseCode() == 200;
        } finally {
            IOUtils.closeQuietly(writer);
            IOUtils.close(con);
        }
    }

    /**
     * @param id The ID of the wish-list to delete.
     * @return {@code true} if the wish-list is successfully deleted. {@code false} otherwise.
     * @throws IOException Throws when there are any network errors.
     */
    public boolean deleteWishList(String id) throws IOException {
        final String url = configuration.getUrbanOptions().getRequestDomain() + "/api/checkout/v0/"
                + localeManager.getLocaleConfiguration().getSiteId()
                + "/wishlists/" + id;

        HttpURLConnection con = null;

        try {
            con = apiManager.openWithToken(new URL(url));
            con.setRequestMethod("DELETE");

            return con.getResponseCode() == 204;
        } finally {
            IOUtils.close(con);
        }
    }

    /**
     * @return Previously-recorded cart size count for synchronous calls.
     */
    public int getLastKnownCartCount() {
        return lastKnownCartCount;
    }

    /**
     * @return A {@link List} of primary slice IDs.
     */
    public List<String> getLastKnownPrimarySliceIds() {
        return lastKnownPrimarySliceIds;
    }

    public double getLastKnownCartPrice() {
        return lastKnownCartPrice;
    }

    /**
     * @param configuration The {@link UrbnPxpConfiguration} to encrypt sensitive payment data.
     * @param cardNumber    The credit card number to encrypt.
     * @return The encrypted credit card number, Base64-encoded.
     * @throws IOException Throws when the key is invalid or encryption fails.
     */
    public String encryptCardForPxp(UrbnPxpConfiguration configuration, String cardNumber) throws IOException {
        try {
            // The PEM text itself arrives Base64-encoded, so it is decoded twice: first to get the
            // PEM text, then, after the header, footer and whitespace are removed, to get the DER
            // bytes.
            final byte[] asn1DecodedKey = Base64.decode(configuration.publicEncryptionKey.pem, android.util.Base64.DEFAULT);
            // The greedy "[-].*[-]" removes everything from the first dash to the last dash on one
            // line. With the single-line Base64 body that the later decode expects, this drops the
            // BEGIN/END markers.
            final String key = new String(asn1DecodedKey, StandardCharsets.UTF_8).replaceAll("[-].*[-]", "").replaceAll("\\s+", "");
            final byte[] pxpKey = Base64.decode(key, android.util.Base64.DEFAULT);

            X509EncodedKeySpec spec = new X509EncodedKeySpec(pxpKey);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PublicKey pub = kf.generatePublic(spec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, pub);

            // getBytes() uses the platform default charset; a card number is ASCII digits, so the
            // bytes are the same under any common default charset.
            return Base64.encodeToString(cipher.doFinal(cardNumber.getBytes()), android.util.Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | InvalidKeySpecException |
                IllegalBlockSizeException e) {
            // Crypto failures are rethrown as a plain IOException with no cause, so callers handle
            // them exactly like network errors.
            throw new IOException();
        }
    }
}
