package com.selrevan.figer.bean;

/**
 * The trace of one parcel. logisticsDetail is JSON text: an array of {context, ftime, time}.
 */
public class LogistInfoEntity {

    private String logisticsDetail;

    public String getLogisticsDetail() {
        return logisticsDetail;
    }
}
