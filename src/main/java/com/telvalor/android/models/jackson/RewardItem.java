/*
 * Holds one loyalty reward as mutable bean properties: mostly strings, plus three flags and a
 * start date. Besides plain getters and setters, it derives two states. isExpired compares the
 * date string with a fixed label. isClaimed parses the use count and the multi-use count as
 * integers and compares them.
 */
package com.telvalor.android.models.jackson;

import java.io.Serializable;
import java.util.Date;

public class RewardItem implements Serializable {
    /**
     * The counts are stored as text, and isClaimed parses useCount and multiuseCount, so both must
     * hold decimal integers before it is called.
     */
    private String awardNumber, promoCode, campaign, name, longDescription, dateString, channelString,
            useCount, multiuseCount, statusCode, expiresDateString, startDateString;
    private boolean isThirdParty, isClosed, isAvailableInStore;
    /**
     * Held as a Date next to startDateString, and the setters do not keep the two in step.
     */
    private Date startDate;

    public String getAwardNumber() {
        return awardNumber;
    }

    public void setAwardNumber(String awardNumber) {
        this.awardNumber = awardNumber;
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

    public void setThirdParty(boolean isThirdParty) {
        this.isThirdParty = isThirdParty;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean isClosed) {
        this.isClosed = isClosed;
    }

    public boolean isAvailableInStore() {
        return isAvailableInStore;
    }

    public void setAvailableInStore(boolean isAvailableInStore) {
        this.isAvailableInStore = isAvailableInStore;
    }

    /**
     * The match is exact and case sensitive: only a dateString equal to "Expired" counts. A null
     * dateString gives false, because equals is called on the literal.
     */
    public boolean isExpired() {
        return "Expired".equals(getDateString());
    }

    /**
     * Claimed once the use count reaches the allowed count: useCount "2" with multiuseCount "2"
     * gives true, and "1" with "3" gives false. A null or non-numeric value in either field throws
     * NumberFormatException.
     */
    public boolean isClaimed() {
        return Integer.parseInt(getUseCount()) >= Integer.parseInt(getMultiuseCount());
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
