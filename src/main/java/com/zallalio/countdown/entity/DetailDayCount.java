package com.zallalio.countdown.entity;

/**
 * One row of the event detail list: its day-count text and the date it stands for (yyyy-MM-dd).
 */
public class DetailDayCount {
    private String dayCount;
    private String dayCountDate;

    public String getDayCount() {
        return dayCount;
    }

    public void setDayCount(String dayCount) {
        this.dayCount = dayCount;
    }

    public String getDayCountDate() {
        return dayCountDate;
    }

    public void setDayCountDate(String dayCountDate) {
        this.dayCountDate = dayCountDate;
    }
}
