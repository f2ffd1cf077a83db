/*
 * Models a customer profile read from JSON, with nested date-of-birth, employee and student parts.
 * The constructor pre-fills name, date of birth and employee. The private student part is created
 * on first use through getStudentSafely. DateOfBirth converts between separate day, month and year
 * fields and epoch milliseconds through Calendar.
 */
package com.telvalor.android.data.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.List;

public class UrbnProfile extends UrbnSerializable {

    public String id;
    public String emailAddress;
    public String gender;
    public boolean guest;
    public String profileId;
    public String defaultPaymentId;
    public String defaultShippingAddressId;
    public String sterlingId;
    public DateOfBirth dateOfBirth;
    public UrbnName name;
    public Employee employee;
    public List<UrbnSite.PrivacyLocation> privacyLocations;
    private Student student;

    public UrbnProfile() {
        // Avoid having lots of if != null checks.
        dateOfBirth = new DateOfBirth();
        name = new UrbnName();
        employee = new Employee();
    }

    @JsonIgnore
    public String getDisplayName(boolean useEmailAsFallback) {
        // Stays empty when neither a full name nor an allowed email fallback is found.
        String displayString = "";
        String firstName = name.first;
        String lastName = name.last;

        // Both names must contain non-whitespace text; for first "Ana" and last "  " the full name
        // is skipped, and the email is used only when the flag is set.
        if (firstName != null && !firstName.trim().isEmpty() && lastName != null && !lastName.trim().isEmpty()) {
            displayString = firstName + " " + lastName;
        } else if (useEmailAsFallback && (emailAddress != null)) {
            displayString = emailAddress;
        }

        return displayString;
    }

    @JsonIgnore
    public boolean isStub() {
        // A profile without an id counts as a stub, whatever its other fields hold.
        return this.id == null;
    }

    /**
     * *****
     * Student
     * ******
     */

    @JsonIgnore
    public Student getStudentSafely() {
        // The created Student is stored, so repeated calls return the same instance and changes
        // made to it stay on the profile.
        if (student == null) {
            student = new Student();
        }
        return student;
    }

    @JsonIgnore
    public void setStudent(Student student) {
        this.student = student;
    }

    public static class DateOfBirth extends UrbnSerializable {
        public int day;
        public int month;
        public int year;


        @JsonIgnore
        public Long getTimeInMillis() {
            // A zero in any part means the date was never set.
            if (year == 0 || day == 0 || month == 0) {
                return null;
            }

            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            // Calendar months are zero-based, so a stored month of 3 becomes Calendar.MARCH;
            // hours, minutes and seconds keep the current time of day because the calendar is not
            // cleared.
            c.set(Calendar.MONTH, month - 1);
            c.set(Calendar.DAY_OF_MONTH, day);
            return c.getTimeInMillis();
        }


        @JsonIgnore
        public void setTimeInMillis(long timeInMillis) {
            // Zero is treated as no value and leaves the existing fields unchanged.
            if (timeInMillis == 0) {
                return;
            }

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeInMillis);
            day = c.get(Calendar.DAY_OF_MONTH);
            month = c.get(Calendar.MONTH) + 1;
            year = c.get(Calendar.YEAR);
        }
    }

    public static class Employee extends UrbnSerializable {
        public String employeeId;
        public String name;
    }

    public static class Student extends UrbnSerializable {
        public boolean college;
        public int graduation;
    }
}
