/*
 * Holds loyalty data read from snake_case JSON keys mapped by JsonProperty: tier details, a
 * profile with year-to-date points and tier, and a tier reset date. The two getters dig through
 * this nested structure and return null when a link is missing.
 */
package com.telvalor.android.data.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class UrbnSmLoyalty extends UrbnSerializable {
    public User user;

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
             * Only the TierDetails copy of PointAccountBalances is read by
             * getAvailablePointsForSpirograph. This one under Profile is not read there.
             */
            public static class PointAccountBalances extends UrbnSerializable {
                public List<DetailsItem> details;
            }
        }

        public static class TierDetails  extends UrbnSerializable{
            @JsonProperty("tier_levels")
            public List<TierLevels> details;

            @JsonProperty("point_account_balances")
            public PointAccountBalances pointAccountBalances;

            public static class TierLevels extends UrbnSerializable {
                @JsonProperty("next_tier_overview")
                public NextTierOverview nextTierOverview;
                public static class NextTierOverview extends UrbnSerializable {
                    public String name;
                }
            }

            public static class PointAccountBalances extends UrbnSerializable{
                public List<DetailsItem> details;
            }
        }
    }

    public static class DetailsItem extends UrbnSerializable {
        @JsonProperty("account_name")
        public String accountName;

        /**
         * This is a primitive int, so a missing available_balance key parses as 0 rather than
         * null.
         */
        @JsonProperty("available_balance")
        public int availableBalance;
    }



    @JsonIgnore
    @Nullable
    public Integer getAvailablePointsForSpirograph() {
        if (user == null || user.tierDetails == null || user.tierDetails.pointAccountBalances == null || user.tierDetails.pointAccountBalances.details == null) {
            return null;
        }
        for (DetailsItem d : user.tierDetails.pointAccountBalances.details) {
            if (StringUtils.equals(d.accountName, "UO Spendable Account")) {
                return d.availableBalance;
            }
        }
        return null;
    }

    @JsonIgnore
    @Nullable
    public String getNextTierName() {
        try {
            return user.tierDetails.details.get(0).nextTierOverview.name;
        } catch (Exception e) {
            return null;
        }
    }
}
