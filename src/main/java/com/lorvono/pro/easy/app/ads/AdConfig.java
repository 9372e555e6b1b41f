package com.lorvono.pro.easy.app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.l0_2;

@l0_2
public final class AdConfig {

    @SerializedName("height")
    private int height = 190;

    @SerializedName("position")
    private int position = -1;

    @SerializedName("new_open")
    private int newOpen = 0;

    @SerializedName("new_user_avoid_time")
    private int newUserAvoidTime;

    @SerializedName("show_interval")
    private int showInterval;

    @SerializedName("show_interval_media")
    private int showIntervalMedia;

    @SerializedName("show_interval_organic")
    private int showIntervalOrganic = 120;

    @SerializedName("stop_interval")
    private int stopInterval = 4;

    @SerializedName("ad_priority")
    @rb.m_2
    private List<AdInfo> adPriority;

    @SerializedName("ad_priority_media")
    @rb.m_2
    private List<AdInfo> adPriorityMedia;

    @SerializedName("ad_priority_organic")
    @rb.m_2
    private List<AdInfo> adPriorityOrganic;

    @rb.m_2
    public final List<AdInfo> getAdPriority() {
        return this.adPriority;
    }

    @rb.m_2
    public final List<AdInfo> getAdPriorityMedia() {
        return this.adPriorityMedia;
    }

    @rb.m_2
    public final List<AdInfo> getAdPriorityOrganic() {
        return this.adPriorityOrganic;
    }

    public final int getNewOpen() {
        return this.newOpen;
    }

    public final int getNewUserAvoidTime() {
        return this.newUserAvoidTime;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getShowInterval() {
        return this.showInterval;
    }

    public final int getShowIntervalMedia() {
        return this.showIntervalMedia;
    }

    public final int getShowIntervalOrganic() {
        return this.showIntervalOrganic;
    }

    public final int getStopInterval() {
        int cleaningResultAdStopInterval = this.stopInterval;
        // 0 falls back to the default of 4
        if (cleaningResultAdStopInterval == 0) {
            cleaningResultAdStopInterval = 4;
        }
        return cleaningResultAdStopInterval;
    }


    public final void setAdPriority(@rb.m_2 List<AdInfo> adList) {
        this.adPriority = adList;
    }


    public final void setAdPriorityMedia(@rb.m_2 List<AdInfo> adList) {
        this.adPriorityMedia = adList;
    }


    public final void setAdPriorityOrganic(@rb.m_2 List<AdInfo> adList) {
        this.adPriorityOrganic = adList;
    }

    public final void setNewOpen(int openStatus) {
        this.newOpen = openStatus;
    }

    public final void resetHeight() {
        this.height = 190;
    }

    public final void resetPosition() {
        this.position = 1;
    }

    public final void resetShowIntervalOrganic() {
        this.showIntervalOrganic = 120;
    }
}
