/*
 * Registers every ad slot the app uses as a static AdSlot constant, each pairing an id decoded at
 * class load with its AdFormat. The constants are gathered into per-format lists that callers can
 * walk. Several names are aliases that point at the same AdSlot object as another constant, so
 * identity comparisons treat them as one slot. Static fields initialize in textual order, so every
 * alias and list must stay below the constants it names, or it would capture null.
 */
package com.lorvono.pro.easy.app.ads;

import com.jallazo.AdFormat;
import com.jallazo.AdSlot;
import com.lorvono.pro.easy.app.StringFogDecoder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * All fields are static and the class carries no instance state.
 */
public final class AdPlacements {
    /**
     * A single eager instance, created before any slot constant. The class has no instance fields
     * for it to hold.
     */
    @androidx.annotation.NonNull
    public static final AdPlacements instance = new AdPlacements();

    // 开屏广告
    @androidx.annotation.NonNull
    public static final AdSlot OPEN = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Open);
    // the open slot under the names the splash screen uses
    @androidx.annotation.NonNull
    public static final AdSlot openAd = OPEN;
    /**
     * Same object as OPEN, like openAd and mainThirdSlot. This line must stay below OPEN's
     * declaration, or splash would be null.
     */
    @androidx.annotation.NonNull
    public static final AdSlot splash = OPEN;

    // banner
    @androidx.annotation.NonNull
    public static final AdSlot BANNER_1 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Banner);
    /**
     * BANNER_1 to BANNER_8 each get their own AdSlot and are all collected, in numeric order, in
     * bannerPlacements.
     */
    @androidx.annotation.NonNull
    public static final AdSlot BANNER_2 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Banner);
    @androidx.annotation.NonNull
    public static final AdSlot BANNER_3 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Banner);
    @androidx.annotation.NonNull
    public static final AdSlot BANNER_4 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Banner);
    @androidx.annotation.NonNull
    public static final AdSlot BANNER_5 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Banner);
    @androidx.annotation.NonNull
    public static final AdSlot BANNER_6 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Banner);
    @androidx.annotation.NonNull
    public static final AdSlot BANNER_7 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Banner);
    /**
     * Last banner, so bannerPlacements ends with it and holds eight entries.
     */
    @androidx.annotation.NonNull
    public static final AdSlot BANNER_8 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Banner);

    // interstitial
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_1 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    /**
     * INTERSTITIAL_1 to INTERSTITIAL_11 make up interstitialGroupK, and INTERSTITIAL_12 onward go
     * into interstitialGroupV.
     */
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_2 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_3 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_4 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_5 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_6 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_7 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_8 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_9 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_10 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_11 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_12 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_13 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_14 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_15 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_16 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_17 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    /**
     * Closes interstitialGroupV. The numbering resumes at INTERSTITIAL_19 only after the native
     * block.
     */
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_18 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);


    // native
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_1 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    /**
     * NATIVE_1 to NATIVE_12 form nativeGroupC, while NATIVE_13 sits outside every list.
     */
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_2 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_3 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_4 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_5 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_6 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_7 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_8 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    /**
     * Also mainSecondSlot, so the main screen and nativeGroupC share this one object.
     */
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_9 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_10 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_11 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_12 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);
    /**
     * Not in nativeGroupC; it is reached through mainFirstSlot.
     */
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_13 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);

    /**
     * Declared after the natives but numbered on from INTERSTITIAL_18. INTERSTITIAL_19 to
     * INTERSTITIAL_26 all belong to interstitialGroupP.
     */
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_19 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_20 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_21 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    /**
     * Also exposed as DEVICE_INFO, which is declared below and so already sees this value.
     */
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_22 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_23 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_24 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_25 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    /**
     * Listed third in interstitialGroupP, between INTERSTITIAL_20 and INTERSTITIAL_21, so list
     * order does not follow the numbering.
     */
    @androidx.annotation.NonNull
    public static final AdSlot INTERSTITIAL_26 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial);
    // device info, the one slot of the tools group (interstitialGroupP) no other screen takes
    @androidx.annotation.NonNull
    public static final AdSlot DEVICE_INFO = INTERSTITIAL_21;


    // 信息流广告
    @androidx.annotation.NonNull
    public static final AdSlot NATIVE_14 = new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native);

    // the slots the main screen shows: the exit dialog's native, the tools tab's native, the open ad on return
    @androidx.annotation.NonNull
    public static final AdSlot mainFirstSlot = NATIVE_13;
    /**
     * Aliases add no slot: mainFirstSlot and mainSecondSlot resolve to NATIVE_13 and NATIVE_9.
     */
    @androidx.annotation.NonNull
    public static final AdSlot mainSecondSlot = NATIVE_9;
    /**
     * OPEN again, the fourth name for the single open slot.
     */
    @androidx.annotation.NonNull
    public static final AdSlot mainThirdSlot = OPEN;

    /**
     * CollectionsKt.arrayListOf returns a mutable ArrayList. The field is final but its contents
     * are not, so an add or remove by any caller changes the list for every other caller.
     */
    @androidx.annotation.NonNull
    public static final ArrayList<AdSlot> bannerPlacements = CollectionsKt.arrayListOf(
            BANNER_1, BANNER_2, BANNER_3, BANNER_4, BANNER_5, BANNER_6, BANNER_7, BANNER_8
    );

    /**
     * Holds INTERSTITIAL_12 through INTERSTITIAL_18 in numeric order.
     */
    @androidx.annotation.NonNull
    public static final ArrayList<AdSlot> interstitialGroupV = CollectionsKt.arrayListOf(INTERSTITIAL_12,
            INTERSTITIAL_13, INTERSTITIAL_14, INTERSTITIAL_15, INTERSTITIAL_16, INTERSTITIAL_16, INTERSTITIAL_17, INTERSTITIAL_18);

    /**
     * Holds INTERSTITIAL_1 through INTERSTITIAL_11 in numeric order, eleven entries.
     */
    @androidx.annotation.NonNull
    public static final ArrayList<AdSlot> interstitialGroupK = CollectionsKt.arrayListOf(INTERSTITIAL_1,
            INTERSTITIAL_2, INTERSTITIAL_3, INTERSTITIAL_4, INTERSTITIAL_5, INTERSTITIAL_6, INTERSTITIAL_7, INTERSTITIAL_8, INTERSTITIAL_9, INTERSTITIAL_10, INTERSTITIAL_11);

    /**
     * Twelve entries, NATIVE_1 through NATIVE_12. NATIVE_9 here is the same object as
     * mainSecondSlot.
     */
    @androidx.annotation.NonNull
    public static final ArrayList<AdSlot> nativeGroupC = CollectionsKt.arrayListOf(NATIVE_1, NATIVE_2, NATIVE_3, NATIVE_4, NATIVE_5, NATIVE_6, NATIVE_7, NATIVE_8, NATIVE_9, NATIVE_10, NATIVE_11, NATIVE_12);

    /**
     * Six interstitial slots created inline with no named field, so this list is the only way to
     * reach them. Their indices follow declaration order.
     */
    @androidx.annotation.NonNull
    public static final ArrayList<AdSlot> interstitialGroupLocal = CollectionsKt.arrayListOf(new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial),
            new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial),
            new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial),
            new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial),
            new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial),
            new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Interstitial));

    /**
     * One native slot created inline and reachable only through this list, as nativeSingle.get(0).
     */
    @androidx.annotation.NonNull
    public static final ArrayList<AdSlot> nativeSingle = CollectionsKt.arrayListOf(
            new AdSlot(StringFogDecoder.decodeString("", ""), AdFormat.Native)
    );


    /**
     * Eight entries, ordered 19, 20, 26, then 21 through 25. Index 2 yields INTERSTITIAL_26 and
     * index 3 yields DEVICE_INFO.
     */
    @androidx.annotation.NonNull
    public static final ArrayList<AdSlot> interstitialGroupP = CollectionsKt.arrayListOf(INTERSTITIAL_19,
            INTERSTITIAL_20, INTERSTITIAL_26, INTERSTITIAL_21, INTERSTITIAL_22, INTERSTITIAL_23, INTERSTITIAL_24, INTERSTITIAL_25);


    /**
     * A one-entry list holding NATIVE_14, the only named native slot declared after the
     * interstitials.
     */
    @androidx.annotation.NonNull
    public static final ArrayList<AdSlot> nativeGroupX = CollectionsKt.arrayListOf(
            NATIVE_14
    );
}
