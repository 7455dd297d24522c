package com.news.tigerobo.home.model;

/**
 * Payload of the credits-fetched call carrying today_add_credit, an int that stays 0 unless set.
 */
public class DuibaTodayAddCreditBean {

    private int today_add_credit;

    public int getToday_add_credit() {
        return today_add_credit;
    }

    public void setToday_add_credit(int today_add_credit) {
        this.today_add_credit = today_add_credit;
    }
}
