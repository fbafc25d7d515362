/*
 * Maps layout resource ids and root-view tag strings to the binding classes of 51 layouts for the
 * androidx data binding runtime. Two static tables link the ids. The layoutIds table turns a
 * LayoutBinder resource id into a local constant from 1 to 51. LayoutKeys.tagToLayoutId turns a
 * tag string into that resource id. getDataBinder looks up the local constant, checks the root
 * view's tag against the string expected for that layout, and then either constructs the matching
 * binding or throws. Ids and tags this mapper does not know give null or 0, and
 * collectDependencies supplies five further mappers for the runtime to consult.
 */
package app.cleanup.databinding2;

import android.view.View;

import app.util.text.span.SpanHelper;
import app.util.ByteStringDecoder;
import app.cleanup.databinding2.binding.CleanImgHeaderStyle01Binding;
import app.cleanup.databinding2.binding.CleanImgHeaderStyle02Binding;
import app.cleanup.databinding2.binding.CleanImgHeaderStyle03Binding;
import app.cleanup.databinding2.binding.CleanImgHeaderStyle04Binding;
import app.cleanup.databinding2.binding.CleanImgHeaderStyle05Binding;
import app.cleanup.databinding2.binding.CleanImgHeaderStyle14Binding;
import app.cleanup.databinding2.binding.CleanImgHeaderStyle15Binding;
import app.cleanup.databinding2.binding.CleanImgHeaderStyle17Binding;
import app.cleanup.databinding2.binding.CleanLottieHeaderStyle01Binding;
import app.cleanup.databinding2.binding.CleanLottieHeaderStyle02Binding;
import app.cleanup.databinding2.binding.CleanupDayUsedBinding;
import app.cleanup.databinding2.binding.CleanupFragmentHeaderContainerBinding;
import app.cleanup.databinding2.binding.CleanupFragmentHomeBaseHeaderBinding;
import app.cleanup.databinding2.binding.CleanupMenuItemBinding;
import app.cleanup.databinding2.binding.CleanupMenuItemPlusBinding;
import app.cleanup.databinding2.binding.CleanupMenuItemPlus01Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemPlus02Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemPlus03Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemPlus04Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemPlus05Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle01Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle02Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle03Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle04Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle06Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle08Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle09Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle10Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle11Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle12Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle13Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle14Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle15Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle16Binding;
import app.cleanup.databinding2.binding.CleanupMenuItemStyle17Binding;
import app.cleanup.databinding2.binding.CleanupMenuPlusTemplate01Binding;
import app.cleanup.databinding2.binding.CleanupMenuShadowViewBinding;
import app.cleanup.databinding2.binding.CleanupMenuViewBinding;
import app.cleanup.databinding2.binding.VestCleanHeaderBinding;
import app.cleanup.databinding2.binding.ViewIds;
import app.cleanup.databinding2.binding.StringIds;
import app.cleanup.databinding2.binding.FragmentTabBinding;
import app.cleanup.databinding2.binding.FragmentToastDialogBinding;
import app.cleanup.databinding2.binding.LayoutResultBinding;
import app.cleanup.databinding2.binding.NetCallback;
import app.cleanup.databinding2.binding.WallpaperRecommendDialogBinding;
import app.cleanup.databinding2.binding.FragmentState;
import app.cleanup.databinding2.binding.BindingHolder;
import app.cleanup.databinding2.binding.ViewModel;
import app.cleanup.databinding2.binding.ViewModelProvider;
import app.cleanup.databinding2.binding.PlayerEngine;

/**
 * Each overridden method answers one query from the data binding runtime. Instances hold no fields
 * of their own: both lookup tables are static and are filled by static initializers, so every
 * instance answers identically.
 */
public class CleanApkContinuation extends androidx.databinding.DataBinderMapper {
   /**
    * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
    * getDataBinder treats 0 as "not one of these layouts". A constant of 0 would make its layout
    * unreachable.
    */
   private static final int LAYOUT_CLEANIMGHEADERSTYLE01 = 1;
   /**
    * Every later constant is the first one plus an offset, so the values run from 1 to 51 with no
    * gaps or repeats. For example, CLEANIMGHEADERSTYLE02 is 1 + 1 = 2, and the switch below uses
    * these values as its case labels.
    */
   private static final int LAYOUT_CLEANIMGHEADERSTYLE02 = LAYOUT_CLEANIMGHEADERSTYLE01 + 1;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE03 = LAYOUT_CLEANIMGHEADERSTYLE01 + 2;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE04 = LAYOUT_CLEANIMGHEADERSTYLE01 + 3;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE05 = LAYOUT_CLEANIMGHEADERSTYLE01 + 4;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE06 = LAYOUT_CLEANIMGHEADERSTYLE01 + 5;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE07 = LAYOUT_CLEANIMGHEADERSTYLE01 + 6;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE08 = LAYOUT_CLEANIMGHEADERSTYLE01 + 7;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE09 = LAYOUT_CLEANIMGHEADERSTYLE01 + 8;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE10 = LAYOUT_CLEANIMGHEADERSTYLE01 + 9;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE11 = LAYOUT_CLEANIMGHEADERSTYLE01 + 10;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE12 = LAYOUT_CLEANIMGHEADERSTYLE01 + 11;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE13 = LAYOUT_CLEANIMGHEADERSTYLE01 + 12;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE14 = LAYOUT_CLEANIMGHEADERSTYLE01 + 13;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE15 = LAYOUT_CLEANIMGHEADERSTYLE01 + 14;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE16 = LAYOUT_CLEANIMGHEADERSTYLE01 + 15;
   private static final int LAYOUT_CLEANIMGHEADERSTYLE17 = LAYOUT_CLEANIMGHEADERSTYLE01 + 16;
   private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE01 = LAYOUT_CLEANIMGHEADERSTYLE01 + 17;
   private static final int LAYOUT_CLEANLOTTIEHEADERSTYLE02 = LAYOUT_CLEANIMGHEADERSTYLE01 + 18;
   private static final int LAYOUT_CLEANUPDAYUSED = LAYOUT_CLEANIMGHEADERSTYLE01 + 19;
   private static final int LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER = LAYOUT_CLEANIMGHEADERSTYLE01 + 20;
   private static final int LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER = LAYOUT_CLEANIMGHEADERSTYLE01 + 21;
   /**
    * The home OS fragment takes 1 + 22 = 23. The case for 23 constructs ViewModel, so that class
    * name, not the constant name, decides what a caller receives for this layout.
    */
   private static final int LAYOUT_CLEANUPFRAGMENTHOMEOS = LAYOUT_CLEANIMGHEADERSTYLE01 + 22;
   private static final int LAYOUT_CLEANUPHEADERLOTTIES = LAYOUT_CLEANIMGHEADERSTYLE01 + 23;
   private static final int LAYOUT_CLEANUPMENUITEM = LAYOUT_CLEANIMGHEADERSTYLE01 + 24;
   private static final int LAYOUT_CLEANUPMENUITEMPLUS = LAYOUT_CLEANIMGHEADERSTYLE01 + 25;
   private static final int LAYOUT_CLEANUPMENUITEMPLUS01 = LAYOUT_CLEANIMGHEADERSTYLE01 + 26;
   private static final int LAYOUT_CLEANUPMENUITEMPLUS02 = LAYOUT_CLEANIMGHEADERSTYLE01 + 27;
   private static final int LAYOUT_CLEANUPMENUITEMPLUS03 = LAYOUT_CLEANIMGHEADERSTYLE01 + 28;
   private static final int LAYOUT_CLEANUPMENUITEMPLUS04 = LAYOUT_CLEANIMGHEADERSTYLE01 + 29;
   private static final int LAYOUT_CLEANUPMENUITEMPLUS05 = LAYOUT_CLEANIMGHEADERSTYLE01 + 30;
   /**
    * The menu-item styles start at 1 + 31 = 32. Together with the plus items before them and the
    * template, shadow and menu views after them, they fill every value up to 51.
    */
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE01 = LAYOUT_CLEANIMGHEADERSTYLE01 + 31;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE02 = LAYOUT_CLEANIMGHEADERSTYLE01 + 32;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE03 = LAYOUT_CLEANIMGHEADERSTYLE01 + 33;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE04 = LAYOUT_CLEANIMGHEADERSTYLE01 + 34;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE05 = LAYOUT_CLEANIMGHEADERSTYLE01 + 35;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE06 = LAYOUT_CLEANIMGHEADERSTYLE01 + 36;
   /**
    * The menu-item names skip 07 but the offsets do not. STYLE06 is 1 + 36 = 37 and STYLE08 is 1 +
    * 37 = 38, so the numbering stays dense even though one name is absent.
    */
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE08 = LAYOUT_CLEANIMGHEADERSTYLE01 + 37;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE09 = LAYOUT_CLEANIMGHEADERSTYLE01 + 38;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE10 = LAYOUT_CLEANIMGHEADERSTYLE01 + 39;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE11 = LAYOUT_CLEANIMGHEADERSTYLE01 + 40;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE12 = LAYOUT_CLEANIMGHEADERSTYLE01 + 41;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE13 = LAYOUT_CLEANIMGHEADERSTYLE01 + 42;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE14 = LAYOUT_CLEANIMGHEADERSTYLE01 + 43;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE15 = LAYOUT_CLEANIMGHEADERSTYLE01 + 44;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE16 = LAYOUT_CLEANIMGHEADERSTYLE01 + 45;
   private static final int LAYOUT_CLEANUPMENUITEMSTYLE17 = LAYOUT_CLEANIMGHEADERSTYLE01 + 46;
   private static final int LAYOUT_CLEANUPMENUPLUSTEMPLATE01 = LAYOUT_CLEANIMGHEADERSTYLE01 + 47;
   private static final int LAYOUT_CLEANUPMENUSHADOWVIEW = LAYOUT_CLEANIMGHEADERSTYLE01 + 48;
   private static final int LAYOUT_CLEANUPMENUVIEW = LAYOUT_CLEANIMGHEADERSTYLE01 + 49;
   /**
    * This is the last constant, 1 + 50 = 51. A new layout would take offset 51 and need all of the
    * following: a put in layoutIds, a put in tagToLayoutId, a new switch case, and ideally a
    * larger capacity hint for both tables.
    */
   private static final int LAYOUT_VESTCLEANHEADER = LAYOUT_CLEANIMGHEADERSTYLE01 + 50;

   // Layout resource id -> local layout constant
   public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(51);

   static {
      // Each put maps one LayoutBinder resource id to its local constant. Keys must differ,
      // because SparseIntArray.put overwrites an existing key. Values must differ too, or two
      // layouts would share one switch case and build the same binding class.
      layoutIds.put(LayoutBinder.clean_img_header_style_01, LAYOUT_CLEANIMGHEADERSTYLE01);
      layoutIds.put(LayoutBinder.clean_img_header_style_02, LAYOUT_CLEANIMGHEADERSTYLE02);
      layoutIds.put(LayoutBinder.clean_img_header_style_03, LAYOUT_CLEANIMGHEADERSTYLE03);
      layoutIds.put(LayoutBinder.clean_img_header_style_04, LAYOUT_CLEANIMGHEADERSTYLE04);
      layoutIds.put(LayoutBinder.clean_img_header_style_05, LAYOUT_CLEANIMGHEADERSTYLE05);
      layoutIds.put(LayoutBinder.clean_img_header_style_06, LAYOUT_CLEANIMGHEADERSTYLE06);
      layoutIds.put(LayoutBinder.clean_img_header_style_07, LAYOUT_CLEANIMGHEADERSTYLE07);
      layoutIds.put(LayoutBinder.clean_img_header_style_08, LAYOUT_CLEANIMGHEADERSTYLE08);
      layoutIds.put(LayoutBinder.clean_img_header_style_09, LAYOUT_CLEANIMGHEADERSTYLE09);
      layoutIds.put(LayoutBinder.clean_img_header_style_10, LAYOUT_CLEANIMGHEADERSTYLE10);
      layoutIds.put(LayoutBinder.clean_img_header_style_11, LAYOUT_CLEANIMGHEADERSTYLE11);
      layoutIds.put(LayoutBinder.clean_img_header_style_12, LAYOUT_CLEANIMGHEADERSTYLE12);
      layoutIds.put(LayoutBinder.clean_img_header_style_13, LAYOUT_CLEANIMGHEADERSTYLE13);
      layoutIds.put(LayoutBinder.clean_img_header_style_14, LAYOUT_CLEANIMGHEADERSTYLE14);
      layoutIds.put(LayoutBinder.clean_img_header_style_15, LAYOUT_CLEANIMGHEADERSTYLE15);
      layoutIds.put(LayoutBinder.clean_img_header_style_16, LAYOUT_CLEANIMGHEADERSTYLE16);
      layoutIds.put(LayoutBinder.clean_img_header_style_17, LAYOUT_CLEANIMGHEADERSTYLE17);
      layoutIds.put(LayoutBinder.clean_lottie_header_style_01, LAYOUT_CLEANLOTTIEHEADERSTYLE01);
      layoutIds.put(LayoutBinder.clean_lottie_header_style_02, LAYOUT_CLEANLOTTIEHEADERSTYLE02);
      layoutIds.put(LayoutBinder.cleanup_day_used, LAYOUT_CLEANUPDAYUSED);
      layoutIds.put(LayoutBinder.cleanup_fragment_header_container, LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER);
      layoutIds.put(LayoutBinder.cleanup_fragment_home_base_header, LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER);
      // Insertion order does not affect lookups, since SparseIntArray keeps its keys sorted
      // internally. Keeping these puts in constant order only makes the table easy to check
      // against the constants above.
      layoutIds.put(LayoutBinder.cleanup_fragment_home_os, LAYOUT_CLEANUPFRAGMENTHOMEOS);
      layoutIds.put(LayoutBinder.cleanup_header_lotties, LAYOUT_CLEANUPHEADERLOTTIES);
      layoutIds.put(LayoutBinder.cleanup_menu_item, LAYOUT_CLEANUPMENUITEM);
      layoutIds.put(LayoutBinder.cleanup_menu_item_plus, LAYOUT_CLEANUPMENUITEMPLUS);
      layoutIds.put(LayoutBinder.cleanup_menu_item_plus_01, LAYOUT_CLEANUPMENUITEMPLUS01);
      layoutIds.put(LayoutBinder.cleanup_menu_item_plus_02, LAYOUT_CLEANUPMENUITEMPLUS02);
      layoutIds.put(LayoutBinder.cleanup_menu_item_plus_03, LAYOUT_CLEANUPMENUITEMPLUS03);
      layoutIds.put(LayoutBinder.cleanup_menu_item_plus_04, LAYOUT_CLEANUPMENUITEMPLUS04);
      layoutIds.put(LayoutBinder.cleanup_menu_item_plus_05, LAYOUT_CLEANUPMENUITEMPLUS05);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_01, LAYOUT_CLEANUPMENUITEMSTYLE01);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_02, LAYOUT_CLEANUPMENUITEMSTYLE02);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_03, LAYOUT_CLEANUPMENUITEMSTYLE03);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_04, LAYOUT_CLEANUPMENUITEMSTYLE04);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_05, LAYOUT_CLEANUPMENUITEMSTYLE05);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_06, LAYOUT_CLEANUPMENUITEMSTYLE06);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_08, LAYOUT_CLEANUPMENUITEMSTYLE08);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_09, LAYOUT_CLEANUPMENUITEMSTYLE09);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_10, LAYOUT_CLEANUPMENUITEMSTYLE10);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_11, LAYOUT_CLEANUPMENUITEMSTYLE11);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_12, LAYOUT_CLEANUPMENUITEMSTYLE12);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_13, LAYOUT_CLEANUPMENUITEMSTYLE13);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_14, LAYOUT_CLEANUPMENUITEMSTYLE14);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_15, LAYOUT_CLEANUPMENUITEMSTYLE15);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_16, LAYOUT_CLEANUPMENUITEMSTYLE16);
      layoutIds.put(LayoutBinder.cleanup_menu_item_style_17, LAYOUT_CLEANUPMENUITEMSTYLE17);
      layoutIds.put(LayoutBinder.cleanup_menu_plus_template_01, LAYOUT_CLEANUPMENUPLUSTEMPLATE01);
      layoutIds.put(LayoutBinder.cleanup_menu_shadow_view, LAYOUT_CLEANUPMENUSHADOWVIEW);
      layoutIds.put(LayoutBinder.cleanup_menu_view, LAYOUT_CLEANUPMENUVIEW);
      // After this put the table holds 51 entries, one per constant. This count matches the
      // capacity passed to the SparseIntArray constructor, so no growth happens while it is
      // filled.
      layoutIds.put(LayoutBinder.vest_clean_header, LAYOUT_VESTCLEANHEADER);
   }

   /**
    * Returns a new list on every call, holding a fresh instance of each of five other mappers. The
    * runtime merges these with this one, so that a resource id or tag unknown here can still be
    * resolved by one of them. The capacity of 20 is only a sizing hint and does not limit the
    * list.
    */
   @Override
   public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
      java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(20);
      // The library's base adapters mapper comes first, and the other four follow in the order
      // they are added. ArrayList keeps that order for whoever walks the list.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new app.ad.component.AdComponentRegistry());
      result.add(new app.cleanup.databinding3.CleanupDataBinderMapper());
      result.add(new app.config.store.SecurityConfig());
      result.add(new app.ads.view.NativeAdViewFactory());
      return result;
   }

   /**
    * The tag table sits in a nested class, so its static block runs on the first active use of
    * LayoutKeys, not when the outer class loads. In this file that first use is the first
    * getLayoutId call with a non-null tag.
    */
   public static class LayoutKeys {
      // View tag -> layout resource id
      public static final java.util.HashMap<java.lang.String, java.lang.Integer> tagToLayoutId = new java.util.HashMap<java.lang.String, java.lang.Integer>(51);

      static {
         // Each entry pairs the string returned by the call on the left with a LayoutBinder
         // resource id. HashMap.put replaces any earlier entry with an equal key, so the returned
         // strings must all differ for every layout to stay reachable by tag.
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 170), LayoutBinder.clean_img_header_style_01);
         // Keys come from two helpers: ByteStringDecoder.decode and the call used for the first
         // entry. Lookups compare keys with equals and hashCode, so only the returned text
         // matters, not which helper produced it.
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 5), LayoutBinder.clean_img_header_style_02);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 53), LayoutBinder.clean_img_header_style_03);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 195), LayoutBinder.clean_img_header_style_04);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 0), LayoutBinder.clean_img_header_style_05);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 241), LayoutBinder.clean_img_header_style_06);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 29), LayoutBinder.clean_img_header_style_07);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 89), LayoutBinder.clean_img_header_style_08);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 98), LayoutBinder.clean_img_header_style_09);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 173), LayoutBinder.clean_img_header_style_10);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 99), LayoutBinder.clean_img_header_style_11);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 171), LayoutBinder.clean_img_header_style_12);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 72), LayoutBinder.clean_img_header_style_13);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 131), LayoutBinder.clean_img_header_style_14);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 226), LayoutBinder.clean_img_header_style_15);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 37), LayoutBinder.clean_img_header_style_16);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 29), LayoutBinder.clean_img_header_style_17);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 22), LayoutBinder.clean_lottie_header_style_01);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 112), LayoutBinder.clean_lottie_header_style_02);
         // Entries follow the same layout order as layoutIds. HashMap ignores insertion order, so
         // the order here only helps a reader pair each tag with its constant above.
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 188), LayoutBinder.cleanup_day_used);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 73), LayoutBinder.cleanup_fragment_header_container);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 157), LayoutBinder.cleanup_fragment_home_base_header);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 15), LayoutBinder.cleanup_fragment_home_os);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 7), LayoutBinder.cleanup_header_lotties);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 10), LayoutBinder.cleanup_menu_item);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 130), LayoutBinder.cleanup_menu_item_plus);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 201), LayoutBinder.cleanup_menu_item_plus_01);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 41), LayoutBinder.cleanup_menu_item_plus_02);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 59), LayoutBinder.cleanup_menu_item_plus_03);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 245), LayoutBinder.cleanup_menu_item_plus_04);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 86), LayoutBinder.cleanup_menu_item_plus_05);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 206), LayoutBinder.cleanup_menu_item_style_01);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 29), LayoutBinder.cleanup_menu_item_style_02);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 31), LayoutBinder.cleanup_menu_item_style_03);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 105), LayoutBinder.cleanup_menu_item_style_04);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 217), LayoutBinder.cleanup_menu_item_style_05);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 68), LayoutBinder.cleanup_menu_item_style_06);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 110), LayoutBinder.cleanup_menu_item_style_08);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 161), LayoutBinder.cleanup_menu_item_style_09);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 228), LayoutBinder.cleanup_menu_item_style_10);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 130), LayoutBinder.cleanup_menu_item_style_11);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 176), LayoutBinder.cleanup_menu_item_style_12);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 158), LayoutBinder.cleanup_menu_item_style_13);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 126), LayoutBinder.cleanup_menu_item_style_14);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 107), LayoutBinder.cleanup_menu_item_style_15);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 124), LayoutBinder.cleanup_menu_item_style_16);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 29), LayoutBinder.cleanup_menu_item_style_17);
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 202), LayoutBinder.cleanup_menu_plus_template_01);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 4), LayoutBinder.cleanup_menu_shadow_view);
         tagToLayoutId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 39), LayoutBinder.cleanup_menu_view);
         // This is the last of 51 puts, the same count as layoutIds. Provided all keys differ,
         // each layout therefore has exactly one tag entry, and the capacity of 51 is only an
         // initial sizing hint.
         tagToLayoutId.put(ByteStringDecoder.decode(new byte[] {}, 7), LayoutBinder.vest_clean_header);
      }
   }

   // No BR names in this build.
   @Override
   public String convertBrIdToString(int localId) {
      // Returns null for every id, so this mapper supplies no name for any BR field id. Callers
      // that need a name get nothing from here and must rely on other mappers.
      return null;
   }

   /**
    * Maps a root-view tag to its layout resource id. It returns 0 both for a null tag and for a
    * tag absent from the table, so callers can read 0 as "no layout known here" without catching
    * exceptions.
    */
   @Override
   public int getLayoutId(String tag) {
      // The null check comes before any use of LayoutKeys. A null tag therefore returns 0 without
      // touching the tag table, and does not trigger that table's static initialization.
      if (tag == null) {
         return 0;
      }
      // Reading tagToLayoutId here is the first active use of LayoutKeys, so the first call to
      // reach this line builds all 51 entries before the lookup runs.
      final Integer tmpVal = LayoutKeys.tagToLayoutId.get(tag);
      // The Integer is unboxed only when present. For example, an unknown tag makes get return
      // null, and this line then returns 0 instead of throwing a NullPointerException during
      // unboxing.
      return tmpVal == null ? 0 : tmpVal;
   }

   /**
    * Builds the binding for a single root view. layoutId is a resource id: it is first converted
    * to a local constant, then the view's tag is checked against the string that layout expects,
    * and only then is the binding constructed with the component and view that were passed in.
    */
   @Override
   public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for an id not in layoutIds. For example, a resource id owned
      // by another mapper gives 0, the test below fails, and the method ends with null, so another
      // mapper can answer.
      int localizedLayoutId = layoutIds.get(layoutId);
      // Only ids known to this mapper go on to the tag checks. Every valid constant is between 1
      // and 51, so the greater-than-zero test excludes exactly the not-found result.
      if(localizedLayoutId > 0) {
         final Object tag = view.getTag();
         // A known layout requires a tag on its root view. A missing tag is reported as a
         // RuntimeException before any case runs, so it never reaches the per-layout mismatch
         // messages below.
         if(tag == null) {
            throw new java.lang.RuntimeException(ByteStringDecoder.decode(new byte[] {}, 94));
         }
         // The switch has one case for each of the 51 constants and no default. A constant added
         // later without its own case would skip every branch and end at the final return null,
         // with no exception.
         switch(localizedLayoutId) {
            case LAYOUT_CLEANIMGHEADERSTYLE01: {
               // Each case follows the same pattern, with the expected string placed first in
               // equals. String.equals returns false for any argument that is not a String, so a
               // tag of another type goes to the throw instead of matching.
               if(ByteStringDecoder.decode(new byte[] {}, 15).equals(tag)) {
                  // On a match the binding is built directly from the component and view passed
                  // in. Nothing is cached, so every call creates a new binding object for the
                  // given view.
                  return new CleanImgHeaderStyle01Binding(component, view);
               }
               // On a mismatch the message comes from SpanHelper, which is given a fresh
               // StringBuilder and the actual tag. Because the case throws, it never falls through
               // into the next case.
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 241, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE02: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 60).equals(tag)) {
                  return new CleanImgHeaderStyle02Binding(component, view);
               }
               // Cases differ in whether the message is built by buildMismatchMessage or
               // buildMismatchMessageAt. In both cases the exception is an
               // IllegalArgumentException and the tag that failed is passed to the builder.
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 44, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE03: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 26).equals(tag)) {
                  return new CleanImgHeaderStyle03Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 19, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE04: {
               if(ByteStringDecoder.decode(new byte[] {}, 78).equals(tag)) {
                  return new CleanImgHeaderStyle04Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 233, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE05: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 44).equals(tag)) {
                  return new CleanImgHeaderStyle05Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 26, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE06: {
               if(ByteStringDecoder.decode(new byte[] {}, 142).equals(tag)) {
                  // Constant 6 (1 + 5) returns ViewIds. The type returned for a layout is fixed
                  // only by the constructor call in its case, so rebinding a layout to another
                  // class means editing this call.
                  return new ViewIds(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 113, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE07: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 216).equals(tag)) {
                  // Constant 7 (1 + 6) is reached when layoutIds maps the resource id to 7. The
                  // tag test then decides between constructing StringIds and throwing.
                  return new StringIds(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 53, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE08: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 125).equals(tag)) {
                  return new FragmentTabBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 77, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE09: {
               if(ByteStringDecoder.decode(new byte[] {}, 97).equals(tag)) {
                  return new FragmentToastDialogBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 126, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE10: {
               if(ByteStringDecoder.decode(new byte[] {}, 222).equals(tag)) {
                  // Constant 10 (1 + 9) constructs LayoutResultBinding. As in every case, the view
                  // passed to the constructor is the same one whose tag was just compared.
                  return new LayoutResultBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 52, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE11: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 141).equals(tag)) {
                  return new NetCallback(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 3, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE12: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 15).equals(tag)) {
                  return new WallpaperRecommendDialogBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 78, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE13: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 135).equals(tag)) {
                  // Constant 13 (1 + 12) constructs FragmentState, handing it the component
                  // unchanged. The component may be null, depending on what the runtime passed to
                  // this method.
                  return new FragmentState(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 64, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE14: {
               if(ByteStringDecoder.decode(new byte[] {}, 21).equals(tag)) {
                  return new CleanImgHeaderStyle14Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 218, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE15: {
               if(ByteStringDecoder.decode(new byte[] {}, 131).equals(tag)) {
                  return new CleanImgHeaderStyle15Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 32, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE16: {
               if(ByteStringDecoder.decode(new byte[] {}, 253).equals(tag)) {
                  // Constant 16 (1 + 15) constructs BindingHolder. The neighbouring constants 14,
                  // 15 and 17 construct header binding classes with matching numbers.
                  return new BindingHolder(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 170, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANIMGHEADERSTYLE17: {
               if(ByteStringDecoder.decode(new byte[] {}, 192).equals(tag)) {
                  return new CleanImgHeaderStyle17Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 197, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANLOTTIEHEADERSTYLE01: {
               if(ByteStringDecoder.decode(new byte[] {}, 153).equals(tag)) {
                  // The two Lottie header constants, 18 and 19, use the same check-then-construct
                  // pattern as the image headers before them.
                  return new CleanLottieHeaderStyle01Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 217, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANLOTTIEHEADERSTYLE02: {
               if(ByteStringDecoder.decode(new byte[] {}, 174).equals(tag)) {
                  return new CleanLottieHeaderStyle02Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 25, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPDAYUSED: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 1).equals(tag)) {
                  // Constant 20 (1 + 19). The string compared here comes from its own call,
                  // separate from the tagToLayoutId key for this layout. A view bound by tag must
                  // therefore satisfy getLayoutId's table first and then this check.
                  return new CleanupDayUsedBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 62, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPFRAGMENTHEADERCONTAINER: {
               if(ByteStringDecoder.decode(new byte[] {}, 55).equals(tag)) {
                  return new CleanupFragmentHeaderContainerBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 116, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPFRAGMENTHOMEBASEHEADER: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 255).equals(tag)) {
                  return new CleanupFragmentHomeBaseHeaderBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 110, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPFRAGMENTHOMEOS: {
               if(ByteStringDecoder.decode(new byte[] {}, 197).equals(tag)) {
                  // Constant 23 constructs ViewModel. Like every case, it does nothing beyond the
                  // tag comparison and the constructor call, so any set-up work lives in that
                  // class.
                  return new ViewModel(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 63, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPHEADERLOTTIES: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 252).equals(tag)) {
                  // Constant 24 (1 + 23) constructs ViewModelProvider from the component and the
                  // same root view.
                  return new ViewModelProvider(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 89, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEM: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 245).equals(tag)) {
                  return new CleanupMenuItemBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 109, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMPLUS: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 225).equals(tag)) {
                  // Constants 26 to 31 cover the plus menu items. Each pairs its layout with its
                  // own expected tag string and its own binding constructor.
                  return new CleanupMenuItemPlusBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 50, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMPLUS01: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 101).equals(tag)) {
                  return new CleanupMenuItemPlus01Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 201, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMPLUS02: {
               if(ByteStringDecoder.decode(new byte[] {}, 89).equals(tag)) {
                  return new CleanupMenuItemPlus02Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 79, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMPLUS03: {
               if(ByteStringDecoder.decode(new byte[] {}, 7).equals(tag)) {
                  return new CleanupMenuItemPlus03Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 56, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMPLUS04: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 92).equals(tag)) {
                  return new CleanupMenuItemPlus04Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 84, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMPLUS05: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 55).equals(tag)) {
                  return new CleanupMenuItemPlus05Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 169, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE01: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 4).equals(tag)) {
                  return new CleanupMenuItemStyle01Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 232, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE02: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 181).equals(tag)) {
                  return new CleanupMenuItemStyle02Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 101, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE03: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 124).equals(tag)) {
                  return new CleanupMenuItemStyle03Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 146, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE04: {
               if(ByteStringDecoder.decode(new byte[] {}, 191).equals(tag)) {
                  return new CleanupMenuItemStyle04Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 216, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE05: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 207).equals(tag)) {
                  // Constant 36 (1 + 35), the fifth menu-item style, constructs PlayerEngine when
                  // the tag matches.
                  return new PlayerEngine(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 62, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE06: {
               if(ByteStringDecoder.decode(new byte[] {}, 32).equals(tag)) {
                  return new CleanupMenuItemStyle06Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 49, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE08: {
               if(ByteStringDecoder.decode(new byte[] {}, 79).equals(tag)) {
                  // Constant 38 (1 + 37). Style 08 directly follows style 06 because no style 07
                  // constant exists, so the gap in names leaves no gap in cases.
                  return new CleanupMenuItemStyle08Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 52, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE09: {
               if(ByteStringDecoder.decode(new byte[] {}, 226).equals(tag)) {
                  return new CleanupMenuItemStyle09Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 10, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE10: {
               if(ByteStringDecoder.decode(new byte[] {}, 186).equals(tag)) {
                  return new CleanupMenuItemStyle10Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 163, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE11: {
               if(ByteStringDecoder.decode(new byte[] {}, 67).equals(tag)) {
                  return new CleanupMenuItemStyle11Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 235, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE12: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 234).equals(tag)) {
                  return new CleanupMenuItemStyle12Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 27, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE13: {
               if(ByteStringDecoder.decode(new byte[] {}, 116).equals(tag)) {
                  return new CleanupMenuItemStyle13Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 161, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE14: {
               if(ByteStringDecoder.decode(new byte[] {}, 35).equals(tag)) {
                  return new CleanupMenuItemStyle14Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 231, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE15: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 210).equals(tag)) {
                  return new CleanupMenuItemStyle15Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 13, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE16: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 81).equals(tag)) {
                  return new CleanupMenuItemStyle16Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 152, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUITEMSTYLE17: {
               if(ByteStringDecoder.decode(new byte[] {}, 210).equals(tag)) {
                  return new CleanupMenuItemStyle17Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 124, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUPLUSTEMPLATE01: {
               if(ByteStringDecoder.decode(new byte[] {}, 125).equals(tag)) {
                  // Constants 48, 49 and 50 cover the plus template, the shadow view and the menu
                  // view, in that order.
                  return new CleanupMenuPlusTemplate01Binding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 60, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUSHADOWVIEW: {
               if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[] {}, 122).equals(tag)) {
                  return new CleanupMenuShadowViewBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessage(new byte[] {}, 47, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPMENUVIEW: {
               if(ByteStringDecoder.decode(new byte[] {}, 161).equals(tag)) {
                  return new CleanupMenuViewBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 67, new java.lang.StringBuilder(), tag));
            }
            case LAYOUT_VESTCLEANHEADER: {
               if(ByteStringDecoder.decode(new byte[] {}, 137).equals(tag)) {
                  // Constant 51 (1 + 50), the largest value in layoutIds, is handled by the last
                  // case of the switch.
                  return new VestCleanHeaderBinding(component, view);
               }
               throw new java.lang.IllegalArgumentException(SpanHelper.buildMismatchMessageAt(new byte[] {}, 120, new java.lang.StringBuilder(), tag));
            }
         }
      }
      // Reached for any layout id this mapper does not know. Returning null instead of throwing
      // lets the runtime move on to the mappers listed by collectDependencies.
      return null;
   }

   /**
    * Multi-view variant, given all root views of one layout. It returns null in every path that
    * does not throw. The only path that throws is a known layout id whose first view has no tag.
    */
   @Override
   public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
      // This check runs before any indexing, so the later read of views[0] cannot fail on a null
      // array or an empty one.
      if(views == null || views.length == 0) {
         return null;
      }
      // Same lookup as in the single-view method: 0 for an id missing from layoutIds, which skips
      // the tag check entirely.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         // Only the first view's tag is read. Other entries in the array are never examined, so
         // they may be untagged or even null without effect.
         final Object tag = views[0].getTag();
         if(tag == null) {
            // The exception is a plain RuntimeException, as in the single-view method, with its
            // message taken from ByteStringDecoder.decode.
            throw new java.lang.RuntimeException(ByteStringDecoder.decode(new byte[] {}, 223));
         }
      }
      // Both a known layout with a tagged first view and an unknown layout end here with null. No
      // binding is constructed in this method.
      return null;
   }
}
