/*
 * Holds one flat record of string values read through getters: login identity, registration day,
 * month and year, several short-named values, plan and channel details, period and trial counters,
 * and status flags for insert, update, delete and credentials. The class has no constructor or
 * setters, so every field stays null until something in the same package, or code that sets fields
 * by name, assigns it. All values, flags and counts included, are strings, so callers compare text
 * rather than booleans or numbers.
 */
package com.sydarix.ShuvattaKaziOffice.Utils;

public class DataModel {

    //return server key
    public String getServerKey() {
        // Returns a fixed string literal; no field backs it and nothing else in this class reads
        // it.
        return "YOUR_SERVER_KEY";
    }

    //logIn User's
    String userId, fullName, logEmail, googlePersonId;
    /**
     * The fields have no access modifier, so they are package-private and these getters are the
     * only way to read them from other packages.
     */
    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLogEmail() {
        return logEmail;
    }

    public String getGooglePersonId() {
        return googlePersonId;
    }

    //Date time
    String reg_day;
    String reg_month;
    String reg_year;
    public String getReg_day() {
        return reg_day;
    }

    public String getReg_month() {
        return reg_month;
    }

    public String getReg_year() {
        return reg_year;
    }

    // Short field names are filled in by name from the server data
    String N, F;
    public String getN() {
        return N;
    }

    public String getF() {
        return F;
    }

    String Vi;
    public String getVi() {
        return Vi;
    }

    /**
     * isDeleted is text, so a caller testing it must compare against the exact string the data
     * supplies and handle null.
     */
    String D, Y, V, P, isDeleted;
    public String getD() {
        return D;
    }

    public String getY() {
        return Y;
    }

    public String getV() {
        return V;
    }

    public String getP() {
        return P;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    // Plan info
    String plan_name, plan_price, plan_period, plan_details, channel_number, channel_type;

    public String getPlan_name() {
        return plan_name;
    }

    public String getPlan_price() {
        return plan_price;
    }

    public String getPlan_period() {
        return plan_period;
    }

    public String getPlan_details() {
        return plan_details;
    }

    public String getChannel_number() {
        return channel_number;
    }

    public String getChannel_type() {
        return channel_type;
    }

    //Enroll Checker
    String isInserted;
    /**
     * Like isUpdated and credStatus, this flag is a string and stays null until assigned.
     */
    public String getIsInserted() {
        return isInserted;
    }

    //period checker
    String plan_status, period_inDays, plan_left;

    /**
     * Reads plan_status, the same field getPlan_status returns; no separate current-period field
     * exists, so both getters always agree.
     */
    public String getCurrent_Period() {
        return plan_status;
    }

    /**
     * period_inDays and plan_left are strings, so arithmetic on them needs parsing that handles
     * null or non-numeric text.
     */
    public String getPeriod_inDays() {
        return period_inDays;
    }

    public String getPlan_status() {
        return plan_status;
    }

    public String getPlan_left() {
        return plan_left;
    }

    String trial_status, trial_left;

    public String getTrial_status() {
        return trial_status;
    }

    public String getTrial_left() {
        return trial_left;
    }

    String noteId;
    public String getNoteId() {
        return noteId;
    }

    String isUpdated;
    public String getIsUpdated() {
        return isUpdated;
    }

    String credStatus;
    public String getCredStatus() {
        return credStatus;
    }
}
