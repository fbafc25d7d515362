package ads.nativecpu.feed

/** The content SDK's listener under the name BaiduNews imports. */
internal typealias CpuAdListener = CpuAds.CpuAdListener
