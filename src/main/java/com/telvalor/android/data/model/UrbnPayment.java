/*
 * A saved payment method as bound from JSON, with card details and an expiry check. isExpired
 * compares the end of the card's expiry month, computed in CreditCardDetail, with the current
 * time.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;

public class UrbnPayment extends UrbnSerializableIncludeUnknown {

	/**
	 * Read from JSON through the JsonProperty setter, while the JsonIgnore getter keeps it out of
	 * written JSON.
	 */
	private String id;
	public String paymentType;
	public CreditCardDetail creditCardDetail = new CreditCardDetail();
	public Boolean visible;

	@JsonIgnore
	public boolean isExpired() {
		// The expiration time is the last millisecond of the expiry month, so the card stays valid
		// through the whole of that month.
		return creditCardDetail.getExpirationLong() < Calendar.getInstance().getTimeInMillis();
	}

	@JsonIgnore
	public String getId() {
		return id;
	}

	@JsonProperty
	public void setId(String id) {
		this.id = id;
	}

	public static class CreditCardDetail extends UrbnSerializableIncludeUnknown {
		public String cardNumber;
		public UrbnCreditCardType cardType;
		public String lastFourDigits;
		public String expirationMonth;
		public String expirationYear;
		public String token;
		public UrbnAddress address;
		public String addressId;

		@JsonIgnore
		public long getExpirationLong() {
			Calendar calendar = Calendar.getInstance();
			// Example: month "12" sets MONTH to 11, as Calendar months count from zero. Adding one
			// rolls over to January of the next year, and subtracting 1 ms gives the last
			// millisecond of December. A null or non-numeric string throws NumberFormatException.
			calendar.clear();
			calendar.set(Calendar.YEAR, Integer.valueOf(expirationYear));
			calendar.set(Calendar.MONTH, Integer.valueOf(expirationMonth) - 1);
			calendar.add(Calendar.MONTH, 1);
			return calendar.getTimeInMillis() - 1;
		}
	}
}
