package com.talrezo.bean;

/**
 * The cloud record plan of a device (superseded by EventRecordPlanResponse).
 */
public class GetByiotIdBean {
}
