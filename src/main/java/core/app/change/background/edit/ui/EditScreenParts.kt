package core.app.change.background.edit.ui

import app.config.api.ImgConfig
import app.media.model.PhotoThumbnail
import app.network.state.RequestState
import lib.common.model.ResultWrapper

// The background editor's parts stand in app.background.picker under other names.

/** The template types become the tabs. */
typealias BackgroundsObserver = app.background.picker.TabsObserver

/** The page's title. */
typealias ThemeNameObserver = app.background.picker.TitleTextObserver<String>

/** The picked photo's path: under the loading dialog, the photo is compressed and turned for the cut-out. */
typealias ImagePathObserver = app.background.picker.SaveResultObserver<String>

/** The compressed photo goes to the cut-out. */
typealias SaveStateObserver = app.background.picker.DialogEventObserver<ResultWrapper<PhotoThumbnail>>

/** The templates fill the list, each type a range of it. */
typealias ImageListObserver = app.background.picker.GroupedItemsObserver<ImgConfig>

/** A failed template load: the error dialog. */
typealias LoadStateObserver = app.background.picker.DialogEventObserver2<RequestState>

/** A tapped template is marked and becomes the background. */
typealias ItemClickListener = app.background.picker.ItemSelectListener

/** The list's scrolling moves the tabs with it. */
typealias ListScrollListener = app.background.picker.BgScrollListener

typealias ListTouchListener = app.background.picker.TouchFlagListener

/** The exit tip's answer: leaving ends the screen. */
typealias DialogResultConsumer = app.background.picker.FinishOnResultHandler

// The title bar's and the bottom bar's buttons: exit (with its tip), save, and back to the preview.
typealias TopFirstButtonClickListener = app.background.picker.BackPressAction
typealias TopSecondButtonClickListener = app.background.picker.BgPickerClickHandler
typealias TitleClickListener = app.background.picker.ShowLayoutsAction
typealias BottomFirstButtonClickListener = app.background.picker.ShowLayoutsAction
typealias BottomSecondButtonClickListener = app.background.picker.BgPickerClickHandler
