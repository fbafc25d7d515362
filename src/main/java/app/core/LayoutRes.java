/*
 * Turns the layout ids of the generated R class into constants of one final class, so that callers
 * can name a layout through app.core instead of through R. The class holds no logic and cannot be
 * instantiated.
 */
package app.core;

import app.R;

/** The layouts of app.databinding.AppDataBinderMapper (and the lock screen's EmptyScreenFragment), and the rows the pop-up pages' lists inflate, by name. */
public final class LayoutRes {

    /**
     * The private constructor leaves the class as a holder of constants only.
     */
    private LayoutRes() {
    }

    /**
     * Each constant copies the R.layout value of the same name. A layout that is renamed or
     * removed from the resources makes its line fail to compile, so every name here must match a
     * layout file.
     */
    public static final int ec__layout_empty_screen = R.layout.ec__layout_empty_screen;
    public static final int es_content_ad_view = R.layout.es_content_ad_view;
    public static final int cs__popupwindow_settings = R.layout.cs__popupwindow_settings;
    public static final int lsc__layout_bat_cha_kl_container = R.layout.lsc__layout_bat_cha_kl_container;
    public static final int lsc__layout_dialog_lockscreen_container = R.layout.lsc__layout_dialog_lockscreen_container;
    public static final int nf_fragment_game_push = R.layout.nf_fragment_game_push;
    public static final int nf_fragment_scenes = R.layout.nf_fragment_scenes;
    public static final int nf_fragment_scenes_amin = R.layout.nf_fragment_scenes_amin;
    public static final int nf_fragment_scenes_batrry_pre = R.layout.nf_fragment_scenes_batrry_pre;
    public static final int nf_fragment_scenes_clip_pre = R.layout.nf_fragment_scenes_clip_pre;
    public static final int nf_fragment_scenes_pre = R.layout.nf_fragment_scenes_pre;
    public static final int nf_fragment_scenes_pre_apk = R.layout.nf_fragment_scenes_pre_apk;
    public static final int nf_fragment_scenes_pre_app_install = R.layout.nf_fragment_scenes_pre_app_install;
    public static final int nf_fragment_scenes_result = R.layout.nf_fragment_scenes_result;
    public static final int nf_fragment_scenes_task = R.layout.nf_fragment_scenes_task;
    public static final int nf_item_scenes_task = R.layout.nf_item_scenes_task;
    public static final int nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk;
    public static final int ul__layout_unlock_ad_video = R.layout.ul__layout_unlock_ad_video;
    public static final int ul__layout_unlock_red_pack_plus = R.layout.ul__layout_unlock_red_pack_plus;
    public static final int ul__layout_unlock_temp1 = R.layout.ul__layout_unlock_temp1;
}
