package com.telvalor.android.utility;

import com.telvalor.android.data.model.Store;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang.StringUtils;

/**
 * Stores at most one favorite store, the home store, as a zero-padded number.
 */
@Singleton
public class FavoritesManager {
    private final UserManager userManager;

    @Inject
    public FavoritesManager(UserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * Sets the given store as the user's only favorite/home store.
     * @param store The given UrbnStore to set as the home store
     */
    public void setHomeStore(Store store) {
        // Replaces the whole favorites list, dropping any earlier favorites.
        userManager.setHomeStore(padStoreNumber(store.getNumber()));
    }

    /**
     * Checks if the given store is the users favorite/home store
     * @param store The given UrbnStore to check against
     * @return true iff the given store is the favorite store, else return false
     */
    public boolean isFavorite(Store store) {
        // This assumes getUser and getUserPreferences return non-null.
        List<String> favorites = userManager.getUser().getUserPreferences().getGlobalSafe().favoriteStores;

        // Only the first entry is compared, and padding keeps formats aligned, for example store
        // 42 becomes "00042".
        return store != null && favorites != null && !favorites.isEmpty() && favorites.get(0).equals(padStoreNumber(store.getNumber()));
    }

    /**
     * Left-pads the given store number with zeros to 5 digits.
     * @param station The given station number to pad
     * @return The stations number as an at least 5 digit string
     */
    private String padStoreNumber(int station) {
        // Numbers longer than five digits are left unchanged.
        return StringUtils.leftPad(String.valueOf(station), 5, "0");
    }
}
