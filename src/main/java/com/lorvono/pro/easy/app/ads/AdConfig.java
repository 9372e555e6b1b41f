/*
 * Holds ad settings that Gson fills from JSON through the SerializedName keys: display values,
 * show intervals and three nullable AdInfo priority lists. Gson builds the object through the
 * implicit no-argument constructor, so a key missing from the JSON keeps its field initializer,
 * and the priority lists stay null. Getters expose the values. Setters replace the lists and
 * newOpen, and the reset methods write fixed values back.
 */
package com.lorvono.pro.easy.app.ads;

import java.util.List;

public final class AdConfig {

    @com.google.gson.annotations.SerializedName("height")
    private int height = 190;

    @com.google.gson.annotations.SerializedName("position")
    private int position = -1;

    @com.google.gson.annotations.SerializedName("new_open")
    private int newOpen = 0;

    /**
     * These three intervals have no initializer, so a missing key gives 0. Only the organic
     * interval starts at 120.
     */
    @com.google.gson.annotations.SerializedName("new_user_avoid_time")
    private int newUserAvoidTime;

    @com.google.gson.annotations.SerializedName("show_interval")
    private int showInterval;

    @com.google.gson.annotations.SerializedName("show_interval_media")
    private int showIntervalMedia;

    @com.google.gson.annotations.SerializedName("show_interval_organic")
    private int showIntervalOrganic = 120;

    @com.google.gson.annotations.SerializedName("stop_interval")
    private int stopInterval = 4;

    /**
     * Null unless the JSON carries the key or a setter assigns a list, so callers must check
     * before iterating.
     */
    @com.google.gson.annotations.SerializedName("ad_priority")
    @androidx.annotation.Nullable
    private List<AdInfo> adPriority;

    @com.google.gson.annotations.SerializedName("ad_priority_media")
    @androidx.annotation.Nullable
    private List<AdInfo> adPriorityMedia;

    @com.google.gson.annotations.SerializedName("ad_priority_organic")
    @androidx.annotation.Nullable
    private List<AdInfo> adPriorityOrganic;

    @androidx.annotation.Nullable
    public final List<AdInfo> getAdPriority() {
        return this.adPriority;
    }

    @androidx.annotation.Nullable
    public final List<AdInfo> getAdPriorityMedia() {
        return this.adPriorityMedia;
    }

    @androidx.annotation.Nullable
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
        // Only exactly 0 is replaced: a stored 0 returns 4, 6 returns 6, and a negative value
        // comes back unchanged.
        int cleaningResultAdStopInterval = this.stopInterval;
        // 0 falls back to the default of 4
        if (cleaningResultAdStopInterval == 0) {
            cleaningResultAdStopInterval = 4;
        }
        return cleaningResultAdStopInterval;
    }


    /**
     * Stores the given reference as is, so later changes to that list show through getAdPriority.
     */
    public final void setAdPriority(@androidx.annotation.Nullable List<AdInfo> adList) {
        this.adPriority = adList;
    }


    public final void setAdPriorityMedia(@androidx.annotation.Nullable List<AdInfo> adList) {
        this.adPriorityMedia = adList;
    }


    public final void setAdPriorityOrganic(@androidx.annotation.Nullable List<AdInfo> adList) {
        this.adPriorityOrganic = adList;
    }

    public final void setNewOpen(int openStatus) {
        this.newOpen = openStatus;
    }

    /**
     * Writes back 190, the value the field starts with.
     */
    public final void resetHeight() {
        this.height = 190;
    }

    public final void resetPosition() {
        // After this call getPosition returns 1, while a fresh object without the key reads -1.
        this.position = 1;
    }

    public final void resetShowIntervalOrganic() {
        this.showIntervalOrganic = 120;
    }
}
