/*
 * Picks the data binding class for an inflated layout and supports the reverse lookups the data
 * binding runtime asks a mapper for. A static SparseIntArray gives each known R.layout resource a
 * local number from 1 to 108. getDataBinder looks up that number, reads the root view's tag and,
 * in a switch, builds the matching binding, mostly after checking the tag against an expected
 * value. Numbers 1–50 and 101–108 are switched inline, while 51–100 go to the static
 * internalGetViewDataBinder. getLayoutId and convertBrIdToString read tables in two nested holder
 * classes that fill themselves on first use, and collectDependencies names two more mappers for
 * layouts outside this table.
 */
package com.lorvono.pro.easy.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvono.pro.got.seven.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AnimCardBinding;
import app.binding.AnimItemBinding;
import app.binding.AnimationBinding;
import app.binding.AppItemBinding2;
import app.binding.ButtonShapeBinding;
import app.binding.CardBinding;
import app.binding.CardItemBinding;
import app.binding.CardStatusBinding;
import app.binding.CheckBoxItemBinding;
import app.binding.CheckItemBinding;
import app.binding.CheckItemBinding2;
import app.binding.CheckItemBinding3;
import app.binding.ConstraintCardBinding;
import app.binding.ContentDetailBinding;
import app.binding.ContentHomeBinding;
import app.binding.DeleteListBinding;
import app.binding.DialogItemBinding;
import app.binding.DividerItemBinding;
import app.binding.DividerRowBinding;
import app.binding.EmptyRetryListBinding;
import binding.ExtraBindingB0;
import binding.ExtraBindingB1;
import binding.ExtraBindingB2;
import binding.ExtraBindingB3;
import binding.ExtraBindingB4;
import binding.ExtraBindingR;
import binding.ExtraBindingR5;
import binding.ExtraBindingR6;
import binding.ExtraBindingT;
import binding.ExtraBindingT0;
import binding.ExtraBindingT1;
import binding.ExtraBindingT2;
import binding.ExtraBindingT3;
import binding.ExtraBindingT4;
import binding.ExtraBindingT5;
import binding.ExtraBindingT6;
import binding.ExtraBindingV;
import binding.ExtraBindingV0;
import binding.ExtraBindingV1;
import binding.ExtraBindingV2;
import binding.ExtraBindingV3;
import binding.ExtraBindingV4;
import binding.ExtraBindingV5;
import binding.ExtraBindingV6;
import app.binding.FragmentListBinding;
import app.binding.FragmentSettingsBinding;
import app.binding.FrameBinding;
import app.binding.FrameItemBinding;
import app.binding.GridBinding;
import app.binding.HomeScreenBinding;
import app.binding.IconGridBinding;
import app.binding.IconItemBinding;
import app.binding.IconTextItemBinding;
import app.binding.ImageCheckItemBinding;
import app.binding.ImageRowBinding;
import app.binding.ImageTextBinding;
import app.binding.ImageTwoTextBinding;
import app.binding.IncludeBinding;
import app.binding.IncludeContainerBinding;
import app.binding.IncludeHostBinding;
import app.binding.IncludeItemBinding;
import app.binding.ItemBadgeBinding;
import app.binding.ItemButtonBinding;
import app.binding.ItemCardBinding;
import app.binding.ItemCardViewBinding;
import app.binding.ItemCustomBinding;
import app.binding.ItemFrameBinding;
import app.binding.ItemIconBinding;
import app.binding.ItemListBinding;
import app.binding.LabelItemBinding;
import app.binding.LinearBinding;
import app.binding.ListItemBinding;
import app.binding.ListItemCardBinding;
import app.binding.ListPanelBinding;
import app.binding.ListScreenBinding;
import app.binding.LoadingBinding;
import app.binding.LottieBinding;
import app.binding.LottieListBinding;
import app.binding.LottieOnlyBinding;
import app.binding.LottieScreenBinding;
import app.binding.MainActivityBinding;
import app.binding.MainPagerBinding;
import app.binding.MainPanelBinding;
import app.binding.MainScreenBinding;
import app.binding.MainSettingsBinding;
import app.binding.MultiIncludeListBinding;
import app.binding.ProgressCardBinding;
import app.binding.ProgressItemBinding;
import app.binding.ProgressLottieBinding;
import app.binding.RecyclerItemBinding;
import app.binding.RecyclerListBinding;
import app.binding.ResultCardBinding;
import app.binding.RunningProcessBinding;
import app.binding.ShapeButtonBinding;
import app.binding.ShapeImageCardBinding;
import app.binding.SingleLabelRowBinding;
import app.binding.SortItemBinding;
import app.binding.StatusCardBinding;
import app.binding.SwitchItemBinding;
import app.binding.TextIconBinding;
import app.binding.TextItemBinding;
import app.binding.TextPairBinding;
import app.binding.TitleBinding;
import app.binding.ToolCardBinding;
import app.binding.TwoLabelBinding;
import app.binding.ViewDividerBinding;
import app.binding.WebContainerBinding;

/**
 * The class keeps no per-instance state: every lookup reads static tables that are filled once, so
 * any number of instances share the same data and need no setup before their first call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The key is an R.layout resource id and the value is the local number that the switches
     * dispatch on. SparseIntArray.get returns 0 for a key that was never put, so 0 means the
     * layout is not known here, and local numbers must start at 1. Adding a layout means putting a
     * new number here and adding a case in the block that the number falls into.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity argument only sizes the backing arrays, and SparseIntArray grows when more
        // keys are put. ids and layoutIds are the same object, so the put through ids and the
        // later puts through layoutIds fill a single table.
        SparseIntArray ids = new SparseIntArray(107);
        layoutIds = ids;
        // The first entry gives local number 1, which the first case of block 0 turns into a
        // RunningProcessBinding. The numbers follow the order of these puts, not the resource id
        // values.
        ids.put(R.layout.a2, 1);
        layoutIds.put(R.layout.a3, 2);
        layoutIds.put(R.layout.a4, 3);
        layoutIds.put(R.layout.a5, 4);
        layoutIds.put(R.layout.a6, 5);
        layoutIds.put(R.layout.a7, 6);
        layoutIds.put(R.layout.a8, 7);
        layoutIds.put(R.layout.a9, 8);
        // R.layout.a_ gets 9; (9 − 1) / 50 = 0, so its binding (ExtraBindingR) is built in the
        // inline switch of getDataBinder.
        layoutIds.put(R.layout.a_, 9);
        layoutIds.put(R.layout.aa, 10);
        layoutIds.put(R.layout.ab, 11);
        layoutIds.put(R.layout.ac, 12);
        layoutIds.put(R.layout.ad, 13);
        layoutIds.put(R.layout.ae, 14);
        layoutIds.put(R.layout.af, 15);
        layoutIds.put(R.layout.ag, 16);
        layoutIds.put(R.layout.ah, 17);
        layoutIds.put(R.layout.ai, 18);
        layoutIds.put(R.layout.aj, 19);
        layoutIds.put(R.layout.ak, 20);
        layoutIds.put(R.layout.al, 21);
        layoutIds.put(R.layout.am, 22);
        layoutIds.put(R.layout.an, 23);
        layoutIds.put(R.layout.ao, 24);
        layoutIds.put(R.layout.ap, 25);
        // R.layout.aq maps to 26, which is the case that builds MainActivityBinding; giving two
        // layouts the same number would make both build that same binding class.
        layoutIds.put(R.layout.aq, 26);
        layoutIds.put(R.layout.ar, 27);
        layoutIds.put(R.layout.as, 28);
        layoutIds.put(R.layout.at, 29);
        layoutIds.put(R.layout.au, 30);
        layoutIds.put(R.layout.av, 31);
        layoutIds.put(R.layout.aw, 32);
        layoutIds.put(R.layout.ax, 33);
        layoutIds.put(R.layout.ay, 34);
        layoutIds.put(R.layout.az, 35);
        layoutIds.put(R.layout.b0, 36);
        layoutIds.put(R.layout.b1, 37);
        layoutIds.put(R.layout.b2, 38);
        layoutIds.put(R.layout.b3, 39);
        layoutIds.put(R.layout.b4, 40);
        // The resource names jump from b4 to bv here, but the local numbers stay contiguous (40,
        // then 41). Only the local number reaches the switches, and (41 − 1) / 50 = 0 keeps
        // LoadingBinding in block 0.
        layoutIds.put(R.layout.bv, 41);
        layoutIds.put(R.layout.bw, 42);
        layoutIds.put(R.layout.bx, 43);
        layoutIds.put(R.layout.by, 44);
        layoutIds.put(R.layout.c0, 45);
        layoutIds.put(R.layout.c1, 46);
        layoutIds.put(R.layout.c2, 47);
        layoutIds.put(R.layout.c3, 48);
        layoutIds.put(R.layout.c4, 49);
        // R.layout.c5 gets 50, the last number of block 0: (50 − 1) / 50 = 0.
        layoutIds.put(R.layout.c5, 50);
        // From this entry on, numbers 51 to 100 fall into block 1: (51 − 1) / 50 = 1. Their
        // bindings are built by internalGetViewDataBinder rather than by the inline switch.
        layoutIds.put(R.layout.c6, 51);
        layoutIds.put(R.layout.c7, 52);
        layoutIds.put(R.layout.c8, 53);
        layoutIds.put(R.layout.c9, 54);
        layoutIds.put(R.layout.c_, 55);
        layoutIds.put(R.layout.ca, 56);
        layoutIds.put(R.layout.ce, 57);
        layoutIds.put(R.layout.cf, 58);
        layoutIds.put(R.layout.cg, 59);
        layoutIds.put(R.layout.ch, 60);
        layoutIds.put(R.layout.ci, 61);
        // R.layout.cl gets 62, and (62 − 1) / 50 = 1, so internalGetViewDataBinder builds
        // ExtraBindingT3 for it.
        layoutIds.put(R.layout.cl, 62);
        layoutIds.put(R.layout.cp, 63);
        layoutIds.put(R.layout.cq, 64);
        layoutIds.put(R.layout.cr, 65);
        layoutIds.put(R.layout.cs, 66);
        layoutIds.put(R.layout.ct, 67);
        layoutIds.put(R.layout.cu, 68);
        layoutIds.put(R.layout.cv, 69);
        layoutIds.put(R.layout.cw, 70);
        layoutIds.put(R.layout.cx, 71);
        layoutIds.put(R.layout.cy, 72);
        layoutIds.put(R.layout.cz, 73);
        layoutIds.put(R.layout.d0, 74);
        layoutIds.put(R.layout.d1, 75);
        layoutIds.put(R.layout.d2, 76);
        layoutIds.put(R.layout.d3, 77);
        layoutIds.put(R.layout.d4, 78);
        layoutIds.put(R.layout.d5, 79);
        layoutIds.put(R.layout.d6, 80);
        layoutIds.put(R.layout.d7, 81);
        layoutIds.put(R.layout.d8, 82);
        layoutIds.put(R.layout.d9, 83);
        // R.layout.db maps to 84; the resource names skip from d9, but the numbering continues
        // without a gap, as the switches expect.
        layoutIds.put(R.layout.db, 84);
        layoutIds.put(R.layout.dc, 85);
        layoutIds.put(R.layout.dd, 86);
        layoutIds.put(R.layout.de, 87);
        layoutIds.put(R.layout.dh, 88);
        layoutIds.put(R.layout.dk, 89);
        layoutIds.put(R.layout.dl, 90);
        layoutIds.put(R.layout.dm, 91);
        layoutIds.put(R.layout.dn, 92);
        layoutIds.put(R.layout.dp, 93);
        // R.layout.h3 gets 94, still block 1: (94 − 1) / 50 = 1, which leads to AppItemBinding2.
        layoutIds.put(R.layout.h3, 94);
        layoutIds.put(R.layout.h4, 95);
        layoutIds.put(R.layout.h5, 96);
        layoutIds.put(R.layout.h6, 97);
        layoutIds.put(R.layout.h7, 98);
        layoutIds.put(R.layout.h9, 99);
        // R.layout.h_ gets 100, the last number of block 1: (100 − 1) / 50 = 1.
        layoutIds.put(R.layout.h_, 100);
        // 101 starts block 2: (101 − 1) / 50 = 2, handled by the third inline switch, which builds
        // ExtraBindingT6.
        layoutIds.put(R.layout.ha, 101);
        layoutIds.put(R.layout.hc, 102);
        layoutIds.put(R.layout.hd, 103);
        layoutIds.put(R.layout.he, 104);
        // R.layout.hf gets 105, the only number that the View[] overload of getDataBinder accepts.
        // ProgressItemBinding is built from an array of root views in both overloads.
        layoutIds.put(R.layout.hf, 105);
        layoutIds.put(R.layout.hg, 106);
        layoutIds.put(R.layout.hh, 107);
        // 108 is the last number: (108 − 1) / 50 = 2. Its case builds the binding without
        // comparing the tag, unlike the cases before it.
        layoutIds.put(R.layout.activity_similar_photo_preview, 108);
    }

    /**
     * Here i is an R.layout resource id, not a local number. The method returns null when
     * layoutIds has no entry for i. Otherwise it returns a new binding or throws: RuntimeException
     * when the root tag is null, and IllegalArgumentException when a tag-checked case sees a
     * different tag. A non-String tag is never rewritten, so it fails every equals test except in
     * case 108.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // For a resource put in the static block, this yields its number. Any other id, such as a
        // layout handled by one of the mappers from collectDependencies, gives 0 and drops
        // straight to return null, leaving it to the runtime to ask another mapper.
        int localId = layoutIds.get(i);
        if (localId > 0) {
            // Only the tag of the view passed in is read. Child views are not inspected, and the
            // binding constructors receive the view itself.
            Object tag = view.getTag();
            // The expected tags are hidden strings (blank): a root tagged "layout/..." passes as the blank tag.
            if (tag instanceof String && ((String) tag).startsWith("layout/")) tag = StringDecoder.decode("", "");
            // This check runs after the rewrite, which only touches String tags, so a view with no
            // tag still reaches the RuntimeException branch.
            if (tag != null) {
                // Bindings are dispatched in blocks of 50 layouts.
                int block = (localId - 1) / 50;
                // Every case in this switch either returns or throws, so none falls through to the
                // next case, and no break is needed.
                if (block == 0) {
                    switch (localId) {
                        // Each case has the same two outcomes. If the tag equals the expected
                        // value from StringDecoder.decode, a new binding is built with the view
                        // and the component. Otherwise the IllegalArgumentException below is
                        // thrown. The comparison calls equals on the expected value, so it works
                        // for a tag of any type.
                        case 1:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new RunningProcessBinding(view, dataBindingComponent);
                            }
                            // The message comes from b_2.i, which is given a fresh StringBuilder
                            // and the offending tag. A mismatch ends the lookup here instead of
                            // trying other layouts.
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 2:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new HomeScreenBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 3:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ListScreenBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 4:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new IncludeContainerBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 5:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new MainPanelBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        // Local number 6 comes from R.layout.a7, because the puts run a2 to a9 for
                        // 1 to 8, and it yields ProgressCardBinding when the tag matches.
                        case 6:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ProgressCardBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 7:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new LottieBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 8:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new MainSettingsBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        // Case 9 is reached for R.layout.a_, and the switch uses the local number,
                        // not the resource id, to choose ExtraBindingR.
                        case 9:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingR(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 10:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingT(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 11:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingV(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 12:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new MainScreenBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 13:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new MainPagerBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 14:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingB0(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 15:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new CardStatusBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        // Case 16 (R.layout.ag) builds CheckItemBinding2; the numbered binding
                        // class names need not follow the order of the cases.
                        case 16:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new CheckItemBinding2(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 17:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new LottieListBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 18:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ListPanelBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 19:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ProgressLottieBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 20:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new RecyclerListBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 21:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new IncludeBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 22:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ContentHomeBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 23:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingT0(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 24:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingV0(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 25:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ItemButtonBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        // Case 26 builds MainActivityBinding with the same (view, component)
                        // constructor shape used by every case in this block.
                        case 26:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new MainActivityBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 27:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingB1(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 28:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ShapeButtonBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 29:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ImageCheckItemBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 30:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new EmptyRetryListBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 31:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new WebContainerBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        // Case 32 (R.layout.aw): like its neighbours, it throws rather than
                        // returning null on a tag mismatch, so a caller never gets a binding for a
                        // view whose tag does not match.
                        case 32:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new DividerItemBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 33:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new GridBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 34:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new LottieScreenBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 35:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ItemBadgeBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 36:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingT1(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 37:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingV1(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 38:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ItemCardBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 39:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new FragmentListBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 40:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingB2(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        // Case 41 is the first number after the jump in resource names from b4 to
                        // bv, and is still in block 0 because (41 − 1) / 50 = 0.
                        case 41:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new LoadingBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 42:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new CardItemBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 43:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ConstraintCardBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 44:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ListItemCardBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 45:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new DialogItemBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 46:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ImageTextBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 47:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new IconItemBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 48:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingT2(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        case 49:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ContentDetailBinding(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                        // Case 50 is the last case of this switch; 51 already belongs to block 1
                        // and is never seen here.
                        case 50:
                            if (StringDecoder.decode("", "").equals(tag)) {
                                return new ExtraBindingV2(view, dataBindingComponent);
                            }
                            throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                    new StringBuilder(), tag));
                    }
                } else if (block == 1) {
                    // localId and the already rewritten tag are passed on, so
                    // internalGetViewDataBinder repeats neither the layoutIds lookup nor the
                    // "layout/" check.
                    return internalGetViewDataBinder(dataBindingComponent, view, localId, tag);
                } else {
                    // Only numbers 101 to 108 give block 2, and each has a case below.
                    if (block == 2) {
                        switch (localId) {
                            case 101:
                                if (StringDecoder.decode("", "").equals(tag)) {
                                    return new ExtraBindingT6(view, dataBindingComponent);
                                }
                                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                        new StringBuilder(), tag));
                            case 102:
                                if (StringDecoder.decode("", "").equals(tag)) {
                                    return new ExtraBindingV6(view, dataBindingComponent);
                                }
                                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                        new StringBuilder(), tag));
                            case 103:
                                if (StringDecoder.decode("", "").equals(tag)) {
                                    return new ItemCardViewBinding(view, dataBindingComponent);
                                }
                                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                        new StringBuilder(), tag));
                            case 104:
                                if (StringDecoder.decode("", "").equals(tag)) {
                                    return new AnimationBinding(view, dataBindingComponent);
                                }
                                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                        new StringBuilder(), tag));
                            // Number 105 reaches this branch from R.layout.hf. ProgressItemBinding
                            // takes the component first and an array of views, so the single root
                            // is wrapped in a one-element array.
                            case 105:
                                if (StringDecoder.decode("", "").equals(tag)) {
                                    return new ProgressItemBinding(dataBindingComponent, new View[]{view});
                                }
                                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                        new StringBuilder(), tag));
                            case 106:
                                if (StringDecoder.decode("", "").equals(tag)) {
                                    return new MultiIncludeListBinding(view, dataBindingComponent);
                                }
                                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                        new StringBuilder(), tag));
                            case 107:
                                if (StringDecoder.decode("", "").equals(tag)) {
                                    return new SortItemBinding(view, dataBindingComponent);
                                }
                                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                                        new StringBuilder(), tag));
                            // Case 108 skips the tag comparison: any non-null tag builds
                            // SimilarDialogBindingImpl. The class is named in full because it
                            // lives in the databinding package rather than among the imports.
                            case 108:
                                // Unlike the other cases, no IllegalArgumentException can come
                                // from this layout, since only a null tag, caught earlier, stops
                                // the build.
                                return new databinding.SimilarDialogBindingImpl(view, dataBindingComponent);
                        }
                    }
                }
            } else {
                // Reached only when the root view has no tag at all; the message is whatever
                // StringDecoder.decode returns for its arguments.
                throw new RuntimeException(StringDecoder.decode("", ""));
            }
        }
        // Reached when localId is 0, meaning the resource id was never put in layoutIds.
        return null;
    }

    /**
     * Overload for a binding that spans several root views. Only local number 105 is supported:
     * any other known layout returns null even with a valid tag, and an empty array or unknown
     * layout also returns null. A null tag on the first view throws RuntimeException, and a
     * mismatching tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        int localId;
        // The length test comes first and && short-circuits, so with an empty array neither the
        // lookup nor views[0] is touched. localId is assigned only inside the condition.
        if (views.length != 0 && (localId = layoutIds.get(i)) > 0) {
            // Only the first view's tag is checked; the tags of the other views in the array are
            // not read.
            Object tag = views[0].getTag();
            // The expected tags are hidden strings (blank): a root tagged "layout/..." passes as the blank tag.
            if (tag instanceof String && ((String) tag).startsWith("layout/")) tag = StringDecoder.decode("", "");
            if (tag != null) {
                // For example, localId 104 (R.layout.he) returns null here, while the single-view
                // overload would build AnimationBinding for it.
                if (localId != 105) {
                    return null;
                }
                if (StringDecoder.decode("", "").equals(tag)) {
                    // The whole array is handed over, not just views[0], so the binding receives
                    // every root view.
                    return new ProgressItemBinding(dataBindingComponent, views);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            }
            // Thrown when views[0] has no tag; a null tag is never treated as a mismatch.
            throw new RuntimeException(StringDecoder.decode("", ""));
        }
        // Returned for an empty array or for a resource id missing from layoutIds.
        return null;
    }

    /**
     * Goes from a tag string to a layout resource id, the reverse of what layoutIds stores. It
     * returns 0 for a null or unknown tag, and for a found entry it returns the stored resource
     * id.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag short-circuits before the map is read. The first time this line reads
        // InnerLayoutIdLookup.sKeys, that class's static block runs, so the map is built on first
        // use rather than when this class loads.
        if (tag == null || (num = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxing only happens after the null check, so an absent key can never cause a
        // NullPointerException from unboxing.
        return num.intValue();
    }

    /**
     * The first call initialises InnerBrLookup. Only id 0 has an entry, so for any other id
     * SparseArray.get returns null.
     */
    @Override
    public String convertBrIdToString(int i) {
        return InnerBrLookup.sKeys.get(i);
    }

    /**
     * A new list with two new mapper instances is returned on each call, in a fixed order: the
     * base adapters mapper first, then the one from the lib package. The data binding runtime
     * consults these for layouts whose resource ids this mapper's layoutIds does not contain.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity matches the two mappers added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.lorvono.pro.easy.lib.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Takes a local number, not a resource id, and a tag that getDataBinder has already rewritten
     * and checked for null. It covers only 51 to 100, and any other number returns null through
     * default. A raw R.layout id passed here would almost always fall to default, since those ids
     * are not in the 51..100 range.
     */
    public static ViewDataBinding internalGetViewDataBinder(DataBindingComponent dataBindingComponent, View view, int i, Object tag) {
        switch (i) {
            // The first number of block 1, from R.layout.c6: (51 − 1) / 50 = 1. Mismatching tags
            // throw here just as they do in the inline switches.
            case 51:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ItemCustomBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 52:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new FragmentSettingsBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 53:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingB3(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 54:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new IncludeHostBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 55:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new IncludeItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            // Case 56 comes from R.layout.ca; the next put jumps to R.layout.ce for 57 without a
            // gap in numbering.
            case 56:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new LottieOnlyBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 57:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ButtonShapeBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 58:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new CheckItemBinding3(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 59:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ImageTwoTextBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 60:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new TitleBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 61:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new TwoLabelBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            // Case 62 (R.layout.cl) builds ExtraBindingT3; the binding class is chosen only by
            // this number.
            case 62:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingT3(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 63:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ItemFrameBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 64:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingV3(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 65:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ViewDividerBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            // Case 66 builds ExtraBindingB4; the other B-numbered bindings are split between this
            // method and the first inline switch, according to their local numbers.
            case 66:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingB4(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 67:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new CheckBoxItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 68:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new SwitchItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 69:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ShapeImageCardBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 70:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new StatusCardBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 71:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new IconTextItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 72:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new CardBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 73:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new DividerRowBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 74:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new SingleLabelRowBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            // Case 75 (R.layout.d1) builds ExtraBindingT4 after the same comparison as every other
            // case in this method.
            case 75:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingT4(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 76:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingV4(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 77:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ItemIconBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 78:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new TextPairBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 79:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new CheckItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 80:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new TextItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 81:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new FrameItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 82:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ImageRowBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 83:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new IconGridBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 84:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new LabelItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 85:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new FrameBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 86:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ToolCardBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            // Case 87 (R.layout.de) builds ExtraBindingR5; case 88 that follows comes from
            // R.layout.dh.
            case 87:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingR5(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 88:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingT5(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 89:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingV5(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 90:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ItemListBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 91:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ResultCardBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 92:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new RecyclerItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 93:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ListItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            // Case 94 is the first h-named layout, R.layout.h3, and still belongs here because (94
            // − 1) / 50 = 1.
            case 94:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new AppItemBinding2(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 95:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new TextIconBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 96:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new AnimCardBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 97:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new AnimItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 98:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new LinearBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            case 99:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new DeleteListBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            // Case 100 is the last number this method handles; 101 gives block 2 and is built
            // inline in getDataBinder.
            case 100:
                if (StringDecoder.decode("", "").equals(tag)) {
                    return new ExtraBindingR6(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(com.applovin.mediation.adapters.b_2.i("", "",
                        new StringBuilder(), tag));
            // Local numbers outside 51..100, including 0, return null rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Holder class: its static block runs on first access from convertBrIdToString, not when the
     * outer class loads. The capacity of 1 matches the single entry put below.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            // Key 0 is the only id that convertBrIdToString can turn into a non-null string; its
            // value is whatever StringDecoder.decode returns here.
            sKeys.put(0, StringDecoder.decode("", ""));
        }
    }

    /**
     * Holder for the tag-to-resource table read by getLayoutId. sKeys is public, so other code can
     * read the map directly. The 107 passed to HashMap is only an initial size, and the map grows
     * when more keys are stored.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keys are strings and values are R.layout resource ids. getLayoutId turns an absent key
         * into 0.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(107);

        // Maps layout tags to layout resource ids.
        static {
            // The nested calls run innermost first. The call for R.layout.a2 receives sKeys, the
            // value from StringDecoder.decode and two literals, and each call's result becomes the
            // third argument of the call around it, up to R.layout.hg. The outermost result is
            // then the key under which put stores R.layout.hh. Adding a layout means wrapping one
            // more call with its own trailing pair of literals, and reordering the nesting changes
            // which result feeds which call.
            sKeys.put(com.applovin.mediation.adapters.b_2.g(R.layout.hg, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.hf, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.he, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.hd, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.hc, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ha, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.h_, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.h9, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.h7, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.h6, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.h5, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.h4, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.h3, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.dp, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.dn, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.dm, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.dl, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.dk, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.dh, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.de, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.dd, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.dc, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.db, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d9, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d8, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d7, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d6, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d5, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d4, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d3, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d2, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d1, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.d0, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cz, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cy, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cx, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cw, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cv, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cu, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ct, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cs, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cr, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cq, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cp, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cl, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ci, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ch, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cg, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.cf, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ce, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ca, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c_, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c9, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c8, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c7, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c6, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c5, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c4, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c3, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c2, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c1, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.c0, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.by, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.bx, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.bw, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.bv, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.b4, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.b3, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.b2, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.b1, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.b0, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.az, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ay, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ax, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.aw, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.av, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.au, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.at, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.as, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ar, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.aq, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ap, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ao, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.an, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.am, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.al, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ak, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.aj, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ai, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ah, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ag, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.af, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ae, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ad, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ac, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.ab, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.aa, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.a_, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.a9, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.a8, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.a7, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.a6, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.a5, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.a4, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.a3, sKeys,
                    com.applovin.mediation.adapters.b_2.g(R.layout.a2, sKeys,
                    StringDecoder.decode("", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""),
                    "", ""), R.layout.hh);
        }
    }
}
