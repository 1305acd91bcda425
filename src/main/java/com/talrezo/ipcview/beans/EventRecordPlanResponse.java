/*
 * Serializable holder for one record plan, so it can be put into an Intent or a Bundle; the
 * getters hand out the stored lists themselves, not copies, so editing a returned list changes the
 * plan.
 */
package com.talrezo.ipcview.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A device's cloud record plan as the plan query returns it: its id and name, whether it records
 * all day (allDay 1) or only in the time sections, and the event types it records.
 */
public class EventRecordPlanResponse implements Serializable {
    private String planId;
    private String name;
    private int allDay;
    /**
     * The elements are TimeSectionForPlan, which compare by day, then begin, then end, so
     * Collections.sort puts them in week order.
     */
    private List<TimeSectionForPlan> timeSectionList;
    private List<Integer> eventTypeList;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAllDay() {
        return allDay;
    }

    public void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    public List<TimeSectionForPlan> getTimeSectionList() {
        return timeSectionList;
    }

    public void setTimeSectionList(List<TimeSectionForPlan> timeSectionList) {
        this.timeSectionList = timeSectionList;
    }

    public List<Integer> getEventTypeList() {
        return eventTypeList;
    }

    public void setEventTypeList(List<Integer> eventTypeList) {
        this.eventTypeList = eventTypeList;
    }

    @Override
    public String toString() {
        // The lists print through their own toString, so each section shows its day, begin and
        // end.
        return "EventRecordPlanResponse{planId=" + planId + ", name=" + name + ", allDay=" + allDay
                + ", timeSectionList=" + timeSectionList + ", eventTypeList=" + eventTypeList + "}";
    }
}
