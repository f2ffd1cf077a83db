/*
 * Runs wish-list changes through CartHelper off the main thread and reports each outcome to an
 * UpdateListener on the main thread. Every public method queues its work on one shared
 * single-thread executor, so calls run one at a time in submission order, then posts exactly one
 * onSuccess or onError through a main-looper Handler. Create, update and item-delete re-fetch the
 * wish lists with getWishLists(true) after success. Other methods do not re-fetch.
 */
package com.telvalor.android.utility;

import android.os.Handler;
import android.os.Looper;

import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.models.jackson.UrbnCartItem;
import com.telvalor.android.models.jackson.UrbnException;
import com.telvalor.android.models.jackson.UrbnWishList;
import com.telvalor.android.data.model.request.ProductToCartParam;
import com.telvalor.android.data.model.response.UrbnResponseCode;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ListManager {
    private static final String TAG = "ListManager";

    /**
     * Shared by all methods; a slow request delays every request queued after it.
     */
    private final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted here so listeners run on the UI thread.
     */
    private final Handler foregroundExecutor = new Handler(Looper.getMainLooper());

    private final Logging logging;
    private final CartHelper cartHelper;
    private final LocaleManager localeManager;

    @Inject
    public ListManager(final Logging logging, final CartHelper cartHelper, final LocaleManager localeManager) {
        this.logging = logging;
        this.cartHelper = cartHelper;
        this.localeManager = localeManager;
    }

    /**
     * Receives one call per request, on the main thread.
     */
    public interface UpdateListener {
        void onSuccess();

        void onError();
    }

    /**
     * Deletes one wish-list item by its id and, if the delete reports success, refreshes the wish
     * lists before notifying.
     */
    public void deleteWishListItem(final UrbnCartItem item, final UpdateListener updateListener) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;

                try {
                    // An IOException is logged and leaves success false, which leads to onError.
                    success = cartHelper.deleteWishListItem(item.id);
                } catch (IOException e) {
                    logging.w(TAG, e);
                }

                if (success) {
                    try {
                        // A failed refresh is only logged; the delete is still reported as a
                        // success.
                        cartHelper.getWishLists(true);
                    } catch (UrbnException e) {
                        logging.w(TAG, e);
                    }
                }

                // The final copy lets the posted Runnable read the result.
                final boolean finalSuccess = success;
                foregroundExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalSuccess) {
                            updateListener.onSuccess();
                        } else {
                            updateListener.onError();
                        }
                    }
                });
            }
        });
    }

    /**
     * Adds a product to the given wish list using the site id from the current locale
     * configuration. Success means the call returned without an IOException. The wish lists are
     * not re-fetched afterwards.
     */
    public void addItemToList(final ProductToCartParam param, final UrbnWishList wishListToAdd, final UpdateListener updateListener) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    cartHelper.addItemToWishList(param, localeManager.getLocaleConfiguration().getSiteId(), wishListToAdd.id);
                    foregroundExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            updateListener.onSuccess();
                        }
                    });
                } catch (IOException e) {
                    logging.w(TAG, e);
                    foregroundExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            updateListener.onError();
                        }
                    });
                }
            }
        });
    }

    /**
     * Moves a cart item into the given wish list; like addItemToList, only an IOException leads to
     * onError and no refresh follows.
     */
    public void moveItemToList(final UrbnWishList wishListToAdd, final UrbnCartItem item, final UpdateListener updateListener) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    cartHelper.moveItemToWishList(item.id, wishListToAdd.id);
                    foregroundExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            updateListener.onSuccess();
                        }
                    });
                } catch (IOException e) {
                    logging.w(TAG, e);
                    foregroundExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            updateListener.onError();
                        }
                    });
                }
            }
        });
    }

    /**
     * Creates a wish list, then refreshes the lists if CartHelper reported success; a failed
     * refresh is logged without changing the reported result.
     */
    public void createWishList(final String listName, final String addressIdSelected, final String visibility, final UpdateListener updateListener) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    success = cartHelper.createWishList(listName, addressIdSelected, visibility);
                } catch (IOException e) {
                    logging.w(TAG, e);
                }

                if (success) {
                    try {
                        cartHelper.getWishLists(true);
                    } catch (UrbnException e) {
                        logging.w(TAG, e);
                    }
                }

                final boolean finalSuccess = success;
                foregroundExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalSuccess) {
                            updateListener.onSuccess();
                        } else {
                            updateListener.onError();
                        }
                    }
                });
            }
        });
    }


    /**
     * Updates a wish list's name, address and visibility, following the same report-and-refresh
     * order as createWishList.
     */
    public void updateWishList(final String id, final String name, final String addressIdSelected, final String visibility, final UpdateListener updateListener) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    success = cartHelper.updateWishList(id, name, addressIdSelected, visibility);
                } catch (IOException e) {
                    logging.w(TAG, e);
                }

                if (success) {
                    try {
                        cartHelper.getWishLists(true);
                    } catch (com.telvalor.android.models.jackson.UrbnException e) {
                        logging.w(TAG, e);
                    }
                }

                final boolean finalSuccess = success;
                foregroundExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalSuccess) {
                            updateListener.onSuccess();
                        } else {
                            updateListener.onError();
                        }
                    }
                });
            }
        });
    }

    /**
     * Deletes a whole wish list; unlike the other boolean-result methods it does not refresh the
     * lists afterwards.
     */
    public void deleteWishList(final UrbnWishList wishList, final UpdateListener updateListener) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    success = cartHelper.deleteWishList(wishList.id);
                } catch (IOException e) {
                    logging.w(TAG, e);
                }
                final boolean finalSuccess = success;
                foregroundExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalSuccess) {
                            updateListener.onSuccess();
                        } else {
                            updateListener.onError();
                        }
                    }
                });
            }
        });
    }

    /**
     * Updates a wish-list item; onSuccess fires only when the response code is SUCCESS.
     */
    public void editWishListItem(final ProductToCartParam item, final String itemId, final UpdateListener updateListener) {
        backgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // UNKNOWN stays in place when an IOException or UrbnException is caught, so
                // failures report onError.
                UrbnResponseCode responseCode = UrbnResponseCode.UNKNOWN;
                try {
                    responseCode = cartHelper.updateWishListItem(item, itemId);
                } catch (IOException | UrbnException e) {
                    logging.w(TAG, e);
                }
                final UrbnResponseCode finalResponseCode = responseCode;
                foregroundExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResponseCode == UrbnResponseCode.SUCCESS) {
                            updateListener.onSuccess();
                        } else {
                            updateListener.onError();
                        }
                    }
                });
            }
        });
    }
}
