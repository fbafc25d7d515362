/*
 * Assembles the app-wide lookup from layouts to bindings: the constructor registers module mappers
 * one by one with MergedDataBinderMapper, which keeps them in a list and asks them in that order.
 * Each lookup returns the first non-null binding, so when two mappers know the same layout, the
 * earlier one wins.
 */
package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil instantiates (the data binding compiler
 * generates this class in an app; this build has no such compiler). Each mapper added here binds
 * the layouts of one module; add a module's mapper once it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private is enough because DataBindingUtil sits in androidx.databinding too and
     * creates this class directly.
     */
    DataBinderMapperImpl() {
        // addMapper skips a mapper whose class is already registered, and it also registers the
        // mappers that one collects as dependencies.
        addMapper(new app.kits.tabs.library.DataBinderMapperImpl());
        addMapper(new app.ui.binding3.LayoutBinderMapper());
        // Every argument must be a DataBinderMapper, since addMapper accepts only that type,
        // whatever the class name suggests.
        addMapper(new app.config.store.SecurityConfig());
        addMapper(new app.databinding3.DataBinderMapperImpl());
        addMapper(new app.drarerio.DataBinderMapperImpl());
        addMapper(new app.lottery.databinding.LotteryDataBinderMapper());
        addMapper(new com.app.feature.dazibao.databinding.DazibaoDataBinderMapper());
        addMapper(new app.cleanup.ui.databinding.JunkDetailBinderMapper());
        addMapper(new app.quavilor.databinding.QuavilorDataBinderMapper());
        addMapper(new app.cleanup.databinding3.RecycledBinderMapper());
        addMapper(new app.main.ui.databinding.OpenDataBinderMapper());
        addMapper(new app.ads.view.AdViewBinderMapper());
        addMapper(new app.scenes.databinding.ScenesBinderMapper());
        addMapper(new app.ui.binding.DialogBinderMapper());
        addMapper(new app.networkcheck.databinding.NetworkCheckBinderMapper());
        addMapper(new app.news.databinding.NewsAdBinderMapper());
        addMapper(new app.databinding.mapper.DataBinderMapperImpl());
        addMapper(new app.ui.menu.databinding.MenuBinderMapper());
        addMapper(new app.photo.databinding.PhotoBinderMapper());
        addMapper(new app.web.databinding.layouts.WebLayoutMapper());
        addMapper(new app.cleanup.databinding2.databinding.ScanCardBinderMapper());
        addMapper(new app.ad.component.AdComponentRegistry());
        addMapper(new app.ui.binding2.MediaListBinderMapper());
        addMapper(new app.auth.signin.databinding.MineBinderMapper());
        addMapper(new app.databinding.tag.LayoutMapper());
        addMapper(new app.databinding.AppDataBinderMapper());
        addMapper(new app.binding.mapper.DataBinderMapperImpl());
        addMapper(new app.binding.generated.GeneratedBindingMapper());
        addMapper(new libcommon.databinding.LibcommonDataBinderMapper());
        addMapper(new app.gallery.databinding.GalleryBinderMapper());
        addMapper(new app.mine.binding.MineDataBinderMapper());
        addMapper(new app.mine.binding.impl.MineDataBinderMapperImpl());
        addMapper(new app.magic.databinding.MagicDataBinderMapper());
        addMapper(new app.photo.feature.binding.AnimationOverlay());
        addMapper(new app.feature.ui.wallpaper.DataBinderMapperImpl());
        addMapper(new app.feature.display.largetext.DataBinderMapperImpl());
        // This CleanupDataBinderMapper and the one in app.cleanup.databinding3 are different
        // classes, so the class check in addMapper keeps both.
        addMapper(new app.cleanup.databinding.CleanupDataBinderMapper());
        addMapper(new app.changebg.binding.ChangeBgBinderFactory());
        addMapper(new app.cleanup.databinding3.CleanupDataBinderMapper());
        addMapper(new app.cleanup.databinding2.CleanApkContinuation());
        addMapper(new app.ads.view.NativeAdViewFactory());
        addMapper(new app.camera.compress.AnimationHost());
        // Registered last, so NativeTemplateProvider answers for a layout only when no mapper
        // above returns a binding for it.
        addMapper(new ads.nativetemplate.NativeTemplateProvider());
    }
}
