/*
 * Maps a loyalty account reply from JSON into nested public fields under user. It adds two derived
 * reads marked JsonIgnore, so they are not written out as properties.
 * getAvailablePointsForSpirograph walks the tier details down to the point account balances and
 * returns the first entry with a fixed account name. getNextTierName reads the next tier name from
 * the first tier level.
 */
package com.telvalor.android.models.jackson;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UrbnSmLoyalty extends UrbnSerializable {

    public User user;

    // Balance of the spendable points account, or null when it is absent.
    @JsonIgnore
    public Integer getAvailablePointsForSpirograph() {
        // Each level is null-checked before the loop, so an incomplete reply gives null instead of
        // throwing.
        if (user != null && user.tierDetails != null && user.tierDetails.pointAccountBalances != null && user.tierDetails.pointAccountBalances.details != null) {
            for (DetailsItem item : user.tierDetails.pointAccountBalances.details) {
                // StringUtils.equals handles null, so an entry with no account name is skipped; if
                // the name repeats, the first match wins.
                if (StringUtils.equals(item.accountName, "UO Spendable Account")) {
                    return item.availableBalance;
                }
            }
        }

        return null;
    }

    public static class User extends UrbnSerializable {

        @JsonProperty("tier_details")
        public TierDetails tierDetails;

        @JsonProperty("user_profile")
        public Profile userProfile;

        @JsonProperty("tier_resets_at")
        public String tierResetDate;


        public static class Profile extends UrbnSerializable {

            @JsonProperty("ytd_points")
            public Integer currentTierPoints;

            @JsonProperty("current_tier_1")
            public String currentTier;


            /**
             * A separate class from the TierDetails class of the same name, and
             * getAvailablePointsForSpirograph reads only the TierDetails one.
             */
            public static class PointAccountBalances extends UrbnSerializable {

                public List<DetailsItem> details;
            }
        }


        public static class TierDetails extends UrbnSerializable {

            @JsonProperty("tier_levels")
            public List<TierLevels> details;

            @JsonProperty("point_account_balances")
            public PointAccountBalances pointAccountBalances;


            public static class PointAccountBalances extends UrbnSerializable {

                public List<DetailsItem> details;
            }


            public static class TierLevels extends UrbnSerializable {

                @JsonProperty("next_tier_overview")
                public NextTierOverview nextTierOverview;


                public static class NextTierOverview extends UrbnSerializable {

                    public String name;
                }
            }
        }
    }

    // Any missing part of the nested data yields null.
    @JsonIgnore
    public String getNextTierName() {
        try {
            // An empty tier list throws IndexOutOfBoundsException and any null link throws
            // NullPointerException, and the broad catch absorbs both.
            return user.tierDetails.details.get(0).nextTierOverview.name;
        } catch (Exception e) {
            return null;
        }
    }

    public static class DetailsItem extends UrbnSerializable {

        @JsonProperty("available_balance")
        public int availableBalance;

        @JsonProperty("account_name")
        public String accountName;
    }
}
