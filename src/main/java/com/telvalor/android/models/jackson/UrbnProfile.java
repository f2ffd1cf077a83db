/*
 * Models a customer profile with employee, phone, membership, name and birth date records created
 * up front, plus ids, privacy locations and flags. DateOfBirth converts between separate day,
 * month and year fields and a Calendar timestamp, and the profile adds display-name and
 * mobile-number helpers and a stub test on id.
 */
package com.telvalor.android.models.jackson;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.List;

public class UrbnProfile extends UrbnSerializable {

    public String id;
    public String sterlingId;
    public String gender;
    public String emailAddress;
    public String profileId;
    public Employee employee = new Employee();
    public Phone phone = new Phone();
    public Membership membership = new Membership();
    public UrbnName name = new UrbnName();
    public DateOfBirth dateOfBirth = new DateOfBirth();
    public String defaultPaymentId;
    public String defaultShippingAddressId;
    public boolean guest;
    public boolean membershipRenewalEligible;
    public List<PrivacyLocation> privacyLocations;
    public ExternalIds externalIds;


    public static class Employee extends UrbnSerializable {
        public String name;
        public String employeeId;
        public String userType;
    }
    public static class Phone extends UrbnSerializable {
        /**
         * getMobileNumber requires the phone type to equal this value exactly.
         */
        public static final String MOBILE_TYPE = "MOBILE";
        public String number;
        public String type;
    }
    public static class Membership extends UrbnSerializable {
        public String group;
        public String type;
        public String memberId;
        public Double expirationDate;
    }
    public static class DateOfBirth extends UrbnSerializable {
        public int day;
        public int month;
        public int year;

        @JsonIgnore
        public Long getTimeInMillis() {
            // A 0 in any part means unknown and gives null. Calendar months start at 0, so day 5,
            // month 3, year 1990 sets MONTH to 2, March; the time of day is the current one
            // because getInstance starts from now, and the lenient calendar rolls a day such as 31
            // February into March.
            if (year != 0 && day != 0 && month != 0) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month - 1);
                cal.set(Calendar.DAY_OF_MONTH, day);
                return cal.getTimeInMillis();
            }
            return null;
        }

        @JsonIgnore
        public void setTimeInMillis(long timeInMillis) {
            // A 0 timestamp is ignored and leaves the fields unchanged; otherwise the default time
            // zone decides which day the instant falls on, and the month is shifted back to
            // 1-based.
            if (timeInMillis != 0) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(timeInMillis);
                this.day = cal.get(Calendar.DAY_OF_MONTH);
                this.month = cal.get(Calendar.MONTH) + 1;
                this.year = cal.get(Calendar.YEAR);
            }
        }
    }
    public static class PrivacyLocation extends UrbnSerializable {
        public String countryCode;
        public String regionCode;
    }

    public static class ExternalIds extends UrbnSerializable {
        public String salesforceContactId;
    }

    @JsonIgnore
    public String getDisplayName(boolean returnEmailAddress){
        String firstName = name.first;
        String lastName = name.last;
        String displayName = null;

        // Both names must be non-blank: "Ann" and "Lee" give "Ann Lee", while a blank last name
        // falls back to the email when returnEmailAddress is true and it is non-null, and
        // otherwise to "".
        if (firstName != null && !firstName.trim().isEmpty() && lastName != null && !lastName.trim().isEmpty()) {
            displayName = firstName + " " + lastName;
        }else if(returnEmailAddress && emailAddress != null){
            displayName = emailAddress;
        }else{
            displayName = "";
        }

        return displayName;
    }

    @JsonIgnore
    public String getMobileNumber() {
        // Only a phone typed exactly MOBILE with a non-empty number yields a value; anything else
        // gives null.
        if (phone != null && TextUtils.equals(phone.type, Phone.MOBILE_TYPE) && !TextUtils.isEmpty(phone.number)) {
            return phone.number;
        }
        return null;
    }

    @JsonIgnore
    public boolean isStub() {
        // A null id marks a stub profile.
        return id == null;
    }
}
