package app.lottery.databinding

/** The big gift's binding under the name its countdown uses: one layout, one binding. */
typealias GiftDialogBinding = com.app.lottery.libcommon.databinding.LibcommonFragmentGiftBigDialogBinding
