/*
 * Mutable, Serializable bean for one reward or promotion, filled through setters and read through
 * getters. Most fields hold raw strings, including counts and dates. The two derived checks,
 * isExpired and isClaimed, read dateString, useCount and multiuseCount directly rather than
 * statusCode or isClosed. startDate and startDateString are independent fields, so setting one
 * never updates the other.
 */
package com.telvalor.android.data.model;

import java.io.Serializable;
import java.util.Date;

public class RewardItem implements Serializable {

    private String name;
    private String campaign;
    private String longDescription;
    /**
     * Separate from startDateString; neither setter touches the other field, so callers must keep
     * the two in step themselves.
     */
    private Date startDate;
    private String dateString;
    private String channelString;
    /**
     * Stored as text, but isClaimed parses it together with multiuseCount, so it must hold a
     * decimal integer before that check runs.
     */
    private String useCount;
    private String multiuseCount;
    private String statusCode;
    private String expiresDateString;
    private String startDateString;
    private String promoNumber;
    private String promoCode;
    private boolean isThirdParty;
    private boolean isClosed;
    private boolean isAvailableInStore;

    public String getPromoNumber() {
        return promoNumber;
    }

    public void setPromoNumber(String promoNumber) {
        this.promoNumber = promoNumber;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getChannelString() {
        return channelString;
    }

    public void setChannelString(String channelString) {
        this.channelString = channelString;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public String getMultiuseCount() {
        return multiuseCount;
    }

    public void setMultiuseCount(String multiuseCount) {
        this.multiuseCount = multiuseCount;
    }

    public boolean isThirdParty() {
        return isThirdParty;
    }

    public void setThirdParty(boolean thirdParty) {
        isThirdParty = thirdParty;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public boolean isAvailableInStore() {
        return isAvailableInStore;
    }

    public void setAvailableInStore(boolean availableInStore) {
        isAvailableInStore = availableInStore;
    }

    /**
     * Requires an exact, case-sensitive match on dateString: "Expired" gives true, while "expired"
     * or a null dateString gives false. The expiry and start date fields are not consulted.
     */
    public boolean isExpired() {
        return "Expired".equals(getDateString());
    }

    /**
     * Both counts are parsed as base-10 ints, and the reward counts as claimed once uses reach the
     * allowed total. For example, useCount "2" with multiuseCount "2" gives true, and "1" with "3"
     * gives false. A null or non-numeric value in either field makes parseInt throw
     * NumberFormatException.
     */
    public boolean isClaimed() {
        return Integer.parseInt(getUseCount()) >=
                Integer.parseInt(getMultiuseCount());
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getExpiresDateString() {
        return expiresDateString;
    }

    public void setExpiresDateString(String expiresDateString) {
        this.expiresDateString = expiresDateString;
    }

    public String getStartDateString() {
        return startDateString;
    }

    public void setStartDateString(String startDateString) {
        this.startDateString = startDateString;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
